/*
 * Answers maker, ROM and screen-size questions from android.os.Build fields and system properties.
 * Build strings go through lower, which lower-cases with Locale.ROOT and turns null into an empty
 * string, so each check can use equals or contains without a null test. System properties are read
 * by reflection on android.os.SystemProperties.get, and any failure yields an empty string, so a
 * missing property and an unreadable one look the same. The MIUI checks compare the version
 * property to exact names, the Flyme checks read the display id with Build.DISPLAY as fallback,
 * and the large-screen answer is computed once and kept for the process.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maker/ROM checks behind the status bar, notch and navigation bar helpers (RomStatusBarUtils, ScreenUtils2,
 * DeviceUtils): Xiaomi/MIUI, Huawei, Vivo, Oppo, Meizu/Flyme, Essential, ZUK Z1, ZTK C2016, tablets.
 */
public final class DeviceTraits {
    private static final String MIUI_VERSION_KEY = "ro.miui.ui.version.name";
    private static final String DISPLAY_ID_KEY = "ro.build.display.id";
    private static final String VIVO_VERSION_KEY = "ro.vivo.os.version";
    private static final String[] MEIZU_BOARDS = {"m9", "mx"};
    /**
     * Null means not yet computed; after the first call it holds the answer for the rest of the
     * process, even if the configuration changes later.
     */
    private static Boolean largeScreen;

    private DeviceTraits() {
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    /**
     * Catches Throwable, so a missing class, a missing method or a refused call all return an
     * empty string instead of failing the caller.
     */
    private static String systemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable e) {
            return "";
        }
    }

    private static String miuiVersion() {
        return lower(systemProperty(MIUI_VERSION_KEY));
    }

    private static String flymeDisplay() {
        String display = systemProperty(DISPLAY_ID_KEY);
        // An empty display id falls back to Build.DISPLAY, so the Flyme checks still have text to
        // search when the property can't be read.
        return lower(display.isEmpty() ? Build.DISPLAY : display);
    }

    /** Xiaomi (MIUI). */
    public static boolean isManufacturerMatch() {
        return lower(Build.MANUFACTURER).equals("xiaomi");
    }

    /** Huawei or Honor. */
    public static boolean isBrandMatchB() {
        String brand = lower(Build.BRAND);
        return brand.contains("huawei") || brand.contains("honor");
    }

    /** Vivo. */
    public static boolean isBrandMatchC() {
        // Matches by brand or by any non-empty value of the Vivo OS version property, so a device
        // with either one counts.
        return lower(Build.BRAND).contains("vivo") || !systemProperty(VIVO_VERSION_KEY).isEmpty();
    }

    /** Essential Phone. */
    public static boolean isBrandMatchD() {
        return lower(Build.BRAND).contains("essential");
    }

    /** Oppo. */
    public static boolean hasBrandMarkers() {
        return lower(Build.BRAND).contains("oppo");
    }

    /** Meizu: a Meizu board or a Flyme ROM. */
    public static boolean isBoardOrRomMatch() {
        // The board must equal m9 or mx exactly; any other board falls through to the Flyme ROM
        // check.
        String board = lower(Build.BOARD);
        for (String b : MEIZU_BOARDS) {
            if (board.equals(b)) {
                return true;
            }
        }
        return hasRomName();
    }

    /** Flyme ROM. */
    public static boolean hasRomName() {
        return flymeDisplay().contains("flyme");
    }

    /** Flyme older than version 8. */
    public static boolean isLegacyRomVersion() {
        String display = flymeDisplay();
        if (!display.contains("flyme")) {
            return false;
        }
        // The number search starts at the word flyme, so digits earlier in the display id are
        // ignored; e.g. "flyme 7.1.2" finds 7, which is under 8 and gives true, while "flyme os
        // 8.0" finds 8 and gives false. With no digit after flyme the result is false.
        Matcher m = Pattern.compile("(\\d+)").matcher(display.substring(display.indexOf("flyme")));
        return m.find() && Integer.parseInt(m.group(1)) < 8;
    }

    /** ZTK C2016. */
    public static boolean isModelMatchA() {
        return lower(Build.MODEL).contains("ztk c2016");
    }

    /** ZUK Z1. */
    public static boolean isModelMatchB() {
        return lower(Build.MODEL).contains("zuk z1");
    }

    /** MIUI V5. */
    public static boolean isRomTypeOne() {
        // Exact match on the lower-cased MIUI version name, so a value such as v10 matches none of
        // the MIUI checks.
        return miuiVersion().equals("v5");
    }

    /** MIUI V6. */
    public static boolean isRomTypeTwo() {
        return miuiVersion().equals("v6");
    }

    /** MIUI V7. */
    public static boolean isRomTypeThree() {
        return miuiVersion().equals("v7");
    }

    /** MIUI V9. */
    public static boolean isRomTypeFour() {
        return miuiVersion().equals("v9");
    }

    /** MIUI V8. */
    public static boolean isRomTypeFive() {
        return miuiVersion().equals("v8");
    }

    /** A large (tablet) screen; checked once. */
    public static boolean isLargeScreenCached(Context context) {
        if (largeScreen == null) {
            // Masking screenLayout keeps only the size bits; LARGE and XLARGE pass the >= test,
            // while SMALL, NORMAL and UNDEFINED do not.
            int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            largeScreen = size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        return largeScreen;
    }
}
