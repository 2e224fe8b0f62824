/*
 * Pools ad loaders in BaseAdLoaderManager, keyed by a fixed StringDecoder prefix joined to the
 * slot or strategy id. Nearly every method adds that prefix and then delegates to an inherited
 * operation. Lookups build AdLoadParams through its builder: getLoaders takes a pair from
 * getLoaderPair, while getLoader and removeLoader poll the best entry with caching on and off.
 * Entries live in sorted ConcurrentSkipListSet sets of AdCacheEntry held in loaderSetsByKey. When
 * a slot runs empty, the whole AdPoolManager reloads. Each method prints its elapsed time only
 * above a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class BackupAdLoaderPool extends BaseAdLoaderManager implements IBackupAdLoaderPool {

    public BackupAdLoaderPool() {
        // The no-arg constructor appends a fixed suffix to the inherited tag, which onSlotEmpty
        // later uses for its debug log.
        this.tag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader[] getLoaders(String slotId, @Nullable AdLoader loader, boolean isAutoShow) {
        long start = System.currentTimeMillis();
        AdLoadParams build = AdLoadParams.AdLoadParamsBuilder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                .withCacheEnabled(true)
                .withExtra(null)
                .withScene(null)
                .withLoader(loader)
                .withShowOnLoad(isAutoShow)
                .withAutoLoad(true)
                .build();
        AdLoader[] result = this.getLoaderPair(build);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader getLoader(String slotId, @Nullable AdLoader loader, boolean isAutoShow) {
        long start = System.currentTimeMillis();
        // Unlike getLoaders, only caching, the loader and showOnLoad are set here. pollBestLoader
        // returns a single loader instead of a pair.
        AdLoadParams build = AdLoadParams.AdLoadParamsBuilder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId).withCacheEnabled(true)
                .withLoader(loader)
                .withShowOnLoad(isAutoShow).build();
        AdLoader result = this.pollBestLoader(build);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void putLoader(String uniqueKey, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // The loader is stored under the prefixed key without calling release first, unlike
        // addLoader below.
        this.addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + uniqueKey, adLoader);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader pollLoader(String slotId, String offerId, int adType) {
        long start = System.currentTimeMillis();
        // Only slotId gets the prefix; offerId and adType pass to the parent unchanged.
        AdLoader result = super.pollLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, offerId, adType);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String describeSlot(String strategyUid) {
        long start = System.currentTimeMillis();
        String slotUid = StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyUid;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads loaderSetsByKey directly. For an unknown key the result holds only the builder's
        // starting text.
        ConcurrentSkipListSet<AdCacheEntry> adLoaderSet = this.loaderSetsByKey.get(slotUid);
        if (adLoaderSet != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(slotUid);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The set is walked in its sorted order, appending each loader's description followed
            // by a separator. ConcurrentSkipListSet iteration does not throw if entries change
            // during the walk.
            for (AdCacheEntry cacheEntry : adLoaderSet) {
                sb.append(cacheEntry.loader.getDescription());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
        String result = sb.toString();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void registerLoader(String strategyId, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Calls this class's own addLoader with the raw id. That call adds the prefix and releases
        // the loader first, so the key must not already carry the prefix.
        this.addLoader(strategyId, loader);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void putLoadersFor(String strategyUid, AdApiBase adBean) {
        long start = System.currentTimeMillis();
        // Asks adBean for its loaders for this strategy (flag false) and stores them all under the
        // prefixed key in one call.
        this.putLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyUid, adBean.getLoaders(strategyUid, false));
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoaderEnabled(String strategyUid, boolean isInit) {
        long start = System.currentTimeMillis();
        // Returns whatever hasLoader reports for the prefixed key and the isInit flag.
        boolean result = this.hasLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyUid, isInit);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader findLoader(String strategyUid) {
        long start = System.currentTimeMillis();
        // Passes the raw id because getLoader adds the prefix itself. It uses no preferred loader
        // and no auto show, so it polls the best entry with caching enabled.
        AdLoader result = this.getLoader(strategyUid, null, false);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean result = false;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getPriority(String strategyUid, boolean isInit) {
        long start = System.currentTimeMillis();
        // The value returned as priority is the loader count under the prefixed key. For example,
        // three cached entries give 3.
        int result = this.countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyUid,
                isInit);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader removeLoader(String strategyId) {
        long start = System.currentTimeMillis();
        // Polls the best loader with caching disabled and no other options. Only that flag
        // separates this from getLoader with a null loader and no auto show.
        AdLoader result = this.pollBestLoader(AdLoadParams.AdLoadParamsBuilder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyId)
                .withCacheEnabled(false)
                .build());
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void clearLoader(String strategyUid) {
        long start = System.currentTimeMillis();
        // Clears every entry under the prefixed key through clearSlot.
        this.clearSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyUid);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Set<AdCacheEntry> getLoaderEntries(String strategyUid, boolean isInit) {
        long start = System.currentTimeMillis();
        // Returns the entries the inherited getLoaders reports for the prefixed key and isInit.
        // This is a different overload from the AdLoader[] lookup above.
        Set<AdCacheEntry> result = this.getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyUid, isInit);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onSlotEmpty(int adType) {
        long start = System.currentTimeMillis();
        Logger.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdPoolManager.getInstance().reload();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Collection<? extends SortedSet<AdCacheEntry>> listAllSets() {
        long start = System.currentTimeMillis();
        // Returns all loader sets as the parent reports them, without any key filtering or
        // prefixing.
        Collection<? extends SortedSet<AdCacheEntry>> result = this.getAllLoaderSets();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Set<AdCacheEntry> findLoaderSet(String slotUid) {
        long start = System.currentTimeMillis();
        // Unlike describeSlot, this goes through the inherited getLoaderSet instead of reading the
        // map directly.
        Set<AdCacheEntry> result = this.getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotUid);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void addLoader(String slotUid, AdLoader loader) {
        long start = System.currentTimeMillis();
        // release runs before the loader is stored, so every loader entering through this path
        // (including registerLoader) is released first.
        loader.release();
        this.addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotUid, loader);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905326L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This constructor hands the tag to the parent and skips the suffix the no-arg constructor
     * appends.
     */
    public BackupAdLoaderPool(String tag) {
        super(tag);
    }
}
