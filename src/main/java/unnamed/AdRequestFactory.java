/*
 * Wraps one AdLoader in the AdLoaderChain queue and drives its load and show cycle. createFor
 * builds the chain and attaches the loader. onLoaderStart and onLoaderLoad both end in
 * performLoad, which sets the shared loading flag and posts onAdLoaded or onAdFailed to the
 * listener on a background handler. isReady and showAd work on the loader at the queue head, swap
 * an expired or spent head for another loader from the pool, and recurse until a usable head is
 * found or none is left. onClose posts a reload of the attached loader to the main thread, which
 * goes back through onLoaderStart. Each method except the constructor times itself and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Relies on the inherited queue operations (getTopLoader, moveToHead, dropLoader, pickLoader) and
 * on inherited state such as logKey, logTag, logBuffer, pool and the eventReporter listener.
 */
public class AdRequestFactory extends AdLoaderChain {
    /**
     * The loader given to createFor, set in attachLoader and read by getFirstLoader, onClose and
     * reloadCurrent; showAd's head swaps never reassign it.
     */
    private AdLoader currentLoader;
    /**
     * Set true by performLoad when a loader reports loaded, and false on a failed load or when
     * showAd stops inside the impression-limit window; showAd and getFirstLoader do nothing useful
     * while it is false.
     */
    private boolean loading;

    /**
     * The chain must exist before attachLoader runs, because attachLoader writes into the
     * inherited logBuffer and lastLoader and binds the loader to this instance.
     */
    public static AdRequestFactory createFor(AdChainLoadParams adConfig, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdRequestFactory chain = new AdRequestFactory(adConfig);
        chain.attachLoader(loader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        // The elapsed milliseconds are compared with one fixed threshold, and a line is printed
        // only when it is exceeded; every later method repeats this same check before each return.
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return chain;
    }

    /**
     * logTag is built after super(adConfig) returns, so sessionKey and priority hold whatever the
     * parent constructor set, joined with the strategy id from adConfig.getStgId() and a price
     * tag.
     */
    public AdRequestFactory(AdChainLoadParams adConfig) {
        super(adConfig);

        String priceTag = StringCipher.decode(new byte[]{}, new byte[]{});
        // Only the price tag text depends on AdSwitches.isEnabled(); the rest of logTag is the
        // same either way.
        if (AdSwitches.isEnabled()) {
            priceTag = StringCipher.decode(new byte[]{}, new byte[]{});
        }
        logTag = StringCipher.decode(new byte[]{}, new byte[]{}) + sessionKey +
                StringCipher.decode(new byte[]{}, new byte[]{}) + adConfig.getStgId() +
                StringCipher.decode(new byte[]{}, new byte[]{}) + priority +
                StringCipher.decode(new byte[]{}, new byte[]{}) + priceTag + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Only the timing check runs here; the chain's content comes from attachLoader instead.
     */
    @Override
    public void createChain() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the timing check runs here; neither the queue nor currentLoader is touched.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether the head loader can be shown, replacing an unusable head with one from
     * pickLoader and re-checking the new head recursively.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        // An empty queue is never ready.
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1706686905298L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // The head is ready if it is untouched (not shown, not failed, not a backup) or if it is
        // neither flagged invalid nor past AdCacheEntry expiry. For example, a shown loader that
        // is valid and unexpired passes through the second clause, while a failed loader that is
        // also expired fails both clauses and goes on to replacement.
        if ((!loader.isShown() && !loader.hasFailed() && !loader.isBackup()) ||
                (!loader.isInvalid() && !AdCacheEntry.checkExpired(loader))) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1706686905298L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // The head's backup flag is handed to pickLoader; a null result means no replacement
        // exists and isReady returns false.
        AdLoader pickLoader = pickLoader(loader.isBackup());
        if (pickLoader != null) {
            Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    pickLoader.getPositionId(), loaded);
            logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            // The old head is dropped before the pick is moved to the front, so the recursive call
            // tests the replacement. Recursion ends when a head passes the check or pickLoader
            // returns null.
            dropLoader(loader);
            moveToHead(pickLoader);
            boolean result = isReady();
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1706686905298L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Shows the head loader through a copy made by copyForShow, after dealing with expiry, the
     * choice of the next loader and the impression-limit window; each failure path ends in a coded
     * event to the listener.
     */
    @Override
    public void showAd(Activity context, int paramInt) {
        long startTime = System.currentTimeMillis();
        Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);

        // When no load has succeeded, the else branch at the end sends a -500 event instead.
        if (loading) {
            AdLoader loader = getTopLoader(); // 获取队头的加载器

            if (loader != null) {

                // The head is bound to this chain before any check, so its callbacks return here
                // even on the failure paths.
                loader.setLoaderChain(this);
                Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
                // Two separate expiry tests; if both are true, errorMsg takes the text for the
                // invalid flag.
                boolean isPreExpire = loader.isInvalid();
                boolean expired = AdCacheEntry.checkExpired(loader);

                if (isPreExpire || expired) { // 广告过期或提前过期

                    String errorMsg = isPreExpire ? StringCipher.decode(new byte[]{}, new byte[]{}) :
                            StringCipher.decode(new byte[]{}, new byte[]{});
                    Logger.infoToFile(logKey, logTag + errorMsg + StringCipher.decode(new byte[]{}, new byte[]{}) +
                            loader.getPositionId(), loaded);
                    // The expired head is dropped first, and a pick that is the same loader is
                    // cleared below, so showAd never recurses onto the expired loader it just
                    // rejected.
                    dropLoader(loader); // 移除过期的广告

                    AdLoader pickLoader = pickLoaderFromPool(loader.isBackup(), true);
                    if (pickLoader == loader) {
                        pickLoader = null;
                    }
                    if (pickLoader != null) {
                        Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                pickLoader.getPositionId(), loaded);
                        logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        // After the replacement is moved to the head, showAd calls itself with the
                        // same context and paramInt, and every check runs again on the new head.
                        removeLoaderWithLog(loader, false);
                        moveToHead(pickLoader);
                        showAd(context, paramInt); // 展示新广告
                    } else {
                        Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
                        // With a failed pool and a listener present, a 506 goes straight to the
                        // listener and 503 is skipped; otherwise the fail reason gets errorMsg
                        // appended and a 503 goes out through sendEvent.
                        if (getPool() != null && getPool().hasFailed() && eventReporter != null) {
                            loader.setFailReason(StringCipher.decode(new byte[]{}, new byte[]{}));
                            eventReporter.onEvent(new CodedAdEvent(506,
                                    StringCipher.decode(new byte[]{}, new byte[]{})));
                            long endTime = System.currentTimeMillis();
                            long executionTime = endTime - startTime;
                            if (executionTime > 1706686905298L) {
                                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }

                        loader.setFailReason(StringCipher.decode(new byte[]{}, new byte[]{}) + errorMsg);
                        sendEvent(new CodedAdEvent(503, errorMsg));
                    }
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1706686905298L) {
                        System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                        loader.getPositionId());
                // The impression-limit result is passed to both next-loader searches below.
                boolean hasImpressionLimit = ImpressionLimitTracker.hasImpressionLimit(loader);
                AdLoader nextLoader;

                // 根据全局标志选择加载策略
                if (!cacheEnabled) {
                    // With caching off, findNextLoader returns a single candidate, or null when
                    // there is none.
                    nextLoader = findNextLoader(loader, hasImpressionLimit);
                    if (nextLoader != null) {
                        logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        // The current head is swapped for the next loader; an old head that was
                        // never shown is stored under sourceKey and the pool config saved, so it
                        // stays available for later.
                        dropLoader(loader);
                        moveToHead(nextLoader);
                        if (!loader.isShown()) {
                            storeLoader(sourceKey, loader);
                            getPool().saveConfig(sourceKey);
                        }
                        Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                nextLoader.getDescription() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                loader.getDescription() + StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // No next loader: inside the limit window, showing stops; a shown head is
                        // marked used, an indexed event is sent with 1, loading is cleared and a
                        // -500 goes to the listener. Outside the window, the current head is shown
                        // again.
                        if (ImpressionLimitTracker.isWithinLimitWindow(loader)) {
                            StringCipher.decode(new byte[]{}, new byte[]{});
                            Logger.warn(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (loader.isShown()) {
                                Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                                loader.markUsed();
                            }
                            AdCoreEventReporter.sendIndexedEvent(loader.getStatistics(), 1);
                            loading = false;
                            AdEventListener currentListener = eventReporter;
                            if (currentListener != null) {
                                currentListener.onEvent(new CodedAdEvent(-500,
                                        StringCipher.decode(new byte[]{}, new byte[]{})));
                            }
                            long endTime = System.currentTimeMillis();
                            long executionTime = endTime - startTime;
                            if (executionTime > 1706686905298L) {
                                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                        nextLoader = loader;
                    }
                } else {
                    // With caching on, findAllLoaders returns a pair: index 0 is the loader to
                    // show and index 1 is a fallback used for backup linking below.
                    AdLoader[] result = findAllLoaders(loader, hasImpressionLimit);
                    nextLoader = result[0];
                    AdLoader fallbackLoader = result[1];
                    if (nextLoader != null) {
                        // In this branch a shown head is marked used before the swap, while in the
                        // branch above that happens only on the limit-window stop.
                        if (loader.isShown()) {
                            loader.markUsed();
                        }
                        logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        dropLoader(loader);
                        moveToHead(nextLoader);
                        if (!loader.isShown()) {
                            storeLoader(sourceKey, loader);
                            getPool().saveConfig(sourceKey);
                        }
                        // Here the indexed event is sent but showing goes on with the next loader.
                        if (ImpressionLimitTracker.isWithinLimitWindow(loader)) {
                            AdCoreEventReporter.sendIndexedEvent(loader.getStatistics(), 1);
                        }
                        Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                nextLoader.getDescription() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                loader.getDescription() + StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (ImpressionLimitTracker.isWithinLimitWindow(loader)) {
                            StringCipher.decode(new byte[]{}, new byte[]{});
                            Logger.warn(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (loader.isShown()) {
                                Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                                loader.markUsed();
                            }
                            AdCoreEventReporter.sendIndexedEvent(loader.getStatistics(), 1);
                            loading = false;
                            AdEventListener currentListener = eventReporter;
                            if (currentListener != null) {
                                currentListener.onEvent(new CodedAdEvent(-500,
                                        StringCipher.decode(new byte[]{}, new byte[]{})));
                            }
                            long endTime = System.currentTimeMillis();
                            long executionTime = endTime - startTime;
                            if (executionTime > 1706686905298L) {
                                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        Logger.debug(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}));
                        nextLoader = loader;
                    }
                    // A backup link from nextLoader to the old head and the fallback is made only
                    // when a pool exists and does not block nextLoader.
                    AdSlotController adInfo = this.pool;
                    if (adInfo != null && !adInfo.isBlocked(null, nextLoader)) {
                        BackupLoaderLinker.linkBackupLoader(nextLoader, loader, fallbackLoader);
                    }
                }

                // Shared by both branches: the queued loader is not shown itself; a copy bound to
                // the current context, pool, config, slotId and listener is shown instead. A
                // missing or blocking pool sends nextLoader to reportLoadError.
                AdSlotController adInfo = this.pool;
                if (adInfo != null && !adInfo.isBlocked(null, nextLoader)) {
                    // 创建一个新的加载器来获取广告
                    AdLoader newLoader = nextLoader.copyForShow(
                            context,
                            getPool(),
                            config,
                            slotId,
                            eventReporter
                    );
                    // Binding the copy to this chain sends its show callbacks back here.
                    newLoader.setLoaderChain(this);
                    newLoader.show(context, paramInt);
                } else {
                    reportLoadError(nextLoader);
                }
            } else {
                // 没有找到广告
                if (getPool() != null && getPool().hasFailed()) {
                    // A failed pool with no listener falls through to the 509 event below.
                    AdEventListener l = eventReporter;
                    if (l != null) {
                        l.onEvent(new CodedAdEvent(506,
                                StringCipher.decode(new byte[]{}, new byte[]{})));
                        long endTime = System.currentTimeMillis();
                        long executionTime = endTime - startTime;
                        if (executionTime > 1706686905298L) {
                            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
                // Sent when the queue is empty while loading is still true.
                sendEvent(new CodedAdEvent(509,
                        StringCipher.decode(new byte[]{}, new byte[]{})));

            }
        } else {
            // Reached whenever loading is false, including after the limit-window stop has cleared
            // it.
            Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
            sendEvent(new CodedAdEvent(-500,
                    StringCipher.decode(new byte[]{}, new byte[]{})));
        }


        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns nothing unless loading is true. The attached loader, when present, chooses for
     * itself through findAvailableLoader; otherwise only a parallel request takes a loader from
     * the pool.
     */
    @Override
    public AdLoader getFirstLoader(boolean isParallel) {
        long startTime = System.currentTimeMillis();
        if (loading) {
            if (currentLoader != null) {
                AdLoader result = currentLoader.findAvailableLoader();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1706686905298L) {
                    System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            // A non-parallel request with no attached loader gets null.
            if (!isParallel) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1706686905298L) {
                    System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // false is passed as the backup flag here, unlike isReady, which passes the head's own
            // flag.
            AdLoader loader = pickLoader(false);
            if (loader != null) {
                Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                        loader.getPositionId(), loaded);
                moveToHead(loader); // 将可用的广告移到队头
                // The result is read back from the head after the move rather than returned from
                // the local variable.
                AdLoader result = getTopLoader();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1706686905298L) {
                    System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * A null loader is ignored; otherwise this logs the request id and position, then follows the
     * same path as onLoaderLoad.
     */
    @Override
    public void onLoaderStart(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1706686905298L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                loader.requestId + StringCipher.decode(new byte[]{}, new byte[]{}) +
                loader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
        performLoad(loader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike onLoaderStart, this has no null check before reading requestId.
     */
    @Override
    public void onLoaderLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                loader.requestId + StringCipher.decode(new byte[]{}, new byte[]{}) +
                loader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
        performLoad(loader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a loader's load result into the loading flag and a listener callback. With an empty
     * queue it returns early, leaving loading unchanged and notifying no one.
     */
    private void performLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1706686905298L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (loader.isLoaded()) {
            // loading is set at once, before the callback is posted, so a showAd called from
            // onAdLoaded already sees it as true.
            loading = true;
            AdLoader lastLoader = getTopLoader();
            // Describes the head's source, position and eCPM for the log; it stays empty when the
            // queue has no head.
            String originInfo = "";
            if (lastLoader != null) {
                originInfo = StringCipher.decode(new byte[]{}, new byte[]{}) +
                        lastLoader.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                        lastLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                        lastLoader.getEcpm() + StringCipher.decode(new byte[]{}, new byte[]{});
            }

            Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    loader.requestId + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    loader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    loader.getPositionId(), loaded);

            Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    originInfo, loaded);

            // The listener is called later on a background handler, not on the thread that
            // reported the load.
            HandlerUtil.postToBackground(() -> notifyLoaded());
        } else {
            loading = false;
            // A failed load clears loading, so a later showAd sends -500 until another load
            // succeeds.
            HandlerUtil.postToBackground(() -> notifyFailed());
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The listener is read once into a local before its null check and onAdFailed call.
     */
    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        AdEventListener currentListener = eventReporter;
        if (currentListener != null) {
            currentListener.onAdFailed(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same pattern as notifyFailed, but it logs first and calls onAdLoaded.
     */
    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        Logger.infoToFile(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}), loaded);
        AdEventListener currentListener = eventReporter;
        if (currentListener != null) {
            currentListener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With a non-empty queue, this logs the attached loader's position and posts reloadCurrent to
     * the main thread.
     */
    @Override
    public void onClose() {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1706686905298L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger.info(logKey, logTag + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId());
        HandlerUtil.postMain(() -> reloadCurrent(), false);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the attached loader back through onLoaderStart, so performLoad runs again and the
     * listener gets a fresh loaded or failed callback.
     */
    private void reloadCurrent() {
        long startTime = System.currentTimeMillis();
        onLoaderStart(currentLoader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the loader in currentLoader and lastLoader. A loader not yet bound to an
     * AdRequestFactory chain is dropped from this queue and bound to this chain; one already bound
     * to any AdRequestFactory keeps its existing chain.
     */
    private void attachLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        currentLoader = loader;
        lastLoader = currentLoader;
        if (loader.getLoaderChain() == null ||
                !(loader.getLoaderChain() instanceof AdRequestFactory)) {
            logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
            // Both fields are set again after dropLoader, so they still hold this loader once
            // dropLoader has run.
            currentLoader = loader;
            lastLoader = currentLoader;
            loader.setLoaderChain(this);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

}
