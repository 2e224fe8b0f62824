/*
 * Extends BaseController to set up the GDTAdSdk library. doLoad resolves an app id from
 * config.resolveAppKey(), or else from the first value of a fixed header, and stops with an error
 * log if both are empty. Otherwise it applies global settings, initializes the SDK, enables
 * multi-process mode and calls start(). The appId field it fills is read later by
 * reportAndGetAppId. On Android 6.0 and later, onActivityCreated requests whichever of three
 * permissions are not yet granted.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

// Each method measures its own run time and prints it only past a fixed threshold.
public class GdtInitializer extends BaseController {

    /**
     * Null until doLoad runs; stays null or empty when doLoad returns early, and reportAndGetAppId
     * returns it as is.
     */
    private String appId;


    /**
     * checkSelfPermission and requestPermissions on Activity exist from API 23, which the
     * annotation declares; onActivityCreated guards the call with an SDK_INT check.
     */
    @TargetApi(23)
    private void requestPermissions(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> permissions = new ArrayList<String>();
        // A result other than 0 (PERMISSION_GRANTED) means the permission is missing, so its name
        // is queued; permissions already held are left out.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},
                new byte[]{})) != 0) {
            permissions.add(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // When all three are granted the list is empty and no request is made. Otherwise the list
        // is copied into a String[] and requested with code 1024, which the activity's
        // permission-result callback receives to match this request.
        if (permissions.size() > 0) {
            String[] temp = new String[permissions.size()];
            permissions.toArray(temp);
            activity.requestPermissions(temp, 1024);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904900L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置是否同意隐私策略并记录日志
     *
     * @param status 是否同意
     */
    @Override
    public void reportStatus(boolean status) {
        long currentTimeMillis = System.currentTimeMillis();
        GlobalSetting.setAgreePrivacyStrategy(status);
        // The log line is the unit id, a decoded text, then the flag, so a true value ends the
        // line with "true".
        Logger.warn(null, getUnitId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + status);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904900L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUnitId() {
        long currentTimeMillis = System.currentTimeMillis();
        String unitId = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904899L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unitId;
    }

    @Override
    public boolean isEnabledFor(int eventType) {
        long currentTimeMillis = System.currentTimeMillis();
        // For example, 6 and 12 give true and 7 gives false.
        boolean enabled = eventType == 6 || eventType == 12;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904900L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public boolean isAvailable(int eventType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Narrower than isEnabledFor: type 12 is enabled but not available, and only 6 passes both
        // checks.
        boolean available = eventType == 6;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904900L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public String getName() {
        long currentTimeMillis = System.currentTimeMillis();
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904900L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return name;
    }

    @Override
    public void doLoad(Context context, AdSdkConfig config) {
        long currentTimeMillis = System.currentTimeMillis();
        String headerName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The app key from config wins; the header is read only when TextUtils.isEmpty reports
        // null or an empty string, and of several header values only the first is used.
        appId = config.resolveAppKey();
        if (TextUtils.isEmpty(appId)) {
            List<String> values = config.getHeaderValues(headerName);
            if (values != null && values.size() > 0) {
                appId = values.get(0);
            }
        }
        // If no id was found, the error is logged and the method returns before any SDK call or
        // start(), so the SDK stays uninitialized and appId stays empty.
        if (TextUtils.isEmpty(appId)) {
            Logger.error(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686904899L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);

        // start() runs only after GDTAdSdk.init and the multi-process flag have been set, on the
        // path where appId is non-empty.
        start();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904899L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the unit id with the current appId and returns it; before doLoad, or after an early
     * return there, the result is null or empty.
     */
    public String reportAndGetAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.info(null, getUnitId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + appId);
        String result = appId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904900L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onActivityCreated(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onActivityCreated(activity);
        // Below Android 6.0 the API 23 permission methods are unavailable, so no request is made
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904899L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904900L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30002;
    }

}
