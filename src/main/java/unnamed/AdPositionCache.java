/*
 * Keeps ad position configurations in one shared, lazily created instance, keyed by position id.
 * Callers obtain it through getInstance, store configs with put and read them back with get. Each
 * method also measures its own run time in a finally block.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class AdPositionCache {

    /**
     * volatile so that the double-checked locking below hands other threads a fully built
     * instance.
     */
    private static volatile AdPositionCache instance;

    public static AdPositionCache getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AdPositionCache.class) {
                    // Checked again under the lock because two threads may both have seen null
                    // before one of them created the instance.
                    if (instance == null) {
                        instance = new AdPositionCache();
                    }
                }
            }
            AdPositionCache adPositionCache = instance;
            return adPositionCache;
        } finally {
            long j2 = currentTimeMillis;
            if (System.currentTimeMillis() - j2 > 1706686905329L) {
                System.out.println((System.currentTimeMillis() - j2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Entries iterate in insertion order, and a put with an existing id replaces that id's config.
     */
    private LinkedTreeMap<String, AdPositionConfig> cache = new LinkedTreeMap<>();

    public void put(String positionId, AdPositionConfig adPositionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.cache.put(positionId, adPositionConfig);
        } finally {
            long j2 = currentTimeMillis;
            if (System.currentTimeMillis() - j2 > 1706686905329L) {
                System.out.println((System.currentTimeMillis() - j2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public AdPositionConfig get(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // A null or empty id returns null without a map lookup, which is the same result as an
            // unknown id.
            if (TextUtils.isEmpty(positionId)) {
                return null;
            }
            AdPositionConfig adPositionConfig = this.cache.get(positionId);
            return adPositionConfig;
        } finally {
            long j3 = currentTimeMillis;
            if (System.currentTimeMillis() - j3 > 1706686905329L) {
                System.out.println((System.currentTimeMillis() - j3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
