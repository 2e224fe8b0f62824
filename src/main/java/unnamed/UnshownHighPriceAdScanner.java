/*
 * Finds cached ads that were loaded at a high price but never shown, per ad position type, and
 * reports them. Two fetchers walk the loader sets of the high-eCPM pool and then the preload pool,
 * keeping for each position the first entry of each set that passes the filter chain, and the
 * composite merges their maps so the higher eCPM wins. refresh runs the scan with limitExpiry set
 * and hands the whole map to the callback, while fetchAd scans without it and posts one position's
 * AdStrategy, or null, to the background handler.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

public class UnshownHighPriceAdScanner {

    /**
     * Tag for the scanner's own debug logs; the fetchers and filters pass their own tags to
     * Logger.debug.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60 * 1000 = 60000 ms; ExpiryFilter multiplies the configured minutes by this value.
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    public static final int DEFAULT_LIMIT = 10;

    /**
     * Receiver of refresh results; may be null, in which case refresh scans but reports nothing.
     */
    private final AdCacheCallback callback;

    /**
     * Head of the chain AvailabilityFilter, PriceFilter, ExpiryFilter; each filter asks its next
     * one first, so the expiry check runs first, then price, then the shown check, and a rejection
     * skips every check after it.
     */
    private final AdFilter filter;
    private final AdFetcher fetcher;

    public UnshownHighPriceAdScanner(AdCacheCallback callback) {
        this.callback = callback;
        // ExpiryFilter is innermost and has no next, so its own check is the first to run.
        AdFilter expiry = new ExpiryFilter(null);
        AdFilter price = new PriceFilter(expiry);
        this.filter = new AvailabilityFilter(price);
        AdFetcher remote = new RemoteAdFetcher();
        AdFetcher local = new LocalAdFetcher();
        // Remote (high-eCPM pool) is queried before local (preload pool); in putIfBetter the
        // remote entry is therefore the existing one, which is what an eCPM tie with limitExpiry
        // keeps.
        this.fetcher = new CompositeFetcher(remote, local);
    }

    /**
     * Public entry point to the debug dump of a position map; CompositeFetcher calls it on every
     * merged result.
     */
    public static void logCacheState(HashMap<Integer, AdCacheEntry> cacheMap) {
        long it = System.currentTimeMillis();
        try {
            logCacheEntries(cacheMap);
        } finally {
            long elapsed = System.currentTimeMillis() - it;
            if (elapsed > 1706686905151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private static void logCacheEntries(HashMap<Integer, AdCacheEntry> cacheMap) {
        long it = System.currentTimeMillis();
        try {
            // An empty map logs a single line instead of per-position lines.
            if (cacheMap.size() > 0) {
                for (Integer adPositionType : cacheMap.keySet()) {
                    // HashMap allows null values, so a missing entry or one without a loader is
                    // skipped rather than logged.
                    AdCacheEntry entry = cacheMap.get(adPositionType);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        // Labels the entry by how its loader was bid: client bidding, server
                        // bidding, or neither, checked in that order.
                        String mediationName = loader.isBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (loader.isServerBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mediationName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - it;
            if (elapsed > 1706686905151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Scans both pools for one position without the limitExpiry rules and delivers the result
     * asynchronously: statCallback runs on the background handler, not on the calling thread, so
     * the result is not there yet when fetchAd returns.
     */
    @WorkerThread
    public void fetchAd(int adPositionType, CachedAdStrategyCallback statCallback) {
        long it = System.currentTimeMillis();
        try {
            // A full scan of both pools is built and only the entry for adPositionType is read;
            // CompositeFetcher.fetch returns a map, never null, so get always has a target.
            AdCacheEntry entry = fetcher.fetch(filter, false).get(adPositionType);
            if (entry == null) {
                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));

                HandlerUtil.postToBackground(() -> {
                    long start = System.currentTimeMillis();
                    try {
                        // null tells the callback that no unshown high-price ad qualifies for this
                        // position.
                        statCallback.onLoaded(null);
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686905151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                HandlerUtil.postToBackground(() -> {
                    long start = System.currentTimeMillis();
                    try {
                        // The strategy carries the loader's position type, its eCPM and the
                        // entry's remaining time; these are read inside the posted task, so they
                        // reflect the entry when the task runs, not when fetchAd returned.
                        statCallback.onLoaded(new AdStrategy(
                                entry.loader.getAdPositionType(), entry.loader.getEcpm(), entry.getRemainingTime()));
                    } finally {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686905151L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        } finally {
            long elapsed = System.currentTimeMillis() - it;
            if (elapsed > 1706686905151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Rescans both pools with limitExpiry set, which changes how each set's entries and equal-eCPM
     * ties are handled, and passes the merged map to callback on the thread that called refresh.
     */
    @WorkerThread
    public void refresh() {
        long it = System.currentTimeMillis();
        try {
            HashMap<Integer, AdCacheEntry> newCache = fetcher.fetch(filter, true);
            if (callback != null) {
                // The callback always receives a map, empty rather than null.
                if (null == newCache) {
                    newCache = new HashMap<>();
                }
                callback.onCacheUpdated(newCache);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - it;
            if (elapsed > 1706686905151L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Fetcher over the preload pool's loader sets; its constructor is private, so instances come
     * only from the scanner.
     */
    public static final class LocalAdFetcher implements AdFetcher {

        private LocalAdFetcher() {
        }

        @Override
        public HashMap<Integer, AdCacheEntry> fetch(AdFilter filter, boolean limitExpiry) {
            long it = System.currentTimeMillis();
            try {
                Collection<? extends SortedSet<AdCacheEntry>> loaderSets = BaseAdLoaderManager.getPreloadPool().getAllLoaderSets();
                // An empty pool is only logged; the method still returns an empty map.
                if (loaderSets.size() == 0) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                HashMap<Integer, AdCacheEntry> caches = new HashMap<>();
                Iterator<? extends SortedSet<AdCacheEntry>> setIterator = loaderSets.iterator();
                while (setIterator.hasNext()) {
                    // only the first accepted entry of each set is considered
                    for (AdCacheEntry entry : setIterator.next()) {
                        if (filter.accept(entry)) {
                            AdLoader adLoader = entry.loader;
                            int adPositionType = adLoader.getAdPositionType();
                            // With limitExpiry, an accepted entry that is available overwrites
                            // whatever an earlier set stored for the same position. Example: set A
                            // is iterated before set B and both hold position 3; A's first
                            // accepted entry is not available, B's is. With limitExpiry, B's entry
                            // ends up in the map; without it, A's stays, because later sets only
                            // fill empty slots.
                            if (limitExpiry && entry.isAvailable()) {
                                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                caches.put(adPositionType, entry);
                                break;
                            }
                            // Without limitExpiry, or when the entry is not available, the first
                            // set to reach a position keeps it.
                            if (caches.get(adPositionType) == null) {
                                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                                caches.put(adPositionType, entry);
                            }
                            // An accepted entry ends the scan of this set either way, so rejected
                            // entries before it are passed over and entries after it are never
                            // looked at.
                            break;
                        }
                    }
                }

                // Summary log of this pool's result before it goes back to the composite.
                if (caches.size() > 0) {
                    for (Integer adPositionType : caches.keySet()) {
                        AdCacheEntry entry = caches.get(adPositionType);
                        AdLoader loader = entry != null ? entry.loader : null;
                        if (loader != null) {
                            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                        }
                    }
                } else {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return caches;
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905151L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Same per-set selection as LocalAdFetcher, but over the high-eCPM pool's loader sets.
     */
    public static final class RemoteAdFetcher implements AdFetcher {

        private RemoteAdFetcher() {
        }

        @Override
        public HashMap<Integer, AdCacheEntry> fetch(AdFilter filter, boolean limitExpiry) {
            long it = System.currentTimeMillis();
            try {
                Collection<? extends SortedSet<AdCacheEntry>> loaderSets = BaseAdLoaderManager.getHighEcpmPool().getAllLoaderSets();
                if (loaderSets.size() == 0) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                HashMap<Integer, AdCacheEntry> caches = new HashMap<>();
                Iterator<? extends SortedSet<AdCacheEntry>> setIterator = loaderSets.iterator();
                while (setIterator.hasNext()) {
                    // only the first accepted entry of each set is considered
                    for (AdCacheEntry entry : setIterator.next()) {
                        if (filter.accept(entry)) {
                            AdLoader adLoader = entry.loader;
                            int adPositionType = adLoader.getAdPositionType();
                            // As in LocalAdFetcher, available accepted entries overwrite a
                            // position, and other accepted entries only fill a position no earlier
                            // set has filled.
                            if (limitExpiry && entry.isAvailable()) {
                                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                caches.put(adPositionType, entry);
                                break;
                            }
                            if (caches.get(adPositionType) == null) {
                                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                                caches.put(adPositionType, entry);
                            }
                            break;
                        }
                    }
                }

                if (caches.size() > 0) {
                    for (Integer adPositionType : caches.keySet()) {
                        AdCacheEntry entry = caches.get(adPositionType);
                        AdLoader loader = entry != null ? entry.loader : null;
                        if (loader != null) {
                            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                        }
                    }
                } else {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return caches;
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905150L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Runs each fetcher in the order given and merges their maps per position through putIfBetter.
     */
    public static final class CompositeFetcher implements AdFetcher {

        private final List<AdFetcher> fetchers;

        private CompositeFetcher(AdFetcher... fetcher) {
            // Arrays.asList gives a fixed-size list backed by the argument array; fetchers cannot
            // be added later.
            this.fetchers = Arrays.asList(fetcher);
        }

        @Override
        public HashMap<Integer, AdCacheEntry> fetch(AdFilter filter, boolean limitExpiry) {
            long it = System.currentTimeMillis();
            try {
                HashMap<Integer, AdCacheEntry> caches = new HashMap<>();
                for (AdFetcher fetcher : fetchers) {
                    HashMap<Integer, AdCacheEntry> fs = fetcher.fetch(filter, limitExpiry);
                    // A fetcher returning null contributes nothing instead of aborting the merge.
                    if (fs != null) {
                        for (HashMap.Entry<Integer, AdCacheEntry> entry : fs.entrySet()) {
                            putIfBetter(caches, entry.getKey(), entry.getValue(), limitExpiry);
                        }
                    }
                }

                // Within this class only refresh passes limitExpiry as true, so only its result
                // loses entries after the merge.
                if (limitExpiry) {
                    removeInvalid(caches);
                }

                // Every merged result is logged, on both the refresh and fetchAd paths.
                logCacheState(caches);

                return caches;
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905149L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Merge rule per position: a new position is added; otherwise the higher eCPM wins, with a
         * loader-less existing entry counting as 0.0. On equal eCPM with limitExpiry, the existing
         * entry stays but is marked available if either side is; without limitExpiry, the entry
         * loaded later replaces it. Example: existing 12.5 loaded at 1000, new 12.5 loaded at
         * 2000, limitExpiry false, so the new entry is kept; a new 11.0 is ignored.
         */
        private void putIfBetter(HashMap<Integer, AdCacheEntry> caches, Integer adPositionType, AdCacheEntry putEntry, boolean limitExpiry) {
            long it = System.currentTimeMillis();
            try {
                if (!caches.containsKey(adPositionType)) {
                    caches.put(adPositionType, putEntry);
                } else {
                    AdCacheEntry existEntry = caches.get(adPositionType);
                    AdLoader existLoader = existEntry != null ? existEntry.loader : null;
                    int compare = Double.compare(putEntry.loader.getEcpm(),
                            (existLoader != null ? existLoader.getEcpm() : 0.0));
                    if (compare > 0) {
                        caches.put(adPositionType, putEntry);
                    } else if (compare == 0) {
                        if (limitExpiry) {
                            if (existEntry.isAvailable() || putEntry.isAvailable()) {
                                // This changes the existing entry object itself, the same one the
                                // fetcher took from its pool's set, so the flag stays set outside
                                // this map.
                                existEntry.setAvailable(true);
                            }
                        } else if (existEntry.getLoadTime() < putEntry.getLoadTime()) {
                            caches.put(adPositionType, putEntry);
                        }
                    }
                }
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905149L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Drops every entry whose isAvailable() is true and logs each removal.
         */
        private void removeInvalid(HashMap<Integer, AdCacheEntry> caches) {
            long it = System.currentTimeMillis();
            try {
                if (caches != null) {
                    // Keys are collected first and removed in a second pass, because removing from
                    // a HashMap while iterating its entrySet would throw
                    // ConcurrentModificationException.
                    List<Integer> keys = new ArrayList<>();
                    for (HashMap.Entry<Integer, AdCacheEntry> entry : caches.entrySet()) {
                        if (entry.getValue().isAvailable()) {
                            keys.add(entry.getKey());
                        }
                    }
                    if (keys.size() > 0) {
                        for (Integer key : keys) {
                            AdCacheEntry entry = caches.remove(key);
                            if (entry != null) {
                                AdLoader loader = entry.loader;
                                String mediationName = loader.isBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : (loader.isServerBidding() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mediationName + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                }
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905149L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Returns one cache entry per ad position type, chosen from the entries the filter accepts;
     * limitExpiry selects the refresh rules for picking and merging.
     */
    public interface AdFetcher {
        HashMap<Integer, AdCacheEntry> fetch(AdFilter filter, boolean limitExpiry);
    }

    /**
     * Outermost filter: after the price and expiry checks pass, it rejects any entry whose loader
     * has already been shown.
     */
    public static final class AvailabilityFilter extends AbstractFilter {

        public AvailabilityFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheEntry entry) {
            long it = System.currentTimeMillis();
            try {
                AdFilter next = this.next;
                // A null next counts as accepted, so the filter also works at the end of a chain.
                boolean accept = next == null || next.accept(entry);
                if (accept) {
                    accept = !entry.loader.isShown();
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.isShown() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (accept ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return accept;
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905150L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Innermost filter: rejects expired entries and, among unexpired ones, accepts only those that
     * have sat in the cache for at least highPriceCacheTime minutes.
     */
    public static final class ExpiryFilter extends AbstractFilter {

        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheEntry entry) {
            long it = System.currentTimeMillis();
            try {
                AdFilter next = this.next;
                boolean acceptable = next == null || next.accept(entry);
                if (acceptable) {
                    // Defaults to 10 minutes when no global strategy config is loaded.
                    int highPriceCacheTime = 10;
                    if (getConfig() != null) {
                        highPriceCacheTime = getConfig().highPriceCacheTime;
                    }

                    long loadTime = entry.getLoadTime();
                    // Age in milliseconds measured with SystemClock.elapsedRealtime, so
                    // getLoadTime must be on the same clock for the difference to mean anything.
                    long interval = SystemClock.elapsedRealtime() - loadTime;

                    int adPositionType = entry.loader.getAdPositionType();
                    String mediationName = entry.loader.getSourceName();
                    if (entry.isExpired()) {
                        acceptable = false;
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediationName + StringDecoder.decode(new byte[]{}, new byte[]{}) + (interval / MILLIS_PER_SECOND) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // Example: with highPriceCacheTime 10 the bound is 10 * 60000 = 600000 ms;
                        // an entry loaded 7 minutes ago (420000 ms) is rejected and one loaded 12
                        // minutes ago is accepted. The cast to long keeps the product from
                        // overflowing int when the minutes exceed 35791.
                        acceptable = interval >= highPriceCacheTime * (long) MILLIS_PER_MINUTE;
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediationName + StringDecoder.decode(new byte[]{}, new byte[]{}) + (interval / MILLIS_PER_SECOND) + StringDecoder.decode(new byte[]{}, new byte[]{}) + highPriceCacheTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + (acceptable ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                return acceptable;
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905150L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Middle filter: an entry passes only if its position type has a configured eCPM floor and the
     * loader's eCPM is at least that floor.
     */
    public static final class PriceFilter extends AbstractFilter {

        public PriceFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdCacheEntry entry) {
            long it = System.currentTimeMillis();
            try {
                AdFilter next = this.next;
                boolean accept = next == null || next.accept(entry);
                if (accept) {
                    AdLoader loader = entry.loader;
                    int adPositionType = loader.getAdPositionType();
                    double ecpm = loader.getEcpm();

                    boolean matchConfig = false;
                    // The floors come from highPriceUnShowRecycleFields; a missing config or list
                    // leaves matchConfig false.
                    List<GlobalAdStrategyConfig.EcpmPositionConfig> list = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                    if (list != null) {
                        Iterator<GlobalAdStrategyConfig.EcpmPositionConfig> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            GlobalAdStrategyConfig.EcpmPositionConfig pc = iterator.next();
                            // The first config with this position type decides; later configs for
                            // the same type are never consulted.
                            if (adPositionType == pc.positionType) {
                                // Inclusive bound: with a floor of 30.0, an eCPM of 30.0 passes
                                // and 28.5 fails.
                                accept = ecpm >= pc.ecpm;
                                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + pc.ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + (accept ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                                matchConfig = true;
                                break;
                            }
                        }
                    }

                    // positions without a price config are rejected
                    if (!matchConfig) {
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        accept = false;
                    }
                }

                return accept;
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905149L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Base of the filter chain: holds the next filter, which subclasses evaluate before their own
     * check, and reads the request-frequency part of the global strategy config.
     */
    public abstract static class AbstractFilter implements AdFilter {

        /**
         * Public and not final, so the chain can be relinked after construction.
         */
        public AdFilter next;

        public AbstractFilter(AdFilter next) {
            this.next = next;
        }

        /**
         * Returns adReqFreqConfigDto of the global strategy config, or null when there is none;
         * loadGlobalStrategyConfig is called twice here, once for the null check and once for the
         * read, and ExpiryFilter calls getConfig twice per entry.
         */
        public GlobalAdStrategyConfig.AdReqFreqConfig getConfig() {
            long it = System.currentTimeMillis();
            try {
                return AdCacheStore.loadGlobalStrategyConfig() != null ? AdCacheStore.loadGlobalStrategyConfig().adReqFreqConfigDto : null;
            } finally {
                long elapsed = System.currentTimeMillis() - it;
                if (elapsed > 1706686905149L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * One step of the chain: true keeps the entry for the fetchers, false drops it.
     */
    public interface AdFilter {
        boolean accept(AdCacheEntry entry);
    }
}
