/*
 * Caches ad loaders per slot key on top of BaseAdLoaderManager. Almost every public method hands
 * on to a base-class method and wraps it in the same timing. That timing reads
 * System.currentTimeMillis before and after, and prints the elapsed time to standard output only
 * when it is above a fixed constant. reloadLoader has its own logic: it takes an AdApiBase's
 * loaders for a slot, drops expired and high-priced ones from the candidates, sends the
 * high-priced ones to the preload pool, and merges the result. Some methods call this class's own
 * overrides, so their timings nest.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告Loader内存缓存实现。
 */
public final class RequestTagAdLoaderPool extends BaseAdLoaderManager implements IRequestTagAdLoaderPool {

    public RequestTagAdLoaderPool() {
        // The no-argument constructor keeps the base class's default tag and appends a
        // StringDecoder result to it.
        tag = tag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestTagAdLoaderPool(String tag) {
        super(tag);
    }

    public RequestTagAdLoaderPool(String tag, boolean loadsPaused) {
        super(tag);
        // Sets the inherited paused flag from loadsPaused.
        paused = loadsPaused;
    }

    @Override
    public AdLoader fetchLoader(String adSlot) {
        long time = System.currentTimeMillis();

        // Dispatches to this class's getLoader override with no loader, and with showMode and
        // pauseMode both false.
        AdLoader adLoader = getLoader(adSlot, null, false, false);

        time = System.currentTimeMillis() - time;
        // The elapsed time in milliseconds is compared with a fixed constant and printed only when
        // it is above it; every method below repeats the same check.
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adLoader;

    }

    @Override
    public AdLoader fetchLoader(String adSlot, String posId, int selectPrice) {
        long time = System.currentTimeMillis();

        // The slot, position id and selectPrice go unchanged to the base pollLoader.
        AdLoader adLoader = pollLoader(adSlot, posId, selectPrice);

        time = System.currentTimeMillis() - time;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adLoader;

    }

    @Override
    public void cacheLoader(String adSlot, AdLoader adLoader) {
        long time = System.currentTimeMillis();

        // Dispatches to this class's addLoader override, which calls addLoader3, so this timing
        // encloses another one.
        addLoader(adSlot, adLoader);

        time = System.currentTimeMillis() - time;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reloadLoader(String adSlot, AdApiBase adApi) {
        long time = System.currentTimeMillis();

        // The loaders are read from adApi, not from this pool, with clear set to false.
        Set<AdCacheEntry> adLoaderCaches = adApi.getLoaders(adSlot, false);
        if (adLoaderCaches != null && !adLoaderCaches.isEmpty()) {
            Set<AdCacheEntry> priceOutCaches = new HashSet<>();
            // Filtering runs only when the strategy switch is on and a price factor is set;
            // otherwise priceOutCaches stays empty and every loader is merged.
            if (AdStrategyConfigManager.isSwitchOn()) {
                Double priceFactor = AdStrategyConfigManager.getPriceFactor();
                if (priceFactor != null) {
                    Logger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + priceFactor);

                    // 失效的Loader，以及价格不低于阈值的Loader（转存后）从候选集合中移除
                    for (AdCacheEntry adLoaderCache : adLoaderCaches) {
                        AdLoader adLoader = adLoaderCache.loader;
                        // Expired loaders are only dropped from the candidates; they do not go to
                        // the preload pool.
                        if (adLoader.isExpired()) {
                            priceOutCaches.add(adLoaderCache);
                        } else {
                            int apiId = adLoader.getAdPositionType();
                            // A loader whose ecpm reaches the factor moves to the preload pool,
                            // keyed by its ad position type as a string, and leaves the
                            // candidates.
                            if (adLoader.ecpm != null && adLoader.getEcpm() >= priceFactor) {
                                Logger.debug(this.tag, adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceFactor);
                                getPreloadPool().putLoader(String.valueOf(apiId), adLoaderCache.loader);
                                priceOutCaches.add(adLoaderCache);
                            } else if (adLoader.ecpm == null) {
                                Logger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    // Example: factor 10.0 and loaders A (ecpm 12), B (ecpm 8), C (expired), D (no
                    // ecpm); A goes to the preload pool, A and C are removed, and B and D stay.
                    if (!priceOutCaches.isEmpty()) {
                        boolean removeAll = adLoaderCaches.removeAll(priceOutCaches);
                        // removeAll returns false when the set did not change; the loop then
                        // repeats the removal one entry at a time.
                        if (!removeAll) {
                            for (AdCacheEntry priceOutCache : priceOutCaches) {
                                adLoaderCaches.remove(priceOutCache);
                            }
                        }
                    }
                    Logger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderCaches.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                Logger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // mergeLoaders gets both the remaining candidates and the removed entries for the
            // slot.
            mergeLoaders(adSlot, adLoaderCaches, priceOutCaches);
        } else {
            // When there are no loaders for the slot, it is only logged and nothing is merged.
            Logger.info(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        time = System.currentTimeMillis() - time;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean containsLoader(String adSlot) {
        long time = System.currentTimeMillis();

        // The answer comes from the base hasAvailable for the slot.
        boolean contains = hasAvailable(adSlot);

        time = System.currentTimeMillis() - time;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return contains;
    }

    @Override
    public void cleanupLoaders(ConcurrentSkipListSet<AdCacheEntry> acl) {
        long time = System.currentTimeMillis();

        // The base class cleans up the given set; only the timing is added here.
        super.cleanupLoaders(acl);

        time = System.currentTimeMillis() - time;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoaders(String adSlot) {
        long time = System.currentTimeMillis();

        // The base clearSlot removes the loaders of the slot.
        clearSlot(adSlot);

        time = System.currentTimeMillis() - time;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String slot, AdLoader loader) {
        long start = System.currentTimeMillis();
        // The base class removes the loader from the slot.
        super.removeLoader(slot, loader);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String adKey, AdLoader loader) {
        long start = System.currentTimeMillis();
        // The actual insert is the base addLoader3.
        addLoader3(adKey, loader);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<AdCacheEntry> getLoaderSet(String adKey, boolean clear) {
        long start = System.currentTimeMillis();
        // The clear flag goes to the base getLoaders.
        Set<AdCacheEntry> set = getLoaders(adKey, clear);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    @Override
    public AdLoader getLoader(String adSlot, @Nullable AdLoader loader, boolean showMode, boolean pauseMode) {
        long start = System.currentTimeMillis();
        // showMode goes to withShowOnLoad and pauseMode to withAutoLoad; the cache is always
        // enabled.
        AdLoader adLoader = pollBestLoader(AdLoadParams.AdLoadParamsBuilder.of(adSlot).withCacheEnabled(true).withLoader(loader).withShowOnLoad(showMode).withAutoLoad(pauseMode).build());
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public AdLoader getLoaderV2(String adSlot, boolean autoloadMode) {
        long start = System.currentTimeMillis();
        // No loader is passed and show-on-load is off; autoloadMode alone decides auto-load.
        AdLoader adLoader = pollBestLoader(AdLoadParams.AdLoadParamsBuilder.of(adSlot).withCacheEnabled(true).withLoader(null).withShowOnLoad(false).withAutoLoad(autoloadMode).build());
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllSets() {
        long start = System.currentTimeMillis();
        // Returns the base getAllLoaderSets result as it is.
        Collection<? extends SortedSet<AdCacheEntry>> allSets = getAllLoaderSets();
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allSets;
    }

    @Override
    public Set<AdCacheEntry> getLoaderSet(String adKey) {
        long start = System.currentTimeMillis();
        // Calls the base version directly, so it does not recurse into this override.
        Set<AdCacheEntry> set = super.getLoaderSet(adKey);
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    @Override
    public AdLoader[] getLoaderPair(String adSlot, @Nullable AdLoader loader, boolean pauseMode) {
        long start = System.currentTimeMillis();
        // Here pauseMode goes to withShowOnLoad, auto-load is always true, and extra and scene are
        // null; the built params go to the one-argument getLoaderPair.
        AdLoader[] loaderPair = getLoaderPair(AdLoadParams.AdLoadParamsBuilder.of(adSlot).withCacheEnabled(true).withExtra(null).withScene(null).withLoader(loader)
                .withShowOnLoad(pauseMode).withAutoLoad(true).build());
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1706686905321L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderPair;
    }

}
