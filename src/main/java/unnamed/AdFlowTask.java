/*
 * Drives one ad-loading round on a shared AdLoadManager, whose public fields it reads and writes
 * directly. getRefreshTask hands out requestAd as a Runnable. When that Runnable runs, it marks
 * the manager ready, records whether a loader is available, and starts the next load: through
 * loadAsync when cacheEnabled is set and through postNextLoad otherwise. isAvailable,
 * onAllLoadFailed and destroy reuse that same cacheEnabled choice, while onChainValidated starts a
 * single asynchronous load guarded by isInitialized.
 */
package unnamed;

public class AdFlowTask implements BiddingRoundStrategy {
    private final AdLoadManager flow;

    public AdFlowTask(AdLoadManager adLoadManager) {
        this.flow = adLoadManager;
    }

    private void requestAd() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadManager adLoadManager = this.flow;
        adLoadManager.adReady = true;
        Logger.infoToFile(adLoadManager.logKey, this.flow.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.flow.sessionKey, this.flow.loaded);
        AdLoadManager adLoadManager2 = this.flow;
        // With caching on, availability means findBestLoader returned a loader; with it off, it
        // comes from hasLoader. Either way fallbackUsed is stored before the load starts.
        if (adLoadManager2.cacheEnabled) {
            adLoadManager2.fallbackUsed = adLoadManager2.findBestLoader() != null;
            this.flow.loadAsync();
        } else {
            adLoadManager2.fallbackUsed = adLoadManager2.hasLoader();
            this.flow.postNextLoad();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChainValidated() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadManager adLoadManager = this.flow;
        // Runs at most once per manager. The first call that finds isInitialized false and
        // allLoadersReady() false sets the flag and starts loadAsync; every later call does
        // nothing.
        if (!adLoadManager.isInitialized && !adLoadManager.allLoadersReady()) {
            AdLoadManager adLoadManager2 = this.flow;
            adLoadManager2.isInitialized = true;
            Logger.debug(adLoadManager2.logKey, this.flow.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.flow.loadAsync();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

        public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoadManager adLoadManager = this.flow;
        // A pending next controller is closed instead; both fallback flags are set only when there
        // is none.
        if (adLoadManager.nextController != null) {
            adLoadManager.nextController.onClose();
        } else {
            adLoadManager.fallbackAllowed = true;
            adLoadManager.allowFallback = true;
        }
        // When allLoadersReady() reports true, the round restarts through onAllLoadFailed and
        // false is returned.
        if (this.flow.allLoadersReady()) {
            onAllLoadFailed();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905309L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Runnable getRefreshTask() {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing runs here: each call returns a new Runnable bound to this task, and requestAd
        // runs only when the caller executes it.
        Runnable runnable = this::requestAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    @Override
    public void onAllLoadFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike requestAd, which recomputes fallbackUsed, this always clears it before starting
        // the next load.
        this.flow.fallbackUsed = false;
        if (this.flow.cacheEnabled) {
            this.flow.loadAsync();
        } else {
            this.flow.postNextLoad();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // cancelled is set first, so it is already true when onAllLoadFailed starts the next load.
        this.flow.cancelled = true;
        onAllLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905309L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
