package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadManager extends AdLoaderChain implements Observer {
    public static final int MSG_LOAD_AD = 1;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public boolean adShown;
    public boolean adReady;
    public boolean allowFallback;
    public boolean fallbackAllowed;
    private double bestPrice = -1;
    public AbstractAdChain config2;
    public AdLoader currentLoader;

    private void loadAndReport() {
        final long l = System.currentTimeMillis();
        AdLoader topLoader = getTopLoader();
        if (topLoader != null) {
            if (topLoader.isLoaded() || topLoader.isCached()) {
                linkLoaders(topLoader, currentLoader);
            }
            topLoader.markSelected();
        }
        String s = "";
        if (topLoader != null) {
            s = StringDecoder.decode(new byte[]{}, new byte[]{});
            s += topLoader.getAdSource();
            s += StringDecoder.decode(new byte[]{}, new byte[]{});
            s += topLoader.getPositionId();
            s += StringDecoder.decode(new byte[]{}, new byte[]{});
            s += topLoader.getEcpm();
            s += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Logger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, loaded);
        Logger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        createChain();
        fillSlot(topLoader);
        topLoader = getTopLoader();
        if (topLoader != null) {
            s = StringDecoder.decode(new byte[]{}, new byte[]{});
            s += topLoader.getAdSource();
            s += StringDecoder.decode(new byte[]{}, new byte[]{});
            s += topLoader.getPositionId();
            s += StringDecoder.decode(new byte[]{}, new byte[]{});
            s += topLoader.getEcpm();
            s += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            s = "";
        }
        Logger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, loaded);
        HandlerUtil.postToBackground(() -> reportLoadSuccess());
        adShown = true;
        if (pool != null) {
            pool.saveConfig(sourceKey);
        }
        topLoader = getTopLoader();
        s = topLoader != null ? topLoader.getPositionId() : "";
        Logger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        final long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706686905278L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void attachResult(AbstractAdChain chain) {
        final long l = System.currentTimeMillis();
        config2 = chain;
        allowFallback = true;
        if (chain == null) {
            fallbackAllowed = true;
        } else {
            currentLoader = chain.getHeadLoader();
            fallbackAllowed = currentLoader == null;
        }
        if (validateChain() || adReady) {
            if (cacheEnabled) {
                loadAsync();
            } else {
                postNextLoad();
            }
        } else {
            Logger.log(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        }
        final long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706686905279L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Picks the usable loader with the highest non-null bid price.
    private AdLoader selectBestLoader() {
        final long l = System.currentTimeMillis();
        AdLoader firstLoader = this.firstLoader;
        if (firstLoader == null) {
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706686905279L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader bottomLoader = null;
        while (firstLoader != null) {
            if (isLoaderUsable(firstLoader)) {
                if (bottomLoader != null || firstLoader.bidPrice == null) {
                    Double bidPrice = firstLoader.bidPrice;
                    if (bidPrice == null || !(bidPrice > bottomLoader.bidPrice)) {
                        firstLoader = firstLoader.getNextLoader();
                        continue;
                    }
                }
                bottomLoader = firstLoader;
            }
            firstLoader = firstLoader.getNextLoader();
        }
        final long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905279L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomLoader;
    }

    private void selectWithFloor(double floorPrice) {
        final long l = System.currentTimeMillis();
        bestPrice = floorPrice;
        if (adShown) {
            Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + floorPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long l1 = System.currentTimeMillis() - l;
            if (l1 > 1706686905279L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (adReady) {
            Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + floorPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long l2 = System.currentTimeMillis() - l;
            if (l2 > 1706686905279L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!allLoadersReady()) {
            Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + floorPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            final long l3 = System.currentTimeMillis() - l;
            if (l3 > 1706686905279L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final AdLoader bestLoader = findBestLoader();
        if (bestLoader != null) {
            if (bestLoader.getEcpm() >= floorPrice && floorPrice >= 0.0) {
                Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + floorPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                moveToHead(bestLoader);
                loadAndReport();
            } else {
                Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + floorPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + floorPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long l4 = System.currentTimeMillis() - l;
        if (l4 > 1706686905279L) {
            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Map getLoaderPriorities(AdLoadManager manager) {
        long elapsed = System.currentTimeMillis();
        Map<AdLoader, Boolean> states = manager.loaderStates;
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1706686905279L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return states;
    }

    private void appendResultText(final AbstractAdChain chain) {
        final long l = System.currentTimeMillis();
        StringBuffer l1 = null;
        if (chain != null) {
            l1 = chain.getResultBuffer();
        }
        if (l1 != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(l1);
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        final long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905279L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
