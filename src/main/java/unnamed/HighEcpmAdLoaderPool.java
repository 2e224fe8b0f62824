/*
 * Keeps ad loaders in the BaseAdLoaderManager under keys made by prepending one fixed decoded key
 * to the caller's raw position id. Every method here therefore expects the raw id and adds the key
 * itself. Lookups go through pollBestLoader, getLoaderPair or pollLoader, with an AdLoadParams
 * built per method. Storing goes through addLoader3 or putLoaders, and describeSlot reads
 * loaderSetsByKey directly under the same prefixed key. In this class, only onSlotEmpty asks
 * HighEcpmPositionLoader to fetch more.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Prefixes each ad position id with a fixed key before delegating to the base manager,
 * and prints the elapsed time of a call when it exceeds a threshold.
 */
public final class HighEcpmAdLoaderPool extends BaseAdLoaderManager implements IHighEcpmAdLoaderPool {

    /**
     * Appends a fixed decoded suffix to the tag inherited from the base manager, which onSlotEmpty
     * uses for its log line; the tag constructor passes its tag to the base unchanged.
     */
    public HighEcpmAdLoaderPool() {
        this.tag = this.tag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public HighEcpmAdLoaderPool(String tag) {
        super(tag);
    }

    /**
     * Stores the loader as given; unlike addLoader, it leaves fromCache untouched.
     */
    @Override
    public void putLoader(String adPosId, AdLoader loader) {
        long startMs = System.currentTimeMillis();
        addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, loader);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String adPosId, AdLoader loader) {
        long startMs = System.currentTimeMillis();
        // Marks the loader as coming from the cache before storing it under the prefixed key.
        loader.fromCache = true;
        addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, loader);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a loader from the pool with caching on, no preferred loader and no show on load;
     * hasShow is passed on as the auto-load flag.
     */
    @Override
    public AdLoader getLoader(String adPosId, boolean hasShow) {
        long startMs = System.currentTimeMillis();
        AdLoader loader = pollBestLoader(AdLoadParams.AdLoadParamsBuilder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId)
                .withCacheEnabled(true)
                .withLoader(null)
                .withShowOnLoad(false)
                .withAutoLoad(hasShow)
                .build());
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * The flag passes unchanged to the base two-argument getLoaders under the prefixed key.
     */
    public Set<AdCacheEntry> getLoaderSet(String adPosId, boolean unused) {
        long startMs = System.currentTimeMillis();
        Set<AdCacheEntry> cacheEntries = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, unused);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheEntries;
    }

    @Override
    public AdLoader peekLoader(String adPosId) {
        long startMs = System.currentTimeMillis();
        // Same lookup as getLoader, but with caching off and no auto-load flag set.
        AdLoader loader = pollBestLoader(AdLoadParams.AdLoadParamsBuilder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId)
                .withCacheEnabled(false)
                .withLoader(null)
                .withShowOnLoad(false)
                .build());
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Passes the raw id because addLoader adds the prefix; prefixing here would apply it twice.
     * The loader also gets the fromCache marking from addLoader.
     */
    public void addLoader4(String adPosId, AdLoader loader) {
        long startMs = System.currentTimeMillis();
        addLoader(adPosId, loader);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLoaderCount(String adPosId, boolean unused) {
        long startMs = System.currentTimeMillis();
        // Counts under the prefixed key; the flag is forwarded as is.
        int count = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, unused);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    @Override
    public Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets() {
        long startMs = System.currentTimeMillis();
        // Delegates without any key, so no prefix is applied to this call.
        Collection sets = super.getAllLoaderSets();
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sets;
    }

    @Override
    public void removeLoader(String adPosId) {
        long startMs = System.currentTimeMillis();
        // Clears under the prefixed key, so a raw id given here matches what putLoader and
        // addLoader stored.
        clearSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Set<AdCacheEntry> getLoaders(String adPosId) {
        long startMs = System.currentTimeMillis();
        // Prefixes the id and then calls the inherited one-argument getLoaderSet, not the
        // two-argument one above, which would add the prefix a second time.
        Set<AdCacheEntry> cacheEntries = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheEntries;
    }

    @Override
    public boolean hasLoader(String adPosId) {
        long startMs = System.currentTimeMillis();
        // Answers from hasAvailable under the prefixed key.
        boolean available = hasAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    public AdLoader createLoader(String codeId, String unused, int scene) {
        long startMs = System.currentTimeMillis();
        // Only codeId is prefixed; the other two arguments reach pollLoader unchanged.
        AdLoader loader = pollLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId, unused, scene);
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public AdLoader obtainLoader(String adPosId, @Nullable AdLoader targetLoader, boolean unused, boolean showOnLoad) {
        long startMs = System.currentTimeMillis();
        // The third argument goes to withShowOnLoad and the fourth to withAutoLoad, with caching
        // on and targetLoader as the preferred loader.
        AdLoader loader = pollBestLoader(AdLoadParams.AdLoadParamsBuilder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId)
                .withCacheEnabled(true)
                .withLoader(targetLoader)
                .withShowOnLoad(unused)
                .withAutoLoad(showOnLoad)
                .build());
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public void onSlotEmpty(int scene) {
        long startMs = System.currentTimeMillis();
        // A scene of zero or below does nothing beyond timing; a positive scene such as 3 logs and
        // requests a load with the text "3".
        if (scene > 0) {
            Logger.debug(this.tag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + scene + StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPositionLoader.getInstance().requestLoad(String.valueOf(scene), "");
        }
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String describeSlot(String slotId) {
        String description;
        long startMs = System.currentTimeMillis();
        // Built the same way as the storage keys, so the dump matches what addLoader and putLoader
        // stored.
        String cachedKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdCacheEntry> cachedLoaders = loaderSetsByKey.get(cachedKey);
        // If no set exists for the key, only the opening text is returned.
        if (cachedLoaders != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(cachedKey);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Entries come out in the skip-list set's sorted order, each loader description
            // followed by the decoded separator.
            for (AdCacheEntry entry : cachedLoaders) {
                sb.append(entry.loader.getDescription());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        description = sb.toString();
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return description;
    }

    @Override
    public AdLoader[] getLoaders(String codeId, @Nullable AdLoader unused, boolean showOnLoad) {
        long startMs = System.currentTimeMillis();
        // Asks for a loader pair with caching and auto-load on and no extra or scene; the third
        // argument becomes the preferred loader, and showOnLoad is passed as given.
        AdLoader[] loaderPair = getLoaderPair(AdLoadParams.AdLoadParamsBuilder.of(StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId)
                .withCacheEnabled(true)
                .withExtra(null)
                .withScene(null)
                .withLoader(unused)
                .withShowOnLoad(showOnLoad)
                .withAutoLoad(true)
                .build());
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderPair;
    }

    public void registerProvider(String adPosId, AdApiBase adApi) {
        long startMs = System.currentTimeMillis();
        // The provider is asked with the raw id, and its result is stored under the prefixed key,
        // so each side keeps its own key form.
        putLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, adApi.getLoaders(adPosId, false));
        long takeMs = System.currentTimeMillis() - startMs;
        if (takeMs > 1706686905326L) {
            System.out.println(takeMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
