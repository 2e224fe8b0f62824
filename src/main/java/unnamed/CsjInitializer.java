/*
 * Starts the vendor ad SDK and passes the result to every caller that asked for it. load uses the
 * initializing flag so that only one start runs at a time; calls that arrive meanwhile are queued
 * in pendingCallbacks, or answered at once with success when isRunning() is true. notifyCallbacks
 * clears the flag and answers the direct callback and then the queue, so a call made after a start
 * has finished begins a new start. The class also asks for missing runtime permissions on the
 * first activity, reports a showing state to the SDK, and declares which channels and ad types it
 * serves.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class CsjInitializer extends BaseController {
    /**
     * A set, so a callback queued twice during one start is answered only once; guarded by its own
     * lock.
     */
    public final Set<ResultCallback> pendingCallbacks = new HashSet<>();
    /**
     * True only while a start is in flight; load sets it and notifyCallbacks resets it on success
     * and failure alike.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);

    @Override
    public void load(final Context context, final AdSdkConfig adConfig, final ResultCallback callback) {

        // compareAndSet lets exactly one caller through; every other caller lands in this branch
        // while a start is running.
        if (!initializing.compareAndSet(false, true)) {
            // Queued only when a callback exists and the controller is not running; a null
            // callback is dropped without any answer.
            if (callback != null && !isRunning()) {
                synchronized (pendingCallbacks) {
                    pendingCallbacks.add(callback);
                }
                Logger.debug(null, StringDecoder.get(new byte[]{}, new byte[]{}));
            } else {
                if (callback != null) {
                    callback.onResult(true, null);
                    Logger.debug(null, StringDecoder.get(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }

        Logger.debug(null, StringDecoder.get(new byte[]{}, new byte[]{}));

        // This decoded value is used as a header key for the fallback lookup, not as the app id
        // itself.
        String appId = StringDecoder.get(new byte[]{}, new byte[]{});

        // Fall back to the first configured value when no app id is resolved directly
        String id = adConfig.getAppId();
        // With no direct app id, the first value listed under that header key is used; an empty or
        // missing list leaves id empty.
        if (TextUtils.isEmpty(id)) {
            final List<String> value = adConfig.getHeaderValues(appId);
            if (value != null && value.size() > 0) {
                id = value.get(0);
            }
        }
        // Without any id the start fails here; notifyCallbacks still runs, so the flag is cleared
        // and queued callers learn of the failure.
        if (TextUtils.isEmpty(id)) {
            Logger.error(null, StringDecoder.get(new byte[]{}, new byte[]{}));
            notifyCallbacks(false, StringDecoder.get(new byte[]{}, new byte[]{}), callback);
            return;
        }

        // The app name comes from resolveScene and debug mode from isEnabled; the network-type
        // constants are passed to the SDK as given.
        TTAdConfig.Builder configBuilder = new TTAdConfig.Builder()
                .appId(id)
                .useTextureView(true)
                .appName(adConfig.resolveScene())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(adConfig.isEnabled())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);

        // The custom controller must be set before init so that the SDK reads device answers from
        // it rather than its defaults.
        configBuilder.customController(new AdCustomController(context));
        TTAdSdk.init(context, configBuilder.build());

        // The outcome arrives asynchronously; until then the flag stays set and later callers are
        // queued.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // start() is called before any callback is answered.
                CsjInitializer.this.start();
                Logger.debug(null, StringDecoder.get(new byte[]{}, new byte[]{}));
                CsjInitializer.this.notifyCallbacks(true, null, callback);
            }

            @Override
            public void fail(int code, String msg) {
                // The error text is formatted from the SDK's code and message with Locale.CHINA,
                // and the same text goes to the log and to every callback.
                String errorMsg = String.format(Locale.CHINA, StringDecoder.get(new byte[]{}, new byte[]{}), code, msg);
                Logger.error(null, errorMsg);
                CsjInitializer.this.notifyCallbacks(false, errorMsg, callback);
            }
        });
    }

    /**
     * The flag is cleared before any callback runs, so a callback that calls load again begins a
     * fresh start instead of being queued.
     */
    public final void notifyCallbacks(boolean isSuccess, String msg, ResultCallback callback) {
        initializing.set(false);

        if (callback != null) {
            callback.onResult(isSuccess, msg);
        }

        // Queued callers are answered under the set's lock and then removed, so each is told at
        // most once per start.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (ResultCallback cb : pendingCallbacks) {
                    cb.onResult(isSuccess, msg);
                }
                pendingCallbacks.clear();
            }
        }
    }

    @Override
    public void doLoad(Context context, AdSdkConfig adConfig) {
        // Starts without a callback of its own, so only callers queued meanwhile receive the
        // result.
        Logger.debug(null, StringDecoder.get(new byte[]{}, new byte[]{}));
        load(context, adConfig, null);
    }

    @Override
    public void onActivityCreated(android.app.Activity activity) {
        super.onActivityCreated(activity);

        // Runs only when enabled is set and the device is on API 23 or later, where runtime
        // permissions exist.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needs = new ArrayList<>();

            // Each of the four decoded permissions is requested only if it is not yet granted.
            if (activity.checkSelfPermission(StringDecoder.get(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                needs.add(StringDecoder.get(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.get(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                needs.add(StringDecoder.get(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.get(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                needs.add(StringDecoder.get(new byte[]{}, new byte[]{}));
            }
            if (activity.checkSelfPermission(StringDecoder.get(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                needs.add(StringDecoder.get(new byte[]{}, new byte[]{}));
            }

            // No dialog is shown when all four are already granted.
            if (needs.size() > 0) {
                String[] permissions = new String[needs.size()];
                needs.toArray(permissions);
                // The request code 1025 is what the activity receives in its permission result.
                activity.requestPermissions(permissions, 1025);
            }
        }
        // Cleared whatever happened above, so later activities are not asked again unless enabled
        // is set once more.
        enabled = false;
    }

    @Override
    public void reportStatus(boolean showing) {
        // Builds a one-element JSON array whose object carries a fixed decoded key and value plus
        // a second entry chosen by showing.
        JSONArray array = new JSONArray();
        JSONObject object;
        try {
            object = new JSONObject();
            object.put(StringDecoder.get(new byte[]{}, new byte[]{}), StringDecoder.get(new byte[]{}, new byte[]{}));
            object.put(StringDecoder.get(new byte[]{}, new byte[]{}),
                    showing ? StringDecoder.get(new byte[]{3}, new byte[]{}) : StringDecoder.get(new byte[]{2}, new byte[]{}));
            array.put(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = array.toString();
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(data)
                .build());
        Logger.warn(null, StringDecoder.get(new byte[]{}, new byte[]{}) + StringDecoder.get(new byte[]{}, new byte[]{}) + showing);
    }

    @Override
    public boolean isEnabledFor(int chan) {
        // Only channels 2 and 5 are served by this controller.
        return chan == 2 || chan == 5;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isAvailable(final int adType) {
        // Only ad types 2, 4, 6, 8 and 12 count as available; any other type returns false.
        return adType == 2 ||
                adType == 4 ||
                adType == 6 ||
                adType == 8 ||
                adType == 12;
    }

    @Override
    public String getUnitId() {
        return StringDecoder.get(new byte[]{}, new byte[]{});
    }

    // Supplies device identifiers to the SDK and denies phone state and app list access
    public static final class AdCustomController extends TTCustomController {
        public Context appContext;

        public AdCustomController(Context context) {
            // The application context is kept rather than the given context, so the controller
            // does not hold on to an activity.
            appContext = context.getApplicationContext();
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public String getDevImei() {
            // The SDK gets the IMEI from DeviceInfoReader even though phone state access is denied
            // above.
            return DeviceInfoReader.getImei(appContext);
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public String getDevOaid() {
            // The OAID comes from the app SDK's shared configs.
            return AppSdk.getConfigs().getOaid();
        }
    }
}
