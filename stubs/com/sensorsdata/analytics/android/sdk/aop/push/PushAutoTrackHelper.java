/*
 * Stand-in for the SensorsData plugin's push hooks (com.sensorsdata.analytics.android.sdk.aop.push.
 * PushAutoTrackHelper). Each hook follows the real call (notify, getBroadcast, onReceive) and only records it
 * through SensorsDataAPI.
 */
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class PushAutoTrackHelper {

    private PushAutoTrackHelper() {
    }

    public static void onNotify(NotificationManager manager, int id, Notification notification) {
        onNotify(manager, null, id, notification);
    }

    public static void onNotify(NotificationManager manager, String tag, int id, Notification notification) {
        // Records an event as soon as a notification is posted, and the tag is ignored, whereas
        // the SDK's push tracking reports $AppPushClick when a notification is opened.
        record("$PushNotify", "id", id);
    }

    public static void hookIntentGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        record("$PushIntent", "action", intent != null ? intent.getAction() : null);
    }

    public static void hookPendingIntentGetBroadcast(PendingIntent pendingIntent, Context context, int requestCode,
                                                     Intent intent, int flags) {
        record("$PushPendingIntent", "requestCode", requestCode);
    }

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {
        record("$PushReceive", "action", intent != null ? intent.getAction() : null);
    }

    private static void record(String event, String key, Object value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(key, value);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
