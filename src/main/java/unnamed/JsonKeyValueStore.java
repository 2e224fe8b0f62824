/*
 * Keeps string values in an MMKV store obtained from StorageProvider. Each key is a fixed prefix
 * plus an id read from the incoming JSON object. putCache and removeCache write and delete under
 * that key. getCache reads it back and falls back to the app's first SharedPreferences when the
 * stored value equals the caller's default.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class JsonKeyValueStore {
    /**
     * All three methods share one store name, so they work on the same MMKV instance.
     */
    private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean putCache(JSONObject jSONObject) {
        // optString returns an empty string for a missing key rather than null, so concatenating
        // the id into the key never fails.
        String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String optString2 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = StorageProvider.getInstance().getMmkv(cacheName);
        // When no MMKV instance is available, nothing is stored and false is returned.
        if (mmkv != null) {
            return mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + optString, optString2);
        }
        return false;
    }

    public static void removeCache(JSONObject jSONObject) {
        String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = StorageProvider.getInstance().getMmkv(cacheName);
        if (mmkv != null) {
            mmkv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + optString);
        }
    }

    public static String getCache(JSONObject jSONObject) {
        String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String cached = "";
        String optString2 = jSONObject.optString(defaultKey, "");
        MMKV mmkv = StorageProvider.getInstance().getMmkv(cacheName);
        if (mmkv != null) {
            cached = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + optString, optString2);
        }
        // A result equal to the default means MMKV had no entry or held exactly the default. In
        // that case the same key is looked up in SharedPreferences with the same default, whose
        // result is returned instead.
        if (optString2.equals(cached)) {
            return SharedPrefs.openPrefsFirst(AppHelper.getContext())
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + optString, optString2);
        }
        return cached;
    }
}
