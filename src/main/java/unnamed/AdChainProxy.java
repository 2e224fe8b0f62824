package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告加载链路的调度。
 */
abstract public class AdChainProxy extends AdLoaderChain implements Observer {

    public static final int MSG_LOAD_AD = 1;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public AdLoaderChain nextController;
    private boolean biddingEnabled;
    public boolean adReady;
    public boolean adShown;
    public boolean allowFallback;
    public AbstractAdChain config2;
    private AdListener5 listener;
    private boolean finished;

    @Override
    public void createChain() {
        long l = System.currentTimeMillis();
        if (this.cacheEnabled) {
            checkReadyState();
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905279L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        AdLoaderChain i2 = this.config2;
        if (i2 != null) {
            if (!this.allowFallback) {
                AdLogger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1706686905279L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (!i2.reportEnabled) {
                if (!i2.validateChain()) {
                    AdLogger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l4 = System.currentTimeMillis() - l;
                    if (l4 > 1706686905279L) {
                        System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
            }
        } else if (!this.allowFallback && !this.adReady) {
            AdLogger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l5 = System.currentTimeMillis() - l;
            if (l5 > 1706686905279L) {
                System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (this.biddingEnabled) {
            if (this.adShown && getTopLoader() != null) {
                AdLogger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getPool().requestAd(this.slotId);
                long l6 = System.currentTimeMillis() - l;
                if (l6 > 1706686905279L) {
                    System.out.println(l6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (!this.finished) {
                AdLogger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l7 = System.currentTimeMillis() - l;
                if (l7 > 1706686905279L) {
                    System.out.println(l7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
        }
        if (!this.adReady && !validateChain()) {
            AdLogger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l8 = System.currentTimeMillis() - l;
            if (l8 > 1706686905279L) {
                System.out.println(l8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        AdLogger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getPool().requestAd(this.slotId);
        long l9 = System.currentTimeMillis() - l;
        if (l9 > 1706686905279L) {
            System.out.println(l9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAsync() {
        long l = System.currentTimeMillis();
        HandlerUtil.postMain(() -> dispatchLoad(), false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905278L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setParent2(AdLoaderChain parent) {
        long l = System.currentTimeMillis();
        this.nextController = parent;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905279L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void start() {
        long l = System.currentTimeMillis();
        createChain();
        fillSlot(null);
        final AdLoader loader = getTopLoader();
        if (loader != null) {
            this.initialized = true;
            AdLogger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            HandlerUtil.postToBackground(() -> {
                notifyAdLoaded(loader);
            });
        } else {
            AdLogger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType, this.loaded);
            AdLogger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            HandlerUtil.postToBackground(() -> {
                handleLoadFailed();
            });
        }
        this.adShown = true;
        AdSlotController mgr = this.pool;
        if (mgr != null) {
            mgr.saveConfig(this.sourceKey);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905278L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasLoader() {
        long l = System.currentTimeMillis();
        boolean z = selectBestLoader() != null;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905279L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void release() {
        long l = System.currentTimeMillis();
        this.listener.destroy();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905278L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the usable, loaded loader with the highest ecpm, walking at most 25 loaders.
     */
    public AdLoader findBestLoader() {
        long l = System.currentTimeMillis();
        AdLoader adLoader = this.firstLoader;
        if (adLoader == null) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905279L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            return null;
        }
        AdLoader adLoader2 = null;
        int i;
        for (i = 25; adLoader != null && i > 0; i--, adLoader = adLoader.getNext()) {
            if (isLoaderUsable(adLoader) && adLoader.loadFinished && adLoader.loadSucceeded) {
                if (adLoader2 != null || adLoader.ecpm == null) {
                    Double ecpm = adLoader.ecpm;
                    if (ecpm == null || !(ecpm > adLoader2.ecpm)) {
                        continue;
                    }
                }
                adLoader2 = adLoader;
            }
        }
        if (i == 0 && AdLogger.isEnabled()) {
            AdLogger.debugThrowable(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1706686905279L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader2;
    }

    public AdLoader peekNextLoader() {
        long l = System.currentTimeMillis();
        if (!this.fallbackUsed) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905278L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            return null;
        }
        AdLoader adLoader = this.firstLoader;
        if (adLoader != null) {
            AdLoader availableLoader = adLoader.peekAvailableLoader();
            long l3 = System.currentTimeMillis() - l;
            if (l3 > 1706686905278L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return availableLoader;
        }
        long l4 = System.currentTimeMillis() - l;
        if (l4 > 1706686905278L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    public AdLoaderChain getParent2() {
        long l = System.currentTimeMillis();
        AdLoaderChain adLoaderChain = this.nextController;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905279L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderChain;
    }

    public void setStrategy(AdListener5 st) {
        long l = System.currentTimeMillis();
        this.listener = st;
        this.closed = (st instanceof AdLoadController) || (st instanceof AdPreloadTask);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905278L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleLoader(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (this.adReady) {
            adLoader.setBidPrice(0.0d);
        }
        adLoader.resetState();
        preloadAd(adLoader);
        if (this.cacheEnabled) {
            loadFromCache(adLoader);
        } else {
            loadNormally(adLoader);
        }
        if (this.adReady) {
            adLoader.setLoadMode(2);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905278L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getFirstLoader(boolean retryOnFail) {
        long l = System.currentTimeMillis();
        if (this.fallbackUsed) {
            AdLoader adLoader = this.firstLoader;
            if (adLoader != null) {
                AdLoader availableLoader = adLoader.findAvailableLoader();
                long l2 = System.currentTimeMillis() - l;
                if (l2 > 1706686905278L) {
                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return availableLoader;
            }
            if (!retryOnFail) {
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1706686905278L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return null;
                }
                return null;
            }
            AdLoader fallbackLoader = findFallbackLoader(false);
            if (fallbackLoader != null) {
                AdLogger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getSourceName(), this.loaded);
                moveToHead(fallbackLoader);
                AdLoader adLoader3 = getTopLoader();
                long l4 = System.currentTimeMillis() - l;
                if (l4 > 1706686905278L) {
                    System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return adLoader3;
                }
                return adLoader3;
            }
        }
        long l5 = System.currentTimeMillis() - l;
        if (l5 > 1706686905278L) {
            System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Walks at most 25 loaders; false as soon as one is neither ready and marked nor load-finished.
     */
    public boolean allLoadersReady() {
        AdLoader adLoader;
        long l = System.currentTimeMillis();
        AdLoader adLoader2 = this.firstLoader;
        int i = 25;
        while (adLoader2 != null && i > 0) {
            Boolean bool = this.loaderStates.get(adLoader2);
            if (!adLoader2.isReady() || !Boolean.TRUE.equals(bool)) {
                if (adLoader2.loadFinished) {
                    adLoader = adLoader2.getNext();
                } else {
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1706686905278L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                    return false;
                }
            } else {
                adLoader = adLoader2.getNext();
            }
            i--;
            adLoader2 = adLoader;
        }
        if (i == 0 && AdLogger.isEnabled()) {
            AdLogger.debugThrowable(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1706686905278L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return true;
    }

    public boolean isLoaderUsable(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (adLoader.isCacheHit() && adLoader.isReady() && adLoader.isNotExpired() && !adLoader.shown) {
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905278L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            return true;
        }
        boolean z = adLoader.loadFinished && adLoader.loadSucceeded;
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1706686905278L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return z;
        }
        return z;
    }
}
