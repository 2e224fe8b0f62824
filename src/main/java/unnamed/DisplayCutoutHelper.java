/*
 * Lets activity and window content extend into the display cutout on API 28 and later. On API 26
 * and 27 it applies a reflection workaround for one brand when a system value read by reflection
 * matches a decoded string. Cutout height is looked up once through NavBarHelper and kept in a
 * static field for all later calls. Cutout presence is not cached and is asked of NavBarHelper on
 * every call.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 全面屏（刘海屏）适配工具
 */
public class DisplayCutoutHelper {

    /**
     * Bit values OR-ed together and passed to a Window method found by reflection in
     * applyBrandWorkaround.
     */
    public final static int FLAG_FULL_SCREEN = 0x00400;
    public final static int FLAG_HIDE_NAVIGATION = 0x00200;
    public final static int FLAG_LAYOUT_STABLE = 0x00100;

    /**
     * -1 means not yet measured. Any other value is reused for every activity until the process
     * ends.
     */
    private static int cachedCutoutHeight = -1;

    /**
     * 开启全面屏适配
     */
    public static void enableDisplayCutout(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES：允许窗口延伸到使用刘海（凹口）的短边
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }

    /**
     * 开启全面屏适配
     */
    public static void enableDisplayCutoutForActivity(Activity activity) {
        enableDisplayCutout(activity.getWindow());
    }

    /**
     * 反射调用静态方法读取字符串值，失败时返回默认值
     */
    private static String reflectGet(String key, String defaultValue) {
        // Any failure, such as a missing class or method or an invocation error, is logged and
        // falls through to returning defaultValue.
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = targetClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            return (String) method.invoke(targetClass, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 适配全面屏
     */
    public static void applyCutoutCompat(Activity activity) {
        enableDisplayCutoutForActivity(activity);
        applyBrandWorkaroundForActivity(activity);
    }

    /**
     * 适配全面屏: 仅针对window进行简单适配
     */
    public static void applyWindowCompat(Window window) {
        applyBrandWorkaround(window);
    }

    /****
     * 适配特定品牌的异形屏
     */
    public static void applyBrandWorkaround(Window window) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only O and O_MR1 (API 26 and 27) get this path. P and later rely on
        // layoutInDisplayCutoutMode from enableDisplayCutout instead.
        if ((sdkInt == Build.VERSION_CODES.O) || (sdkInt == Build.VERSION_CODES.O_MR1)) {
            if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value = reflectGet(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    try {
                        Method method = Window.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
                        // FLAG_LAYOUT_STABLE | FLAG_HIDE_NAVIGATION = 0x100 | 0x200 = 0x300 is the
                        // single int argument. A failed lookup or call is only logged.
                        method.invoke(window, FLAG_LAYOUT_STABLE | FLAG_HIDE_NAVIGATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 找回真实高度
     */
    public static int getCutoutHeight(Activity activity) {

        if (activity == null) {
            return 0;
        }

        // A null activity returns 0 without touching the cache, so a later non-null call still
        // measures.
        if (cachedCutoutHeight == -1) {
            cachedCutoutHeight = NavBarHelper.getCutoutHeight(activity);
        }

        return cachedCutoutHeight;
    }

    /**
     * 是否含有刘海
     */
    public static boolean hasCutout(Activity activity) {
        return NavBarHelper.hasCutout(activity);
    }

    public static void applyBrandWorkaroundForActivity(Activity activity) {
        applyBrandWorkaround(activity.getWindow());
    }
}
