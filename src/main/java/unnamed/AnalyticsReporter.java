/*
 * Builds a JSON object with a single entry and passes it to AnalyticsHelper.reportProfile with
 * false. The methods differ only in the value they send: a boolean, any string, a non-empty
 * string, or a status chosen from device and settings checks. Every method swallows JSONException,
 * and reportString, reportNonEmpty and reportStatus also swallow any other Exception.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter {

    public static void reportBoolean(boolean value) {
        try {
            JSONObject jsonObject = new JSONObject();
            String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            jsonObject.put(s, value);
            AnalyticsHelper.reportProfile(jsonObject, false);
        } catch (JSONException unused) {
        }
    }

    public static void reportString(String value) {
        try {
            JSONObject jsonObject = new JSONObject();
            // With org.json, putting a null value removes the key, so a null string still reaches
            // reportProfile as an empty object.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            AnalyticsHelper.reportProfile(jsonObject, false);
        } catch (Exception unused) {
        }
    }

    public static void reportNonEmpty(String value) {
        // TextUtils.isEmpty treats null and "" alike, so both skip reporting entirely, unlike
        // reportString.
        if (!TextUtils.isEmpty(value)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                AnalyticsHelper.reportProfile(jsonObject, false);
            } catch (Exception unused) {
            }
        }
    }

    public static void reportStatus() {
        try {
            String value;
            // The first match wins: a compromised device takes priority over the settings check,
            // and the third value is used only when both checks are false.
            if (RiskDetector.isDeviceCompromised(AppHelper.getContext())) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (SettingsManager.getInstance().isEnabledAndNotOverridden()) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            AnalyticsHelper.reportProfile(jsonObject, false);
            return;
        } catch (Exception unused) {
            return;
        }
    }

    public static void reportMessage(String nowStatus) {
        try {
            JSONObject jSONObject = new JSONObject();
            // Only JSONException is caught, so a runtime exception from reportProfile reaches the
            // caller, as in reportBoolean.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nowStatus);
            AnalyticsHelper.reportProfile(jSONObject, false);
        } catch (JSONException unused) {
        }
    }
}
