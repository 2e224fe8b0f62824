package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRequestFactory extends AdChainNode {

    public static AdRequestFactory createFor(Settings2 adConfig, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdRequestFactory chain = new AdRequestFactory(adConfig);
        chain.attachLoader(loader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return chain;
    }

    public AdRequestFactory(Settings2 adConfig) {
        super(adConfig);

        String priceTag = StringCipher.decode(new byte[]{}, new byte[]{});
        if (AdSwitches.isEnabled()) {
            priceTag = StringCipher.decode(new byte[]{}, new byte[]{});
        }
        logPrefix = StringCipher.decode(new byte[]{}, new byte[]{}) + sessionTag +
                StringCipher.decode(new byte[]{}, new byte[]{}) + adConfig.getHost() +
                StringCipher.decode(new byte[]{}, new byte[]{}) + versionTag +
                StringCipher.decode(new byte[]{}, new byte[]{}) + priceTag + StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void createChain() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1706686905298L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if ((!loader.isCacheLoader() && !loader.isPreloaded() && !loader.isSharedPool()) ||
                (!loader.isPreExpired() && !AdCacheEntry.checkExpired(loader))) {
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1706686905298L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        AdLoader pickLoader = pickLoader(loader.isSharedPool());
        if (pickLoader != null) {
            Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    pickLoader.getPositionId(), logTag4);
            routeLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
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

    @Override
    public void showAd(Activity context, int paramInt) {
        long startTime = System.currentTimeMillis();
        Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), logTag4);

        if (loading) {
            AdLoader loader = getTopLoader(); // 获取队头的加载器

            if (loader != null) {

                loader.setOwner(this);
                Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), logTag4);
                boolean isPreExpire = loader.isPreExpired();
                boolean expired = AdCacheEntry.checkExpired(loader);

                if (isPreExpire || expired) { // 广告过期或提前过期

                    String errorMsg = isPreExpire ? StringCipher.decode(new byte[]{}, new byte[]{}) :
                            StringCipher.decode(new byte[]{}, new byte[]{});
                    Logger.infoToFile(logger, logPrefix + errorMsg + StringCipher.decode(new byte[]{}, new byte[]{}) +
                            loader.getPositionId(), logTag4);
                    dropLoader(loader); // 移除过期的广告

                    AdLoader pickLoader = pickLoaderFromPool(loader.isSharedPool(), true);
                    if (pickLoader == loader) {
                        pickLoader = null;
                    }
                    if (pickLoader != null) {
                        Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                pickLoader.getPositionId(), logTag4);
                        routeLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        removeLoaderWithLog(loader, false);
                        moveToHead(pickLoader);
                        showAd(context, paramInt); // 展示新广告
                    } else {
                        Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), logTag4);
                        if (getPool() != null && getPool().isDirectCallbackMode() && listener != null) {
                            loader.recordShowFail(StringCipher.decode(new byte[]{}, new byte[]{}));
                            listener.onShowFailed(new AdError2(506,
                                    StringCipher.decode(new byte[]{}, new byte[]{})));
                            long endTime = System.currentTimeMillis();
                            long executionTime = endTime - startTime;
                            if (executionTime > 1706686905298L) {
                                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }

                        loader.recordShowFail(StringCipher.decode(new byte[]{}, new byte[]{}) + errorMsg);
                        sendEvent(new AdError2(503, errorMsg));
                    }
                    long endTime = System.currentTimeMillis();
                    long executionTime = endTime - startTime;
                    if (executionTime > 1706686905298L) {
                        System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                Logger.debug(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                        loader.getPositionId());
                boolean isCache = LoaderChecker.isCached(loader);
                AdLoader nextLoader;

                // 根据全局标志选择加载策略
                if (!useGroupedLoad) {
                    nextLoader = findNextLoader(loader, isCache);
                    if (nextLoader != null) {
                        routeLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        dropLoader(loader);
                        moveToHead(nextLoader);
                        if (!loader.isCacheLoader()) {
                            storeLoader(sourceKey, loader);
                            getPool().saveConfig(sourceKey);
                        }
                        Logger.debug(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                nextLoader.getDescription() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                loader.getDescription() + StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (LoaderChecker.isStillValid(loader)) {
                            StringCipher.decode(new byte[]{}, new byte[]{});
                            Logger.warn(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (loader.isCacheLoader()) {
                                Logger.debug(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                                loader.markShown();
                            }
                            ErrorReporter.sendIndexedEvent(loader.getAdIndex(), 1);
                            loading = false;
                            AdEventListener2 currentListener = listener;
                            if (currentListener != null) {
                                currentListener.onShowFailed(new AdError2(-500,
                                        StringCipher.decode(new byte[]{}, new byte[]{})));
                            }
                            long endTime = System.currentTimeMillis();
                            long executionTime = endTime - startTime;
                            if (executionTime > 1706686905298L) {
                                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        Logger.debug(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                        nextLoader = loader;
                    }
                } else {
                    AdLoader[] result = findAllLoaders(loader, isCache);
                    nextLoader = result[0];
                    AdLoader fallbackLoader = result[1];
                    if (nextLoader != null) {
                        if (loader.isCacheLoader()) {
                            loader.markShown();
                        }
                        routeLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                        dropLoader(loader);
                        moveToHead(nextLoader);
                        if (!loader.isCacheLoader()) {
                            storeLoader(sourceKey, loader);
                            getPool().saveConfig(sourceKey);
                        }
                        if (LoaderChecker.isStillValid(loader)) {
                            ErrorReporter.sendIndexedEvent(loader.getAdIndex(), 1);
                        }
                        Logger.debug(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                nextLoader.getDescription() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                                loader.getDescription() + StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (LoaderChecker.isStillValid(loader)) {
                            StringCipher.decode(new byte[]{}, new byte[]{});
                            Logger.warn(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (loader.isCacheLoader()) {
                                Logger.debug(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                                loader.markShown();
                            }
                            ErrorReporter.sendIndexedEvent(loader.getAdIndex(), 1);
                            loading = false;
                            AdEventListener2 currentListener = listener;
                            if (currentListener != null) {
                                currentListener.onShowFailed(new AdError2(-500,
                                        StringCipher.decode(new byte[]{}, new byte[]{})));
                            }
                            long endTime = System.currentTimeMillis();
                            long executionTime = endTime - startTime;
                            if (executionTime > 1706686905298L) {
                                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        Logger.debug(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}));
                        nextLoader = loader;
                    }
                    AdInfo3 adInfo = filter;
                    if (adInfo != null && !adInfo.canShowLoader(null, nextLoader)) {
                        LoaderHelper.showAdWithFallbacks(nextLoader, loader, fallbackLoader);
                    }
                }

                AdInfo3 adInfo = filter;
                if (adInfo != null && !adInfo.canShowLoader(null, nextLoader)) {
                    // 创建一个新的加载器来获取广告
                    AdLoader newLoader = nextLoader.duplicate(
                            appContext,
                            getPool(),
                            config,
                            slotId,
                            listener
                    );
                    newLoader.setOwner(this);
                    newLoader.show(context, paramInt);
                } else {
                    reportLoadError(nextLoader);
                }
            } else {
                // 没有找到广告
                if (getPool() != null && getPool().isDirectCallbackMode()) {
                    AdEventListener2 l = listener;
                    if (l != null) {
                        l.onShowFailed(new AdError2(506,
                                StringCipher.decode(new byte[]{}, new byte[]{})));
                        long endTime = System.currentTimeMillis();
                        long executionTime = endTime - startTime;
                        if (executionTime > 1706686905298L) {
                            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), logTag4);
                sendEvent(new AdError2(509,
                        StringCipher.decode(new byte[]{}, new byte[]{})));

            }
        } else {
            Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), logTag4);
            sendEvent(new AdError2(-500,
                    StringCipher.decode(new byte[]{}, new byte[]{})));
        }


        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getFirstLoader(boolean isParallel) {
        long startTime = System.currentTimeMillis();
        if (loading) {
            if (currentLoader != null) {
                AdLoader result = currentLoader.getSucceedLoader();
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1706686905298L) {
                    System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            if (!isParallel) {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1706686905298L) {
                    System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdLoader loader = pickLoader(false);
            if (loader != null) {
                Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                        loader.getPositionId(), logTag4);
                moveToHead(loader); // 将可用的广告移到队头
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

        Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                loader.getRequestId() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                loader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}), logTag4);
        performLoad(loader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                loader.getRequestId() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                loader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}), logTag4);
        performLoad(loader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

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

        if (loader.loadSuccess) {
            loading = true;
            AdLoader lastLoader = getTopLoader();
            String originInfo = "";
            if (lastLoader != null) {
                originInfo = StringCipher.decode(new byte[]{}, new byte[]{}) +
                        lastLoader.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                        lastLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                        lastLoader.getPriceInfo() + StringCipher.decode(new byte[]{}, new byte[]{});
            }

            Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    loader.getRequestId() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    loader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    loader.getPositionId(), logTag4);

            Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) +
                    originInfo, logTag4);

            TaskRunner.postToBackground(() -> notifyLoaded());
        } else {
            loading = false;
            TaskRunner.postToBackground(() -> notifyFailed());
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyFailed() {
        long startTime = System.currentTimeMillis();
        AdLoadListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onAdFailed(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoaded() {
        long startTime = System.currentTimeMillis();
        Logger.infoToFile(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), logTag4);
        AdLoadListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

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

        Logger.info(logger, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId());
        TaskRunner.postMain(() -> reloadCurrent(), false);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reloadCurrent() {
        long startTime = System.currentTimeMillis();
        onLoaderStart(currentLoader);
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void attachLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        currentLoader = loader;
        lastLoader = currentLoader;
        if (loader.getOwner() == null ||
                !(loader.getOwner() instanceof AdRequestFactory)) {
            routeLog.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
            currentLoader = loader;
            lastLoader = currentLoader;
            loader.setOwner(this);
        }
        long endTime = System.currentTimeMillis();
        long executionTime = endTime - startTime;
        if (executionTime > 1706686905298L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

}
