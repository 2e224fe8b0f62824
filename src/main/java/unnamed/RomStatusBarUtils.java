/*
 * Static helpers for an activity's status bar: dark-icon ("light") mode, bar colour and
 * translucency, display-cutout layout, and the bar's height. setLightStatusBar tries three
 * approaches in turn: a reflected window method, a reflected LayoutParams flag field, and the API
 * 23 system-UI flag. The first that succeeds is stored in the shared mode field, and later calls,
 * including applyLightModeForActivity, reuse it without trying again. The height is read once
 * through a reflected resource id, with a dp-based fallback, and cached in statusBarHeight. All
 * state is static and shared by every caller in the process.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class RomStatusBarUtils {
    // 设置浅色状态栏的三种方式
    private static final int MIUI_MODE = 1;
    private static final int FLYME_MODE = 2;
    private static final int MARSHMALLOW_MODE = 3;
    // 备选方法的状态栏高度适配值，单位：dp
    private static final int DEFAULT_STATUS_BAR_HEIGHT_DP = 25;
    // 尚未确定所用的方式
    private static final int DEFAULT_MODE = 0;
    public static float alpha = -1;
    /**
     * Stays DEFAULT_MODE until setLightStatusBar succeeds with an approach; the shown code never
     * resets it afterwards.
     */
    private static int mode = DEFAULT_MODE;
    // 原生状态栏高度
    private static int statusBarHeight = -1;
    // 状态栏高度变换
    public static float heightScale = -1;
    /**
     * Null until readLightStatusBarFlag finds a matching int field on View; a failed lookup leaves
     * it null, so the next call scans again.
     */
    private static Integer cachedSystemUiFlag;

    /**
     * Root insets exist only while the decor view is attached, and they report a cutout only on a
     * notched display. In any other case the window's layout attributes are left unchanged.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void applyDisplayCutoutMode(Window window, View decorView) {
        if (decorView.getRootWindowInsets() == null || decorView.getRootWindowInsets().getDisplayCutout() == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 允许内容延伸到刘海区域
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }

    /**
     * Undoes dark icons with whichever approach setLightStatusBar recorded. Before any approach
     * has been recorded this changes nothing and still returns true; only a null activity gives
     * false.
     */
    public static boolean applyLightModeForActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (mode == DEFAULT_MODE) {
            return true;
        }
        if (mode == MIUI_MODE) {
            return setMiuiLightStatusBar(activity.getWindow(), false);
        } else if (mode == FLYME_MODE) {
            return setFlymeLightStatusBar(activity.getWindow(), false);
        } else if (mode == MARSHMALLOW_MODE) {
            return setMarshmallowLightStatusBar(activity.getWindow(), false);
        }
        return true;
    }

    /**
     * 通过反射设置窗口的额外标志
     */
    public static boolean setMiuiLightStatusBar(Window window, boolean dark) {
        if (window == null) {
            return false;
        }
        boolean result = true;
        // Looks up an int flag through a class and field whose names come from StringDecoder, then
        // finds a two-int method on the window's runtime class. That method is called as (value,
        // mask): dark passes the flag as both, and light passes 0 with the flag as mask, clearing
        // only that bit. Any reflective failure returns false.
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class);
            if (dark) {
                //状态栏透明且黑色字体
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                //清除黑色字体
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    /**
     * ORs in the flag only when all of its bits are already set on the decor view. For example,
     * with LIGHT_STATUS_BAR as the input and LAYOUT_FULLSCREEN present on the decor, the result
     * holds both.
     */
    public static int addFlagIfSet(Window window, int appearance, int flag) {
        if ((window.getDecorView().getSystemUiVisibility() & flag) == flag) {
            appearance |= flag;
        }
        return appearance;
    }

    /**
     * Requires API 19 or higher. Devices where isBrandMatchD is true also need API 26 or higher.
     */
    private static boolean isStatusBarTintSupported() {
        int systemVersion = Build.VERSION.SDK_INT;
        return systemVersion >= Build.VERSION_CODES.KITKAT && (!DeviceTraits.isBrandMatchD() || systemVersion >= Build.VERSION_CODES.O);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        if (!isStatusBarTintSupported()) {
            return;
        }

        // The cutout layout mode is set before any colour work, and it may be deferred until the
        // decor view attaches.
        if(NavBarHelper.hasNotch()) {
            applyCutoutModeOnAttach(window);
        }

        // On these older ROMs the bar is only made translucent and the colour argument is ignored.
        boolean darkRomMode = DeviceTraits.isLegacyRomVersion() || (DeviceTraits.hasRomName() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M);
        boolean isOldDevice = darkRomMode;
        if (isOldDevice) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        // 允许内容绘制到系统栏后面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This replaces the whole system-UI value, so a LIGHT_STATUS_BAR flag set earlier is
            // dropped. Call setLightStatusBar after this when both are wanted. On API 19–20
            // devices that are not old ROMs, nothing at all happens here.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // On API 23+ devices where shouldUseFallbackColor is true, the bar becomes transparent
            // and the requested colour is not used. API 21–22 devices always take the colour
            // branch.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldUseFallbackColor()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }

    /**
     * 设置status bar黑色字体图标
     *
     * @param window 需要修改的window
     * @param dark   是否使用黑色字体
     * @return boolean 成功执行返回true
     */
    public static boolean setFlymeLightStatusBar(Window window, boolean dark) {
        // Always applies the system-UI light flag first, then flips a bit in a LayoutParams int
        // field found by reflection. It returns true only when that reflection succeeds; the
        // result of the first step is ignored. Example: flags 0b0100 with bit 0b0010 become 0b0110
        // when dark and stay 0b0100 when light.
        boolean result = false;
        if (window != null) {
            setMarshmallowLightStatusBar(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    //状态栏透明且黑色字体
                    value |= bit;
                } else {
                    //清除黑色字体
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }

        return result;
    }

    /**
     * Tries the first approach only on ROMs picked by isRomWithLightStatusBar, the second on every
     * device that reaches it, and the third on API 23+ devices. It returns false below API 19, and
     * on API 19–22 when both reflective attempts fail. Mode then stays unset, so the next call
     * tries again.
     */
    public static boolean setLightStatusBar(Activity activity) {
        if (activity == null) {
            return false;
        } else if(DeviceTraits.isModelMatchA()) {
            return false;
        } else {
            // Once an approach is known it is reused directly, and any failure it reports is
            // passed back to the caller.
            if (mode != DEFAULT_MODE) {
                return setLightStatusBarByMode(activity, mode);
            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    boolean meizu;
                    if (isRomWithLightStatusBar()) {
                        meizu = setMiuiLightStatusBar(activity.getWindow(), true);
                        if (meizu) {
                            mode = MIUI_MODE;
                            return true;
                        }
                    }

                    meizu = setFlymeLightStatusBar(activity.getWindow(), true);
                    if (meizu) {
                        mode = FLYME_MODE;
                        return true;
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        setMarshmallowLightStatusBar(activity.getWindow(), true);
                        mode = MARSHMALLOW_MODE;
                        return true;
                    }
                }

                return false;
            }
        }
    }

    /**
     * -1 means not loaded yet. A loaded value of 0, from the large-screen rule, is also cached, so
     * the lookup runs only once per process.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            loadStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    public static void setDefaultStatusBarColor(Activity activity) {
        Window window = activity.getWindow();
        applyDefaultStatusBarColor(window);
    }

    /**
     * && binds tighter than ||, so the API limit applies only to the isRomTypeFour test; each of
     * the other four ROM types matches on any version.
     */
    private static boolean isRomWithLightStatusBar() {
        return DeviceTraits.isRomTypeFour() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M || DeviceTraits.isRomTypeFive() || DeviceTraits.isRomTypeOne() || DeviceTraits.isRomTypeThree() || DeviceTraits.isRomTypeTwo();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setMarshmallowLightStatusBar(Window window, boolean dark) {
        // Keeps whichever fullscreen, navigation and immersive flags are already on the decor
        // view, so only the light/stable base flag changes.
        window.getDecorView().setSystemUiVisibility(buildSystemUiFlags(window, dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE));

        // isRomTypeFour devices also get the reflective window flag, and its return value is
        // ignored.
        if (DeviceTraits.isRomTypeFour()) {
            setMiuiLightStatusBar(window, dark);
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static int buildSystemUiFlags(Window window, int appearance) {
        appearance = addFlagIfSet(window, appearance, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        appearance = addFlagIfSet(window, appearance, View.SYSTEM_UI_FLAG_FULLSCREEN);
        appearance = addFlagIfSet(window, appearance, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        appearance = addFlagIfSet(window, appearance, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        appearance = addFlagIfSet(window, appearance, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return addFlagIfSet(window, appearance, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * 读取并缓存状态栏黑色字体标志，避免频繁通过反射获取
     */
    public static Integer readLightStatusBarFlag(Context context) {
        // Every library name is checked and the loop does not stop at the first match, so the last
        // matching name decides the field. An exact-name match and a prefix match each select a
        // different field name. It returns null when no match is found or the field is not a
        // public int.
        if (cachedSystemUiFlag != null) {
            return cachedSystemUiFlag;
        }
        // 获取系统共享库名称
        String[] libraryNames = context.getPackageManager().getSystemSharedLibraryNames();
        String flagName = null;
        for (String libName : libraryNames) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(libName)) {
                flagName = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (libName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flagName = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        if (flagName != null) {
            try {
                Field field = View.class.getField(flagName);
                if (field != null && field.getType() == Integer.TYPE) {
                    cachedSystemUiFlag = field.getInt(null);
                }
            } catch (Exception e) {
            }
        }

        return cachedSystemUiFlag;
    }

    public static void applyStatusBarColor(Activity activity, @ColorInt int color) {
        Window window = activity.getWindow();
        setStatusBarColor(window, color);
    }

    private static void loadStatusBarHeight(Context context) {
        Class<?> c;
        Object obj = null;
        Field field = null;
        int x;
        try {
            // A new instance of the class is made only to read a field value, which is then parsed
            // as a resource id. Any failure leaves field null, and the reflected value is then
            // skipped.
            c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = c.newInstance();
            // On devices where isBoardOrRomMatch is true, an alternate field is tried first; if it
            // is missing, the default field is used.
            if (DeviceTraits.isBoardOrRomMatch()) {
                try {
                    field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (field == null) {
                field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
        if (field != null && obj != null) {
            try {
                x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // A large screen with a bar taller than 25dp in pixels gets 0. A failed lookup leaves -1,
        // which is not greater than that size, so it falls through to the fallback.
        if (DeviceTraits.isLargeScreenCached(context) && statusBarHeight > ScreenUtils2.dpToPx(context, DEFAULT_STATUS_BAR_HEIGHT_DP)) {
            statusBarHeight = 0;
        } else if (statusBarHeight <= 0) {
            // 取不到高度时使用默认值
            int defaultHeight;
            if (heightScale == -1) {
                defaultHeight = ScreenUtils2.dpToPx(context, DEFAULT_STATUS_BAR_HEIGHT_DP);
            } else {
                // heightScale acts as pixels per dp here. For example, 2.75 gives 2.75 * 25 + 0.5
                // = 69.25, which truncates to 69.
                defaultHeight = (int) (heightScale * DEFAULT_STATUS_BAR_HEIGHT_DP + 0.5F);
            }
            statusBarHeight = defaultHeight;
        }
    }

    /**
     * 设置默认状态栏高度从 dp 换算到像素的比例
     */
    public static void setHeightScale(float heightScale) {
        // Takes effect only through the fallback height, and only if set before the first
        // getStatusBarHeight, because the result is cached.
        RomStatusBarUtils.heightScale = heightScale;
    }

    public static void applyDefaultStatusBarColor(Window window) {
        // Black with alpha 0x40 out of 0xFF, about 25% opaque.
        setStatusBarColor(window, 0x40000000);
    }

    /**
     * Any value other than the three known modes gives false.
     */
    private static boolean setLightStatusBarByMode(Activity activity, int mode) {
        if (mode == MIUI_MODE) {
            return setMiuiLightStatusBar(activity.getWindow(), true);
        } else if (mode == FLYME_MODE) {
            return setFlymeLightStatusBar(activity.getWindow(), true);
        } else if (mode == MARSHMALLOW_MODE) {
            return setMarshmallowLightStatusBar(activity.getWindow(), true);
        }

        return false;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutModeOnAttach(final Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        if (ViewCompat.isAttachedToWindow(decorView)) {
            applyDisplayCutoutMode(window, decorView);
        } else {
            decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    applyDisplayCutout(window, v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * True unless the device matches model A or model B.
     */
    public static boolean shouldUseFallbackColor() {
        return !DeviceTraits.isModelMatchB() && !DeviceTraits.isModelMatchA();
    }

    /**
     * 设置透明度
     */
    public static void setAlpha(float alpha) {
        RomStatusBarUtils.alpha = alpha;
    }

    /**
     * 是否为全屏
     */
    public static boolean isFullscreen(Activity activity) {
        // Any exception while reading the window flags gives false.
        boolean result = false;
        try {
            result = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void applyDisplayCutout(Window window, View decorView) {
        applyDisplayCutoutMode(window, decorView);
    }
}
