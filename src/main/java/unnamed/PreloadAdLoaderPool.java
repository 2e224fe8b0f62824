/*
 * Caches ad loaders per slot for preload, keying each slot as the StringDecoder.decode prefix plus
 * an id and leaving storage, polling and cleanup to BaseAdLoaderManager. putLoader, addLoader and
 * cacheLoader store loaders. getUncachedLoader, getOrCreateLoader, createLoader and getLoaders
 * build an AdLoadParams for the prefixed key and pass it to the base polling methods. hasLoader
 * and describeSlot read the sorted set under a key directly from loaderSetsByKey. A loader is
 * found only under a key formed the same way as the one it was stored with.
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
 * Implementation of {@link IPreloadAdLoaderPool} that keeps cached {@link AdLoader}s in sorted sets per slot key.
 */
public final class PreloadAdLoaderPool extends BaseAdLoaderManager implements IPreloadAdLoaderPool {

    public PreloadAdLoaderPool() {
        // Extends the inherited log tag, which hasLoader passes to Logger.info.
        tag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reports whether the cached set under the key formed from tag, not from slotId, holds a
     * loader whose slot controller's effective slot id equals slotId; a null tag returns false at
     * once. For example, tag "A" and slotId "s1" search the set under prefix plus "A" and return
     * true on the first entry whose controller reports "s1".
     */
    @Override
    public boolean hasLoader(String slotId, String tag) {
        long newLong = System.currentTimeMillis();
        boolean b = false;
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - newLong;
            if (elapsed > 1706686905322L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        final String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
        // An absent key skips the search and the method returns false.
        if (loaderSetsByKey.containsKey(slotKey)) {
            ConcurrentSkipListSet<AdCacheEntry> loaderSet = loaderSetsByKey.get(slotKey);
            if (loaderSet != null) {
                if (!loaderSet.isEmpty()) {
                    // Runs the base-class cleanup on a non-empty set before matching, so the match
                    // sees the set as cleanupLoaders leaves it.
                    cleanupLoaders(loaderSet);
                }
            }
            if (AppSdk.isDebug()) {
                Logger.info(this.tag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey + StringDecoder.decode(
                                new byte[]{}, new byte[]{}) + loaderSet.toString());
            }
            // With ads open, entries whose loader passes the idle check are left out of the match
            Collection<AdCacheEntry> filteredEntries = loaderSet;
            if (AdStrategyConfigManager.getInstance().isAdOpen()) {
                // The filtered copy is a new set, so skipping idle loaders here leaves the cached
                // set itself unchanged.
                filteredEntries = new HashSet<>();
                for (AdCacheEntry org : loaderSet) {
                    if (isIdle(org.loader)) {
                        continue;
                    }
                    filteredEntries.add(org);
                }
            }
            for (AdCacheEntry org : filteredEntries) {
                AdLoader loader = org.loader;
                AdSlotController adBase = loader.getSlotController();
                // An entry whose loader has no slot controller cannot be matched and is passed
                // over.
                if (adBase == null) {
                    continue;
                }
                // Returns on the first match; because equals is called on the controller's id, a
                // null slotId never matches.
                if (adBase.getEffectiveSlotId().equals(slotId)) {
                    b = true;
                    long elapsed = System.currentTimeMillis() - newLong;
                    if (elapsed > 1706686905322L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return b;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - newLong;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Polls the base pool with the prefixed key plus the scene and screen area; pollLoader decides
     * which loader is taken.
     */
    public AdLoader getLoader(String key, String scene, int screenArea) {
        long newLong = System.currentTimeMillis();
        AdLoader flag = pollLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, scene,
                screenArea);
        long elapsed = System.currentTimeMillis() - newLong;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Builds a text dump of the slot: a header, then for an existing set the key and each loader's
     * getDescription() followed by a separator; an unknown slot returns only the header text.
     */
    @Override
    public String describeSlot(String slotId) {
        long newLong = System.currentTimeMillis();
        final StringBuilder buffer = new StringBuilder(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        final String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId;
        final ConcurrentSkipListSet<AdCacheEntry> slotCache = loaderSetsByKey.get(slotKey);
        if (slotCache != null) {
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buffer.append(slotKey);
            buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdCacheEntry org : slotCache) {
                buffer.append(org.loader.getDescription());
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        final String s = buffer.toString();
        long elapsed = System.currentTimeMillis() - newLong;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Marks the loader as coming from cache before storing it, so later reads of fromCache see
     * true; cacheLoader stores the same way but leaves fromCache untouched.
     */
    @Override
    public void putLoader(String slotId, AdLoader loader) {
        long installedPackages = System.currentTimeMillis();
        loader.fromCache = true;
        String slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId;
        addLoader3(slotKey, loader);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same effect as putLoader, including setting fromCache.
     */
    public void addLoader(String slotId, AdLoader loader) {
        long installedPackages = System.currentTimeMillis();
        putLoader(slotId, loader);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the provider for its loaders under the bare slot id, with false as the second argument,
     * and stores them under the prefixed key; unlike putLoader, this method does not set fromCache
     * itself.
     */
    public void loadFromProvider(String slotId, AdApiBase apiuother) {
        long installedPackages = System.currentTimeMillis();
        putLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                apiuother.getLoaders(slotId, false));
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Polls with caching switched off; sceneId goes in as the extra value and shd as the scene.
     */
    @Override
    public AdLoader getUncachedLoader(String slotId, @Nullable String sceneId, @Nullable String shd) {
        long installedPackages = System.currentTimeMillis();
        AdLoader loader = pollBestLoader(
                AdLoadParams.AdLoadParamsBuilder
                        .of(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                        .withCacheEnabled(false).withExtra(sceneId).withScene(shd).build());
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Polls with caching on, passing cer as the loader, adt as show-on-load and ash as auto-load;
     * tag is used as the scene and sceneId as the extra.
     */
    @Override
    public AdLoader getOrCreateLoader(String slotId, @Nullable String sceneId,
            @Nullable String tag, @Nullable AdLoader cer,
            boolean adt, boolean ash) {
        long installedPackages = System.currentTimeMillis();
        AdLoader loader = pollBestLoader(
                AdLoadParams.AdLoadParamsBuilder
                        .of(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                        .withCacheEnabled(true).withExtra(sceneId).withScene(tag)
                        .withLoader(cer)
                        .withShowOnLoad(adt).withAutoLoad(ash).build());
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Polls like getOrCreateLoader but without a given loader or a show-on-load flag, taking
     * auto-load from autoLoadAdData.
     */
    @Override
    public AdLoader createLoader(String slotId, @Nullable String sceneId,
            @Nullable String tag, boolean autoLoadAdData) {
        long installedPackages = System.currentTimeMillis();
        AdLoader loader = pollBestLoader(
                AdLoadParams.AdLoadParamsBuilder
                        .of(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                        .withCacheEnabled(true).withExtra(sceneId).withScene(tag)
                        .withAutoLoad(autoLoadAdData).build());
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Returns the array from getLoaderPair rather than one loader; auto-load is always on here,
     * whatever the caller passes.
     */
    @Override
    public AdLoader[] getLoaders(String slotId, @Nullable String sceneId,
            @Nullable String skipCheck, @Nullable AdLoader cer,
            boolean adt) {
        long installedPackages = System.currentTimeMillis();
        AdLoader[] loaders = getLoaderPair(
                AdLoadParams.AdLoadParamsBuilder
                        .of(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                        .withCacheEnabled(true).withExtra(sceneId).withScene(skipCheck)
                        .withLoader(cer)
                        .withShowOnLoad(adt).withAutoLoad(true).build());
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Passes skipCheck through to the base getLoaders for the prefixed key.
     */
    public Set<AdCacheEntry> getLoaders2(String slotId, boolean skipCheck) {
        long installedPackages = System.currentTimeMillis();
        Set<AdCacheEntry> loaders = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId,
                skipCheck);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Answers through hasLoaderMatch for the prefixed key instead of through a poll method.
     */
    @Override
    public boolean isLoaderAvailable(String slotId, @Nullable String sceneId,
            @Nullable String tag) {
        long installedPackages = System.currentTimeMillis();
        boolean flagxxxx =
                hasLoaderMatch(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, sceneId,
                        tag);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flagxxxx;
    }

    /**
     * Builds no key; the result comes straight from getAllLoaderSets.
     */
    public Collection<? extends SortedSet<AdCacheEntry>> getAllSets2() {
        long installedPackages = System.currentTimeMillis();
        Collection<? extends SortedSet<AdCacheEntry>> allSets = getAllLoaderSets();
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allSets;
    }

    /**
     * Looks up by the prefixed key, so pass the bare slot id, the same id given to putLoader.
     */
    public Set<AdCacheEntry> getSet(String slotId) {
        long installedPackages = System.currentTimeMillis();
        Set<AdCacheEntry> loaderSet = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    /**
     * Adds the loader without setting fromCache, which is the one difference from putLoader.
     */
    @Override
    public void cacheLoader(String slotId, AdLoader adLoader) {
        long installedPackages = System.currentTimeMillis();
        addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, adLoader);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empties the slot through clearSlot, using the prefixed key.
     */
    @Override
    public void clearLoader(String slotId) {
        long installedPackages = System.currentTimeMillis();
        clearSlot(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        long elapsed = System.currentTimeMillis() - installedPackages;
        if (elapsed > 1706686905322L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
