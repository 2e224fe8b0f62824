/*
 * Keeps a singleton map of AdSourceIDConfig entries keyed by string and filled from AdCacheStore.
 * init or initDefault must run before getInstance, which otherwise throws IllegalStateException,
 * and reset clears the map and reloads it.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {
    private static AdSourceConfigManager instance;
    public static final String TAG =StringDecoder.decode(new byte[]{},new byte[]{});
    private Map<String, AdSourceIDConfig> configs;

    private AdSourceConfigManager() {
        configs = new HashMap<>();
    }

    public static AdSourceConfigManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return instance;
    }

    @Deprecated
    public static void init(Context appContext) {
        // The instance is created once, but the map is reloaded from the cache on every call, and
        // the context argument is not used.
        if (instance == null) {
            instance = new AdSourceConfigManager();
        }
        instance.configs = AdCacheStore.loadAdSourceIdConfigs();
        Logger.debug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + instance.configs.toString());
    }

    public static void reset() {
        if (instance != null) {
            instance.configs.clear();
        }
        initDefault();
    }


    public static void initDefault() {
        init(null);
    }

    public Map<String, AdSourceIDConfig> getConfigs() {
        // When the map is null, a new empty map is returned, so anything added to it is not kept.
        return configs != null ? configs : new HashMap<String, AdSourceIDConfig>();
    }

    public AdSourceIDConfig getConfig(String token) {
        // Returns null both for an absent key and for a key mapped to null.
        if (configs == null || !configs.containsKey(token)) {
            return null;
        }
        return configs.get(token);
    }


}
