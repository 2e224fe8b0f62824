/*
 * Picks which ad loader a chain will show, falls back to its parent chain when it has none, and
 * reports the outcome as coded events. showAd starts from the chain's cached head loader, or else
 * the pool's top choice. It replaces an invalid or expired loader and may swap in a better next
 * loader. It then shows a copy made from the chosen loader. The head order, loaders list,
 * fallbackUsed flag and log buffer live on the chain, so each step changes state that later calls
 * read. isReady follows the same head-then-parent order without showing anything.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告链控制器，管理加载器的顺序拉起与父级链路回退
 */
public class AdChainController extends AbstractAdChain {

    public AdChainController(AdChainLoadParams config) {
        super(config);
        // Built after super(config) returns, so sessionKey and priority hold whatever the base
        // constructor left in them.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 按三级比较选出最佳的广告加载器
     */
    private static AdLoader pickBestLoader2(List<AdLoader> candidates) {
        long startTime = System.currentTimeMillis();

        // Stays null for an empty list, and callers check for that.
        AdLoader best = null;
        // Highest eCPM wins, then higher priority on an eCPM tie, then higher index when both tie.
        // Every test is strict, so on a full tie the earlier candidate is kept. Example: A(ecpm
        // 10, prio 1, idx 0) loses to B(10, 2, 0), and B loses to C(10, 2, 5).
        for (AdLoader candidate : candidates) {
            if (best == null ||
                    (best.getEcpm() == candidate.getEcpm() ? best.getPriority() == candidate.getPriority() ?
                    best.getIndex() < candidate.getIndex() :
                    best.getPriority() < candidate.getPriority() :
                    best.getEcpm() < candidate.getEcpm())) {
                best = candidate;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        // The timing line is printed only when the elapsed milliseconds exceed this constant; the
        // same guard ends every method here.
        if (elapsed > 1706686905301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return best;
    }

    /**
     * 核心广告展示流程：加载 → 校验 → 降级 → 展示
     */
    public static void showAd(AbstractAdChain abstractAdChain, Activity activity, int width) {
        long startTime = System.currentTimeMillis();

        Logger.info(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cached head loader is taken first; the pool is only consulted when it is null.
        AdLoader adLoader = abstractAdChain.pollCachedLoader(true);
        // Chosen from the loaders list before any refresh or removal below, so it reflects the
        // list as it was on entry and is the first replacement tried if the head turns out
        // unusable.
        AdLoader bestLoader2 = pickBestLoader2(abstractAdChain.loaders);

        // 有候选加载器时刷新广告池
        if (abstractAdChain.loaders.size() > 0) {
            abstractAdChain.getPool().refresh(abstractAdChain.sourceKey);
        }

        // 没有缓存广告时从广告池中选取
        if (adLoader == null) {
            // Only the first entry of the selector's result is used. fallbackUsed marks that the
            // ad came from the pool rather than the chain's own cache.
            AdLoader[] allLoaders = AdLoaderSelector.selectBestLoaders(abstractAdChain.sessionKey, abstractAdChain.pool, null, true, false);
            if (allLoaders.length > 0) {
                adLoader = allLoaders[0];
            }
            if (adLoader != null) {
                abstractAdChain.fallbackUsed = true;
                abstractAdChain.moveToHead(adLoader);
            } else {
                Logger.info(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // With no loader from cache or pool, a parent chain gets the whole request. Only a chain
        // without a parent sends a failure: 509 when the pool reports the slot open, otherwise
        // 500.
        if (adLoader == null) {
            // 无可用广告：交给父级链路，否则回调失败
            if (abstractAdChain.parent != null) {
                Logger.info(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                abstractAdChain.parent.showAd(activity, width);
            } else {
                Logger.info(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                abstractAdChain.fallbackUsed = false;
                int errorCode;
                String errorMessage;
                if (abstractAdChain.getPool().isSlotOpen(abstractAdChain.slotId)) {
                    errorCode = 509;
                    errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    errorCode = 500;
                    errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                abstractAdChain.sendEvent(new CodedAdEvent(errorCode, errorMessage));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905301L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Linked before validation so the loader is tied to this chain even if it is later dropped
        // or stored back.
        adLoader.setLoaderChain(abstractAdChain);
        Logger.info(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // isInvalid() is checked first, so when both hold, the failure reason is the invalid one
        // rather than the expired one.
        boolean isUsed = adLoader.isInvalid();
        boolean expired = AdCacheEntry.checkExpired(adLoader);

        // 加载器不可用时切换到备用加载器
        if (isUsed || expired) {
            String failureReason;
            if (isUsed) {
                failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                failureReason = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            Logger.info(abstractAdChain.logKey, abstractAdChain.logTag + failureReason + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());

            // 拉起备用广告
            if (bestLoader2 != null) {
                // The snapshot winner is removed from the list here; the stale head is removed
                // further down by removeLoaderWithLog.
                abstractAdChain.loaders.remove(bestLoader2);
                Logger.infoToFile(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getPositionId(), abstractAdChain.loaded);
            } else {
                abstractAdChain.dropLoader(adLoader);
                // Only used when the list had no candidate. The stale loader is dropped first, and
                // if the pool hands the same loader back it is discarded so it is not retried.
                bestLoader2 = abstractAdChain.pickLoaderFromPool(adLoader.isBackup(), true);
                if (bestLoader2 == adLoader) {
                    bestLoader2 = null;
                }
                if (bestLoader2 != null) {
                    Logger.infoToFile(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getPositionId(), abstractAdChain.loaded);
                }
            }

            if (bestLoader2 != null) {
                Logger.info(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader2.getPositionId());
                abstractAdChain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                abstractAdChain.removeLoaderWithLog(adLoader, false);
                abstractAdChain.moveToHead(bestLoader2);
                // Calls the instance showAd, which for this class re-enters the static method with
                // the replacement at the head. This repeats until a head passes validation or no
                // replacement is left.
                abstractAdChain.showAd(activity, width);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905301L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            Logger.info(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoader.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}) + failureReason);
            // With no replacement left, the request ends with code 503 and the same reason text
            // that was attached to the loader.
            abstractAdChain.sendEvent(new CodedAdEvent(503, failureReason));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905301L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger.debug(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId());
        // This flag is passed to both finder methods, which decide whether a different loader
        // should be shown instead of the head.
        boolean hasImpressionLimit = ImpressionLimitTracker.hasImpressionLimit(adLoader);

        AdLoader primaryLoader;
        // 仅查找下一个加载器
        if (!abstractAdChain.cacheEnabled) {
            // Without cache mode only a single next loader is looked up and no backup is linked.
            primaryLoader = abstractAdChain.findNextLoader(adLoader, hasImpressionLimit);
            if (primaryLoader != null) {
                abstractAdChain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                abstractAdChain.dropLoader(adLoader);
                abstractAdChain.moveToHead(primaryLoader);
                // A loader that was never shown is stored back under sourceKey and the pool
                // refreshed, so it can be offered again. A shown one is not stored.
                if (!adLoader.isShown()) {
                    abstractAdChain.storeLoader(abstractAdChain.sourceKey, adLoader);
                    abstractAdChain.getPool().refresh(abstractAdChain.sourceKey);
                }
                Logger.debug(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (ImpressionLimitTracker.isWithinLimitWindow(adLoader)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.warn(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // No alternative was found and the head is inside its limit window, so nothing is
                // shown. An indexed event 1 is reported, the head is stored back (or destroyed if
                // already shown), fallbackUsed is cleared and code -500 is sent.
                AdCoreEventReporter.sendIndexedEvent(adLoader.getStatistics(), 1);
                if (!adLoader.isShown()) {
                    abstractAdChain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    abstractAdChain.dropLoader(adLoader);
                    abstractAdChain.storeLoader(abstractAdChain.sourceKey, adLoader);
                    abstractAdChain.getPool().refresh(abstractAdChain.sourceKey);
                } else {
                    Logger.debug(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader.destroy();
                }
                abstractAdChain.fallbackUsed = false;
                abstractAdChain.sendEvent(new CodedAdEvent(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905301L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                Logger.debug(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // No alternative and no limit window applies, so the head itself is shown.
                primaryLoader = adLoader;
            }
        } else {
            // 同时查找主加载器与备用加载器
            AdLoader[] allLoaders = abstractAdChain.findAllLoaders(adLoader, hasImpressionLimit);
            // Index 0 is the loader to show and index 1 its backup; either may be null.
            primaryLoader = allLoaders[0];
            AdLoader backupLoader = allLoaders[1];
            if (primaryLoader != null) {
                // Unlike the non-cache branch, a shown head is destroyed before being dropped when
                // an alternative exists.
                if (adLoader.isShown()) {
                    adLoader.destroy();
                }
                abstractAdChain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                abstractAdChain.dropLoader(adLoader);
                abstractAdChain.moveToHead(primaryLoader);
                if (!adLoader.isShown()) {
                    abstractAdChain.storeLoader(abstractAdChain.sourceKey, adLoader);
                    abstractAdChain.getPool().refresh(abstractAdChain.sourceKey);
                }
                // Even when swapping in a better loader, the window event is still reported for
                // the head.
                if (ImpressionLimitTracker.isWithinLimitWindow(adLoader)) {
                    AdCoreEventReporter.sendIndexedEvent(adLoader.getStatistics(), 1);
                }
                Logger.debug(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (ImpressionLimitTracker.isWithinLimitWindow(adLoader)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.warn(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdCoreEventReporter.sendIndexedEvent(adLoader.getStatistics(), 1);
                if (!adLoader.isShown()) {
                    abstractAdChain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    abstractAdChain.dropLoader(adLoader);
                    abstractAdChain.storeLoader(abstractAdChain.sourceKey, adLoader);
                    abstractAdChain.getPool().refresh(abstractAdChain.sourceKey);
                } else {
                    Logger.debug(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader.destroy();
                }
                abstractAdChain.fallbackUsed = false;
                abstractAdChain.sendEvent(new CodedAdEvent(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905301L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                Logger.debug(abstractAdChain.logKey, abstractAdChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                primaryLoader = adLoader;
            }

            // 交由辅助类处理主、原、备用加载器
            if (abstractAdChain.getPool() != null && !abstractAdChain.getPool().isBlocked(null, primaryLoader)) {
                // Only runs when the pool exists and does not block the primary, the same
                // condition tested right below.
                BackupLoaderLinker.linkBackupLoader(primaryLoader, adLoader, backupLoader);
            }
        }

        // Both modes meet here. A missing pool or a blocked primary stops the show with a
        // load-error report instead of an event.
        if (abstractAdChain.getPool() == null || abstractAdChain.getPool().isBlocked(null, primaryLoader)) {
            abstractAdChain.reportLoadError(primaryLoader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905301L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 从主广告加载器复制创建实际展示的广告实例
        adLoader = primaryLoader.copyForShow(abstractAdChain.context, abstractAdChain.getPool(), abstractAdChain.config, abstractAdChain.slotId, abstractAdChain.eventReporter);
        // The copy, not the pooled primary, is what gets shown, so it needs its own link to this
        // chain.
        adLoader.setLoaderChain(abstractAdChain);
        adLoader.show(activity, width);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否有可用广告（缓存/池中）
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();

        // Same head lookup as showAd, but an empty head goes straight to the parent without
        // consulting AdLoaderSelector.
        AdLoader adLoader = pollCachedLoader(true);
        if (adLoader != null) {
            // A head is only replaced when it has been shown, has failed or is a backup, and is
            // also invalid or expired. An invalid or expired head that matches none of the first
            // three still returns true.
            if ((adLoader.isShown() || adLoader.hasFailed() || adLoader.isBackup()) && (adLoader.isInvalid() || AdCacheEntry.checkExpired(adLoader))) {
                AdLoader bestLoader = pickLoader(adLoader.isBackup());
                if (bestLoader != null) {
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId(), loaded);
                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dropLoader(adLoader);
                    moveToHead(bestLoader);
                    // Re-checks with the replacement at the head. This repeats until a head passes
                    // or pickLoader finds nothing.
                    boolean ready = isReady();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905301L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return ready;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905301L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905301L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (parent != null) {
            // The parent's answer is returned unchanged, mirroring how showAd hands the request up
            // the chain.
            boolean ready = parent.isReady();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905301L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ready;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(final Activity activity, int width) {
        long startTime = System.currentTimeMillis();
        // Passes this chain to the static flow. A parent reached from there runs its own override
        // of this method.
        showAd(this, activity, width);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905301L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
