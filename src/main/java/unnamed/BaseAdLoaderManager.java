/*
 * Caches ad loaders per string key as sorted concurrent sets and decides which cached loader a
 * caller may use. Loaders enter through addLoader3 or putLoaders/mergeLoaders, and fillPool then
 * trims any set that has grown past the configured limit. Read paths first run cleanupLoaders,
 * which drops expired or invalid entries, reports them and may signal a bid loss; they then walk
 * the set in its sort order. When an extra or scene is given, pickBestLoader prefers a source
 * match among loaders of equal priority. Switches come from the AdStrategyConfigManager singleton,
 * and Providers holds one shared instance of each of four pool types.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Abstract base for the pools. A subclass passes a name through the constructor to get its own log
 * tag, and can override the public hooks such as onSlotEmpty.
 */
public abstract class BaseAdLoaderManager {
    /**
     * Maps each key to a ConcurrentSkipListSet of entries, and iteration follows AdCacheEntry's
     * ordering. Entries may be removed during iteration, as the concurrent set allows.
     * removeFromSlot swaps in a new set object for a key, so a set reference held earlier can
     * become stale.
     */
    public final Map<String, ConcurrentSkipListSet<AdCacheEntry>> loaderSetsByKey = new ConcurrentHashMap<>();
    /**
     * Passed as the tag to most Logger calls in this class; the named constructor extends it per
     * instance.
     */
    public String tag = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * While true, fillPool returns at once, so neither addLoader3 nor mergeLoaders trims an
     * oversized set.
     */
    public boolean paused = false;

    public BaseAdLoaderManager() {
    }

    /**
     * Appends a decoded separator and the given name to the base tag, so log lines from different
     * subclasses can be told apart.
     */
    public BaseAdLoaderManager(String name) {
        tag = tag + StringDecoder.decode(new byte[] {}, new byte[] {}) + name;
    }

    /**
     * Answers whether the key has a usable loader matching extra (a source name) or scene (a
     * source id), using the global ad switch to pick the rule.
     */
    public boolean hasLoaderMatch(String placementKey, String extra, String scene) {
        // Most methods share this pattern. They read System.currentTimeMillis before and after the
        // work and print the difference, in milliseconds, with decoded text when it exceeds the
        // fixed threshold. The check only prints and never changes the returned value.
        long startNs = System.currentTimeMillis();
        // adOpened is the inverse of isEnabled, so with the config switch off any non-empty set
        // counts as a match in the plain branch of hasMatchingLoader.
        boolean result = hasMatchingLoader(placementKey, extra, scene, !isEnabled());
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Hands a batch of entries to mergeLoaders with no exclusion set. Invalid entries are
     * therefore merged too, and the caller's set is cleared afterwards.
     */
    public void putLoaders(String placementKey, Set<AdCacheEntry> loaders) {
        long startNs = System.currentTimeMillis();
        mergeLoaders(placementKey, loaders, null);
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Builds a text dump of every key that does not start with the decoded prefix, the complement
     * of dumpPrefixed. Each block is the key, a separator, the set's toString and a blank line.
     */
    public String dumpAll() {
        long startNs = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[] {}, new byte[] {}));
        for (String key : loaderSetsByKey.keySet()) {
            // The prefix test uses the same decoded prefix that dumpPrefixed uses, so between them
            // the two dumps cover each key exactly once.
            if (key.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {})))
                continue;
            // The key came from a live keySet view, so the set can already be gone by the time get
            // runs; the null check skips such a key.
            ConcurrentSkipListSet<AdCacheEntry> set = loaderSetsByKey.get(key);
            if (set != null) {
                sb.append(key);
                sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                sb.append(set.toString());
                // Two newlines end each block so that consecutive sets are separated by an empty
                // line.
                sb.append("\n");
                sb.append("\n");
            }
        }
        String dump = sb.toString();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return dump;
    }

    /**
     * Text dump restricted to keys that start with the decoded prefix, in the same
     * key/separator/set/blank-line format as dumpAll.
     */
    public String dumpPrefixed() {
        long startNs = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[] {}, new byte[] {}));
        for (String key : loaderSetsByKey.keySet()) {
            if (key.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                ConcurrentSkipListSet<AdCacheEntry> set = loaderSetsByKey.get(key);
                if (set != null) {
                    sb.append(key);
                    sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    sb.append(set.toString());
                    sb.append("\n");
                    sb.append("\n");
                }
            }
        }
        String dump = sb.toString();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return dump;
    }

    /**
     * Hook run by cleanupLoaders and pollBestLoader when their removals leave a set empty. It
     * receives the ad position type of the last entry they visited. Here it only performs the
     * timing check, so all behaviour comes from overrides.
     */
    public void onSlotEmpty(int adStyle) {
        long startNs = System.currentTimeMillis();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Static pass-through to the shared request-tag pool held by Providers; repeated calls return
     * the same instance.
     */
    public static IRequestTagAdLoaderPool getRequestTagPool() {
        long startNs = System.currentTimeMillis();
        IRequestTagAdLoaderPool result = Providers.getRequestTagPool();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905323L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Static pass-through to the shared high-eCPM pool in Providers.
     */
    public static IHighEcpmAdLoaderPool getHighEcpmPool() {
        long startNs = System.currentTimeMillis();
        IHighEcpmAdLoaderPool result = Providers.getHighEcpmPool();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905323L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Static pass-through to the shared preload pool in Providers.
     */
    public static IPreloadAdLoaderPool getPreloadPool() {
        long startNs = System.currentTimeMillis();
        IPreloadAdLoaderPool result = Providers.getPreloadPool();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905323L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Static pass-through to the shared backup pool in Providers.
     */
    public static IBackupAdLoaderPool getBackupPool() {
        long startNs = System.currentTimeMillis();
        IBackupAdLoaderPool result = Providers.getBackupPool();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Builds a new, unshared high-eCPM pool on each call. Its name is the decoded prefix followed
     * by name, so its tag differs from the shared instance's.
     */
    public static IHighEcpmAdLoaderPool createHighEcpmPool(String name) {
        long startNs = System.currentTimeMillis();
        HighEcpmAdLoaderPool result = new HighEcpmAdLoaderPool(StringDecoder.decode(new byte[] {}, new byte[] {}) + name);
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Builds a new request-tag pool on each call, passing the name unprefixed together with a true
     * flag to its two-argument constructor.
     */
    public static IRequestTagAdLoaderPool createRequestTagPool(String name) {
        long startNs = System.currentTimeMillis();
        RequestTagAdLoaderPool result = new RequestTagAdLoaderPool(name, true);
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Builds a new, unshared backup pool whose name is the decoded prefix plus name.
     */
    public static IBackupAdLoaderPool createBackupPool(String name) {
        long startNs = System.currentTimeMillis();
        BackupAdLoaderPool result = new BackupAdLoaderPool(StringDecoder.decode(new byte[] {}, new byte[] {}) + name);
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Core availability test shared by hasLoaderMatch, hasAvailable and hasLoader. Side effect: it
     * runs cleanupLoaders on the key's set, so expired and invalid entries are removed and
     * reported even by a mere query. It returns true on the first qualifying entry.
     */
    public boolean hasMatchingLoader(String placementKey, String extra, String scene, boolean adOpened) {
        long startNs = System.currentTimeMillis();
        // A null key returns false before the map is touched; ConcurrentHashMap rejects null keys
        // in containsKey and get.
        if (placementKey == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (loaderSetsByKey.containsKey(placementKey)) {
            ConcurrentSkipListSet<AdCacheEntry> set = loaderSetsByKey.get(placementKey);
            // Cleanup runs before the check so that expired or invalid entries cannot make the key
            // look available.
            if (set != null && !set.isEmpty()) {
                cleanupLoaders(set);
            }
            // Emptiness is tested again because cleanupLoaders may have removed every entry.
            if (set != null && !set.isEmpty()) {
                // Source-matching mode applies only when the key has the decoded prefix and the
                // config blocks this extra. Otherwise any entry of the set may satisfy the query.
                if (placementKey.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        && AdStrategyConfigManager.getInstance().isBlocked(extra)) {
                    for (AdCacheEntry entry : set) {
                        AdLoader loader = entry.loader;
                        // An entry matches when its non-empty source name equals extra, or its
                        // non-empty source id equals scene. With extra and scene both null nothing
                        // can match, because no non-empty string equals null.
                        boolean matches = !TextUtils.isEmpty(loader.getSourceName()) && loader.getSourceName().equals(extra)
                                || !TextUtils.isEmpty(loader.getSourceId()) && loader.getSourceId().equals(scene);
                        // Reads as (!adOpened && idle) || !matches. A non-matching entry is always
                        // skipped, and a matching but idle one is skipped unless adOpened is true.
                        if (!adOpened && isIdle(loader) || !matches) {
                            continue;
                        }
                        long costNs = System.currentTimeMillis() - startNs;
                        if (costNs > 1706686905324L) {
                            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return true;
                    }
                } else {
                    // With adOpened true, any non-empty set after cleanup counts as available,
                    // whether or not its loaders have finished loading.
                    if (adOpened) {
                        long costNs = System.currentTimeMillis() - startNs;
                        if (costNs > 1706686905324L) {
                            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return true;
                    }
                    // Otherwise at least one entry must report isLoaded. Loaders still loading, or
                    // served from cache but not loaded, do not count.
                    for (AdCacheEntry entry : set) {
                        if (entry.loader.isLoaded()) {
                            long costNs = System.currentTimeMillis() - startNs;
                            if (costNs > 1706686905324L) {
                                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Availability check by key alone. extra and scene are null, so only the plain branch of
     * hasMatchingLoader can succeed, and adOpened again comes from the global switch.
     */
    public boolean hasAvailable(String placementKey) {
        long startNs = System.currentTimeMillis();
        boolean result = hasMatchingLoader(placementKey, null, null, !isEnabled());
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Like hasAvailable, but the caller chooses adOpened directly instead of deriving it from
     * isEnabled.
     */
    public boolean hasLoader(String placementKey, boolean adOpened) {
        long startNs = System.currentTimeMillis();
        boolean result = hasMatchingLoader(placementKey, null, null, adOpened);
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Reads the global ad switch from the config singleton on every call, so changes there take
     * effect on the next query without restarting anything.
     */
    public boolean isEnabled() {
        long startNs = System.currentTimeMillis();
        boolean enabled = AdStrategyConfigManager.getInstance().isAdOpen();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return enabled;
    }

    /**
     * Returns the map's live values view rather than a snapshot. Later additions, removals and set
     * swaps for a key show through it.
     */
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long startNs = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<AdCacheEntry>> sets = loaderSetsByKey.values();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return sets;
    }

    /**
     * Empties the set for slotId but keeps the key. containsKey stays true afterwards, and a later
     * addLoader3 reuses the same set object.
     */
    public void clearSlot(String slotId) {
        long startNs = System.currentTimeMillis();
        // A null id returns at once, since the concurrent map would reject it as a key.
        if (slotId == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + slotId
                + StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (loaderSetsByKey.containsKey(slotId)) {
            ConcurrentSkipListSet<AdCacheEntry> loaders = loaderSetsByKey.get(slotId);
            if (loaders != null) {
                // Only the contents are dropped; the set object and its mapping stay in place, so
                // other holders of the reference see it empty.
                loaders.clear();
                if (AppSdk.isDebug()) {
                    Logger.info(tag,
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + slotId + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + loaders.toString());
                }
            }
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Finds a loader bound to the session key extra and compatible with type, without cleaning the
     * set and without removing the loader. The caller still owns removal through removeLoader.
     */
    public AdLoader pollLoader(String placementId, String extra, int type) {
        long startNs = System.currentTimeMillis();
        // A null extra cannot equal any sessionKey in the loop below, so the method returns null
        // at once.
        if (extra == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        if (!loaderSetsByKey.containsKey(placementId)) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdCacheEntry> set = loaderSetsByKey.get(placementId);
        if (set == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        for (AdCacheEntry entry : set) {
            // Expired entries are skipped but left in place; this path does not run
            // cleanupLoaders.
            if (!entry.isExpired()) {
                AdLoader loader = entry.loader;
                // The first entry in set order that is valid, carries this exact session key and
                // passes isLoaderUsable for the requested type wins.
                if (loader != null && !loader.isInvalid() && extra.equals(loader.sessionKey)
                        && isLoaderUsable(loader, type)) {
                    long costNs = System.currentTimeMillis() - startNs;
                    if (costNs > 1706686905324L) {
                        System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return loader;
                }
            }
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    /**
     * Describes a slot as a decoded header, the slot id, then each loader's position id followed
     * by a separator. pingOnsiteEvent stores this string as a strategy tag.
     */
    public String describeSlot(String slotId) {
        long startNs = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // slotId must be non-null because ConcurrentHashMap.get rejects null keys. An unknown id
        // yields only the header text.
        ConcurrentSkipListSet<AdCacheEntry> loaders = loaderSetsByKey.get(slotId);
        if (loaders != null) {
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(slotId);
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            for (AdCacheEntry entry : loaders) {
                sb.append(entry.loader.getPositionId());
                sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        String dump = sb.toString();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return dump;
    }

    /**
     * Counts a key's usable loaders after running cleanupLoaders on its set. Returns 0 for a null
     * or unknown key.
     */
    public int countLoaders(String placementKey, boolean adOpened) {
        long startNs = System.currentTimeMillis();
        if (placementKey == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return 0;
        }
        if (loaderSetsByKey.containsKey(placementKey)) {
            ConcurrentSkipListSet<AdCacheEntry> set = loaderSetsByKey.get(placementKey);
            if (set != null && !set.isEmpty()) {
                // The count is taken after cleanup, so expired and invalid entries never
                // contribute to it.
                cleanupLoaders(set);
            }
            List<AdCacheEntry> validEntries = new ArrayList<>();
            if (set != null) {
                for (AdCacheEntry entry : set) {
                    AdLoader loader = entry.loader;
                    if (loader == null)
                        continue;
                    // With adOpened true every entry with a non-null loader counts. Otherwise idle
                    // loaders, meaning not loaded and not from cache, are left out.
                    if (adOpened) {
                        validEntries.add(entry);
                        continue;
                    }
                    if (isIdle(loader))
                        continue;
                    validEntries.add(entry);
                }
            }
            // Example: the set holds three entries after cleanup, one loaded, one from cache and
            // one idle. The count is 3 with adOpened and 2 without it.
            int count = validEntries.size();
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return count;
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return 0;
    }

    /**
     * Cleans the key's set, then reports whether any remaining loader is loaded. Collecting into a
     * list and testing non-emptiness is equivalent to an any-match.
     */
    private boolean hasReadyLoader(String placementKey) {
        long startNs = System.currentTimeMillis();
        if (placementKey == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return false;
        }
        if (loaderSetsByKey.containsKey(placementKey)) {
            ConcurrentSkipListSet<AdCacheEntry> set = loaderSetsByKey.get(placementKey);
            if (set != null && !set.isEmpty()) {
                cleanupLoaders(set);
            }
            List<AdCacheEntry> readyEntries = new ArrayList<>();
            if (set != null) {
                for (AdCacheEntry entry : set) {
                    AdLoader loader = entry.loader;
                    if (loader != null && loader.isLoaded()) {
                        readyEntries.add(entry);
                    }
                }
            }
            boolean ready = !readyEntries.isEmpty();
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return ready;
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return false;
    }

    /**
     * Adds one loader to the set for placementId. The loader must be loaded and not invalid. The
     * slot controller's mode decides whether the loader becomes preload or backup and whether the
     * set is trimmed, and set positions are renumbered afterwards.
     */
    public void addLoader3(String placementId, AdLoader loader) {
        long startNs = System.currentTimeMillis();
        // A null loader returns without any change or logging.
        if (loader == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // A loader that has not finished loading is rejected; only loaded loaders ever enter the
        // set through this path.
        if (!loader.isLoaded()) {
            if (AppSdk.isDebug()) {
                String slotName = loader.getSlotController() != null ? loader.getSlotController().getUnitId() : "";
                Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {})
                        + placementId + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getPositionId()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + slotName + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Invalid loaders are rejected as well, with a separate debug message.
        if (loader.isInvalid()) {
            if (AppSdk.isDebug()) {
                String slotName = loader.getSlotController() != null ? loader.getSlotController().getUnitId() : "";
                Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {})
                        + placementId + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getPositionId()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + slotName
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        AdSlotController slot = loader.getSlotController();
        // Trimming through fillPool is on by default and is switched off for shared and blocked
        // slots.
        boolean needFill = true;
        if (slot != null) {
            // Checks run in order, so a slot in preload or auto-load mode never reaches the shared
            // or blocked branches. Preload or auto-load marks the loader as preload; shared marks
            // it as backup; blocked clears backup. The last two also skip trimming.
            if (slot.isPreloadMode() || slot.isAutoLoadMode()) {
                loader.setPreload(true);
            } else if (slot.isSharedMode()) {
                loader.backup = true;
                needFill = false;
            } else if (slot.isBlocked()) {
                loader.backup = false;
                needFill = false;
            }
        }
        // resolveLoader may return a different loader than the one checked above. The resolved
        // loader is stored, while the original still serves as fillPool's sample and for the
        // backup-loader test.
        AdLoader expandedLoader = loader.resolveLoader();
        ConcurrentSkipListSet<AdCacheEntry> set;
        // ConcurrentHashMap never stores null values, so get returns null here only if the key was
        // removed after containsKey. In that case a fresh set is built and bound by the put below.
        if (loaderSetsByKey.containsKey(placementId)) {
            set = loaderSetsByKey.get(placementId);
            if (set == null) {
                set = new ConcurrentSkipListSet<>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            loaderSetsByKey.put(placementId, set);
        }
        // createNow stamps the entry with the current load time. add has no effect when the set
        // already holds an entry that compares equal under AdCacheEntry's ordering.
        set.add(AdCacheEntry.createNow(expandedLoader));
        if (AppSdk.isDebug()) {
            String slotName = expandedLoader.getSlotController() != null ? expandedLoader.getSlotController().getUnitId() : "";
            Logger.info(tag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + placementId
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + expandedLoader.getPositionId()
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + expandedLoader.getPriority()
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + slotName
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Trims the set when it exceeds the configured limit, using the original loader's slot
        // controller to decide which pending loaders are reserved.
        if (needFill) {
            fillPool(set, loader);
        }
        // Renumbers every loader by set order, starting at 1 when a shared-mode slot's loader has
        // a backup loader and at 0 otherwise. Example: three entries in a shared slot with a
        // backup get indexes 1, 2 and 3.
        updatePositions(set, slot != null && slot.isSharedMode() && loader.getBackupLoader() != null ? 1 : 0);
        // Binds the set to placementId, which matters when a new set was created above; for an
        // existing mapping it re-stores the same object.
        loaderSetsByKey.put(placementId, set);
        if (AppSdk.isDebug()) {
            Logger.info(tag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + placementId
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + set.toString());
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the live set for a key, or null for a null or unknown key. With clean true, expired
     * and invalid entries are removed first.
     */
    public Set<AdCacheEntry> getLoaders(String placementKey, boolean clean) {
        long startNs = System.currentTimeMillis();
        if (placementKey == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        if (!loaderSetsByKey.containsKey(placementKey)) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdCacheEntry> entries = loaderSetsByKey.get(placementKey);
        // Cleanup is skipped for an empty set, so onSlotEmpty is not triggered by a key that was
        // already empty.
        if (clean && entries != null && entries.size() > 0) {
            cleanupLoaders(entries);
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // The returned object is the map's set itself. Changes made by the caller act directly on
        // the pool, and a later removeFromSlot can detach it from the key.
        return entries;
    }

    /**
     * Removes a specific loader from a key's set. It first tries a comparison-based remove and, if
     * that finds nothing, falls back to an identity search that rebuilds the set.
     */
    public void removeLoader(String placementId, AdLoader loader) {
        long startNs = System.currentTimeMillis();
        // The log runs before the null check, so even a call with a null id is logged.
        Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + placementId);
        if (placementId == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (loaderSetsByKey.containsKey(placementId)) {
            ConcurrentSkipListSet<AdCacheEntry> loaders = loaderSetsByKey.get(placementId);
            if (AppSdk.isDebug()) {
                Logger.info(tag,
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + placementId + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + loaders.toString());
            }
            if (!loaders.isEmpty()) {
                // A probe entry is made for the loader because the set removes by entry, not by
                // loader.
                AdCacheEntry entry = AdCacheEntry.createNow(loader);
                // ConcurrentSkipListSet.remove locates the element by comparison. Whether the
                // probe hits the stored entry therefore depends on how AdCacheEntry compares; on a
                // miss the identity search below is used.
                boolean removed = loaders.remove(entry);
                Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + removed);
                if (removed) {
                    Logger.info(tag,
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + placementId
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + loader.getPositionId()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + (loader.getSlotController() == null ? "" : loader.getSlotController().getUnitId())
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    if (AppSdk.isDebug()) {
                        Logger.info(tag,
                                StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + placementId + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + loaders.toString());
                    }
                } else {
                    // Scans a copy for the entry holding this exact loader instance and binds a
                    // new set without it. The local loaders variable still points at the old set
                    // afterwards.
                    removeFromSlot(placementId, loaders, entry);
                    if (AppSdk.isDebug()) {
                        Logger.info(tag,
                                StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + placementId + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + loaderSetsByKey.get(placementId).toString());
                    }
                }
            }
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Purges expired and invalid entries from the given set in place, reporting each one. Expired
     * loaders also go through logLoaderRemoval with the best fallback found under related keys. If
     * the purge empties the set, onSlotEmpty is called. Each entry's loader must be non-null,
     * since its position type is read first.
     */
    public void cleanupLoaders(ConcurrentSkipListSet<AdCacheEntry> loaders) {
        long startNs = System.currentTimeMillis();
        if (loaders == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        boolean modified = false;
        int adStyle = -1;
        for (AdCacheEntry entry : loaders) {
            AdLoader loader = entry.loader;
            // Overwritten for every visited entry, so onSlotEmpty receives the position type of
            // the last entry seen in set order.
            adStyle = loader.getAdPositionType();
            if (entry.isExpired()) {
                // Event type 1 marks an expiry and 2 an invalid loader; the same codes are used in
                // pollBestLoader.
                pingOnsiteEvent(loader, 1);
                // The fallback is looked up before the entry is removed, under the slot
                // controller's related keys, so it may come from a different key's set.
                AdCacheEntry newEntry = findBestFallback(entry);
                boolean removed = loaders.remove(entry);
                Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + loader.getSourceName()
                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + loader.getPositionId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + loader.getPriority()
                                + StringDecoder.decode(new byte[] {}, new byte[] {}) + removed);
                // Reports the expired loader and, when one exists, the fallback's loader. With the
                // ad switch on, an unloaded loader then receives onBidLoss with that fallback.
                logLoaderRemoval(entry.loader, newEntry != null ? newEntry.loader : null);
                modified = true;
                continue;
            }
            // Only reached for non-expired entries, so an entry is never reported under both event
            // types.
            if (loader.isInvalid()) {
                pingOnsiteEvent(loader, 2);
                loaders.remove(entry);
                modified = true;
            }
        }
        // onSlotEmpty fires only when this pass removed something and left the set empty. A set
        // that was already empty does not trigger it.
        if (modified && loaders.size() == 0) {
            onSlotEmpty(adStyle);
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Moves a batch of entries into the set for slot and then trims it. When excluded is non-null,
     * invalid incoming entries are recorded in it and skipped. The input set is cleared at the
     * end, so ownership of its entries passes to the pool.
     */
    public void mergeLoaders(String slot, Set<AdCacheEntry> entries, Set<AdCacheEntry> excluded) {
        long startNs = System.currentTimeMillis();
        Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {})
                + slot + StringDecoder.decode(new byte[] {}, new byte[] {}));
        // An empty or null batch is only logged; no set is created for the key and nothing is
        // trimmed.
        if (entries == null || entries.isEmpty()) {
            Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {})
                    + slot + StringDecoder.decode(new byte[] {}, new byte[] {}));
        } else {
            for (AdCacheEntry entry : entries) {
                // Invalid entries are gathered into excluded only when the caller supplied one;
                // with null, invalid entries are merged like any other.
                if (entry != null && entry.loader.isInvalid() && excluded != null) {
                    excluded.add(entry);
                }
            }
            Logger.info(tag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + slot
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + entries.toString());
            // Creates and binds an empty set when the key has none yet, so the merge always has a
            // target.
            ConcurrentSkipListSet<AdCacheEntry> existing = loaderSetsByKey.get(slot);
            if (existing == null) {
                existing = new ConcurrentSkipListSet<>();
                loaderSetsByKey.put(slot, existing);
            }
            // With no exclusions the whole batch is added at once; otherwise each excluded entry
            // is skipped with a warning that names its position id.
            if (excluded == null || excluded.size() == 0) {
                existing.addAll(entries);
            } else {
                for (AdCacheEntry entry : entries) {
                    if (!excluded.contains(entry)) {
                        existing.add(entry);
                    } else {
                        Logger.warn(tag,
                                StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + slot
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + entry.loader.getPositionId()
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }
            // The first incoming entry's loader serves as fillPool's sample. The batch is known to
            // be non-empty here, so next() has an element.
            fillPool(existing, entries.iterator().next().loader);
            Logger.info(tag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + slot
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + existing.toString());
            // Clears the caller's input set after the merge, so the caller must not expect to
            // reuse those entries.
            entries.clear();
            Logger.info(tag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + slot
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + entries.toString());
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns the best cached loader for the request, or null. After cleanup it walks the set in
     * order, removes expired and invalid entries it meets, skips idle loaders and loaders still
     * inside the impression limit window, and uses pickBestLoader to possibly swap in a
     * same-priority source match. The chosen loader stays in the set.
     */
    public AdLoader pollBestLoader(AdLoadParams params) {
        long startNs = System.currentTimeMillis();
        String slotKey = params.getPlacementId();
        boolean cacheEnabled = params.getCacheEnabled();
        String extra = params.getExtra();
        String scene = params.getScene();
        AdLoader excluded = params.getLoader();
        boolean checkValidity = params.getShowOnLoad();
        boolean autoLoad = params.getAutoLoad();
        // An unknown key returns null without creating a set.
        if (!loaderSetsByKey.containsKey(slotKey)) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdCacheEntry> loaderSet = loaderSetsByKey.get(slotKey);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            // Cleanup runs first; if nothing survives, the method returns null.
            cleanupLoaders(loaderSet);
            if (loaderSet.isEmpty()) {
                long costNs = System.currentTimeMillis() - startNs;
                if (costNs > 1706686905324L) {
                    System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return null;
            }
            // Same source-matching rule as hasMatchingLoader: only for keys with the decoded
            // prefix whose extra is blocked in config.
            boolean matchBySource = slotKey.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))
                    && AdStrategyConfigManager.getInstance().isBlocked(extra);
            Iterator<AdCacheEntry> iter = loaderSet.iterator();
            int adStyle = -1;
            boolean modified = false;
            boolean skippedOwnLoader = false;
            while (iter.hasNext()) {
                AdCacheEntry entry = iter.next();
                AdLoader loader = entry.loader;
                adStyle = loader.getAdPositionType();
                // In source-matching mode, entries whose source name does not equal extra and
                // whose source id does not equal scene are passed over without being touched.
                // Otherwise every entry is examined.
                if (!matchBySource || (!TextUtils.isEmpty(loader.getSourceName()) && loader.getSourceName().equals(extra))
                        || (!TextUtils.isEmpty(loader.getSourceId()) && loader.getSourceId().equals(scene))) {
                    // Expiry is checked again even though cleanup just ran, because entries can
                    // expire or be added in the meantime.
                    boolean expired = entry.isExpired();
                    String slotName = "";
                    if (expired) {
                        if (AppSdk.isDebug()) {
                            if (loader.getSlotController() != null) {
                                slotName = loader.getSlotController().getUnitId();
                            }
                            if (cacheEnabled) {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + slotName
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            } else {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + slotName
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                        // The expired entry is reported with event 1, removed through the iterator
                        // and passed to logLoaderRemoval with no fallback.
                        pingOnsiteEvent(loader, 1);
                        iter.remove();
                        logLoaderRemoval(loader, null);
                    } else {
                        // Valid loaders reach the selection step; invalid ones fall through to the
                        // removal at the end of this branch.
                        if (!loader.isInvalid()) {
                            Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + extra
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + scene);
                            // When auto-load is off and the ad switch is on, an idle loader (not
                            // loaded, not from cache) is skipped but kept, and the walk moves on
                            // to the next entry.
                            if (!autoLoad && isEnabled() && isIdle(loader)) {
                                if (loader.getSlotController() != null) {
                                    slotName = loader.getSlotController().getUnitId();
                                }
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPriority()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + slotName
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                continue;
                            }
                            // pickBestLoader may return a different entry at the same priority
                            // that matches extra or scene; with neither set, this entry's own
                            // loader is used.
                            AdLoader best = pickBestLoader(params, entry, loaderSet).loader;
                            // When showOnLoad is set and the chosen loader is still within its
                            // impression limit window, it is not returned and the walk continues
                            // with the next entry.
                            if (checkValidity && ImpressionLimitTracker.isWithinLimitWindow(best)) {
                                Logger.debug(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + best.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + best.getAdPositionType()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + best.sessionKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                // If the blocked loader is the caller's own (params.getLoader), it
                                // is remembered rather than reported, so it is reported only if
                                // some other loader is finally returned.
                                if (excluded != null && best == excluded) {
                                    skippedOwnLoader = true;
                                    continue;
                                }
                                // Any other loader blocked by the impression limit is reported as
                                // filtered with code 1.
                                AdCoreEventReporter.reportFiltered(best.getStatistics(), 1);
                                continue;
                            }
                            // The caller's loader was skipped earlier and a different loader is
                            // now being returned, so the skipped one is reported as filtered at
                            // this point.
                            if (skippedOwnLoader && best != excluded) {
                                AdCoreEventReporter.reportFiltered(excluded.getStatistics(), 1);
                            }
                            if (AppSdk.isDebug()) {
                                if (cacheEnabled) {
                                    Logger.info(tag,
                                            StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                    + best.getPositionId()
                                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                    + (best.getSlotController() != null ? best.getSlotController().getUnitId() : slotName)
                                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                } else {
                                    Logger.info(tag,
                                            StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                    + best.getPositionId()
                                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                    + (best.getSlotController() != null ? best.getSlotController().getUnitId() : slotName)
                                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                                }
                            }
                            if (AppSdk.isDebug()) {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loaderSet.toString());
                            }
                            // With caching disabled the loader is marked used before being handed
                            // out. With caching enabled it stays unmarked and can be offered
                            // again.
                            if (!cacheEnabled) {
                                best.markUsed();
                            }
                            // The statistics price is set to -1.0 for the returned loader;
                            // getLoaderPair does the same for each loader it collects.
                            best.getStatistics().setPrice(-1.0);
                            long costNs = System.currentTimeMillis() - startNs;
                            if (costNs > 1706686905324L) {
                                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                            // The loader is returned but not removed from the set; removal is left
                            // to removeLoader or to later cleanup.
                            return best;
                        }
                        if (AppSdk.isDebug()) {
                            if (loader.getSlotController() != null) {
                                slotName = loader.getSlotController().getUnitId();
                            }
                            if (cacheEnabled) {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + slotName
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            } else {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + slotName
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                        // Invalid loaders are reported with event 2 and removed through the
                        // iterator.
                        pingOnsiteEvent(loader, 2);
                        iter.remove();
                    }
                    // Reached only after an expired or invalid removal, because each skip path
                    // uses continue. modified therefore means the set actually shrank.
                    modified = true;
                }
            }
            // As in cleanupLoaders, onSlotEmpty runs only if this walk emptied the set, with the
            // position type of the last visited entry.
            if (modified && loaderSet.size() == 0) {
                onSlotEmpty(adStyle);
            }
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Null means no entry qualified: the key had no set, the set emptied, or every entry was
        // skipped.
        return null;
    }

    /**
     * Collects up to two loaders for the request in set order and returns them as an array of
     * length 2 whose slots may be null. With an extra or scene given, pickBestLoader can move a
     * same-priority source match into the pair. Unlike pollBestLoader, expired entries are removed
     * here without a ping event and onSlotEmpty is never called.
     */
    public AdLoader[] getLoaderPair(AdLoadParams params) {
        long startNs = System.currentTimeMillis();
        String slotKey = params.getPlacementId();
        // Here the cache-enabled flag is held in adOpened and decides at the end whether the
        // returned loaders are marked used.
        boolean adOpened = params.getCacheEnabled();
        String adType = params.getExtra();
        String specificLevel = params.getScene();
        AdLoader excluded = params.getLoader();
        boolean checkValidity = params.getShowOnLoad();
        // Returned as is on every early exit, so callers must handle a pair of nulls.
        AdLoader[] loaders = new AdLoader[2];
        if (!loaderSetsByKey.containsKey(slotKey)) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return loaders;
        }
        ConcurrentSkipListSet<AdCacheEntry> loaderSet = loaderSetsByKey.get(slotKey);
        AdCacheEntry lastEntry;
        int found;
        if (loaderSet != null && !loaderSet.isEmpty()) {
            cleanupLoaders(loaderSet);
            if (loaderSet.isEmpty()) {
                long costNs = System.currentTimeMillis() - startNs;
                if (costNs > 1706686905324L) {
                    System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return loaders;
            }
            Iterator<AdCacheEntry> iter = loaderSet.iterator();
            Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}));
            boolean highPriority = slotKey.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))
                    && AdStrategyConfigManager.getInstance().isBlocked(adType);
            int index = 0;
            found = 0;
            lastEntry = null;
            // index counts only collected loaders, so the walk stops after two collections or at
            // the end of the set, however many entries were skipped or removed.
            while (iter.hasNext() && index < 2) {
                Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {}) + index);
                AdCacheEntry entry = iter.next();
                AdLoader loader = entry.loader;
                if (!highPriority || (!TextUtils.isEmpty(loader.getSourceName()) && loader.getSourceName().equals(adType))
                        || (!TextUtils.isEmpty(loader.getSourceId()) && loader.getSourceId().equals(specificLevel))) {
                    // An expired entry is removed and passed to logLoaderRemoval with no fallback;
                    // no event is pinged on this path.
                    if (entry.isExpired()) {
                        if (AppSdk.isDebug()) {
                            if (adOpened) {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + (loader.getSlotController() == null ? "" : loader.getSlotController().getUnitId())
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            } else {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + (loader.getSlotController() == null ? "" : loader.getSlotController().getUnitId())
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                        iter.remove();
                        logLoaderRemoval(loader, null);
                    } else if (loader.isInvalid()) {
                        if (AppSdk.isDebug()) {
                            if (adOpened) {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + (loader.getSlotController() == null ? "" : loader.getSlotController().getUnitId())
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            } else {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + (loader.getSlotController() == null ? "" : loader.getSlotController().getUnitId())
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                        iter.remove();
                    } else if (checkValidity && ImpressionLimitTracker.isWithinLimitWindow(loader)) {
                        Logger.debug(tag,
                                StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + loader.getPositionId()
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + loader.getAdPositionType()
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + loader.sessionKey
                                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        if (excluded != null && loader == excluded) {
                            Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                    StringDecoder.decode(new byte[] {}, new byte[] {})
                                            + loader.getSourceName()
                                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                                            + loader.getPositionId()
                                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        } else {
                            AdCoreEventReporter.reportFiltered(loader.getStatistics(), 1);
                        }
                    } else {
                        if (AppSdk.isDebug()) {
                            if (adOpened) {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + (loader.getSlotController() == null ? "" : loader.getSlotController().getUnitId())
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            } else {
                                Logger.info(tag,
                                        StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + loader.getPositionId()
                                                + StringDecoder.decode(new byte[] {}, new byte[] {})
                                                + (loader.getSlotController() == null ? "" : loader.getSlotController().getUnitId())
                                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        }
                        if (AppSdk.isDebug()) {
                            Logger.info(tag,
                                    StringDecoder.decode(new byte[] {}, new byte[] {}) + slotKey
                                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                                            + loaderSet.toString());
                        }
                        // Each collected loader gets price -1.0, matching pollBestLoader's
                        // handling of the loader it returns.
                        loader.getStatistics().setPrice(-1.0);
                        // found ends as the number collected (0, 1 or 2), and lastEntry as the
                        // last entry collected.
                        found = index + 1;
                        loaders[index] = loader;
                        index = found;
                        lastEntry = entry;
                    }
                }
            }
        } else {
            found = 0;
            lastEntry = null;
        }
        // Reordering applies only when something was collected and an extra or scene is present;
        // pickBestLoader then searches the priority group of the last collected entry.
        if (found > 0 && (!TextUtils.isEmpty(adType) || !TextUtils.isEmpty(specificLevel))) {
            AdLoader loader = pickBestLoader(params, lastEntry, loaderSet).loader;
            // With two collected: if the pick X is neither of them, then equal priorities give [X,
            // br0] and drop br1, while different priorities give [br0, X]. Example: br0 at
            // priority 5, br1 at 3 and X at 3 gives [br0, X]. If X is br0, nothing changes.
            if (found == 2) {
                AdLoader br0 = loaders[0];
                AdLoader br1 = loaders[1];
                if (loader != br0 && loader != br1) {
                    if (br0.getPriority() == br1.getPriority()) {
                        loaders[0] = loader;
                        loaders[1] = br0;
                    } else {
                        loaders[1] = loader;
                    }
                } else if (br0.getPriority() == br1.getPriority() && br1 == loader) {
                    AdLoader bb0 = loaders[0];
                    loaders[0] = loaders[1];
                    loaders[1] = bb0;
                }
            } else {
                // With one collected, slot 0 becomes the pick, which may be that loader itself or
                // a same-priority alternative.
                loaders[0] = loader;
            }
        }
        // When caching is off, every loader in the final pair is marked used, including one
        // swapped in by pickBestLoader.
        if (!adOpened) {
            for (int i = 0; i < 2; i++) {
                if (loaders[i] != null) {
                    loaders[i].markUsed();
                }
            }
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return loaders;
    }

    /**
     * Returns the live set for a key without running cleanup, so expired or invalid entries may
     * still be in it.
     */
    public Set<AdCacheEntry> getLoaderSet(String placementKey) {
        long startNs = System.currentTimeMillis();
        Set<AdCacheEntry> result = getLoaders(placementKey, false);
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Idle means the loader exists but has neither finished loading nor come from cache. A null
     * loader counts as not idle.
     */
    public boolean isIdle(AdLoader loader) {
        long startNs = System.currentTimeMillis();
        boolean idle = loader != null && !loader.isLoaded() && !loader.isFromCache();
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return idle;
    }

    /**
     * Checks that a loader fits the requested type. The two branches are exact complements, so
     * each loader fits exactly one kind of request.
     */
    private boolean isLoaderUsable(AdLoader loader, int type) {
        long startNs = System.currentTimeMillis();
        boolean usable = false;
        // Type 1 accepts only loaders marked preload or backup.
        if (type == 1) {
            if (loader.preload || loader.isBackup()) {
                usable = true;
            }
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return usable;
        }
        // Every other type accepts only loaders that are neither preload nor backup.
        if (!loader.preload && !loader.isBackup()) {
            usable = true;
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return usable;
    }

    /**
     * Writes consecutive indexes to the loaders in set order, starting at position. A null set is
     * ignored.
     */
    private void updatePositions(ConcurrentSkipListSet<AdCacheEntry> loaders, int position) {
        long startNs = System.currentTimeMillis();
        if (loaders == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // Example: starting at 0 with three entries, the loaders get indexes 0, 1 and 2 in
        // iteration order.
        for (AdCacheEntry entry : loaders) {
            entry.loader.setIndex(position);
            position++;
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Reports a lifecycle event for one loader: 1 for expiry and 2 for an invalid loader in this
     * class. When the loader's slot controller has a position tag, the statistics first get a
     * strategy tag describing that tag's own set.
     */
    private void pingOnsiteEvent(AdLoader loader, int eventType) {
        long startNs = System.currentTimeMillis();
        if (loader == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        AdPositionConfig positionConfig = loader.getStatistics();
        // A loader without a slot controller reports a null tag and leaves the statistics'
        // strategy tag as it was.
        String slotStrategyTag = loader.getSlotController() != null ? loader.getSlotController().getPositionTag() : null;
        if (!TextUtils.isEmpty(slotStrategyTag)) {
            // The position tag is used as a map key here, so the strategy tag lists the position
            // ids of whatever set is stored under that tag.
            positionConfig.setStrategyTag(describeSlot(slotStrategyTag));
        }
        // The event carries the statistics object, the raw position tag, the event code and the
        // loader's position id.
        AdCoreEventReporter.reportEvent(positionConfig, slotStrategyTag, eventType, loader.getPositionId());
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Finds a replacement candidate for an expiring entry. It looks at every key equal to the slot
     * controller's pool id, eCPM value or request tag and returns the first entry of the set with
     * the highest eCPM. Returns null when none of those keys holds a non-empty set.
     */
    private AdCacheEntry findBestFallback(AdCacheEntry entry) {
        long startNs = System.currentTimeMillis();
        AdSlotController slot = entry.loader.getSlotController();
        // Without a slot controller all three keys stay empty strings, so only a key equal to the
        // empty string could match.
        String directKey = "";
        String typeKey = slot != null
                ? entry.loader.getSlotController().getPoolId()
                : "";
        String levelKey = entry.loader.getSlotController() != null
                ? entry.loader.getSlotController().getEcpmValue()
                : "";
        if (entry.loader.getSlotController() != null) {
            directKey = entry.loader.getSlotController().getRequestTag();
        }
        AdCacheEntry best = null;
        // first() throws NoSuchElementException if a set empties between the size check and the
        // call. The catch then ends the scan and keeps whatever best was found so far.
        try {
            // Only the first element of each matching set is compared, so the result is the head
            // entry of one set, not a search through all entries.
            for (String key : loaderSetsByKey.keySet()) {
                if (key.equals(typeKey)
                        || key.equals(levelKey)
                        || key.equals(directKey)) {
                    ConcurrentSkipListSet<AdCacheEntry> set = loaderSetsByKey.get(key);
                    if (set == null || set.size() == 0) {
                        continue;
                    }
                    if (best == null) {
                        best = set.first();
                        continue;
                    }
                    // The strict comparison keeps the earlier-found head on a tie. Example: heads
                    // with eCPM 2.5 and 2.5 keep the first, while 2.5 followed by 3.0 switches to
                    // 3.0.
                    if (best.loader.getEcpm() < set.first().loader.getEcpm()) {
                        best = set.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return best;
    }

    /**
     * Trims a set that has grown past the configured limit. Used entries are kept, expired ones
     * are dropped, and pending entries (not loaded, not invalid) are cut to the limit by eCPM
     * unless reserved or still loading. Loaded and invalid entries are kept. Changes apply to the
     * given set in place.
     */
    private void fillPool(ConcurrentSkipListSet<AdCacheEntry> loaders, AdLoader loader) {
        long startNs = System.currentTimeMillis();
        // Trimming is suspended entirely while paused is true.
        if (paused) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (loaders == null || loaders.size() < 1) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // With no sample loader given, the first entry's loader stands in for it; its slot
        // controller decides reservation below.
        if (loader == null) {
            loader = loaders.first().loader;
        }
        AdLoader sample = loader;
        // The same config value serves as both the size trigger and the number of pending entries
        // kept.
        int maxRetry = AdStrategyConfigManager.getInstance().getMaxRetry();
        // Nothing happens at or under the limit. Example: with a limit of 2, a one-used set of 1
        // used plus 4 pending at eCPM 9, 7, 5 and 3 keeps the used entry, 9 and 7. 5 and 3 are
        // removed unless reserved or loading.
        if (loaders.size() > maxRetry) {
            ConcurrentSkipListSet<AdCacheEntry> controllable = new ConcurrentSkipListSet<>();
            Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + maxRetry + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + loaders.size());
            // The head entry captured before any removal supplies the fallback loader passed to
            // logLoaderRemoval.
            AdCacheEntry first = loaders.first();
            List<AdCacheEntry> removable = new ArrayList<>();
            for (AdCacheEntry entry : loaders) {
                AdLoader candidate = entry.loader;
                // Used loaders are always kept, even if expired, because this test comes before
                // the expiry test.
                if (candidate.isUsed()) {
                    controllable.add(entry);
                    continue;
                }
                // Expired, unused entries are removed at once and reported with the head entry's
                // loader as fallback.
                if (entry.isExpired()) {
                    boolean removed = loaders.remove(entry);
                    Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getSourceName()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getPositionId()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getPriority()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + removed
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + Integer.toHexString(entry.hashCode()));
                    logLoaderRemoval(candidate, first.loader);
                    continue;
                }
                // Only pending loaders compete for the limited places; they are ranked by eCPM
                // below.
                if (!candidate.isLoaded()
                        && !candidate.isInvalid()) {
                    removable.add(entry);
                    continue;
                }
                // Loaded or invalid entries that are neither used nor expired are kept regardless
                // of count.
                controllable.add(entry);
            }
            // highest ecpm first; ties keep the newer entry first
            Collections.sort(removable, (a, b) -> {
                long compareStart = System.currentTimeMillis();
                double priceA = a.loader.getEcpm();
                double priceB = b.loader.getEcpm();
                if (priceA > priceB) {
                    long costNs = System.currentTimeMillis() - compareStart;
                    if (costNs > 1706686905324L) {
                        System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return -1;
                } else if (a.loader.getEcpm() < b.loader.getEcpm()) {
                    long costNs = System.currentTimeMillis() - compareStart;
                    if (costNs > 1706686905324L) {
                        System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return 1;
                } else {
                    // Equal eCPM falls through to load time: a larger load-time value sorts first.
                    int result = a.getLoadTime() <= b.getLoadTime() ? 1 : -1;
                    long costNs = System.currentTimeMillis() - compareStart;
                    if (costNs > 1706686905324L) {
                        System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return result;
                }
            });
            Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + removable.size());
            // Cutting happens only when more pending entries exist than the limit; otherwise all
            // of them are kept.
            if (removable.size() > maxRetry) {
                int i = 0;
                for (AdCacheEntry entryToRemove : removable) {
                    i++;
                    // The first maxRetry pending entries in sorted order, meaning the highest
                    // eCPM, keep their place.
                    if (i <= maxRetry) {
                        controllable.add(entryToRemove);
                        continue;
                    }
                    AdLoader candidate = entryToRemove.loader;
                    boolean reservedBySample = sample.getSlotController() != null
                            && sample.getSlotController().isReserved(candidate);
                    boolean reservedByOwner = candidate.getSlotController() != null
                            && candidate.getSlotController().isReserved(candidate);
                    // An entry past the cut survives if either the sample's or its own slot
                    // controller reserves it, or if it is currently loading.
                    if ((reservedBySample || reservedByOwner)
                            || candidate.isLoading()) {
                        controllable.add(entryToRemove);
                        Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                                StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + candidate.getSourceName()
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + candidate.getPositionId()
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + candidate.getPriority()
                                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                                        + Integer.toHexString(entryToRemove.hashCode()));
                        continue;
                    }
                    // Removed entries are reported with the head entry's loader as fallback, which
                    // can lead to onBidLoss when the ad switch is on.
                    boolean removed = loaders.remove(entryToRemove);
                    Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getSourceName()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getPositionId()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getPriority()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + removed
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + Integer.toHexString(entryToRemove.hashCode()));
                    logLoaderRemoval(candidate, first.loader);
                }
            } else {
                // At or under the limit, every pending entry is kept.
                controllable.addAll(removable);
            }
            // The set is rebuilt from the kept entries only when that list is non-empty and
            // differs in size from the set. An empty keep-list never wipes the set.
            if (controllable.size() > 0
                    && controllable.size() != loaders.size()) {
                loaders.clear();
                loaders.addAll(controllable);
            }
            // The debug listing shows each survivor's age as SystemClock.elapsedRealtime minus its
            // load time in whole seconds; for example 65,400 ms gives 65.
            if (AppSdk.isDebug()) {
                for (AdCacheEntry entry : loaders) {
                    AdLoader candidate = entry.loader;
                    Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getSourceName()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getPositionId()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + Integer.toHexString(entry.hashCode())
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + (!candidate.isLoaded())
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + ((SystemClock.elapsedRealtime() - entry.getLoadTime()) / 1000L)
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + candidate.getEcpm());
                }
            }
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Logs the removal of a loader and, when the ad switch is on and the loader never finished
     * loading, notifies it of a bid loss against fallback, which may be null. The loader's ad
     * source must be non-null, since its name is logged on every path.
     */
    private void logLoaderRemoval(AdLoader loader, AdLoader fallback) {
        long startNs = System.currentTimeMillis();
        // With the ad switch off, the removal is only logged and no bid-loss notice is sent.
        if (!AdStrategyConfigManager.getInstance().isAdOpen()) {
            Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + loader.getAdSource().getName()
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + loader.getSourceName() + " " + loader.getPositionId() + " " + loader.getPriority()
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
            Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + loader.getSourceName() + " " + loader.getPositionId()
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Only loaders that never finished loading get the bid-loss notice; loaded ones fall
        // through to the final log line.
        if (loader != null && !loader.isLoaded()) {
            Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + loader.getAdSource().getName()
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + loader.getSourceName() + " " + loader.getPositionId() + " "
                            + loader.getPriority()
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (loader.getSlotController() != null) {
                // onBidLoss is called only when the loader has a slot controller; otherwise a
                // warning is logged instead.
                loader.onBidLoss(fallback);
            } else {
                Logger.warn(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + loader.getAdSource().getName()
                            + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + loader.getSourceName() + " " + loader.getPositionId() + " "
                            + loader.getPriority()
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        // A loaded loader is only logged and is not told it lost.
        Logger.debug(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getAdSource().getName()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getSourceName() + " " + loader.getPositionId() + " "
                        + loader.getPriority()
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Returns whichever loader is non-null; when both exist, the higher eCPM wins and a tie goes
     * to l1.
     */
    private AdLoader pickHigherPrice(AdLoader l1, AdLoader l2) {
        long startNs = System.currentTimeMillis();
        if (l1 == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return l2;
        }
        if (l2 == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return l1;
        }
        AdLoader result = l1.getEcpm() >= l2.getEcpm() ? l1 : l2;
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Removes an entry by loader identity rather than by set comparison, then binds a new set
     * built from the remaining entries to slot. Other holders of the old set keep seeing its
     * previous contents.
     */
    private void removeFromSlot(String slot,
            ConcurrentSkipListSet<AdCacheEntry> loaders, AdCacheEntry entry) {
        long startNs = System.currentTimeMillis();
        if (entry == null) {
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905324L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        Logger.warn(tag,
                StringDecoder.decode(new byte[] {}, new byte[] {}) + entry.loader.getPositionId());
        // Works on a list copy, so the identity search is not affected by the skip-list's
        // comparison rules.
        List<AdCacheEntry> loaderList = new ArrayList<>(loaders);
        AdCacheEntry toRemove = null;
        for (AdCacheEntry e : loaderList) {
            // Compares loader references, so only the exact instance wrapped in the probe entry is
            // removed; at most one entry goes.
            if (e.loader == entry.loader) {
                toRemove = e;
                break;
            }
        }
        if (toRemove != null) {
            loaderList.remove(toRemove);
        }
        // The rebuilt set replaces the mapping even when no match was found, which still yields a
        // new set object with the same contents.
        loaderSetsByKey.put(slot, new ConcurrentSkipListSet<>(loaderList));
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Chooses among the non-expired, valid loaders that share the fallback's priority, preferring
     * a source name equal to extra, then a source id equal to scene, then the smaller load time.
     * Returns fallback unchanged when extra and scene are both empty or when no same-priority
     * alternative qualifies.
     */
    private AdCacheEntry pickBestLoader(AdLoadParams params, AdCacheEntry fallback,
            ConcurrentSkipListSet<AdCacheEntry> loaders) {
        AdCacheEntry best = fallback;
        long startNs = System.currentTimeMillis();
        String slotKey = params.getPlacementId();
        String adType = params.getExtra();
        String specificLevel = params.getScene();
        // This method's adOpened holds the request's auto-load flag and gates the idle skip below,
        // as in pollBestLoader.
        boolean adOpened = params.getAutoLoad();
        boolean checkValidity = params.getShowOnLoad();
        // Without extra or scene there is nothing to match on, so the method simply returns
        // fallback.
        if (!TextUtils.isEmpty(adType) || !TextUtils.isEmpty(specificLevel)) {
            List<AdCacheEntry> candidates = new ArrayList<>();
            // The fallback's priority defines the group searched; entries with any other priority
            // are not considered.
            double targetPriority = fallback.loader.getPriority();
            // the set is ordered, so collecting stops at the first entry with another priority
            for (AdCacheEntry e : loaders) {
                AdLoader l = e.loader;
                // The fallback itself is skipped here and added separately, so it appears once in
                // the candidates.
                if (l == null || e.isExpired() || l.isInvalid() || e == fallback)
                    continue;
                // An idle loader is skipped under the same auto-load and ad-switch condition that
                // pollBestLoader uses, so pickBestLoader never returns an idle alternative in that
                // mode.
                if (!adOpened && isEnabled() && isIdle(l)) {
                    Logger.info(tag,
                            StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + slotKey
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + l.getPositionId()
                                    + StringDecoder.decode(new byte[] {}, new byte[] {})
                                    + (l.getSlotController() == null ? "" : l.getSlotController().getUnitId())
                                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    continue;
                }
                // Loaders inside the impression limit window are not eligible when showOnLoad is
                // set.
                if (checkValidity && ImpressionLimitTracker.isWithinLimitWindow(l))
                    continue;
                // The fallback joins the list only together with the first same-priority
                // alternative, so a non-empty list always has at least two entries.
                if (targetPriority == l.getPriority()) {
                    if (candidates.size() == 0) {
                        candidates.add(fallback);
                    }
                    candidates.add(e);
                    continue;
                }
                // The first eligible entry with a different priority ends the search. Example:
                // with fallback at priority 3 and an eligible priority-5 entry earlier in the set,
                // the loop stops at once, no candidates are collected and fallback is returned.
                break;
            }
            if (candidates.size() > 0) {
                // Ranking: a source-name match beats everything else; among source-name matches,
                // and among source-id matches, and among the rest, the smaller load time comes
                // first. Example: with extra "y", B (source "y", time 50) beats A (source "x",
                // time 100); with no match at all, B still wins on time 50.
                Collections.sort(candidates, (e1, e2) -> {
                    long compareStart = System.currentTimeMillis();
                    boolean p1 = e1.loader.getSourceName().equals(adType);
                    boolean p2 = e2.loader.getSourceName().equals(adType);
                    boolean e3 = (e1.loader.getSourceId() != null) && e1.loader.getSourceId().equals(specificLevel);
                    boolean e4 = (e2.loader.getSourceId() != null) && e2.loader.getSourceId().equals(specificLevel);
                    int result = 1;
                    if (p1 && p2) {
                        if (e1.getLoadTime() < e2.getLoadTime()) {
                            result = -1;
                        }
                        long costNs = System.currentTimeMillis() - compareStart;
                        if (costNs > 1706686905324L) {
                            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return result;
                    }
                    if (p1) {
                        long costNs = System.currentTimeMillis() - compareStart;
                        if (costNs > 1706686905324L) {
                            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return -1;
                    }
                    if (p2) {
                        long costNs = System.currentTimeMillis() - compareStart;
                        if (costNs > 1706686905324L) {
                            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return 1;
                    }
                    if (e3 && e4) {
                        if (e1.getLoadTime() < e2.getLoadTime()) {
                            result = -1;
                        }
                        long costNs = System.currentTimeMillis() - compareStart;
                        if (costNs > 1706686905324L) {
                            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return result;
                    }
                    if (e3) {
                        long costNs = System.currentTimeMillis() - compareStart;
                        if (costNs > 1706686905324L) {
                            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return -1;
                    }
                    if (e4) {
                        long costNs = System.currentTimeMillis() - compareStart;
                        if (costNs > 1706686905324L) {
                            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }
                        return 1;
                    }
                    if (e1.getLoadTime() < e2.getLoadTime()) {
                        result = -1;
                    }
                    long costNs = System.currentTimeMillis() - compareStart;
                    if (costNs > 1706686905324L) {
                        System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return result;
                });
                logLoaders(candidates, slotKey, adType, specificLevel);
                // The head of the sorted list is chosen, and it may be the fallback itself if it
                // ranks first.
                best = candidates.get(0);
                Logger.info(tag, StringDecoder.decode(new byte[] {}, new byte[] {})
                        + slotKey
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + best.loader.getSourceName()
                        + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + best.loader.getPositionId());
            } else {
                // Without same-priority alternatives, only a log line is written and fallback
                // stays the result.
                Logger.info(tag,
                        StringDecoder.decode(new byte[] {}, new byte[] {})
                                + slotKey + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + fallback.loader.getPositionId());
            }
        }
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return best;
    }

    /**
     * Writes one info line listing the slot, extra, scene and, for each ranked candidate in order,
     * its source name, source id, position id, ad source name, eCPM and load time. Each loader's
     * ad source must be non-null.
     */
    private void logLoaders(List<AdCacheEntry> loaders, String slot, String adType,
            String specificLevel) {
        long startNs = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(slot);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(adType);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(specificLevel);
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        new SimpleDateFormat(StringDecoder.decode(new byte[] {}, new byte[] {}), Locale.CHINA);
        for (AdCacheEntry entry : loaders) {
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(entry.loader.getSourceName());
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(entry.loader.getSourceId());
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(entry.loader.getPositionId());
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(entry.loader.getAdSource().getName());
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(entry.loader.getEcpm());
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(entry.getLoadTime());
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
        Logger.info(tag, sb.toString());
        long costNs = System.currentTimeMillis() - startNs;
        if (costNs > 1706686905324L) {
            System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Holds the process-wide pool singletons handed out by the static getters of
     * BaseAdLoaderManager.
     */
    public static class Providers {
        /**
         * All four pools are created eagerly when Providers is first initialised and are never
         * replaced, so every getter call returns the same object.
         */
        private static final IHighEcpmAdLoaderPool highEcpmPool = new HighEcpmAdLoaderPool();

        private static final IRequestTagAdLoaderPool requestTagPool = new RequestTagAdLoaderPool();

        private static final IPreloadAdLoaderPool preloadPool = new PreloadAdLoaderPool();

        private static final IBackupAdLoaderPool backupPool = new BackupAdLoaderPool();

        /**
         * The private constructor keeps Providers from being instantiated; it is used only through
         * its static members.
         */
        private Providers() {
        }

        /**
         * Returns the shared preload pool; the other getters below follow the same pattern for
         * their pool type.
         */
        public static IPreloadAdLoaderPool getPreloadPool() {
            long startNs = System.currentTimeMillis();
            IPreloadAdLoaderPool result = preloadPool;
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905323L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }

        public static IHighEcpmAdLoaderPool getHighEcpmPool() {
            long startNs = System.currentTimeMillis();
            IHighEcpmAdLoaderPool result = highEcpmPool;
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905323L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }

        public static IRequestTagAdLoaderPool getRequestTagPool() {
            long startNs = System.currentTimeMillis();
            IRequestTagAdLoaderPool result = requestTagPool;
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905323L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }

        public static IBackupAdLoaderPool getBackupPool() {
            long startNs = System.currentTimeMillis();
            IBackupAdLoaderPool result = backupPool;
            long costNs = System.currentTimeMillis() - startNs;
            if (costNs > 1706686905323L) {
                System.out.println(costNs + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }
}
