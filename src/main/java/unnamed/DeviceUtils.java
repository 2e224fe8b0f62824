/*
 * Collects device, network, locale, display and telephony facts for callers, and also offers
 * clipboard access, a permission request and a view resize. Two results are kept in static fields
 * after the first successful lookup: the reflected height and the device id. Many lookups catch
 * exceptions and fall back to an empty, default, null or false value, so callers get a value
 * instead of an exception. getReflectedHeight falls back to getStatusBarHeight and feeds
 * fitViewToStatusBar, while getRomType and isRiskDevice combine DeviceTraits checks.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {
    /**
     * getRomType returns one of TYPE_TWO, TYPE_THREE or ROM_TYPE_1.
     */
    public static final int TYPE_THREE = 3;
    public static final int TYPE_TWO = 2;
    private static String cachedValue = "";
    public static final int ROM_TYPE_1 = 1;
    public static final int ROM_TYPE_5 = 5;
    public static final int ROM_TYPE_6 = 6;
    /**
     * -1 means not yet computed; any other value, including a 0 from the fallback, is returned as
     * is on later calls.
     */
    private static int cachedHeight = -1;
    /**
     * Stays null until a read succeeds, so a call made without the permission leaves it unset and
     * a later call tries again.
     */
    private static String cachedDeviceId;
    public static final int ROM_TYPE_4 = 4;

    /**
     * getIdentifier returns 0 when no resource matches the given name, type and package, so the
     * height stays 0 in that case; otherwise a second identifier is looked up and its dimension is
     * read in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));

        if (resourceId != 0) {
            int resourceId2 = context.getResources().getIdentifier(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId2);
        }

        return statusBarHeight;
    }

    /**
     * Returns the initial decoded value if context is null or if any step throws, including a cast
     * or call on a missing service.
     */
    public static String getSimOperator4(Context context) {
        String mobileOperator = StringDecoder.decode(new byte[0], new byte[0]);
        try {
            if (context != null) {
                TelephonyManager telManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                mobileOperator = telManager.getSimOperator();
            }
        } catch (Throwable ignored) {
        }
        return mobileOperator;
    }

    /**
     * Returns null when the service lookup or getText fails; the exception is only printed.
     */
    public static CharSequence getClipboardText(Context context) {
        CharSequence temp = null;
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            temp = clip.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return temp;
    }

    /**
     * Returns an empty string when there is no active network or when the lookup throws. Wi-Fi
     * gets one label, mobile gets a 2G, 3G or other-mobile label by subtype, and any other network
     * type gets a fourth label.
     */
    public static String getNetworkType(Context context) {
        String netType = "";
        try {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

            if (networkInfo == null) {
                return netType;
            }

            int nType = networkInfo.getType();

            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[0], new byte[0]);
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                // Cases without a break fall through, so every subtype listed in a group shares
                // the label assigned under its last case; for example EDGE falls through to the 2G
                // label.
                int nSubType = networkInfo.getSubtype();
                // 2G
                switch (nSubType) {
                    case (TelephonyManager.NETWORK_TYPE_1xRTT):

                    case (TelephonyManager.NETWORK_TYPE_CDMA):

                    case (TelephonyManager.NETWORK_TYPE_EDGE):

                    case (TelephonyManager.NETWORK_TYPE_GPRS):

                    case (TelephonyManager.NETWORK_TYPE_IDEN):
                        netType = StringDecoder.decode(new byte[0], new byte[0]);
                        break;

                    //3G

                    case (TelephonyManager.NETWORK_TYPE_EVDO_0):

                    case (TelephonyManager.NETWORK_TYPE_EVDO_A):

                    case (TelephonyManager.NETWORK_TYPE_HSDPA):

                    case (TelephonyManager.NETWORK_TYPE_HSPA):

                    case (TelephonyManager.NETWORK_TYPE_HSUPA):

                    case (TelephonyManager.NETWORK_TYPE_UMTS):
                        netType = StringDecoder.decode(new byte[0], new byte[0]);
                        break;

                    // Any mobile subtype not listed above, including newer ones, gets this label.
                    default:
                        netType = StringDecoder.decode(new byte[0], new byte[0]);
                        break;
                }
            } else {
                netType = StringDecoder.decode(new byte[0], new byte[0]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return netType;
    }

    /**
     * Runtime permissions exist only from API 23, so a null activity or an older platform returns
     * without doing anything.
     */
    public static void requestPermission(Activity act) {
        if (act == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;

        if (ContextCompat.checkSelfPermission(act.getApplicationContext(), StringDecoder.decode(new byte[0], new byte[0])) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(act, new String[]{}, 0);
        }
    }

    /**
     * Reads the channel from the app info provider held by the ComponentManager singleton; the
     * context argument is not read.
     */
    public static String getChannel(Context context) {
        return ComponentManager.Companion.getInstance().getAppInfoProvider().getChannel();
    }

    /**
     * Loads a class by name, instantiates it and reads a public field whose string form is parsed
     * as a resource id, then converts that resource to pixels. Any failure along the way, such as
     * a missing class or field, a parse error or an unknown resource, falls back to
     * getStatusBarHeight. Either result is cached, so reflection runs at most until the first
     * value is stored.
     */
    public static int getReflectedHeight(Context context) {
        if (cachedHeight != -1) return cachedHeight;

        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
            // newInstance needs an accessible no-argument constructor, and getField finds only
            // public fields; if either is missing, an exception sends control to the fallback.
            Object object = clazz.newInstance();
            String height = clazz.getField(StringDecoder.decode(new byte[0], new byte[0])).get(object).toString();
            int top = Integer.parseInt(height);
            cachedHeight = context.getResources().getDimensionPixelSize(top);
        } catch (Exception e) {
            e.printStackTrace();
            cachedHeight = getStatusBarHeight(context);
        }

        return cachedHeight;
    }

    /**
     * The manufacturer check runs first, so a device that matches both checks returns TYPE_TWO.
     */
    public static int getRomType() {
        if(DeviceTraits.isManufacturerMatch()){
            return TYPE_TWO;
        }else if(DeviceTraits.isBrandMatchB()){
            return TYPE_THREE;
        }else{
            return ROM_TYPE_1;
        }
    }

    /**
     * Below KitKat nothing changes. A view without layout params is also left unchanged, although
     * the height is still computed and cached.
     */
    public static void fitViewToStatusBar(Context context, View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        final int statusBarHeight = getReflectedHeight(context);

        if (layoutParams != null) {
            layoutParams.height = statusBarHeight;
            // Setting the params again is what makes the view take the new height, since changing
            // the height field alone does not trigger a new layout.
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Prefers the default language paired with the SIM country through one format pattern, and
     * falls back to the default locale's language and country through a second pattern. Both parts
     * are lowercased, and any Throwable from telephony is ignored, so the locale path is used
     * instead.
     */
    public static String getLocaleCode(Context context) {
        String locale;
        String tmpCountry = null;
        Locale lc = Locale.getDefault();

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            if (tm != null) {
                tmpCountry = tm.getSimCountryIso();
                // An empty SIM country is treated the same as a missing one, which forces the
                // locale fallback below.
                if (tmpCountry == null || tmpCountry.equals("")) {
                    tmpCountry = null;
                } else {
                    tmpCountry = String.format(StringDecoder.decode(new byte[0], new byte[0]), lc.getLanguage().toLowerCase(), tmpCountry.toLowerCase());
                }
            }
        } catch (Throwable t) {
        }

        if (tmpCountry == null || tmpCountry.equals(""))
            locale = String.format(StringDecoder.decode(new byte[0], new byte[0]), lc.getLanguage().toLowerCase(), lc.getCountry().toLowerCase());
        else
            locale = tmpCountry;

        if (locale == null)
            locale = StringDecoder.decode(new byte[0], new byte[0]);

        return locale;
    }

    /**
     * Unlike the getter, this has no exception handling, so a failed service lookup propagates to
     * the caller.
     */
    public static void setClipboardText(Context context, String str) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        clip.setText(str);
    }

    public static String getTimeZoneName() {
        TimeZone tz = TimeZone.getDefault();
        // The false argument gives the standard-time short name even while daylight time is in
        // effect.
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    public static String getTimeZoneId() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getID();
    }

    /**
     * Joins the default display's pixel width and height with a decoded separator, width first,
     * measured in the current orientation.
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return width + StringDecoder.decode(new byte[0], new byte[0]) + height;
    }

    /**
     * Uses the application context for the service. Only NoSuchFieldError is caught here, so other
     * exceptions propagate. The result is true only when an active network exists and reports
     * itself as connected.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getApplicationContext().getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                if (mConnectivityManager != null) {
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (mNetworkInfo != null) {
                        return mNetworkInfo.isConnected();
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Looks up a public method on a class loaded by name that takes two String arguments, and
     * calls it with key and defaultValue. The class object is passed as the receiver, which a
     * static method ignores. Any failure, including a missing class or method, returns
     * defaultValue.
     */
    private static String invokeStaticStringMethod(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[0], new byte[0]));
            Method invokeMethod = cls.getMethod(StringDecoder.decode(new byte[0], new byte[0]),
                    String.class, String.class);

            return (String) invokeMethod.invoke(cls, key, defaultValue);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * The || chain stops at the first matching trait. It includes the two checks used by
     * getRomType, so any device for which getRomType returns something other than ROM_TYPE_1 also
     * returns true here.
     */
    public static boolean isRiskDevice() {
        return (DeviceTraits.isBrandMatchC() || DeviceTraits.hasBrandMarkers()
                || DeviceTraits.isBoardOrRomMatch() || DeviceTraits.isBrandMatchB()
                || DeviceTraits.isModelMatchB() || DeviceTraits.isModelMatchA()
                || DeviceTraits.isManufacturerMatch());
    }

    /**
     * True only when the active network is both connected and of Wi-Fi type; for example, a
     * connected mobile network returns false.
     */
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                if (mConnectivityManager != null) {
                    NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (mNetworkInfo != null) {
                        return mNetworkInfo.isConnected()
                                && mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * On Android 10 and above, or when the settings flag is enabled, this returns an empty string
     * before the cache is checked. Otherwise a cached id is returned, or the telephony service is
     * read only if the permission is granted; without it the result is null.
     */
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || SettingsManager.getInstance().isFlagEnabled()) {
            return "";
        }

        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));

        if (telephonyManager != null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[0], new byte[0])) == PackageManager.PERMISSION_GRANTED) {
            cachedDeviceId = telephonyManager.getDeviceId();
        }

        return cachedDeviceId;
    }

    /**
     * Returns the lowercased SIM country. If the value is empty or the telephony path throws,
     * which also happens when getSimCountryIso returns null, it falls back to the default locale's
     * lowercased country, which can itself be empty.
     */
    public static String getSimCountry(Context context) {
        String tmpCountry = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            if (tm != null) {
                tmpCountry = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable t) {
        }
        if (tmpCountry == null || tmpCountry.equals("")) {
            Locale lc = Locale.getDefault();
            tmpCountry = lc.getCountry().toLowerCase();
        }
        return tmpCountry;
    }
}
