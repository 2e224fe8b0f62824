/*
 * Reads device, network, screen, package and location facts through Android system services.
 * Several results are cached in static fields, so after a first usable result the system lookups
 * are skipped. The identifier getters first consult the SdkInfo module from ModuleRegistry for
 * overrides and blocking switches, and only then read system values. The user agents are filled in
 * asynchronously by initUserAgent and read back through their getters. Every method times itself
 * and prints the elapsed time only when it is above a fixed threshold, which never changes a
 * return value. The caches are plain static fields with no locking.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfoReader {
    /**
     * Stays null until the pool task started by initUserAgent stores it, or until
     * setSystemUserAgent is called.
     */
    private static String systemUserAgent = null;
    private static String webUserAgent = null;
    /**
     * Set once initUserAgent has queued its task, so later calls return at once, even if that task
     * failed.
     */
    private static boolean userAgentRequested = false;
    /**
     * Zero means not yet known. A failed package lookup stores 0 again, so the next call retries.
     */
    private static long firstInstallTime;
    private static boolean isTablet = false;
    /**
     * isTablet is only meaningful once this flag is true; the check runs at most once per process.
     */
    private static boolean tabletChecked = false;
    /**
     * Null means not yet read. getAndroidId may store a null system value here, which sends the
     * next call back to the system.
     */
    private static String androidId = null;
    /**
     * Holds {longitude, latitude} from the first fix found; it is never refreshed afterwards.
     */
    private static double[] lastLocation;
    private static String imei = null;
    /**
     * Any non-null result is cached, including an empty string, so a failed lookup that returned
     * "" is not retried.
     */
    private static String macAddress = null;
    public final static boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT; // 19



    public static boolean checkAppOpsAllowed(Context context) {
        long l = System.currentTimeMillis();
        // App-op checks need KitKat; older releases skip the check and report true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
                int checkOpNoThrow2 = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
                // True only when the last checked op reports mode 0, AppOpsManager.MODE_ALLOWED.
                return checkOpNoThrow2 == 0;
            } catch (Exception e) {
                // Any failure, such as a missing service or package, counts as not allowed.
                e.printStackTrace();
                return false;
            } finally {
                // The finally block times both the return and the exception path.
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1706686905053L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    public static int getScreenWidth(Context context) {
        long l = System.currentTimeMillis();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // getMetrics reports the size for the current orientation, so width and height swap when
        // the device rotates.
        int i = displayMetrics.widthPixels;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static String getImsi(Context context) {
        long l = System.currentTimeMillis();
        // Apps targeting API 29 or higher only log a warning here and return the decoded default
        // instead of the subscriber id.
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // Reached only when the phone-state permission check passes.
            String subscriberId = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSubscriberId();
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return subscriberId;
        }
        // The decoded default is returned both for high-target apps and when permission is
        // missing.
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }


    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        long l = System.currentTimeMillis();
        try {
            // A null context, a missing ConnectivityManager or a thrown exception all give false.
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    // True only when there is an active network, it is connected, and its type is
                    // TYPE_WIFI; mobile data returns false.
                    if (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public static String getNetworkType(final Context context) {
        long l = System.currentTimeMillis();
        String netType = "";
        try {
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // No active network gives an empty string, which is distinct from any decoded label.
            if (networkInfo == null) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1706686905053L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return "";
            }
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Mobile subtypes are grouped. GPRS and EDGE share one label. The listed UMTS,
                // CDMA, EVDO and HSPA family subtypes share a second label. LTE has a third, and
                // any other subtype falls to a default.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                     case TelephonyManager.NETWORK_TYPE_LTE:
                         netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                         break;
                    default:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // Active networks that are neither wifi nor mobile get their own label.
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
        }

        // Any exception is swallowed and leaves netType as it was, initially the empty string.
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return netType;
    }




    /**
     * A non-null cached value is returned at once, even when empty; a null cache makes the next
     * call look again.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        long l = System.currentTimeMillis();
        if (imei != null) {
            if (!TextUtils.isEmpty(imei)) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
            }
            String s = imei;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        String imei2 = null;
        SdkInfo myApplication = ModuleRegistry.getModule(SdkInfo.class);
        // From Android 10, ordinary apps cannot read the device IMEI, so the result is forced to
        // an empty string there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            imei2 = "";
        } else if (!myApplication.isImeiDisabled() && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getImei exists from API 26; older releases use getDeviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei2 = telephonyManager.getImei();
            } else {
                imei2 = telephonyManager.getDeviceId();
            }
            if (imei2 == null) {
                imei = "";
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei2);
            }
        } else {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Whatever was found, including null or "", becomes the cache for later calls.
        imei = imei2;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imei2;
    }

    public static boolean isAdbEnabled(Context context) {
        long l = System.currentTimeMillis();
        try {
            // Reads a Secure setting with a default of 0; any non-zero value counts as enabled.
            int i = Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            return i != 0;
        } catch (Throwable e) {
            // Any throwable gives false rather than propagating.
            return false;
        } finally {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static String getMacFromInterface() {
        long l = System.currentTimeMillis();
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (true) {
                // The loop ends either by returning or through the exception nextElement throws
                // once the interfaces run out; the catch turns that exception into an empty
                // string.
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                if (networkInterface == null) {
                    return "";
                }
                // Only the interface whose name matches the decoded name, ignoring case, is read;
                // all others are passed over.
                if (networkInterface.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    byte[] macBytes = networkInterface.getHardwareAddress();
                    // An interface without a readable hardware address yields an empty string.
                    if (macBytes == null) {
                        return "";
                    }
                    StringBuilder builder = new StringBuilder();
                    byte b;
                    int len = macBytes.length;
                    for (int i = 0; i < len; i++) {
                        b = macBytes[i];
                        // Each byte is formatted with the decoded template and appended in order.
                        builder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        // Drops the last character of the joined string when it is not empty.
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    return builder.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void initUserAgent(final Context context) {
        long l = System.currentTimeMillis();
        // After the first request, later calls return straight away, whether or not the values
        // ever arrived.
        if (userAgentRequested) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The fetch is queued only while both user agents are still null. If either was already
        // set, the method returns without marking a request.
        if (webUserAgent == null && systemUserAgent == null) {
            HandlerUtil.executeInPool(new Runnable() {
                @Override
                public void run() {
                    long l = System.currentTimeMillis();
                    try {
                        // Runs on a pool thread, so getSystemUserAgent and getWebUserAgent return
                        // null until this task finishes.
                        setSystemUserAgent(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        long l2 = System.currentTimeMillis() - l;
                        if (l2 > 1706686905052L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            // Marked right after queuing, before the task has run.
            userAgentRequested = true;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isDevModeEnabled(Context context) {
        long l = System.currentTimeMillis();
        try {
            // Same read pattern as isAdbEnabled with a different Secure key: default 0, non-zero
            // means enabled, any throwable gives false.
            int i = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            return i != 0;
        } catch (Throwable e) {
            return false;
        } finally {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String setWebUserAgent(String userAgent) {
        long l = System.currentTimeMillis();
        webUserAgent = userAgent;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905054L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns its argument so the call can be used inline.
        return userAgent;
    }

    public static long getFirstInstallTime(Context context) {
        long l = System.currentTimeMillis();
        // Only a positive value counts as cached; 0 forces another package lookup.
        if (firstInstallTime > 0) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        } else {
            PackageManager pm = context.getPackageManager();
            long firstInstallTime = 0l;
            try {
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                // PackageInfo.firstInstallTime is in milliseconds since the epoch.
                firstInstallTime = packageInfo.firstInstallTime;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The local shadows the static field, so the class name is needed to update the cache.
            DeviceInfoReader.firstInstallTime = firstInstallTime;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return firstInstallTime;
        }
    }

    public static String getSupplierId(Context context, String supplierName) {
        long l = System.currentTimeMillis();
        // ValueLookup.readClipboardValue is tried first; the first non-empty result wins.
        String value = ValueLookup.readClipboardValue(context, supplierName);
        if (!TextUtils.isEmpty(value)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        // Falls back to ValueLookup.queryContentValue with the same name.
        value = ValueLookup.queryContentValue(context, supplierName);
        if (!TextUtils.isEmpty(value)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An empty string, not null, signals that neither source had a value.
        return "";
    }

    public static int getCpuCount() {
        long l = System.currentTimeMillis();
        // Reports the processors available to this runtime, which may be fewer than the physical
        // cores.
        int j = Runtime.getRuntime().availableProcessors();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public static int getScreenHeight(Context context) {
        long l = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        // Height follows the current orientation, as in getScreenWidth.
        int i = dm.heightPixels;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public static boolean isSimCardReady() {
        long l = System.currentTimeMillis();
        try {
            // Delegates to PhoneUtils.isSimCardReady.
            boolean ret = PhoneUtils.isSimCardReady();
            return ret;
        } catch (Throwable t) {
            // Any throwable reports the SIM as ready rather than failing the caller.
            return true;
        } finally {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static boolean isTabletDevice(Context context) {
        long l = System.currentTimeMillis();
        if (tabletChecked) {
            boolean isTabletCopy = isTablet;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isTabletCopy;
        }
        // The flag is set before computing, and isLargeScreen itself does not throw, so the value
        // is computed once and reused.
        tabletChecked = true;
        isTablet = isLargeScreen(context);
        boolean isTabletCopy = isTablet;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isTabletCopy;
    }

    public static boolean isNetworkConnected(Context context) {
        boolean result = false;
        long l = System.currentTimeMillis();
        try {
            if (context != null) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (cm != null) {
                    final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    // Any connected active network counts, whatever its type; compare
                    // isWifiConnected.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String setSystemUserAgent(String userAgent) {
        long l = System.currentTimeMillis();
        systemUserAgent = userAgent;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905054L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }

    public static int getVersionCode(Context context) {
        long l = System.currentTimeMillis();
        int code = 0;
        try {
            // Reads the int versionCode; any failure leaves 0.
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    public static String getDeviceId(Context context) {
        long l = System.currentTimeMillis();
        // The SdkInfo module supplies the override and debug switches read below.
        SdkInfo myApplication = ModuleRegistry.getModule(SdkInfo.class);
        if (myApplication != null) {
            // A non-empty custom supplier id from SdkInfo overrides every other source.
            String deviceId = myApplication.getCustomSupplierId();
            if (!TextUtils.isEmpty(deviceId)) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1706686905053L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return deviceId;
            }
        }

        // Only in debug mode, supplier ids are tried next: first through getSupplierId, then
        // through ValueLookup.getOrFetchValue with the same key.
        if (myApplication != null && myApplication.isDebug()) {
            String supId = DeviceInfoReader.getSupplierId(context, myApplication.getSupplierKey());
            if (!TextUtils.isEmpty(supId)) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1706686905053L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return supId;
            }
            supId = ValueLookup.getOrFetchValue(context, myApplication.getSupplierKey());
            if (!TextUtils.isEmpty(supId)) {
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1706686905053L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return supId;
            }
        }

        // The Android id cached by an earlier call is reused before the blocking switch is
        // checked.
        if (androidId != null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return androidId;
        }
        // When SdkInfo blocks identifiers, an empty string is returned and nothing is cached.
        if (myApplication.isIdentifierBlocked()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        // getAndroidId repeats the cache and block checks; only a non-empty result is kept in the
        // cache here.
        String id = DeviceInfoReader.getAndroidId(context);
        if (!TextUtils.isEmpty(id)) {
            DeviceInfoReader.androidId = id;
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static String getSystemUserAgent() {
        long l = System.currentTimeMillis();
        String ua = systemUserAgent;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ua;
    }

    public static String getAndroidId(Context context) {
        long l = System.currentTimeMillis();
        if (androidId != null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return androidId;
        }

        // An empty string is returned while identifiers are blocked, and nothing is cached.
        if (ModuleRegistry.getModule(SdkInfo.class).isIdentifierBlocked()) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        String ret = null;
        if (context != null) {
            // Reads a Secure string setting with the decoded key. A null context skips the read
            // and returns null.
            ret = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The value is cached even when it is null; a null cache sends the next call back to
            // the system.
            androidId = ret;
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;

    }

    public static boolean isHuaweiDevice() {
        long l = System.currentTimeMillis();

        // Build.MANUFACTURER is trimmed before comparing, and a null value is replaced by a
        // decoded default.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }
        // The result is a case-insensitive match against one decoded name.
        boolean ret = StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(manufacturer);

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905054L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static String getMacAddress(Context context) {
        long l = System.currentTimeMillis();

        // A non-null cache, even "", answers without touching the system.
        if (macAddress != null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return macAddress;
        }
        String mac;
        // The source depends on the API level: WifiInfo below 23, the shell command for API 23 to
        // 24 exclusive, and NetworkInterface from 24 up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getWifiMacAddress(context);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                mac = DeviceInfoReader.getMacFromShell();
            } else {
                mac = getMacFromInterface();
            }
        }
        // Only non-null results are cached; a null result leads to another lookup on the next
        // call.
        if (mac != null) {
            macAddress = mac;
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return mac;
    }

    public static String getWebUserAgent() {
        long l = System.currentTimeMillis();
        String ua = webUserAgent;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ua;
    }

    public static double[] getLastLocation(Context context) {
        long l = System.currentTimeMillis();
        if (lastLocation != null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return lastLocation;
        }

        // From API 23, at least one of the two location permissions must be granted, or the result
        // is null.
        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                && (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // With neither checked provider enabled, the result is null and no last fix is read.
        if (!isLocationEnabled(context)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Location location = null;
        final LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // getProviders(true) lists only enabled providers.
        final List<String> matchingProviders = locationManager.getProviders(true);
        Location bestLocation = null;
        // keep the most accurate last known fix among the enabled providers
        for (String provider : matchingProviders) {
            Location l2 = locationManager.getLastKnownLocation(provider);
            if (l2 == null) {
                continue;
            }
            // A fix replaces the current best only when its accuracy value is strictly smaller,
            // which means more accurate. On a tie the earlier provider's fix is kept.
            if (bestLocation != null && !(l2.getAccuracy() < bestLocation.getAccuracy())) {
                continue;
            }
            bestLocation = l2;
        }

        location = bestLocation;


        if (location != null) {
            // Longitude comes first, then latitude, and this array is cached for every later call.
            double[] ret = new double[] {location.getLongitude(), location.getLatitude()};
            lastLocation = ret;

            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static String getSimOperator2(Context context) {
        long l = System.currentTimeMillis();
        String simoperator = StringDecoder.decode(new byte[]{},
                new byte[]{});

        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                // getSimOperator gives the MCC plus MNC of the SIM. A failure keeps the decoded
                // default.
                simoperator = tm.getSimOperator();
            } catch (Throwable t) {
            }
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simoperator;
    }

    public static boolean isXiaomiDevice() {
        long l = System.currentTimeMillis();
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            manufacturer = manufacturer.trim();
        }
        boolean ret = StringDecoder.decode(new byte[]{},
                new byte[]{}).equalsIgnoreCase(manufacturer);

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private static String getWifiMacAddress(Context context) {
        long l = System.currentTimeMillis();
        // A null context gives an empty string, while missing connection info gives null; callers
        // see both.
        if (context == null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiMan.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wifiInfo == null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String mac = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Uppercasing with Locale.ENGLISH keeps the hex letters the same whatever the device's
            // default locale.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mac;
    }

    private static boolean isLocationEnabled(Context context) {
        long l = System.currentTimeMillis();
        LocationManager mLocationManager = (LocationManager) context.getSystemService(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        // Location counts as enabled when either of the two decoded providers is on.
        boolean isEnabled1 = mLocationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isEnabled2 = mLocationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean ret = isEnabled1 || isEnabled2;

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    public static String getLocaleString(Context context) {
        long l = System.currentTimeMillis();
        Locale locale = Locale.getDefault();
        String ret = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));

            if (tm != null) {
                // The SIM country is preferred over the locale's country when it is non-empty.
                String SystemCountryCode = tm.getSimCountryIso();

                if (SystemCountryCode != null && !SystemCountryCode.equals("")) {
                    // Both parts are lowercased before being placed into the decoded template. For
                    // example, a "zh" language with SIM country "CN" passes "zh" and "cn".
                    ret = String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            locale.getLanguage().toLowerCase(), SystemCountryCode.toLowerCase());
                }
            }
        } catch (Throwable t) {}

        // Without a usable SIM country, the default locale's language and country fill the same
        // template.
        if (ret == null || ret.equals("")) {
            ret = String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }

        if (ret == null) {
            ret = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static boolean verifySignatureParity(boolean isReleased) {
        long l = System.currentTimeMillis();

        Application application = ModuleRegistry.getModule(SdkInfo.class).getApplication();
        // The id comes from DeviceInfoHelper. With no application or an empty id, the result is
        // false, whatever the argument was.
        String deviceId = application == null ? "" : DeviceInfoHelper.getDeviceId(application);
        if (TextUtils.isEmpty(deviceId)) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // the parity of the last character decides whether the flag is inverted
        char tail = deviceId.charAt(deviceId.length() - 1);
        // The char's numeric code decides the outcome. An odd code such as '7' (55) keeps the
        // argument, and an even code such as '4' (52) inverts it.
        if (tail % 2 != 1) {
            isReleased = !isReleased;
        }

        Logger.debug(null, StringDecoder.decode(new byte[]{},
                new byte[]{}) + tail+
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isReleased;
    }

    private static boolean isLargeScreen(Context context) {
        long l = System.currentTimeMillis();
        // Masks the size bits of screenLayout; LARGE and XLARGE both meet the threshold.
        boolean isTableScreen = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isTableScreen;
    }

    public static boolean isAppSigned() {
        long l = System.currentTimeMillis();
        // Passing true means the result is true only when the device id ends in a char with an odd
        // code.
        boolean isSigned = verifySignatureParity(true);

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSigned;
    }

    public static String getCountryCode(Context context) {
        long l = System.currentTimeMillis();
        String SystemCountryCode = null;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));

            if (tm != null) {
                // getSimCountryIso is returned in whatever case it has; only the locale fallback
                // is lowercased.
                SystemCountryCode = tm.getSimCountryIso();
            }
        } catch (Throwable t) {}

        // A missing or empty SIM country falls back to the default locale's country.
        if (SystemCountryCode == null || SystemCountryCode.equals("")) {
            SystemCountryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return SystemCountryCode;
    }

    private static String getMacFromShell() {
        long l = System.currentTimeMillis();
        Process pp = null;
        String ret = null;


        try {
            // Runs the decoded command and keeps only its first output line.
            pp = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String str = "";
            for ( ; str != null ; ) {
                str = input.readLine();
                if (str != null) {
                    // Only the first line is read, trimmed and returned; later lines are ignored.
                    ret = str.trim();
                    break;
                }
            }

            return ret;
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException returns whatever had been read so far, which is null before any line.
            return ret;
        } finally {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905053L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getScreenResolution(Context context) {
        long l = System.currentTimeMillis();
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Width and height are joined with a decoded separator, width first.
        String s = width + StringDecoder.decode(new byte[]{},
                new byte[]{}) + height;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public static String getVersionName(Context context) {
        long l = System.currentTimeMillis();
        String versionName = "";
        try {
            // versionName can be null if the package does not declare one; a lookup failure keeps
            // the empty string.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905053L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }
}
