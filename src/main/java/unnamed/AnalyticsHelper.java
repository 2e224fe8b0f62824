/*
 * Wraps the Sensors Analytics SDK. initSensorsAnalytics builds the SDK configuration, starts the
 * SDK, registers super properties that are attached to later events, and then sends user profile
 * data and an install event. Every profile write goes through reportProfile, which adds a
 * formatted current-date property and then makes either a set-once call or an overwriting call.
 * reportDeviceInfo sends one set-once batch of mode, variant, channel, user and tag values, and
 * one overwriting batch with the version code and a feature-check result. The other public methods
 * use SensorsDataAPI.sharedInstance(), which initSensorsAnalytics sets up.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    /**
     * Returns true only when AppConstants.appMode equals one of two decoded strings. The hash
     * switch picks a candidate and equals confirms it, so a matching hash alone is not enough.
     * When equals fails, the case falls through to the next case and then to default, which leaves
     * matchIndex at -1.
     */
    private static boolean isChannelValid() {
        String mode = AppConstants.appMode;
        boolean valid = false;
        byte matchIndex;
        switch (mode.hashCode()) {
            case 1597327688:
                if (mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    matchIndex = 0;
                    break;
                }
            case 1597329609:
                if (mode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    matchIndex = 1;
                    break;
                }
            default:
                matchIndex = -1;
        }

        switch (matchIndex) {
            case 0:
            case 1:
                valid = true;
        }

        return valid;
    }

    /**
     * The user id falls back to the channel id when the visit trace is null or empty, since
     * TextUtils.isEmpty covers both. Each batch has its own try block, so a JSONException while
     * building the first batch does not stop the second one.
     */
    public static void reportDeviceInfo(Context context) {
        String visitTrace = ComponentManager.Companion.getInstance().getUserProvider().getVisitTrace();
        String channelId = ChannelUtils.getChannel(context);
        String userId = TextUtils.isEmpty(visitTrace) ? channelId : visitTrace;
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.appMode);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.appVariant);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channelId);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.appTag);
            // Sent as set-once, so values already stored on the profile are kept.
            reportProfile(object, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject object1 = new JSONObject();
            object1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
            object1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), FeatureChecker.isReflectionCheckPassed());
            // Sent with profileSet, so these values are replaced on every call.
            reportProfile(object1, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void initSensorsAnalytics(Application application) {
        String channel = DeviceInfo.getChannel(DebugFlags.isDebug());
        // Any channel other than AppConstants.debugChannel selects the first decoded server URL,
        // and the debug channel selects the second.
        String serverUrl = !AppConstants.debugChannel.equals(channel) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        SAConfigOptions options = new SAConfigOptions(serverUrl);
        options.setAutoTrackEventType(3).enableLog(DebugFlags.isDebug());
        // Data collection is disabled on the options when getFlagFalse() returns false. This
        // happens before startWithConfigOptions, which receives the finished options.
        if (!SettingsManager.getInstance().getFlagFalse()) {
            options.disableDataCollect();
        }

        SensorsDataAPI.startWithConfigOptions(application, options);

        // Super properties are attached to every event tracked later. Any exception here is
        // swallowed, so the profile and install reports below still run.
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.appMode);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(application));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(application, application.getPackageName()));
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConstants.appTag);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(object);
        } catch (Exception e) {
        }

        // These run only after startWithConfigOptions, because both go through sharedInstance().
        reportDeviceInfo(application);
        trackAppInstall();
    }

    /**
     * The event is sent in every build. The block below runs only when DebugFlags.isDebug() is
     * true, and a JSONException inside it is ignored.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        if (DebugFlags.isDebug()) {
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(object.toString());
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Stores the value under one decoded key as a set-once profile property, together with the
     * date that reportProfile adds.
     */
    public static void reportProfileOnce(String value) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            reportProfile(object, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null properties object is ignored. The date key is put into the caller's own JSONObject,
     * so the caller's object holds that extra key afterwards.
     */
    public static void reportProfile(JSONObject properties, boolean setOnce) {
        if (properties == null) {
            return;
        }
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils3.formatCurrentDate());
            if (setOnce) {
                SensorsDataAPI.sharedInstance().profileSetOnce(properties);
            } else {
                SensorsDataAPI.sharedInstance().profileSet(properties);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void trackAppInstall() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null view is skipped, and a non-null view is passed to the SDK with both boolean options
     * true.
     */
    public static void showWebView(WebView webView) {
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }
    }

    public static void doNothing() {

    }
}
