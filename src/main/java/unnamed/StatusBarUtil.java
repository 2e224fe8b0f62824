/*
 * Sets the status bar color and icon shade through reflection, so it can work where the needed
 * APIs may be missing. The static block resolves two Activity methods, one taking an int and one
 * taking a boolean, plus a LayoutParams field and a View int constant. Any lookup that fails
 * leaves null or 0 behind, and every public method checks for this and falls back.
 * setStatusBarColor uses the reflected color method when it exists. Otherwise it rates the color's
 * luminance and switches icon shade and window flags through setDarkModeInternal,
 * setWindowLightStatus and applyStatusBarColor.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 设置状态栏颜色工具类
 */
public class StatusBarUtil {


    /**
     * Resolved once per class load; stays null when Activity has no such method, and callers test
     * for null before invoking.
     */
    private static Method colorMethod;
    private static Method darkModeMethod;
    private static Field layoutParamsFlagField;
    /**
     * Stays 0 if the lookup fails; setSystemUiFlag then changes nothing, since OR with 0 and AND
     * with ~0 both leave the visibility as it was.
     */
    private static int systemUiFlag;

    static {
        try {
            colorMethod =
                    Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            darkModeMethod =
                    Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            layoutParamsFlagField =
                    WindowManager.LayoutParams.class.getField(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        try {
            // getInt(null) reads a static field, so no View instance is needed.
            systemUiFlag =
                    View.class.getField(StringDecoder.decode(new byte[]{},
                            new byte[]{})).getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes flag into the reflected field only when it differs, which avoids a needless
     * setAttributes call; does nothing when the field was not found.
     */
    private static void setWindowLayoutFlag(Window window, int flag) {
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        if (layoutParamsFlagField != null) {
            try {
                int i = layoutParamsFlagField.getInt(localLayoutParams);
                if (i != flag) {
                    layoutParamsFlagField.set(localLayoutParams, flag);
                    window.setAttributes(localLayoutParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isColorDark(int color, int luminanceLine) {
        // The comparison is strict: luminance 50 against a line of 50 counts as not dark.
        return getLuminance(color) < luminanceLine;
    }

    /**
     * true adds the systemUiFlag bits to the view's visibility and false clears them; the view is
     * touched only when the value actually changes.
     */
    private static void setSystemUiFlag(View view, boolean isFullScreen) {
        int systemUiVisibility = view.getSystemUiVisibility();
        int newVisibility;
        if (isFullScreen) {
            newVisibility = systemUiFlag | systemUiVisibility;
        } else {
            newVisibility = ~systemUiFlag & systemUiVisibility;
        }
        if (newVisibility != systemUiVisibility) {
            view.setSystemUiVisibility(newVisibility);
        }
    }

    /**
     * Takes the int in fieldName as a bit mask, then ORs it into a second decoded field or clears
     * it from that field. Returns true only when the value changed. The change stays on the passed
     * object; this method does not call setAttributes.
     */
    private static boolean setWindowFlagByName(WindowManager.LayoutParams layoutParams, String fieldName, boolean add) {

        boolean result = false;
        try {
            Class cls = layoutParams.getClass();
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            int type = field.getInt(layoutParams);

            field = cls.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            field.setAccessible(true);
            int oldType = field.getInt(layoutParams);
            int newType;
            if (add) {
                newType = type | oldType;
            } else {
                newType = ~type & oldType;
            }
            if (newType != oldType) {
                field.setInt(layoutParams, newType);
                result = true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes light as true, so the window-flag fallback runs whenever darkModeMethod is missing.
     */
    public static void setDarkStatusBarIcons(Activity activity, boolean isDark) {
        setDarkModeInternal(activity, isDark, true);
    }

    /**
     * darkModeMethod wins when present; otherwise the window fallback runs only if light is true,
     * and nothing happens when it is false.
     */
    private static void setDarkModeInternal(Activity activity, boolean darkmode, boolean
            light) {
        if (darkModeMethod != null) {
            try {
                darkModeMethod.invoke(activity, darkmode);
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            } catch (InvocationTargetException e1) {
                e1.printStackTrace();
            }
        } else if (light) {
            setWindowLightStatus(activity.getWindow(), darkmode);
        }
    }

    public static void setWindowLightStatus(Window window, boolean isFullScreen) {
        // Below API 23 the flag goes through setWindowFlagByName; from API 23 on, the decor view's
        // system UI bits are used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // below 6.0: set the flag by field name
            setWindowFlagByName(window.getAttributes(), StringDecoder.decode(new byte[]{},
                    new byte[]{}), isFullScreen);
        } else { // 6.0 or above: setSystemUiFlag
            View decorView = window.getDecorView();
            if (decorView != null) {
                setSystemUiFlag(decorView, isFullScreen);
                // Writes 0 into the reflected layout field, or skips this if the field was not
                // found.
                setWindowLayoutFlag(window, 0);
            }
        }
    }

    public static void applyStatusBarColor(Window window, int statusColor) {
        try {
            // The color value itself is written into the reflected layout field.
            setWindowLayoutFlag(window, statusColor);

            // 6.0 or above: setSystemUiFlag
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                // The condition means API 23 and up; the flag is always added here, whatever the
                // color.
                setSystemUiFlag(window.getDecorView(), true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * color:设置状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {

        // The reflected Activity method takes the color directly, and none of the fallback logic
        // runs.
        if (colorMethod != null) {
            try {
                colorMethod.invoke(activity, statusColor);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // Threshold on the 0 to 255 scale from getLuminance; pure blue rates 29 and counts as
            // dark, pure red rates 75 and does not.
            int LUMINANCE_LINE = 50;
            boolean isDark = StatusBarUtil.isColorDark(statusColor, LUMINANCE_LINE);
            if (layoutParamsFlagField != null) {
                // light is isDark here, so for a light color with no darkModeMethod the icon shade
                // is left alone before the color is applied.
                setDarkModeInternal(activity, isDark, isDark);
                applyStatusBarColor(activity.getWindow(), statusColor);
            } else {
                setDarkStatusBarIcons(activity, isDark);
            }
        }
    }

    // 将颜色分为红、绿、蓝三个部分，
    // 分别乘以R、G、B的权重，相加后得到明度
    public static int getLuminance(int color) {
        // The alpha byte is ignored. The weights 38, 75 and 15 sum to 128, and the shift by 7
        // divides by 128, so white gives (128 * 255) >> 7 = 255 and black gives 0.
        int b = (color & 0xFF);
        int g = ((color >> 8) & 0xFF);
        int r = ((color >> 16) & 0xFF);
        return (38 * r + 75 * g + 15 * b) >> 7;
    }
}
