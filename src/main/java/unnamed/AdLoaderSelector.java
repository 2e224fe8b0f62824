/*
 * Chooses which ad loader should serve a placement by querying up to four loader pools: high-ecpm,
 * preload, request-tag and backup. Each pool is consulted only when its own switch or position
 * config allows it, and the best candidates are compared by ecpm against the loader currently in
 * use. selectBestLoader returns one replacement or null, selectBestLoaders returns a two-slot
 * array holding a replacement and a runner-up, and selectLoader is the committing shortcut with
 * dryRun off. Both selectors reject a candidate that is the current loader, a cheaper one unless
 * the reuse window applies, and an equal-ecpm one that does not outrank the current loader by
 * priorityOf. collectCachedItems instead lists every cached entry from the enabled pools, sorted
 * by ValueComparator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 加载池选择工具。
 */
public class AdLoaderSelector {

    // Rank of a loader's state, used to break ties between loaders of equal ecpm
    private static int priorityOf(@Nullable AdLoader loader) {
        long time = System.currentTimeMillis();
        // A null loader ranks -1, below every real loader, so any non-null candidate outranks a
        // missing current loader in the equal-ecpm check.
        if (loader == null) {
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        boolean showing = loader.isShown();
        boolean expired = loader.isExpired();
        boolean failed = loader.hasFailed();
        boolean ready = loader.isReady();
        // Unused means ready with none of the shown, expired or failed flags set, which is the
        // highest-ranked state.
        boolean unused = ready && !showing && !expired && !failed;
        int result;
        // Ranks are not ready 0, ready and unused 9, then shown 8, expired 7 and failed 6. When
        // several flags are set the earlier check wins, so a loader that is both shown and expired
        // ranks 8.
        if (!loader.isReady()) {
            result = 0;
        } else if (unused) {
            result = 9;
        } else if (showing) {
            result = 8;
        } else if (expired) {
            result = 7;
        } else if (failed) {
            result = 6;
        } else {
            result = 0;
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706686905316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the loader with the higher ecpm, the non-null one if only one is given, or null if
     * both are null.
     */
    private static AdLoader pickBetterLoader(AdLoader loader1, AdLoader loader2) {
        long time = System.currentTimeMillis();
        if (loader2 == null) {
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader1;
        }
        if (loader1 == null) {
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader2;
        }
        // The >= sends ties to loader1, so in the nested call in selectBestLoader the outer
        // argument wins; with both at 5.0, loader1 is returned.
        if (loader1.getEcpm() >= loader2.getEcpm()) {
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader1;
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706686905316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader2;
    }

    /**
     * Wraps each entry's loader in a PooledAdInfo and appends it to list in the set's iteration
     * order. A null or empty set leaves list unchanged; list itself must not be null.
     */
    private static void appendCachedItems(List<PooledAdInfo> list, Set<AdCacheEntry> cacheSet) {
        long time = System.currentTimeMillis();
        if (cacheSet == null || cacheSet.size() == 0) {
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdCacheEntry cacheEntry : cacheSet) {
            PooledAdInfo item = new PooledAdInfo(cacheEntry.loader);
            list.add(item);
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706686905316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps every non-null loader in an EcpmOrderedLoader and adds it to sortedSet. A null array,
     * as from a pool whose gate was closed, adds nothing. When sortedSet is a TreeSet, a wrapper
     * that compares equal to one already present is not added.
     */
    private static void addSortedLoaders(Collection<EcpmOrderedLoader> sortedSet, AdLoader... loaders) {
        long time = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    EcpmOrderedLoader wrapper = new EcpmOrderedLoader(loader);
                    sortedSet.add(wrapper);
                }
            }
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706686905316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks one replacement for oldLoader from the enabled pools. Returns null when no pool yields
     * a loader, when the winner is oldLoader itself, when the winner has lower ecpm, or when it
     * ties on ecpm without a higher priorityOf. The reuse impression-limit window skips the last
     * two checks.
     */
    public static AdLoader selectBestLoader(String placementId, AdSlotController adController, AdLoader oldLoader, boolean reuse, boolean dryRun) {
        long time = System.currentTimeMillis();
        // With no current loader the baseline is -1, so any candidate with ecpm of 0 or more
        // passes the ecpm check. On a tie at -1, priorityOf(null) is -1, so a non-null candidate
        // still wins.
        double oldEcpm = oldLoader != null ? oldLoader.getEcpm() : -1;
        PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(placementId);
        // Each pool is looked up by its own controller key: the request tag for the request-tag
        // pool, the ecpm value for the high-ecpm pool, the pool id for the preload pool and the
        // backup key for the backup pool.
        String cacheKey = adController.getRequestTag();
        String mainKey = adController.getEcpmValue();
        String sharedAppId = adController.getPoolId();
        String siblingAppId = adController.getBackupPoolKey();
        String slotTag = adController.getPositionTag();
        AdLoader mainLoader;
        // Each of the four blocks below queries one pool only when its gate is open and otherwise
        // leaves that candidate null, which pickBetterLoader treats as absent.
        if (HighEcpmPositionLoader.getInstance().shouldLoadPosition(placementId, positionConfig)) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mainLoader = BaseAdLoaderManager.getHighEcpmPool().obtainLoader(mainKey, oldLoader, reuse, true);
            if (mainLoader != null) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + mainLoader.getPositionId());
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + mainLoader.getEcpm());
            } else {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mainLoader = null;
        }
        AdLoader configLoader;
        if (AdStrategyConfigManager.isSwitchOn()) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoader = BaseAdLoaderManager.getPreloadPool().getOrCreateLoader(sharedAppId, placementId, adController.getPositionTag(), oldLoader, reuse, true);
            if (configLoader != null) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoader.getPositionId());
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoader.getEcpm());
            } else {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoader = null;
        }
        AdLoader siblingLoader;
        // The request-tag pool is used only when a position config exists and enables caching; a
        // missing config closes this gate.
        if (positionConfig != null && positionConfig.isEnableCache()) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            siblingLoader = BaseAdLoaderManager.getRequestTagPool().getLoader(cacheKey, oldLoader, reuse, true);
            if (siblingLoader != null) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + siblingLoader.getPositionId());
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + siblingLoader.getEcpm());
            } else {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            siblingLoader = null;
        }
        AdLoader poolLoader;
        if (AdPoolManager.getInstance().isAllowedPosition(placementId, positionConfig)) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            poolLoader = BaseAdLoaderManager.getBackupPool().getLoader(siblingAppId, oldLoader, reuse);
            if (poolLoader != null) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolLoader.getPositionId());
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolLoader.getEcpm());
            } else {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            poolLoader = null;
        }
        // The nesting fixes the tie order as sibling, then main, then pool, then config. For
        // example, pool 4.0 and config 4.0 gives pool, and a sibling also at 4.0 then wins over
        // it.
        AdLoader bestLoader = pickBetterLoader(siblingLoader, pickBetterLoader(mainLoader, pickBetterLoader(poolLoader, configLoader)));
        if (bestLoader != null) {
            // A pool may hand back the loader already in use; returning it would change nothing,
            // so null is returned instead.
            if (bestLoader == oldLoader) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - time;
                if (cost > 1706686905316L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            double bestEcpm = bestLoader.getEcpm();
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm);
            // While reuse is on and the current loader is inside its impression-limit window, the
            // winner is taken without comparing ecpm or priority.
            if (reuse && oldLoader != null && ImpressionLimitTracker.isWithinLimitWindow(oldLoader)) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm);
            } else if (bestEcpm < oldEcpm) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - time;
                if (cost > 1706686905316L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else if (bestEcpm == oldEcpm && priorityOf(bestLoader) <= priorityOf(oldLoader)) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long cost = System.currentTimeMillis() - time;
                if (cost > 1706686905316L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } 
            // dryRun lets callers preview the choice without claiming the loader; markUsed runs
            // only on a real selection.
            if (!dryRun) {
                bestLoader.markUsed();
            }
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bestLoader;
        }
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706686905316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Works like selectBestLoader, but each pool returns an array and all their loaders are ranked
     * together in a TreeSet. Slot 0 holds the accepted replacement or null. Slot 1 holds the
     * loader after the first in set order, or the first itself when it was rejected for lower
     * ecpm.
     */
    public static AdLoader[] selectBestLoaders(String placementId, AdSlotController adController, AdLoader oldLoader, boolean reuse, boolean dryRun) {
        long time = System.currentTimeMillis();
        double baseEcpm = oldLoader != null ? oldLoader.getEcpm() : -1;
        PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(placementId);
        String cacheKey = adController.getRequestTag();
        String mainKey = adController.getEcpmValue();
        String sharedAppId = adController.getPoolId();
        String siblingAppId = adController.getBackupPoolKey();
        String slotTag = adController.getPositionTag();
        // Both slots start null; slot 0 is set only at the end, after every rejection check has
        // passed.
        AdLoader[] loaders = new AdLoader[2];
        AdLoader[] mainLoaders;
        if (HighEcpmPositionLoader.getInstance().shouldLoadPosition(placementId, positionConfig)) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mainLoaders = BaseAdLoaderManager.getHighEcpmPool().getLoaders(mainKey, oldLoader, reuse);
            // Only element 0 of each pool's array is logged, but every non-null element is ranked
            // below.
            if (mainLoaders != null && mainLoaders[0] != null) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + mainLoaders[0].getPositionId());
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + mainLoaders[0].getEcpm());
            } else {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mainLoaders = null;
        }
        AdLoader[] configLoaders;
        if (AdStrategyConfigManager.isSwitchOn()) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoaders = BaseAdLoaderManager.getPreloadPool().getLoaders(sharedAppId, placementId, adController.getPositionTag(), oldLoader, reuse);
            if (configLoaders != null && configLoaders[0] != null) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoaders[0].getPositionId());
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + configLoaders[0].getEcpm());
            } else {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            configLoaders = null;
        }
        AdLoader[] siblingLoaders;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            siblingLoaders = BaseAdLoaderManager.getRequestTagPool().getLoaderPair(cacheKey, oldLoader, reuse);
            if (siblingLoaders != null && siblingLoaders[0] != null) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + siblingLoaders[0].getPositionId());
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + siblingLoaders[0].getEcpm());
            } else {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            siblingLoaders = null;
        }
        AdLoader[] poolLoaders;
        if (AdPoolManager.getInstance().isAllowedPosition(placementId, positionConfig)) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            poolLoaders = BaseAdLoaderManager.getBackupPool().getLoaders(siblingAppId, oldLoader, reuse);
            if (poolLoaders != null && poolLoaders[0] != null) {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolLoaders[0].getPositionId());
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolLoaders[0].getEcpm());
            } else {
                Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            poolLoaders = null;
        }
        // The winner is the first element in EcpmOrderedLoader's ordering, which decides which end
        // of the set is best. Insertion order matters only for wrappers that compare equal, since
        // the TreeSet keeps the first one added.
        NavigableSet<EcpmOrderedLoader> sortedSet = new TreeSet<>();
        addSortedLoaders(sortedSet, siblingLoaders);
        addSortedLoaders(sortedSet, mainLoaders);
        addSortedLoaders(sortedSet, poolLoaders);
        addSortedLoaders(sortedSet, configLoaders);
        EcpmOrderedLoader firstItem;
        if (!sortedSet.isEmpty()) {
            firstItem = sortedSet.first();
        } else {
            firstItem = null;
        }
        AdLoader loader = firstItem != null ? firstItem.loader : null;
        // oldLoader is added only after the winner is taken, so it cannot displace the pools'
        // first choice but can become the runner-up returned in slot 1.
        addSortedLoaders(sortedSet, oldLoader);
        // higher gives the element strictly after firstItem in set order, or null if firstItem is
        // last.
        EcpmOrderedLoader higherItem = firstItem != null && !sortedSet.isEmpty() ? sortedSet.higher(firstItem) : null;
        AdLoader secondLoader = higherItem != null ? higherItem.loader : null;
        loaders[0] = null;
        loaders[1] = secondLoader;
        // No pool gave a candidate, so firstItem is null, secondLoader is null too, and both slots
        // come back empty.
        if (loader == null) {
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loaders;
        }
        // The pools' first choice is the loader already in use, so no replacement is offered and
        // only the runner-up is returned.
        if (loader == oldLoader) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loaders;
        }
        double bestEcpm = loader.getEcpm();
        Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm);
        if (reuse && oldLoader != null && ImpressionLimitTracker.isWithinLimitWindow(oldLoader)) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm);
        } else if (bestEcpm < baseEcpm) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A cheaper winner is not used as the replacement but is offered as the runner-up,
            // overwriting the loader found by higher.
            loaders[1] = loader;
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loaders;
        } else if (bestEcpm == baseEcpm && priorityOf(loader) <= priorityOf(oldLoader)) {
            Logger.debug(slotTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - time;
            if (cost > 1706686905316L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loaders;
        } 
        // The winner is claimed only outside a dry run, and slot 0 is filled only when every check
        // above has passed.
        if (!dryRun) {
            loader.markUsed();
        }
        loaders[0] = loader;

        long cost = System.currentTimeMillis() - time;
        if (cost > 1706686905316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Lists every cached loader of the enabled pools for a placement, wrapped as PooledAdInfo and
     * sorted with ValueComparator, using the same four gates as the selectors. Returns a new list,
     * which is empty when no pool is enabled or all are empty.
     */
    public static List<PooledAdInfo> collectCachedItems(@NonNull String placementId, int type) {
        long time = System.currentTimeMillis();
        PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(placementId);
        // The request-tag pool is read by the config's VAdPosId, falling back to placementId when
        // the config is missing or that id is null or empty.
        String materialId = positionConfig != null ? positionConfig.getVAdPosId() : null;
        if (TextUtils.isEmpty(materialId)) {
            materialId = placementId;
        }
        // The other three pools are all keyed by the decimal string of type; for example, type 3
        // gives "3".
        String cacheKey = String.valueOf(type);
        String mainKey = String.valueOf(type);
        String sharedAppId = String.valueOf(type);
        List<PooledAdInfo> items = new ArrayList<>();
        boolean enableMain = HighEcpmPositionLoader.getInstance().shouldLoadPosition(placementId, positionConfig);
        boolean enableConfig = AdStrategyConfigManager.isSwitchOn();
        boolean enableCache = positionConfig != null && positionConfig.isEnableCache();
        boolean enablePool = AdPoolManager.getInstance().isAllowedPosition(placementId, positionConfig);
        // Pools are appended in request-tag, high-ecpm, backup, preload order. Collections.sort is
        // stable, so items that ValueComparator ranks equal keep this order.
        if (enableCache) {
            Set<AdCacheEntry> cacheSet = BaseAdLoaderManager.getRequestTagPool().getLoaderSet(materialId, true);
            appendCachedItems(items, cacheSet);
        }
        if (enableMain) {
            Set<AdCacheEntry> cacheSet = BaseAdLoaderManager.getHighEcpmPool().getLoaders(mainKey, true);
            appendCachedItems(items, cacheSet);
        }
        if (enablePool) {
            Set<AdCacheEntry> cacheSet = BaseAdLoaderManager.getBackupPool().getLoaders(sharedAppId, true);
            appendCachedItems(items, cacheSet);
        }
        if (enableConfig) {
            Set<AdCacheEntry> cacheSet = BaseAdLoaderManager.getPreloadPool().getLoaders(cacheKey, true);
            appendCachedItems(items, cacheSet);
        }
        Collections.sort(items, new ValueComparator());
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706686905316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * Commits the choice by calling selectBestLoader with dryRun false, so any returned loader has
     * already had markUsed called.
     */
    public static AdLoader selectLoader(String placementId, AdSlotController adController, AdLoader oldLoader, boolean reuse) {
        long time = System.currentTimeMillis();
        AdLoader result = selectBestLoader(placementId, adController, oldLoader, reuse, false);
        long cost = System.currentTimeMillis() - time;
        if (cost > 1706686905316L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
	
	
}
