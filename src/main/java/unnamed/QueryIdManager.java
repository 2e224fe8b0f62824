/*
 * Fetches a query id through the Main SDK, checks it, and pushes an accepted id into the channel
 * config before requesting user data for it and caching it. Control runs init, then fetchQueryId,
 * then the onQueryIdReceived callback, then updateDeviceId, then requestUserInfo, and on success
 * sendToServer. The singleton shares context, retryCount and pendingId across these calls, so init
 * must succeed first, because every later step reads context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class QueryIdManager {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile QueryIdManager instance;
    /**
     * Set only by init once a channel id resolves, and stays null if init returns early.
     */
    private Context context;
    /**
     * Never reset, so it counts invalid results over the singleton's whole lifetime.
     */
    private int retryCount = 0;
    /**
     * Holds an id that arrived before user info existed, until resumePending uses it.
     */
    private String pendingId;

    public static QueryIdManager getInstance() {
        if (instance == null) {
            synchronized (QueryIdManager.class) {
                if (instance == null) {
                    instance = new QueryIdManager();
                }
            }
        }
        return instance;
    }

    // Caches the accepted id once the user info request has succeeded
    private void sendToServer(String id, JSONObject response) {
        new SharedPrefsHelper(context, StringDecoder.decode(new byte[]{}, new byte[]{})).putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestUserInfo(String id) {
        // The success callback caches the id through sendToServer, and the error callback only
        // logs the network response, so a failed request leaves nothing cached.
        ModuleRegistry.getModule(UserService.class).requestAd(id, (JSONObject responseObj) -> {
            sendToServer(id, responseObj);
        }, (VolleyError err) -> {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + err.networkResponse);
        });
    }

    private void fetchQueryId() {
        Main.getQueryID(context, AppSdk.getAppId(), null, 1, (String queryId) -> {
            onQueryIdReceived(queryId);
        });
    }

    private void onQueryIdReceived(String s) {
        // An id is valid when it is non-empty and not made only of zeros after trimming. For
        // example, "000" and "   " are both invalid, because the trimmed blank string leaves
        // allZero true, while " 0a " is valid.
        boolean valid = !TextUtils.isEmpty(s);
        if (valid) {
            String trimmed = s.trim();
            boolean allZero = true;
            for (char c : trimmed.toCharArray()) {
                if (c != '0') {
                    allZero = false;
                    break;
                }
            }
            valid = !allZero;
        }

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);

        if (!valid) {
            final String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
            if (AppSdk.isDebug() && DeviceInfoReader.isNetworkConnected(context)) {
                ToastHelper.showToastDuration(context, errorMsg, true);
            }
            // Retry the query once before reporting the failure
            retryCount++;
            // The first invalid result makes the count 1, so the query is fetched again and the
            // listener is not called. A second invalid result makes it 2 and falls through to
            // report false.
            if (retryCount <= 1) {
                fetchQueryId();
                return;
            }
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateDeviceId(s);
        }
        QueryIdListener listener = AppSdk.getConfig().getListener();
        if (listener != null) {
            // Reports the id held in AppSdk.getConfigs(), not the raw string s.
            listener.onResult(valid, AppSdk.getConfigs().getQueryId());
        }

        Logger.info(null, String.valueOf(valid));
    }


    private void updateDeviceId(String queryId) {
        // Only an id that differs from the configured one is applied and requested; an unchanged
        // id just logs a warning.
        if (!queryId.equals(AppSdk.getConfigs().getQueryId())) {
            AppSdk.setChannelConfig(queryId);
            // Without user info the request is deferred to pendingId and picked up later by
            // resumePending.
            if (ModuleRegistry.getModule(UserService.class).getUserInfo() == null) {
                pendingId = queryId;
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            requestUserInfo(queryId);
        } else {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests user info for an id that was deferred because no user info was available yet.
     */
    public void resumePending() {
        if (!TextUtils.isEmpty(pendingId)) {
            requestUserInfo(pendingId);
            // Cleared after the request so repeated calls do not send the same id twice.
            pendingId = null;
        }
    }

    public void init(Application app, AdSdkConfig config) {
        String channelId = config.resolveProviderCode();
        // With no channel id the listener gets false and null, context stays unset, and no query
        // is made.
        if (TextUtils.isEmpty(channelId)) {
            QueryIdListener listener = config.getListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        context = app;

        SharedPrefsHelper helper = new SharedPrefsHelper(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String cachedId = helper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Applies the id cached by an earlier success so the config has one before the new query
        // returns.
        if (!TextUtils.isEmpty(cachedId)) {
            AppSdk.setChannelConfig(cachedId);
        }

        Main.init(app, channelId);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchQueryId();
    }
}
