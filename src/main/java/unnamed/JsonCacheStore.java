/*
 * Keeps one JSON object as a string in a SharedPrefsHelper store whose name is decoded when each
 * instance is built from the application returned by AppSdk.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCacheStore {

    private final SharedPrefsHelper store = new SharedPrefsHelper(
            AppSdk.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * A missing or empty stored string gives a new empty object. A string that fails to parse has
     * its stack trace printed, and the method then returns null, so callers must check for null.
     */
    public JSONObject loadJson() {
        long t0 = System.currentTimeMillis();
        JSONObject json = null;
        String cached = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (TextUtils.isEmpty(cached)) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(cached);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1706686905498L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    /**
     * Replaces the whole stored string with the new object's text. A null argument throws
     * NullPointerException before anything is written.
     */
    public void saveJson(JSONObject json) {
        long t0 = System.currentTimeMillis();
        store.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString());
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1706686905498L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
