/*
 * Stand-in for the SensorsData plugin's auto-track hooks (com.sensorsdata.analytics.android.sdk.
 * SensorsDataAutoTrackHelper). In the app each hook follows the real call (loadUrl, postUrl, a click):
 * the stand-in records the auto-track event through SensorsDataAPI, like the SDK, without repeating the call.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void loadUrl2(WebView webView, String url) {
        trackPage(url);
    }

    public static void loadUrl2(WebView webView, String url, Map<String, String> headers) {
        trackPage(url);
    }

    public static void postUrl2(WebView webView, String url, byte[] postData) {
        trackPage(url);
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", "Dialog");
            properties.put("$element_position", which);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }

    /**
     * Records only the view's class name and id, whereas the SDK's $AppClick also carries
     * properties such as the element content and screen name.
     */
    public static void trackViewOnClick(View view) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$element_type", view != null ? view.getClass().getSimpleName() : null);
            properties.put("$element_id", view != null ? view.getId() : View.NO_ID);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$AppClick", properties);
    }

    private static void trackPage(String url) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$url", url);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("$WebPageView", properties);
    }
}
