/*
 * Decides whether a logout tip should be shown, and records the decision in shared preferences. A
 * lazily built singleton owns a ContextApiClient. checkStatus first reads a stored boolean and
 * answers true at once when it is set. Otherwise it asks the client for a JSON config, which
 * handleConfig unpacks and stores through saveConfig before it reports the status. checkLogoutTip
 * puts this behind LaunchRouter, so the status check runs only when the router reports no guide,
 * and the tip screen opens only on a true result. Each method times itself and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class SessionManager {
    private static final String TAG =StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile SessionManager instance;

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    private final ContextApiClient loader;

    private SessionManager(Context context) {
        // The application context is kept instead of the caller's, so the singleton does not hold
        // on to an Activity passed in.
        this.loader = new ContextApiClient(context.getApplicationContext());
    }

    public static SessionManager getInstance(Context context) {
        long $start = System.currentTimeMillis();
            // The outer null test skips the lock once the instance exists, and the inner test
            // stops two threads that both saw null from each building one. The context argument
            // matters only on the first call; later calls ignore it.
            if (instance == null) {synchronized(SessionManager.class) {if (instance == null) {instance = new SessionManager(context);}}}SessionManager result = instance;long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905154L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}return result;
    }

    public boolean isFeatureEnabled() {
        // A new SharedPrefsHelper is built on every call, and a missing key reads as false.
        long $start = System.currentTimeMillis();
        SharedPrefsHelper prefs = new SharedPrefsHelper(AppSdk.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean enabled = prefs.getBooleanWithDefault(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905154L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}return enabled;
    }

    public void checkStatus(BooleanCallback callback) {
        long $start = System.currentTimeMillis();
            // A stored true answers synchronously without touching the network. Otherwise the
            // result arrives later through handleConfig, and null is passed as the error listener.
            if (isFeatureEnabled()) {callback.onResult(true);} else {loader.requestWithoutRetry(config -> handleConfig(callback, config), null);}
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905154L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    private void handleConfig(BooleanCallback callback, JSONObject config) {
                long $start = System.currentTimeMillis();
            // Both flags default to false when absent. The expiry is read only when status is
            // true, so a config with status false saves an expiry of 0 whatever value it carries.
            boolean status = config.optBoolean(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            boolean modified = config.optBoolean(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            long expireTime = status ? config.optLong(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) : 0L;
            // Saved before the callback fires, so the preferences are already written when the
            // caller reacts to the status.
            saveConfig(status, modified, expireTime);
            callback.onResult(status);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905154L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Unlike checkStatus, this uses the client's retrying request and hands both listeners
     * straight through, without reading or writing preferences.
     */
    public void fetchConfig(ApiCallbacks.SuccessListener<JSONObject> successCallback,
                            ApiCallbacks.ErrorListener errorCallback) {
        long $start = System.currentTimeMillis();
            loader.requestWithRetry(successCallback, errorCallback);
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905154L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    public void checkLogoutTip(Activity activity) {
        long $start = System.currentTimeMillis();
            // The status check waits on LaunchRouter. onSkip does nothing, so a skipped launch
            // never shows the tip.
            LaunchRouter.getInstance().requestLaunch(new LaunchCallback() {
            @Override
            public void onLaunch(boolean showGuide) {
                long $start = System.currentTimeMillis();
                    // When a guide is shown, the logout check is skipped entirely.
                    if (showGuide) {long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905153L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}return;}
                    SessionManager.this.checkStatus(shouldLogout ->
                    {
                        long $start2 = System.currentTimeMillis();
                        // Starts the tip screen with the activity captured from checkLogoutTip's
                        // argument.
                        if (shouldLogout) {LogoutTipActivity.start(activity);}
                        long $cost = System.currentTimeMillis() - $start2;if ($cost > 1706686905153L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    });
                long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905153L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onSkip() {
                long $start = System.currentTimeMillis();
                long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905153L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }
        });
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905154L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Writes three values into one preferences file. handleConfig passes its status as isLogout
     * and its modified flag as hasContent.
     */
    public void saveConfig(boolean isLogout, boolean hasContent, long expireTime) {
        long $start = System.currentTimeMillis();
            SharedPrefsHelper prefs = new SharedPrefsHelper(AppSdk.getApplication(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            prefs.putBoolean(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), isLogout
            );
            prefs.putBoolean(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hasContent
            );
            prefs.putLong(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), expireTime
            );
        long $cost = System.currentTimeMillis() - $start;if ($cost > 1706686905154L) { System.out.println($cost + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
