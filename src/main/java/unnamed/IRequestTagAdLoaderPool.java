/*
 * Declares a loader store grouped by slot or key strings, where each group is a set of
 * AdCacheEntry items. Loaders are added and fetched, optionally by position id and a price, and
 * reloaded through an AdApiBase. Groups can be tested for presence and removed per slot.
 * getLoaderSet takes a clear flag, and getAllSets exposes every group at once.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/** The loader pool keyed by request tag (RequestTagAdLoaderPool, BaseAdLoaderManager.getRequestTagPool()). */
public interface IRequestTagAdLoaderPool {
    AdLoader fetchLoader(String adSlot);

    AdLoader fetchLoader(String adSlot, String posId, int selectPrice);

    void cacheLoader(String adSlot, AdLoader adLoader);

    void reloadLoader(String adSlot, AdApiBase adApi);

    boolean containsLoader(String adSlot);

    void removeLoaders(String adSlot);

    void addLoader(String adKey, AdLoader loader);

    Set<AdCacheEntry> getLoaderSet(String adKey, boolean clear);

    AdLoader getLoader(String adSlot, @Nullable AdLoader loader, boolean showMode, boolean pauseMode);

    AdLoader getLoaderV2(String adSlot, boolean autoloadMode);

    /**
     * Each returned group is a SortedSet, so iterating it follows the ordering defined for
     * AdCacheEntry.
     */
    Collection<? extends SortedSet<AdCacheEntry>> getAllSets();

    AdLoader[] getLoaderPair(String adSlot, @Nullable AdLoader loader, boolean pauseMode);

    String describeSlot(String slotId);
}
