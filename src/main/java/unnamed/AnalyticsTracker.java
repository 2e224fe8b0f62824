/*
 * Sends one analytics event through the SensorsData shared instance, carrying app info from
 * AppHelper flattened into a key array and a value array. Any failure is printed and swallowed, so
 * callers never see an exception and no event is sent.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>统计。</p>
 *
 */
public class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    public static void trackInfo() {
        try {
            Map<String, String> map = AppHelper.toMap(AppHelper.getInfo());
            JSONObject jsonObject = new JSONObject();
            // Keys and values come from the same map, so matching positions in the two arrays pair
            // a key with its value.
            jsonObject.put(ScenesDataDecoder.decode(new byte[]{},
                    new byte[]{}), new JSONArray(map.keySet()));
            jsonObject.put(ScenesDataDecoder.decode(new byte[]{},
                    new byte[]{}), new JSONArray(map.values()));
            SensorsDataAPI.sharedInstance().track(ScenesDataDecoder.decode(new byte[]{},
                    new byte[]{}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
