package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Push payloads: opens the page a payload routes to (RouteNavigator) and copies payload values into
 * the intent of the page that shows it.
 */
public final class PushDispatcher {

    private PushDispatcher() {
    }

    /** A payload is the route of the page to open. */
    public static void dispatchPayload(Context context, String payload) {
        if (context != null && !TextUtils.isEmpty(payload)) {
            RouteNavigator.navigate(payload, context);
        }
    }

    public static void addJsonExtra(Intent intent, JSONObject data) {
        if (intent == null || data == null) {
            return;
        }
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            intent.putExtra(key, data.optString(key));
        }
    }

    public static void addExtras(Intent intent, String key, String value) {
        if (intent != null) {
            intent.putExtra(key, value);
        }
    }
}
