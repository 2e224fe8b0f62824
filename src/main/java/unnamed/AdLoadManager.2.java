package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadManager extends AdLoaderChain implements Observer {

    public boolean adShown;

    public static final int MSG_LOAD_AD = 1;
    public boolean allowFallback;
    public AdLoaderChain nextController;
    public boolean adReady;
    public BackupAdLoaderChain config2;
    public boolean loadHandled;

    private boolean isRequesting = false;
    private boolean finished;

    private void completeLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        loadHandled = true;
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        prepareLoad(loader);
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void preloadAd(AdLoader loader) {
        long start = System.currentTimeMillis();

        loader.setPreload(true);

        long end = System.currentTimeMillis();
        if (end - start > 1706686905278L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadSuccess() {
        long start = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        if (pool != null && loader != null) {
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.isLoaded());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName());
        }

        String loaderName = loader != null ? loader.getLoaderName() : "";
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        AdListener4 listener = eventReporter;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // True only when every loader in the chain has finished and none of them succeeded
    private boolean checkLoaderChain() {
        long start = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        int maxAttempts = 25;

        while (loader != null && maxAttempts > 0) {
            if (!loader.loadDone) {
                long end = System.currentTimeMillis();
                if (end - start > 1706686905279L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.loadSucceeded) {
                long end = System.currentTimeMillis();
                if (end - start > 1706686905279L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            maxAttempts--;
            loader = loader.getNext();
        }

        if (maxAttempts == 0 && Logger.isEnabled()) {
            Logger.debugThrowable(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void checkReadyState() {
        long start = System.currentTimeMillis();
        Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isReady = adReady || allLoadersReady();

        boolean needsFallback = nextController == null;
        boolean fallbackMissing = allowFallback && config2 == null;
        boolean chainUnavailable = config2 != null && (config2.validateChain() || config2.reportEnabled);
        boolean shouldLoadBackup = needsFallback || fallbackMissing || chainUnavailable;

        Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + isReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldLoadBackup);

        if (isReady && shouldLoadBackup) {
            getPool().requestAd(slotId);
            Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadFailed() {
        long start = System.currentTimeMillis();
        if (pool != null) {
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        AdListener4 listener = eventReporter;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handlePriceChange(AdParams params) {
        long start = System.currentTimeMillis();
        selectWithFloor(params.weight);
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadSuccess() {
        long start = System.currentTimeMillis();
        AdLoader loader = getTopLoader();
        if (pool != null && loader != null) {
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.isLoaded());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName());
        }

        String loaderName = loader != null ? loader.getLoaderName() : "";
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        AdListener4 listener = eventReporter;
        if (listener != null) {
            listener.onAdLoaded();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void prepareLoad(AdLoader loader) {
        long start = System.currentTimeMillis();

        if (loader != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
        }

        adShown = false;
        fallbackUsed = false;
        finished = true;

        if (cacheEnabled) {
            loadAsync();
        } else {
            postNextLoad();
        }
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void showBestAd() {
        long start = System.currentTimeMillis();
        if (isRequesting) {
            long end = System.currentTimeMillis();
            if (end - start > 1706686905279L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (firstLoader == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1706686905279L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader highestBid = peekNextLoader();
        if (highestBid == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1706686905279L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Tell every other bidding loader that it lost to the chosen one
        AdLoader current = firstLoader;
        while (current != null) {
            if (current != highestBid && current.isBidding()) {
                if (current.isLoading()) {
                    current.notifyBidLoss(highestBid);
                } else if (current.loadDone && current.loadSucceeded) {
                    current.notifyBidLoss(highestBid);
                }
            }
            current = current.getNext();
        }

        clearLoaders(false);

        moveToHead(highestBid);

        Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        isRequesting = true;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();

        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

        AdListener4 listener = eventReporter;
        if (listener != null) {
            listener.onAdLoaded();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
