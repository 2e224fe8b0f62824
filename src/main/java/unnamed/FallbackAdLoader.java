/*
 * Keeps a chain of ad loaders whose head, read through getTopLoader, is the one to show, and falls
 * back to stored or pooled loaders when the head cannot be used. linkLoaders puts a new loader at
 * the head and stores any loader taken out that has not been shown yet under sourceKey. isReady
 * keeps replacing an unusable head through pickLoader until the head passes or no replacement is
 * left. showAd checks the head, swaps in a backup and recurses when the head is invalid or
 * expired, then picks the loader to show by the cacheEnabled rules and shows a copy made by
 * copyForShow. linkLoaders, isReady and showAd each measure their own run time and print it only
 * when it passes a fixed limit.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 反馈型Loader管理
 */
public class FallbackAdLoader extends AdLoadManager {
    /**
     * Builds logTag from sessionKey, the config's stgId and priority, joined by decrypted pieces;
     * every later log line in this class starts with logTag.
     */
    public FallbackAdLoader(AdChainLoadParams config) {
        super(config);
        logTag = StringCipher.decrypt(new byte[]{}, new byte[]{}) + sessionKey
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + config.getStgId()
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + priority
                + StringCipher.decrypt(new byte[]{}, new byte[]{});

    }

    /**
     * Only a loader that has not been shown is moved to the head; a shown new loader is left where
     * it is, though an old loader is still released.
     */
    @Override
    public void linkLoaders(AdLoader loader, AdLoader oldLoader) {
        long startTime = System.currentTimeMillis();
        // 释放旧Loader
        if (oldLoader != null) {
            // A loader that is in no chain returns null here; otherwise the old loader is removed
            // from its own chain, which may be a manager other than this one.
            if (oldLoader.getLoaderChain() != null) {
                logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                oldLoader.getLoaderChain().dropLoader(oldLoader);
            }
            // An old loader that has not been shown is stored under sourceKey so it can be used
            // again, not thrown away.
            if (!oldLoader.isShown()) {
                storeLoader(sourceKey, oldLoader);
            }
        }
        if (!loader.isShown()) {
            logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // The new loader is dropped first, then stored and put at the head, so the head is
            // always the loader just linked.
            dropLoader(loader);
            storeLoader(sourceKey, loader);
            moveToHead(loader);
        }
        // Run time is printed only above the fixed limit in the next line; the same check ends
        // every path of isReady and showAd.
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905297L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // An empty chain is never ready.
        AdLoader topLoader = getTopLoader();
        if (topLoader == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905297L) {
                System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The head is replaced only if both groups hold. For example, a shown head that is neither
        // invalid nor expired passes, and so does an expired head that is not shown, not failed
        // and not a backup; both return true.
        if ((topLoader.isShown()
                || topLoader.hasFailed()
                || topLoader.isBackup()) && (topLoader.isInvalid() || AdCacheEntry.
                checkExpired(topLoader))) {
            // 过期/错误
            AdLoader nextLoader = pickLoader(topLoader.isBackup());
            // A null from pickLoader leaves the bad head in place and reports not ready.
            if (nextLoader != null) {
                // 找到下一个可以用的Loader
                Logger.infoToFile(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) +
                        nextLoader.getDescription(), loaded);
                logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // The old head is dropped before the new one moves up, so the recursive call below
                // checks the new head and may replace it again; depth grows by one for each
                // unusable head in a row.
                dropLoader(topLoader);
                moveToHead(nextLoader);
            } else {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686905297L) {
                    System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // 递归验证
            boolean result = isReady();
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905297L) {
                System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905297L) {
                System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    @Override
    public void showAd(Activity activity, int defaultId) {
        long startTime = System.currentTimeMillis();
        AdLoader backup;
        Logger.infoToFile(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), loaded);

        // With no head, the best loader from the pool for sessionKey is used instead, and
        // fallbackUsed records that a pooled loader stood in.
        AdLoader loader = getTopLoader();
        if (loader == null) {
            // 查找备用Loader
            AdLoader[] loaders = AdLoaderSelector.selectBestLoaders(sessionKey, this.pool,
                    null, true, false);
            if (loaders.length > 0) {
                loader = loaders[0];
            }
            if (loader != null) {
                // 标记临时启用备用Loader
                fallbackUsed = true;
                moveToHead(loader);
            } else {
                Logger.info(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        // backup is the first entry of the loaders collection kept by this manager, not the array
        // above, which is local to that block; it is null when the collection is empty.
        backup = loaders.size() > 0 ? loaders.get(0) : null;

        if (loader != null) {
            loader.setLoaderChain(this);
            Logger.infoToFile(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), loaded);
            // Both checks are read once so the reason below is chosen from the same results; when
            // both hold, the invalid reason wins.
            boolean invalidated = loader.isInvalid();
            boolean expired = AdCacheEntry.checkExpired(loader);
            if (invalidated || expired) {
                // 已经失效/过期

                String reason = invalidated ? StringCipher.decrypt(new byte[]{}, new byte[]{})
                        : StringCipher.decrypt(new byte[]{}, new byte[]{});
                Logger.infoToFile(logTag, logTag + reason + StringCipher.decrypt(new byte[]{}, new byte[]{})
                                + loader.getDescription(),
                        loaded);
                // A backup already in hand is used as it is; otherwise the bad head is dropped and
                // a fresh one is taken from the pool, using the head's backup flag.
                if (backup != null) {
                    Logger.infoToFile(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) +
                            backup.getDescription(), loaded);
                } else {
                    dropLoader(loader);
                    backup = pickLoaderFromPool(loader.isBackup(), true);
                    // The pool can return the same loader that just failed the check, so that case
                    // counts as having no backup.
                    if (backup == loader) {
                        // 与当前Loader相同，不作为备用
                        backup = null;
                    }
                    if (backup != null) {
                        Logger.infoToFile(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}) +
                                backup.getDescription(), loaded);
                    }
                }

                // The bad head is removed and the backup moved up, and showAd runs again so the
                // backup goes through the same checks; this frame then returns without showing
                // anything itself.
                if (backup != null) {
                    // 加载备用Loader
                    logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(loader, false);
                    moveToHead(backup);
                    // 递归加载广告
                    showAd(activity, defaultId);
                } else {
                    Logger.infoToFile(logTag,
                            logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), loaded);
                    // With no backup, the fail reason is kept on the loader and a 503 event
                    // carries the invalid or expired reason to listeners.
                    loader.setFailReason(StringCipher.decrypt(new byte[]{}, new byte[]{}) + reason);
                    sendEvent(new CodedAdEvent(503, reason));
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686905297L) {
                    System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger.debug(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{})
                    + loader.getDescription());

            // 获取缓存状态
            boolean hasImpressionLimit = ImpressionLimitTracker.hasImpressionLimit(loader);
            // showingLoader is the loader whose copy is finally shown; each branch below sets it
            // before the final show.
            AdLoader showingLoader;
            // Without cache, the backup takes the head only when compareLoaders ranks the head
            // below it, i.e. returns a negative value.
            if (!cacheEnabled) {
                if (compareLoaders(loader, backup) < 0) {
                    // 备用Loader优先，改用备用Loader
                    logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    dropLoader(backup);
                    moveToHead(backup);
                    loader = backup;
                }
                // If findNextLoader returns a loader, it takes the head and is shown; the loader
                // it replaced is stored and the pool config saved only when that loader was never
                // shown.
                showingLoader = findNextLoader(loader, hasImpressionLimit);
                if (showingLoader != null) {
                    logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    dropLoader(loader);
                    moveToHead(showingLoader);
                    if (!loader.isShown()) {
                        // 保存当前广告
                        storeLoader(sourceKey, loader);
                        getPool().saveConfig(sourceKey);
                    }
                    Logger.debug(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + showingLoader.getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) +
                            loader.getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // With no next loader, a loader inside its limit window is not shown:
                    // fallbackUsed is reset, indexed event 1 is reported, the loader is stored if
                    // unshown or else destroyed, a -500 event is sent and the method returns.
                    // Outside the window the current loader is shown itself.
                    if (ImpressionLimitTracker.isWithinLimitWindow(loader)) {
                        StringCipher.decrypt(new byte[]{}, new byte[]{});
                        Logger.warn(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        // 不使用备用Loader
                        fallbackUsed = false;
                        AdCoreEventReporter.sendIndexedEvent(loader.getStatistics(), 1);
                        if (!loader.isShown()) {
                            storeLoader(sourceKey, loader);
                            getPool().saveConfig(sourceKey);
                        } else {
                            Logger.debug(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            loader.destroy();
                        }
                        sendEvent(new CodedAdEvent(-500,
                                    StringCipher.decrypt(new byte[]{}, new byte[]{})));
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1706686905297L) {
                            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    Logger.debug(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    showingLoader = loader;
                }
            } else {
                // 获取最优加载
                AdLoader[] loaders = findAllLoaders(loader, hasImpressionLimit);
                // findAllLoaders is read as a pair: slot 0 is the loader to show and slot 1 the
                // loader linked as its fallback; either may be null.
                AdLoader bestLoader = loaders[0];
                AdLoader fallbackLoader = loaders[1];
                // When a best loader exists, a shown head is destroyed and an unshown one is
                // stored; the limit-window event is still reported, but unlike the no-result case
                // the show goes on.
                if (bestLoader != null) {
                    // 找到可用广告
                    if (loader.isShown()) {
                        // 已展示过的Loader直接销毁
                        loader.destroy();
                    }
                    logBuffer.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    dropLoader(loader);
                    moveToHead(bestLoader);
                    if (!loader.isShown()) {
                        storeLoader(sourceKey, loader);
                        getPool().saveConfig(sourceKey);
                    }
                    if (ImpressionLimitTracker.isWithinLimitWindow(loader)) {
                        AdCoreEventReporter.sendIndexedEvent(loader.getStatistics(), 1);
                    }
                    showingLoader = bestLoader;
                    Logger.debug(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + bestLoader.getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}) +
                            loader.getSourceName() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // Same stop rules as in the no-cache branch when findAllLoaders finds no best
                    // loader.
                    if (ImpressionLimitTracker.isWithinLimitWindow(loader)) {
                        StringCipher.decrypt(new byte[]{}, new byte[]{});
                        Logger.warn(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        // 不使用备用Loader
                        fallbackUsed = false;
                        AdCoreEventReporter.sendIndexedEvent(loader.getStatistics(), 1);
                        if (!loader.isShown()) {
                            storeLoader(sourceKey, loader);
                            getPool().saveConfig(sourceKey);
                        } else {
                            Logger.debug(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            loader.destroy();
                        }
                        sendEvent(new CodedAdEvent(-500,
                                    StringCipher.decrypt(new byte[]{}, new byte[]{})));
                        long costTime = System.currentTimeMillis() - startTime;
                        if (costTime > 1706686905297L) {
                            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    Logger.debug(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    showingLoader = loader;
                }
                // The fallback pair is linked only when a pool exists and does not block
                // showingLoader; the same test guards the show below.
                AdSlotController controller = this.pool;
                if (controller != null && !controller.isBlocked(null, showingLoader)) {
                    BackupLoaderLinker.linkBackupLoader(showingLoader, loader, fallbackLoader);
                }
            }

            // 最终展示广告
            AdSlotController controller = this.pool;
            // A per-show copy is made from the chosen loader with this manager's context, pool,
            // config, slotId and reporter, and it is linked back to this chain before show is
            // called.
            if (controller != null && !controller.isBlocked(null, showingLoader)) {
                AdLoader subLoader = showingLoader.copyForShow(context, getPool(), config, slotId,
                        eventReporter);
                subLoader.setLoaderChain(this);
                subLoader.show(activity, defaultId);
            } else {
                // When the pool is missing or blocks the loader, nothing is shown and the load
                // error is reported for showingLoader instead.
                reportLoadError(showingLoader);
            }
        } else {
            Logger.infoToFile(logTag, logTag + StringCipher.decrypt(new byte[]{}, new byte[]{}), loaded);
            fallbackUsed = false;
            int code;
            String reason;
            // With no loader at all, the event code tells the cases apart: 509 when the pool has
            // this slotId, 500 when it does not.
            if (getPool().hasSlot(slotId)) {
                code = 509;
                reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
            } else {
                code = 500;
                reason = StringCipher.decrypt(new byte[]{}, new byte[]{});
            }
            sendEvent(new CodedAdEvent(code, reason));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905297L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
