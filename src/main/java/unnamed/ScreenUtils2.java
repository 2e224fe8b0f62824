/*
 * Static helpers for screen geometry, unit conversion, system bar sizes, system settings, locale,
 * connectivity and fullscreen flags. Usable width and height start from computeScreenSize. Space
 * for the status or navigation bar is then subtracted, depending on orientation, the DeviceTraits
 * brand checks, the SDK level and a secure setting. Navigation-bar presence is supplied by
 * NavBarHelper. The only mutable shared state is featureCache, which is filled lazily on the first
 * hasAnySystemFeature call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class ScreenUtils2 {
    /**
     * Setting names for the Settings.Secure and Settings.Global reads below; they are decoded
     * once, when the class loads.
     */
    private static final String settingKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String secureSettingKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String secureSettingKeyB = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String globalSettingKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private static final String globalSettingKeyB = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    /**
     * Taken from the system resources rather than a given context, so the context-free dpToPx and
     * pxToDp ignore any per-context display overrides.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * Null means not yet computed; once set, the combined feature result is kept for the rest of
     * the process.
     */
    private static Boolean featureCache = null;

    public static int getViewWidth(View view) {
        return getUsableWidth(view.getContext(), NavBarHelper.hasNavigationBarForView(view));
    }

    public static int getActivityHeight(Activity activity) {
        return getUsableHeight(activity, NavBarHelper.hasNavigationBar(activity));
    }

    public static int getActivityWidth(Activity activity) {
        return getUsableWidth(activity, NavBarHelper.hasNavigationBar(activity));
    }

    public static int getViewHeight(View view) {
        return getUsableHeight(view.getContext(), NavBarHelper.hasNavigationBarForView(view));
    }

    public static int getDisplayWidth(Context context) {
        return getDisplayMetrics2(context)
                .widthPixels;
    }

    public static int[] getRealScreenSize(Context context) {
        return computeScreenSize(context);
    }

    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input: with
        // density 2.75 and dp 10, 27.5 + 0.5 = 28.0, which gives 28.
        return (int) ((getDensity(context) * (float) dp) + 0.5);
    }

    public static int pxToSp(Context context, int px) {
        // With px 42 and scaledDensity 2.0, 21.0 + 0.5 = 21.5, which truncates to 21.
        return (int) (((float) px / getScaledDensity(context)) + 0.5);
    }

    // Returns -1 when the dimension resource is not defined.
    private static int getNavigationBarHeightRes(Context context) {
        String ss = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        // getIdentifier returns 0 when no resource matches the name, type and package, so only a
        // positive id is used.
        int mw = context.getResources()
                .getIdentifier(ss,StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        if (mw > 0) {
            return context.getResources()
                    .getDimensionPixelSize(mw);
        }
        return -1;
    }

    public static int dpToPx(int dp) {
        return (int) ((((float) dp) * density) + 0.5f);
    }

    public static int pxToDp(Context context, int px) {
        return (int) (((float) px / getDensity(context)) + 0.5);
    }

    public static int pxToDp(float px) {
        return (int) ((px / density) + 0.5f);
    }

    /**
     * Three sources are tried in turn, each overwriting the previous one: display metrics, then
     * two reflective integer getters, then the real size on API 17 and above. A failure at any
     * stage is swallowed and the earlier values stay.
     */
    private static int[] computeScreenSize(Context context) {
        int resultWidth;
        int resultHeight;
        int[] result = new int[2];
        WindowManager windowService = (WindowManager) context.getSystemService(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Display mDisplay = windowService.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        mDisplay.getMetrics(metrics);
        int mw = metrics.widthPixels;
        int mh = metrics.heightPixels;
        resultWidth = mw;
        resultHeight = mh;
        try {
            // If the width getter succeeds but the height getter throws, the width is updated
            // while the height keeps its metrics value.
            resultWidth = ((Integer)Display.class
                    .getMethod(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})).invoke(mDisplay)).intValue();
            resultHeight = ((Integer)Display.class
                    .getMethod(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})).invoke(mDisplay)).intValue();
        } catch (Exception e) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Point realSize = new Point();
                mDisplay.getRealSize(realSize);
                Display.class
                        .getMethod(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}),Point.class).invoke(mDisplay,
                                realSize);
                resultWidth = realSize.x;
                resultHeight = realSize.y;
            } catch (Exception e) {
            }
        }
        // Index 0 holds the width and index 1 the height, which is how getUsableWidth and
        // getUsableHeight read the array.
        result[0] = resultWidth;
        result[1] = resultHeight;
        return result;
    }

    public static float getScaledDensity(Context context) {
        return getDisplayMetrics2(context)
                .scaledDensity;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Twice the status bar height is subtracted only in one case: no nav bar, portrait, brand D
     * and SDK below 26. For example, a height of 2340 with an 80 px status bar gives 2180.
     */
    private static int getUsableHeight(Context context, boolean hasNavbar) {
        int height = getRealScreenSize(context)[1];
        boolean flag4vertical = context.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (!hasNavbar && flag4vertical && DeviceTraits.isBrandMatchD() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return height - 2 * RomStatusBarUtils.getStatusBarHeight(context);
        }
        return height;
    }

    // The result is cached after the first lookup.
    public static final boolean hasAnySystemFeature(Context context) {
        if (featureCache == null) {
            PackageManager packageManager = context.getPackageManager();
            boolean hasFirstFeature = packageManager.hasSystemFeature(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            boolean hasSecondFeature = packageManager.hasSystemFeature(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            // Either feature being present makes the cached value true.
            featureCache = hasFirstFeature || hasSecondFeature;
        }
        return featureCache;
    }

    public static int getActionBarHeight(Context context) {
        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        // If the theme does not resolve actionBarSize, the method returns 0.
        if (context.getTheme()
                .resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources()
                    .getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public static int getStatusBarHeight(Context context) {
        // Matching manufacturers read the height from a named dimension resource. All others read
        // a resource id from a static field of a reflectively created class. Both paths return 0
        // when no positive id is found.
        if (DeviceTraits.isManufacturerMatch()) {
            String ss = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            int resourceId = context.getResources()
                    .getIdentifier(ss,
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
            if (resourceId > 0) {
                return context.getResources()
                        .getDimensionPixelSize(resourceId);
            }
            return 0;
        } else {
            // Reads the dimension resource id through reflection.
            try {
                Class<?> z = Class.forName(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                Object obj = z.newInstance();
                Field filed = z.getField(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                // The field value is parsed from its string form; a non-numeric value throws
                // NumberFormatException, which the catch turns into a return of 0.
                int statusId = Integer.parseInt(filed.get(obj)
                        .toString());
                if (statusId > 0) {
                    return context.getResources()
                            .getDimensionPixelSize(statusId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
    }

    public static boolean isFullscreen(Activity activity) {
        return (activity.getWindow()
                .getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Below API 11 the result is true, for API 11 to 13 it is false, and from API 14 the device's
     * permanent-menu-key report decides.
     */
    public static boolean hasMenuKey(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewConfiguration.get(context)
                    .hasPermanentMenuKey();
        }
        return false;
    }

    public static boolean hasSoftNavigationBar(Context context) {
        boolean hasPermanentMenuKey = ViewConfiguration.get(context)
                .hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // A soft bar is assumed only when the device has neither a hardware menu key nor a back
        // key.
        return !hasPermanentMenuKey && !hasBackKey;
    }

    public static boolean isLollipopOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources()
                .getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return getDisplayMetrics2(context).density;
    }

    /**
     * Returns 0 without a soft bar, otherwise the dimension resource if it exists. Failing that,
     * it uses real height minus reported height: 2400 minus 2280 gives 120.
     */
    public static int getNavBarHeight(Context context) {
        if (!hasSoftNavigationBar(context)) {
            return 0;
        }
        int rsid = getNavigationBarHeightRes(context);
        if (rsid >= 0) {
            return rsid;
        }
        return getRealScreenSize(context)[1] - getScreenHeight(context);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isGlobalSettingDisabled(Context context) {
        // A missing setting reads as 0, so this returns true when the key is absent.
        return Settings.Global.getInt(context.getContentResolver(), globalSettingKey, 0) == 0;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // Any non-null active network counts as connected; its connection state is not checked.
        if (connectivityManager.getActiveNetworkInfo() == null) {
            return false;
        }
        return true;
    }

    public static boolean isNotFullscreenWindow(Context context) {
        // Non-Activity contexts have no window here, so they are reported as not fullscreen.
        if (!(context instanceof Activity)) {
            return true;
        }
        Window win = ((Activity) context).getWindow();
        return (win.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static boolean isLocaleCountryMatch(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // From API 24 the first entry of the locale list is used; before that, the single
        // configuration locale.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
        return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int getScreenHeight(Context context) {
        int height = getDisplayMetrics2(context)
                .heightPixels;
        // For matching manufacturers with the global setting on, the navigation bar resource
        // height is added to the metrics height.
        if (DeviceTraits.isManufacturerMatch() && isGlobalSettingEnabled(context)) {
            return height + getNavigationBarHeightRes(context);
        }
        return height;
    }

    public static boolean isSecureSettingOff(Context context) {
        return android.provider.Settings.Secure.getInt(context.getContentResolver(), secureSettingKeyB, 0) == 0;
    }

    public static boolean isNavBarShown(Context context) {
        // The reflective flag gates everything: if it is false or its lookup fails, the bar is
        // reported hidden, whatever the settings.
        if (!readReflectiveFlag()) return false;

        if (DeviceTraits.isBrandMatchC()) {
            return isSecureSettingOn(context);
        }
        return true;
    }

    // Calls a hidden static accessor and then a boolean getter on the returned object.
    private static boolean readReflectiveFlag() {
        try {
            Method accessor = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            accessor.setAccessible(true);
            // The accessor is static, so it is invoked with a null receiver. If it returns null,
            // the getClass call throws, and the catch returns false.
            Object keyObj = accessor.invoke(null);
            Method getter = keyObj.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getter.setAccessible(true);

            // The getter's Boolean result is unboxed; an exception anywhere in the chain falls
            // through to false.
            return (boolean) getter.invoke(keyObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static boolean isGlobalSettingEnabled(Context context) {
        // Unlike isGlobalSettingDisabled, this reads the second global key and treats any nonzero
        // value as enabled; an absent key gives false.
        return Settings.Global.getInt(context.getContentResolver(), globalSettingKeyB, 0) != 0;
    }

    public static boolean isSecureSettingOn(Context context) {
        return android.provider.Settings.Secure.getInt(context.getContentResolver(), secureSettingKey, 0) != 0;
    }

    public static boolean isExternalStorageMounted() {
        // Calling equals on the decoded constant means a null storage state yields false instead
        // of throwing.
        return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                .equals(Environment.getExternalStorageState());
    }

    private static int getUsableWidth(Context context, boolean hasNavbar) {
        int width = getRealScreenSize(context)[0];
        boolean flag4horizontal = context.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Brand D drops twice the status bar height in landscape without a nav bar below SDK 26.
        // Brand B instead drops the second element of NavBarHelper's size array when a nav bar is
        // present and the secure setting is on.
        if (!hasNavbar && flag4horizontal && DeviceTraits.isBrandMatchD() && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return width - 2 * RomStatusBarUtils.getStatusBarHeight(context);
        } else if (hasNavbar && flag4horizontal && DeviceTraits.isBrandMatchB() && !isSecureSettingOff(context)) {
            return width - NavBarHelper.getNavigationBarSize(context)[1];
        }
        return width;
    }

    public static int spToPx(Context context, int sp) {
        return (int) ((((float) sp) * getScaledDensity(context)) + 0.5);
    }

    public static void setFullscreen(Activity activity) {
        android.view.Window win = activity.getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // clearFullscreenFlags removes the same two flags, undoing this call.
        win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void clearFullscreenFlags(Activity activity) {
        android.view.Window win = activity.getWindow();
        win.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    public static String getLocaleTag(Context context) {
        Configuration configuration = context.getResources()
                .getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0) : configuration.locale;
        // The result is the language and country joined by a decoded separator; a locale with no
        // country leaves the separator at the end.
        String us = locale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
        return us;
    }
}
