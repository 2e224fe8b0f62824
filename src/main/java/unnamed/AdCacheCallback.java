package unnamed;

import java.util.HashMap;

/** Told which high-priced ads are waiting unshown in the caches, by ad position type. */
public interface AdCacheCallback {
    void onCacheUpdated(HashMap<Integer, AdCacheEntry> cache);
}
