package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdBiddingController extends AdLoaderChain implements Observer {
    public static final int MSG_LOAD_AD = 1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean biddingEnabled;
    private boolean finished;
    public AdLoader currentLoader;
    public boolean allowFallback;
    private AdLoader delayedLoader;
    private AdLoader backupLoader;
    public AdLoaderChain nextController;
    public boolean fallbackAllowed;
    public boolean adShown;
    public boolean adReady;
    public boolean isClosed;

    private void loadAds() {
        long currentTimeMillis = System.currentTimeMillis();
        if (adShown) {
            if (currentLoader != null) {
                AdLoader topLoader = getTopLoader();
                if (topLoader == null || topLoader != currentLoader) {
                    if (currentLoader.getLoaderChain() != null) {
                        currentLoader.getLoaderChain().storeLoader(sourceKey, currentLoader);
                        if (currentLoader.getSourcePool() != null) {
                            currentLoader.getSourcePool().saveConfig(sourceKey);
                        }
                    }
                }
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        int i = 0;
        if (adReady || isClosed || validateChain()) {
            Logger.info(
                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader bestLoader = finished ? null : chooseBestLoader();
            if (bestLoader == null) {
                Logger.info(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm());
            }
            AdLoader pairedLoader = null;
            if (!allowFallback) {
                Logger.infoToFile(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                // Compare the best loader against the pair kept by the next controller
                if (bestLoader != null && nextController != null) {
                    AdPair errorInfo = nextController.getErrorInfo();
                    AdLoader firstLoader = errorInfo.first;
                    AdLoader secondLoader = errorInfo.second;
                    double bidPrice = bestLoader.getBidPrice();
                    if (firstLoader != null) {
                        double bidPrice2 = firstLoader.getBidPrice();
                        Logger.info(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice2);
                        if (!(bidPrice >= bidPrice2)) {
                            if (!firstLoader.loadSucceeded) {
                                if (secondLoader == null) {
                                    Logger.info(
                                            logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    firstLoader = null;
                                    i = 1;
                                } else {
                                    double bidPrice3 = secondLoader.getBidPrice();
                                    Logger.info(
                                            logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice3);
                                    if (bidPrice >= bidPrice3) {
                                        Logger.info(
                                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        firstLoader = secondLoader;
                                        i = 1;
                                    } else {
                                        firstLoader = null;
                                    }
                                }
                            } else {
                                firstLoader = null;
                            }
                        } else {
                            Logger.info(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            i = 1;
                        }
                        pairedLoader = firstLoader;
                    } else if (secondLoader != null) {
                        double bidPrice4 = secondLoader.getBidPrice();
                        Logger.info(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice4);
                        if (bidPrice >= bidPrice4) {
                            Logger.info(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            pairedLoader = secondLoader;
                            i = 1;
                        }
                    }
                }
                if (i == 0) {
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706686905279L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
            }
            if (bestLoader != null) {
                Logger.infoToFile(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                boolean checkEcpm = !pool.isFailed();
                boolean failed = pool.isFailed();
                Double bidLimitEcpm = pool.getBidLimitEcpm();
                if (failed) {
                    if (bidLimitEcpm != null && bestLoader.getEcpm() < bidLimitEcpm) {
                        Logger.infoToFile(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.sourceInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                        for (AdLoader chainLoader = bestLoader; chainLoader != null; chainLoader = chainLoader.getNextLoader()) {
                            if (chainLoader.isBidding()) {
                                if (chainLoader.isServerBidding()) {
                                    chainLoader.reportBidLoss(bestLoader);
                                } else if (chainLoader.loadFinished && chainLoader.loadSucceeded) {
                                    chainLoader.reportBidLoss(bestLoader);
                                }
                            }
                        }
                        clearLoaders(false);
                        fallbackUsed = true;
                        biddingEnabled = false;
                        if (currentLoader != null) {
                            AdLoaderChain chain = currentLoader.getLoaderChain();
                            if (chain != null) {
                                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                chain.removeLoaderWithLog(currentLoader, false);
                            }
                            moveToHead(currentLoader);
                        }
                    } else {
                        Logger.infoToFile(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.getBidLimitEcpm(), loaded);
                        checkEcpm = true;
                    }
                }
                if (checkEcpm) {
                    if (i == 0 && (!allowFallback || !fallbackAllowed)) {
                        Logger.infoToFile(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), loaded);
                        if (bestLoader.getEcpm() >= currentLoader.getEcpm()) {
                            Logger.infoToFile(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                            AdLoader bestLoaderForCostStrategy = chooseBestBidLoader(bestLoader);
                            AdLoader compareLoader = currentLoader;
                            if (bestLoaderForCostStrategy != null && bestLoaderForCostStrategy.getEcpm() > currentLoader.getEcpm()) {
                                compareLoader = bestLoaderForCostStrategy;
                            }
                            bestLoader.setCompareLoader(compareLoader);
                            if (bestLoader.isBidding() && bestLoader.isServerBidding()) {
                                biddingEnabled = true;
                            }
                            moveToHead(bestLoader);
                        } else {
                            Logger.infoToFile(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                            fallbackUsed = true;
                            if (pool.isFailed() && pool.getBidLimitEcpm() != null && bestLoader.getBidPrice() >= pool.getBidLimitEcpm()) {
                                Logger.infoToFile(
                                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.getBidLimitEcpm(), loaded);
                                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                removeLoaderWithLog(bestLoader, false);
                                bestLoader.setCompareLoader(null);
                                if (!bestLoader.isServerBidding()) {
                                    if (bestLoader.loadSucceeded) {
                                        Logger.infoToFile(
                                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                                        storeLoader(sourceKey, bestLoader);
                                        removeFromPool(bestLoader);
                                    }
                                } else if (!bestLoader.loadSucceeded) {
                                    adShown = true;
                                    backupLoader = bestLoader;
                                    mainHandler.postDelayed(() -> {
                                                startLoad(bestLoader);
                                            },
                                            timeWindowMs);
                                    ((BiddingAdLoader) bestLoader).reportLoadStart();
                                }
                            }
                            if (currentLoader != null) {
                                AdLoaderChain chain = currentLoader.getLoaderChain();
                                if (chain != null) {
                                    logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    chain.removeLoaderWithLog(currentLoader, false);
                                }
                            }
                            moveToHead(currentLoader);
                        }
                    } else {
                        if (i != 0) {
                            Logger.infoToFile(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                        }
                        if (allowFallback && fallbackAllowed) {
                            Logger.infoToFile(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                        }
                        AdLoader bestLoaderForCostStrategy2 = chooseBestBidLoader(bestLoader);
                        AdLoader winner = (pairedLoader == null || !pairedLoader.loadFinished || !pairedLoader.loadSucceeded || (bestLoaderForCostStrategy2 != null && !(pairedLoader.getEcpm() > bestLoaderForCostStrategy2.getEcpm()))) ? bestLoaderForCostStrategy2 : pairedLoader;
                        bestLoader.setCompareLoader(winner);
                        if (bestLoader.isBidding() && bestLoader.isServerBidding()) {
                            biddingEnabled = true;
                        }
                        moveToHead(bestLoader);
                    }
                }
            } else {
                Logger.infoToFile(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                if (fallbackAllowed) {
                    start();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706686905279L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                Logger.infoToFile(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType, loaded);
                fallbackUsed = true;
                if (currentLoader != null) {
                    AdLoaderChain chain = currentLoader.getLoaderChain();
                    if (chain != null) {
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        chain.removeLoaderWithLog(currentLoader, false);
                    }
                }
                moveToHead(currentLoader);
            }
            showBestAd();
            if (biddingEnabled) {
                Logger.infoToFile(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                AdLoader nextLoader = peekNextLoader();
                if (nextLoader == null) {
                    if (!fallbackUsed) {
                        Logger.warn(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    nextLoader.onChosen();
                }
                if ((nextLoader instanceof BiddingAdLoader) && nextLoader.isBidding() && nextLoader.isServerBidding() && !nextLoader.loadSucceeded) {
                    Logger.infoToFile(
                            logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    delayedLoader = nextLoader;
                    adShown = true;
                    mainHandler.postDelayed(this::startLoading, timeWindowMs);
                    ((BiddingAdLoader) delayedLoader).reportLoadStart();
                    delayedLoader.statistics.setBidStartTime(SystemClock.uptimeMillis());
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706686905279L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
            }
            AdLoader topLoader2 = getTopLoader();
            if (topLoader2 != null) {
                if (topLoader2.isBidding() || topLoader2.supportsBackup()) {
                    linkLoaders(topLoader2, currentLoader);
                }
                topLoader2.onChosen();
            }
            createChain();
            String str = topLoader2 != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader2.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader2.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader2.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            Logger.infoToFile(
                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + str, loaded);
            Logger.infoToFile(
                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            fillSlot(topLoader2);
            AdLoader topLoader3 = getTopLoader();
            String str2 = topLoader3 != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader3.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader3.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader3.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            Logger.infoToFile(
                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, loaded);
            HandlerUtil.postToBackground(this::handleLoadSuccess);
            adShown = true;
            if (pool != null) {
                pool.saveConfig(sourceKey);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        Logger.infoToFile(
                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
