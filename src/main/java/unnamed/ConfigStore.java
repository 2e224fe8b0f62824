/*
 * Stores one JSON string in an MMKV store and reads it back, parsing it into AdDayStats; saving
 * and loading use the same store and entry keys.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStore {
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static void saveJson(String json) {
        MMKV config = StorageProvider.getInstance().getMmkv(cacheKey);
        // If no store is returned, the write is silently dropped.
        if (config != null) {
            config.encode(valueKey, json);
        }
    }

    public static AdDayStats loadConfig() {
        String json = loadJson();
        try {
            return JSON.parseObject(json, AdDayStats.class);
        } catch (Exception exception) {
            return null;
        }
    }

    public static String loadJson() {
        MMKV config = StorageProvider.getInstance().getMmkv(cacheKey);
        if (config != null) {
            // Falls back to an empty string when the entry is absent, the same result as a missing
            // store.
            return config.decodeString(valueKey, "");
        }
        return "";
    }

}
