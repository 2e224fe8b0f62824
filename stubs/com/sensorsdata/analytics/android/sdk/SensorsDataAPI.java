/*
 * Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI):
 * the members the app calls. Nothing is sent over the network: events, profile values and super
 * properties are kept in memory and written to logcat.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SensorsDataAPI {

    private static final String TAG = "SensorsDataStub";
    private static final SensorsDataAPI instance = new SensorsDataAPI();

    /** One tracked event: its name and properties (super properties merged in). */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private SAConfigOptions options;
    private String distinctId;
    private boolean dataCollectEnabled;

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions configOptions) {
        instance.options = configOptions;
        Log.i(TAG, "start " + (configOptions != null ? configOptions.getServerUrl() : null));
    }

    public synchronized void identify(String id) {
        distinctId = id;
    }

    /**
     * Records the event even before enableDataCollect and never adds the id set by identify,
     * unlike the SDK, which attaches the distinct id to each event and collects nothing after
     * disableDataCollect until enableDataCollect is called.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        try {
            copy(superProperties, merged);
            if (properties != null) {
                copy(properties, merged);
            }
        } catch (JSONException ignored) {
        }
        events.add(new Event(eventName, merged));
        if (options == null || options.isLogEnabled()) {
            Log.i(TAG, "track " + eventName + " " + merged);
        }
    }

    /**
     * Records the event on every call, unlike the SDK, which tracks the installation only the
     * first time.
     */
    public synchronized void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        try {
            copy(properties, superProperties);
        } catch (JSONException ignored) {
        }
    }

    public synchronized void profileSet(JSONObject properties) {
        try {
            copy(properties, profile);
        } catch (JSONException ignored) {
        }
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.get(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /** The real SDK bridges the page's JS tracking; here the page is only noted. */
    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
        Log.i(TAG, "webview " + (webView != null ? webView.getUrl() : null));
    }

    public synchronized void enableDataCollect() {
        dataCollectEnabled = true;
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized boolean isDataCollectEnabled() {
        return dataCollectEnabled;
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
