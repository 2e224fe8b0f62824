/*
 * Controller that starts the Baidu ad SDK and the OAID helper SDK for the app process, and adjusts
 * Baidu's permission flags on the first created activity. `doLoad` needs a non-empty app id from
 * `resolveBannerId`. On Android P or later in a process not named exactly like the package, it
 * gives WebView a per-process data directory. It initializes Baidu and calls `start()` only when
 * the process name begins with the package name. OAID initialization runs in every process that
 * passes the app-id check, and any `Throwable` it raises is swallowed. `onActivityCreated` runs
 * `requestPermissions` at most once, because it clears the inherited `enabled` flag after the
 * first call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class BaiduInitializer extends BaseController {
    /**
     * Shared-preferences key that marks that the app-list permission flag has already been turned
     * on once.
     */
    private static final String appListFlagKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Constant returned unchanged by `getUnitId`.
     */
    private static final String sdkChannelValue = StringDecoder.decode(new byte[]{},
            new byte[]{});

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(final Activity activity) {
        long currentTime = System.currentTimeMillis();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED ||
                activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        // The preference file name comes from `StringDecoder`. The flag is written before the
        // Mobads setting is applied, so any later call that reads the same preference skips the
        // app-list step.
        SharedPrefsHelper sharedPrefsHelper = new SharedPrefsHelper(activity,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String flagKey = appListFlagKey;
        // 仅在首次时开启应用列表权限
        if (!sharedPrefsHelper.getBooleanWithDefault(flagKey, false)) {
            sharedPrefsHelper.putBoolean(flagKey, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Finds the running process whose pid equals this process's pid and returns its name. It
     * returns null for a null context or when no entry matches.
     */
    private String getCurrentProcessName(final Context context) {
        long currentTime = System.currentTimeMillis();
        if (context == null) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1706686904983L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : ((ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .getRunningAppProcesses()) {
            if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                String str = runningAppProcessInfo.processName;
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1706686904983L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return str;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 广告ID获取回调。
     *
     * @param isSupported 是否支持广告ID获取。
     * @param idSupplier  广告ID提供者。
     */
    private static void onOaidObtained(boolean isSupported, IdSupplier idSupplier) {
        // Only logs the OAID. `isSupported` is ignored, and a null supplier produces no log at
        // all.
        long currentTime = System.currentTimeMillis();
        if (idSupplier != null) {
            String oaid = idSupplier.getOAID();
            Logger.warn(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + oaid);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The app name comes from `resolveScene` and the app SID from `resolveBannerId`. The config is
     * built with the application context, so it never keeps an `Activity`. After `init()`, the
     * read-device-id flag is forced to true whatever `requestPermissions` later decides.
     */
    private void initBaiduAds(Context context, AdSdkConfig adConfig) {
        long currentTime = System.currentTimeMillis();
        new BDAdConfig.Builder()
                .setAppName(adConfig.resolveScene())
                .setAppsid(adConfig.resolveBannerId())
                .build(context.getApplicationContext())
                .init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(Context context, AdSdkConfig adConfig) {
        long currentTime = System.currentTimeMillis();
        // A null or empty app id logs an error and returns before any SDK is started, including
        // OAID.
        if (TextUtils.isEmpty(adConfig.resolveBannerId())) {
            Logger.error(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1706686904983L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String currentProcessName = AppUtils2.getProcessName(context);
        // Android P and later require each process that uses WebView to have its own data
        // directory suffix, set before its first WebView. Only processes whose name differs from
        // the package name get one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !context.getPackageName().equals(currentProcessName)) {
            WebView.setDataDirectorySuffix(currentProcessName);
        }
        // Processes such as "com.app:push" for package "com.app" pass this prefix test, so they
        // initialize Baidu and `start()` too, after also getting a WebView suffix above.
        if (currentProcessName != null && currentProcessName.startsWith(context.getPackageName())) {
            initBaiduAds(context, adConfig);
            start();
        }
        try {
            // The lambda routes the SDK's id callback to `onOaidObtained`, and the returned result
            // code is only logged. Catching `Throwable` also covers linkage errors if the OAID
            // library is absent, so `doLoad` still finishes its timing step.
            int initSdkResult =
                    MdidSdkHelper.InitSdk(AppSdk.getApplication(), true, (isSupported, idSupplier) -> onOaidObtained(isSupported, idSupplier));
            String infoTag = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            try {
                Logger.info(infoTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + initSdkResult);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 当活动创建时调用
    @Override
    public void onActivityCreated(Activity activity) {
        long currentTime = System.currentTimeMillis();
        // The superclass handler runs first, then the one-time permission step.
        super.onActivityCreated(activity);
        // 如果可用，并且SDK版本大于等于23，则请求权限
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        // Cleared whether or not permissions were requested, so a pre-M device or a second
        // activity never runs `requestPermissions`.
        enabled = false;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 获取广告渠道
    @Override
    public String getUnitId() {
        long currentTime = System.currentTimeMillis();
        // Always the same constant, independent of configuration.
        String str = sdkChannelValue;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    // 判断是否支持该广告渠道
    @Override
    public boolean isEnabledFor(int i) {
        long currentTime = System.currentTimeMillis();
        // Only types 5 and 6 are accepted; for example, 5 gives true and 4 gives false.
        boolean z = i == 6 || i == 5;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    // 判断是否可用该广告渠道
    @Override
    public boolean isAvailable(int i) {
        long currentTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1706686904983L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Availability ignores the requested type and is always true.
        return true;
    }
}
