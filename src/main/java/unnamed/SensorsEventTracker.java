/*
 * Reports a position-based event through SensorsDataAPI.sharedInstance(). trackPosition maps a
 * position to a string property, and trackEvent sends it under one fixed event name.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsEventTracker {

    private static void trackEvent(final JSONObject properties) {

        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (DebugFlags.isEnabled()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void trackPosition(int position) {
        String ev;
        // Only positions 0, 1 and 2 have a value; any other position yields an empty string, and
        // the isEmpty check below then sends nothing.
        switch (position) {
            case 0:
                ev = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                ev = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                ev = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                ev = "";
                break;

        }
        if (!TextUtils.isEmpty(ev)) {
            // If put throws JSONException it is ignored without logging, and no event is sent for
            // that call.
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ev);
                trackEvent(properties);
            } catch (JSONException e) {

            }

        }

    }
}
