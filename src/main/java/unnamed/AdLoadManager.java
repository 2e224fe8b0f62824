package unnamed;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class AdLoadManager extends AdLoaderChain implements Observer {
    public static final int NO_VALUE = -1;
    private static final int MAX_LOADERS = 25;
    /**
     * What the handler below matches on; sendLoadMessage posts it with the loader as obj, and
     * requestAdLoad removes a loader's pending message through removeMessages with the same code
     * and object.
     */
    public static final int MSG_LOAD_AD = 1;
    /**
     * Strategy callback set by setStrategy and dereferenced without a null check in requestAdLoad,
     * onClose and release, so setStrategy has to run before any of those paths can be reached.
     */
    private BiddingRoundStrategy listener;
    /**
     * Set after a slot has been filled (loadAndReport, processLoader, start, loadAds) and also
     * while a delayed bidding or backup loader is pending; once true, loadAds and dispatchLoad
     * stop choosing and selectWithFloor ignores new floors. Only prepareLoad clears it.
     */
    public boolean adShown;
    /**
     * True when the chain passed to attachResult is null or has no currentLoader, so there is no
     * baseline loader to compare against; the selection paths then call start() when no best
     * loader exists instead of falling back to currentLoader.
     */
    public boolean fallbackAllowed;
    /**
     * Set to true by attachResult only, so it stays false until the first result chain arrives;
     * while false, dispatchLoad waits for a price floor and loadAds waits for a winning pair from
     * nextController.
     */
    public boolean allowFallback;
    /**
     * Turned on when the chosen winner is a server-bidding loader and off again when the winner
     * falls under the pool's bid limit; while on, createChain holds back its request until
     * finished is set or the slot is shown, and the selection paths look for a delayed winner.
     */
    private boolean biddingEnabled;
    public AbstractAdChain adChain;
    /**
     * Server-bidding loaders whose result is being waited for: requestAdLoad puts FALSE and posts
     * MSG_LOAD_AD, the handler flips the entry to TRUE when the delay ends, and allLoadersReady
     * lets an unfinished loader pass only when it is ready and its entry is TRUE.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    /**
     * Baseline loader taken from the attached chain in attachResult; new winners are compared with
     * its ecpm, it is the fallback moved back to the head when they lose, and linkLoaders ties the
     * shown loader to it.
     */
    public AdLoader currentLoader;
    /**
     * Pending server-bidding winner chosen in loadAds or dispatchLoad; processLoader fills the
     * slot with it if it loads before startLoading runs, and after that timeout it is only kept in
     * loaders.
     */
    private AdLoader delayedLoader;
    /**
     * Server-bidding loader kept aside in loadAds when the baseline wins; a later successful
     * callback for it stores it and clears this field, and otherwise completeLoad drops it when
     * its delay ends.
     */
    private AdLoader backupLoader;
    /**
     * Optional next controller: cancel is forwarded to it, its absence makes checkReadyState
     * request the slot, and loadAds reads its pair of loaders to decide whether the best loader
     * may win while allowFallback is false.
     */
    public AdLoaderChain nextController;
    /**
     * Read by nearly every path but not assigned in this class; when set, loader callbacks only
     * record timing, and selection may proceed without a valid chain.
     */
    public boolean adReady;
    /**
     * Set by startLoading once the wait for delayedLoader has run out; from then on processLoader
     * no longer fills the slot from delayedLoader, and loadAds may choose even without adReady or
     * a valid chain.
     */
    public boolean isClosed;
    /**
     * Makes showBestAd do its work once; no method in this class sets it back to false.
     */
    private boolean isRequesting = false;
    /**
     * Set by prepareLoad after a timed-out or failed loader is dropped; loadAds then skips
     * findBestLoader, and createChain with bidding on needs it before requesting the slot.
     */
    private boolean finished;
    /**
     * Floor price from the latest selectWithFloor call, stored even when that call returns early;
     * dispatchLoad, with allowFallback false, switches to the best loader only when this is at
     * least 0 and the loader's ecpm reaches it, so the initial -1 blocks switching.
     */
    private double bestPrice = -1.0;
    public boolean isInitialized = false;
    /**
     * Main-thread handler for the startLoading and completeLoad deadlines and the delayed refresh
     * task; each removeCallbacksAndMessages(null) on it cancels all of them at once when a
     * decision is made.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Separate main-thread handler for MSG_LOAD_AD only, so clearing mainHandler leaves the bid
     * waits running; cancel clears both.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) 
            {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    long startTime = System.currentTimeMillis();
                    if (msg.what == MSG_LOAD_AD) {
                        AdLoader loader = (AdLoader) msg.obj;
                        // Marks the loader's wait as over; selection is not re-run here, and the
                        // TRUE entry only matters the next time allLoadersReady runs.
                        AdLoadManager.getLoaderPriorities(AdLoadManager.this).put(loader, true);
                        Logger.infoToFile(AdLoadManager.this.logKey, AdLoadManager.this.logTag + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }) + loader.getAdSourceType() + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }) + loader.getPositionId() + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }), AdLoadManager.this.loaded);
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905278L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }));
                    }
                }
            };

    /** The request of the slot this chain loads for. */
    public String requestId;

    public AdLoadManager(AdChainLoadParams params) {
        super(params);
        // Relies on pool being set once super(params) returns, since getRequestId is called on it
        // with no null check.
        this.requestId = this.pool.getRequestId();
    }

    /** Told whether the auto-strategy tables hold this request's strategy: the slot the chain loads for. */
    public AdSlotController getLoadCallback() {
        // The same controller the constructor read requestId from and on which saveConfig,
        // requestAd and appendLog are called.
        return this.pool;
    }

    // Walks the loader chain, skipping the given loader, and picks the loaded one with the highest ecpm,
    // unless a bidding loader that is still loading is found first.
    private AdLoader findBestLoader(AdLoader excluded) {
        // Unlike the public overload this walk has no cap of 25 and no usability check, and it can
        // return a loader that has not finished. Example: A finished ok at 3.0, B bidding and
        // loading at 5.0, C finished ok at 8.0; A becomes best, B beats 3.0 and the loop breaks,
        // so B is returned and C is never seen. loadAds uses it, excluding the best loader, to
        // pick the price a winner is compared with.
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.firstLoader;
        AdLoader best = null;
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {

                }, new byte[] {

                }));
            }

            return null;
        } else {
            while (true) {
                if (loader == null) {
                    loader = best;
                    break;
                }

                if (loader != excluded) {
                    if (loader.isBidding() && loader.isLoading()) {
                        // With no best yet, any still-loading bidder that has an ecpm ends the
                        // walk; when its ecpm is null the walk goes on, so best.ecpm below is only
                        // read once best is set.
                        if (best == null && loader.ecpm != null) {
                            break;
                        }

                        Double ecpm = loader.ecpm;
                        if (ecpm != null && ecpm > best.ecpm) {
                            break;
                        }
                    }

                    // Only finished, successful loaders with a non-null ecpm can become best; a
                    // later one replaces best only with a strictly higher ecpm, so ties keep the
                    // earlier one.
                    if (loader.loadFinished && loader.loadSucceeded) {
                        if (best != null || loader.ecpm == null) {
                            Double ecpm = loader.ecpm;
                            if (ecpm != null && ecpm > best.ecpm) {
                                best = loader;
                            }
                        } else {
                            best = loader;
                        }
                    }
                }

                loader = loader.getNextLoader();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {

                }, new byte[] {

                }));
            }

            // Holds best when the walk ran off the end, or the still-loading bidder that broke the
            // loop.
            return loader;
        }
    }

    // True only when every loader in the chain has finished without success.
    private boolean allLoadersFailed() {
        long startTime = System.currentTimeMillis();
        // An empty chain gives true. The walk stops with false at the first loader that is a
        // bidding loader still waiting, finished with success, or not finished; processLoader uses
        // a true result to clear the chain and release the strategy.
        AdLoader loader = this.firstLoader;

        while (loader != null) {
            if (loader.isBidding() && loader.isLoading() && loader.isWaitingResult()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905279L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }

                return false;
            }

            if (loader.loadFinished) {
                if (loader.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686905279L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }));
                    }

                    return false;
                }

                loader = loader.getNextLoader();
                continue;
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {

                }, new byte[] {

                }));
            }

            return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {

            }, new byte[] {

            }));
        }

        return true;
    }

    private void startLoading() {
        long startTime = System.currentTimeMillis();
        // Runs from mainHandler lastUpdateTime after loadAds left delayedLoader pending; setting
        // isClosed first makes any later processLoader call for that loader only keep it in
        // loaders instead of filling the slot.
        this.isClosed = true;
        Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[] {

        }, new byte[] {

        }), this.loaded);
        // Drops delayedLoader and schedules a new selection; on the loadAds path the finished flag
        // set there keeps findBestLoader from running again.
        this.prepareLoad(this.delayedLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {

            }, new byte[] {

            }));
        }

    }


    public AbstractAdChain config2;
    public boolean loadHandled;


    private void completeLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Posted by loadAds with a lastUpdateTime delay for backupLoader; a successful callback
        // for that loader in processLoader clears mainHandler first, which cancels this run.
        loadHandled = true;
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        // Same drop-and-reselect step as startLoading, applied to the backup loader.
        prepareLoad(loader);
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void preloadAd(AdLoader loader) {
        long start = System.currentTimeMillis();

        // onLoaderStart calls this after routing the loader, handleLoader before routing it.
        loader.setPreload(true);

        long end = System.currentTimeMillis();
        if (end - start > 1706686905278L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void handleLoadSuccess() {
        long start = System.currentTimeMillis();
        // Runs on the pool thread from loadAds after fillSlot, so getTopLoader gives the filled
        // head; the pool log lines are skipped when pool or the top loader is null, but the
        // listener is still told of success.
        AdLoader loader = getTopLoader();
        if (pool != null && loader != null) {
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.isLoaded());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName());
        }

        String loaderName = loader != null ? loader.getLoaderName() : "";
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        AdLoaderListener listener = eventReporter;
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
        // Same test as allLoadersFailed without the bidding-wait check, capped at 25 loaders: an
        // empty chain gives true, and if the first 25 all finished without success the result is
        // true whatever follows. requestAdLoad reports onAllLoadFailed on a true result.
        int maxAttempts = 25;

        while (loader != null && maxAttempts > 0) {
            if (!loader.loadFinished) {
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
            loader = loader.getNextLoader();
        }

        // maxAttempts reaches 0 once 25 loaders were walked, whether or not more follow; the stack
        // trace is logged only when Logger is enabled.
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
        // Used by createChain on the cache path. The slot is requested only when loading is ready
        // (adReady or allLoadersReady) and one of three holds: no next controller, fallback
        // allowed but no result chain attached, or the attached chain validates or has
        // reportEnabled.
        boolean isReady = adReady || allLoadersReady();

        boolean needsFallback = nextController == null;
        boolean fallbackMissing = allowFallback && config2 == null;
        boolean chainUnavailable = config2 != null && (config2.validateChain() || config2.reportEnabled);
        boolean shouldLoadBackup = needsFallback || fallbackMissing || chainUnavailable;

        Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + isReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldLoadBackup);

        // Example: adReady true with nextController null requests even when config2 is unset; with
        // a next controller and allowFallback false, config2 must be present and either valid or
        // reporting.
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
        // Runs on the pool thread from start when fillSlot left no top loader; the listener, if
        // set, gets onAdFailed.
        if (pool != null) {
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        AdLoaderListener listener = eventReporter;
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
        // Runs on the pool thread from update; the AdParams weight serves as the floor price.
        selectWithFloor(params.weight);
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadSuccess() {
        long start = System.currentTimeMillis();
        // Same reporting as handleLoadSuccess, run on the pool thread from loadAndReport after its
        // fillSlot.
        AdLoader loader = getTopLoader();
        if (pool != null && loader != null) {
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.isLoaded());
            pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName());
        }

        String loaderName = loader != null ? loader.getLoaderName() : "";
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        AdLoaderListener listener = eventReporter;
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

        // A null loader skips only the drop; the flags below are reset and a new selection is
        // scheduled either way.
        if (loader != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
        }

        // Clearing adShown reopens selection, since loadAds and dispatchLoad return early while it
        // is set; clearing fallbackUsed makes peekNextLoader and getFirstLoader return null until
        // a selection path sets it again.
        adShown = false;
        fallbackUsed = false;
        finished = true;

        // cacheEnabled picks the selection path, the same split as in onLoaderStart: dispatchLoad
        // for the cache path, loadAds otherwise, both posted to the main thread.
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
        // Called by loadAds after it chose a head loader; nothing happens unless fallbackUsed is
        // set, because peekNextLoader returns null otherwise.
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

        // A null result leaves isRequesting unset, so a later call can try again.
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
                // Losers still loading and finished losers that succeeded are told; a bidder that
                // finished without success gets no notice.
                if (current.isLoading()) {
                    current.onBidLoss(highestBid);
                } else if (current.loadFinished && current.loadSucceeded) {
                    current.onBidLoss(highestBid);
                }
            }
            current = current.getNextLoader();
        }

        clearLoaders(false);

        moveToHead(highestBid);

        Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Set only after a winner was moved, so the early returns above do not block a later
        // attempt.
        isRequesting = true;
        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyAdLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();

        // Runs on the pool thread from start when fillSlot produced a top loader; the loader is
        // the one captured before the post.
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

        AdLoaderListener listener = eventReporter;
        if (listener != null) {
            listener.onAdLoaded();
        }

        long end = System.currentTimeMillis();
        if (end - start > 1706686905279L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAndReport() {
        final long l = System.currentTimeMillis();
        // Final step of selectWithFloor and dispatchLoad, which have already passed their winner
        // to moveToHead, so the top loader read here is that winner.
        AdLoader topLoader = getTopLoader();
        if (topLoader != null) {
            // Only a loaded or cached top loader is linked to currentLoader; markUsed is called
            // for any non-null top loader.
            if (topLoader.isLoaded() || topLoader.isFromCache()) {
                linkLoaders(topLoader, currentLoader);
            }
            topLoader.markUsed();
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
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, loaded);
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        // createChain runs before fillSlot and before adShown is set below, so its checks see the
        // state from before this fill.
        createChain();
        fillSlot(topLoader);
        // Re-read after fillSlot, since the fill may change the head, so the log names the loader
        // actually placed.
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
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, loaded);
        HandlerUtil.executeInPool(() -> reportLoadSuccess());
        // adShown is set on the calling thread right after the report is posted, so the report may
        // run after later selection calls already treat the slot as shown.
        adShown = true;
        if (pool != null) {
            pool.saveConfig(sourceKey);
        }
        topLoader = getTopLoader();
        s = topLoader != null ? topLoader.getPositionId() : "";
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        final long l1 = System.currentTimeMillis() - l;
        if (l1 > 1706686905278L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void attachResult(AbstractAdChain chain) {
        final long l = System.currentTimeMillis();
        // Called from update with the chain carried in AdParams. It records the chain, opens
        // fallback and takes the chain's currentLoader as the baseline; with a null chain
        // currentLoader keeps its old value and fallbackAllowed is true.
        config2 = chain;
        allowFallback = true;
        if (chain == null) {
            fallbackAllowed = true;
        } else {
            currentLoader = chain.currentLoader;
            fallbackAllowed = currentLoader == null;
        }
        // A new selection is scheduled only if this manager's chain validates or adReady is set;
        // otherwise nothing more happens until another callback.
        if (validateChain() || adReady) {
            if (cacheEnabled) {
                loadAsync();
            } else {
                postNextLoad();
            }
        } else {
            Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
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
        // Example: usable A bid 2.0, B bid null, C bid 2.0, D bid 4.5; A becomes the pick, B and C
        // are skipped (null, and not strictly higher), D replaces A. A loader with a null bid is
        // never picked, and the walk has no cap. processLoader uses this to choose a head,
        // dispatchLoad to compare with the baseline's price, hasLoader to test for any candidate.
        AdLoader bottomLoader = null;
        while (firstLoader != null) {
            if (isLoaderUsable(firstLoader)) {
                if (bottomLoader != null || firstLoader.bidPrice == null) {
                    Double bidPrice = firstLoader.bidPrice;
                    // Reached only when a pick exists or the bid is null, so bottomLoader.bidPrice
                    // is read only when bottomLoader is set.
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
        // The floor is stored before any check, so even when this call returns early dispatchLoad
        // later compares the best loader against it.
        bestPrice = floorPrice;
        // No change once the slot is shown or adReady is set, and none until allLoadersReady
        // holds.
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
            // Example: floor 1.5 and best ecpm 2.0 selects; floor 1.5 and ecpm 1.2 only logs; any
            // negative floor never selects, whatever the ecpm.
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
        // Gives the anonymous handler access to the private map; the returned map is the field
        // itself, so writes through it change loaderStates.
        Map<AdLoader, Boolean> states = manager.loaderStates;
        elapsed = System.currentTimeMillis() - elapsed;
        if (elapsed > 1706686905279L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return states;
    }

    private void appendResultText(final AbstractAdChain chain) {
        final long l = System.currentTimeMillis();
        StringBuffer l1 = null;
        // Nothing is appended when the chain or its buffer is null; otherwise the chain's log goes
        // into logBuffer between two markers, before attachResult reads the chain.
        if (chain != null) {
            l1 = chain.getLogBuffer();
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




    // Bidding loaders that are waiting for a delayed result, mapped to whether that result has arrived

    private void dispatchAdLoaded() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Runs on the pool thread from processLoader after delayedLoader filled the slot;
        // getTopLoader is read when this runs, not when it was posted.
        if (this.pool != null) {
            AdLoader topLoader = getTopLoader();
            if (topLoader != null) {
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceName());
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getAdPositionType());
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getDescription());
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pool.isLoaded());
                this.pool.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getPositionId());
            }
        }
        if (this.eventReporter != null) {
            AdLoader topLoader2 = getTopLoader();
            String strSourceId = topLoader2 != null ? topLoader2.getPositionId() : "";
            Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + strSourceId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            this.eventReporter.onAdLoaded();
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1706686905279L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestAdLoad(AdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Cache-path handler for a loader callback, reached from onLoaderStart, onLoaderLoad and
        // handleLoader when cacheEnabled is set. It stores a late success, records timing once
        // adReady is set, starts a bid wait for a server-bidding loader, or updates the head and
        // schedules dispatchLoad, returning after the first of these that applies. An empty chain
        // ends it at once.
        if (isEmpty()) {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1706686905278L) {
                System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // TRUE here means the loader's bid wait already ran out before this callback.
        Boolean bool = this.loaderStates.get(loader);
        if (loader.loadSucceeded) {
            int i2;
            // A success is stored instead of competing when it is a server bid whose wait has
            // ended, or when adReady is set and the loader is a bidder or a backup. Example: a
            // non-bidding, non-backup loader succeeding after adReady gives 0 and goes on to the
            // adReady branch.
            if (loader.isServerBidding() && Boolean.TRUE.equals(bool)) {
                this.loaderStates.remove(loader);
                i2 = 1;
            } else if (!loader.isBidding() && !loader.isBackup() || !this.adReady) {
                i2 = 0;
            } else {
                i2 = 1;
            }
            if (i2 != 0) {
                Logger.warn(this.logKey, this.logKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The loader is taken out of the chain and passed to storeLoader under sourceKey;
                // the pool config is saved only if a slot was already shown.
                dropLoader(loader);
                storeLoader(this.sourceKey, loader);
                if (this.adShown) {
                    AdSlotController adSlotController = this.pool;
                    if (adSlotController != null) {
                        adSlotController.saveConfig(this.sourceKey);
                    }
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis3 > 1706686905279L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
        }
        if (this.adReady) {
            // Once adReady is set, a server-bidding loader still loading with no wait entry gets
            // its end and bid times stamped with the same uptime and an event with code 500;
            // either way initChainIfNeeded runs and the loader does not join the selection.
            if (loader.isServerBidding() && loader.isLoading() && !this.loaderStates.containsKey(loader)) {
                long jUptimeMillis = SystemClock.uptimeMillis();
                loader.getStatistics().setEndTime(jUptimeMillis);
                if (loader.isServerBidding()) {
                    loader.getStatistics().setBidTime(jUptimeMillis);
                }
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                AdCoreEventReporter.reportEventWithCode(loader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            }
            initChainIfNeeded();
            long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis4 > 1706686905279L) {
                System.out.println(jCurrentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A bidding loader priced below the configured floor is treated as failed
        if (this.pool.isFailed() && loader.isBidding()) {
            Double bidLimitEcpm = this.pool.getBidLimitEcpm();
            // Example: limit 3.0 and ecpm 2.4 mark the loader failed and priceFiltered, which
            // keeps it out of the bid wait below and makes its finished-and-succeeded test fail.
            if (loader.getEcpm() < bidLimitEcpm.doubleValue()) {
                loader.loadFailed = true;
                loader.loadSucceeded = false;
                loader.priceFiltered = true;
            }
        }
        // A valid chain cancels the pending mainHandler deadlines and tells the strategy, but this
        // call carries on.
        if (validateChain()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.listener.onChainValidated();
        }
        // First callback for a server-bidding BiddingAdLoader that has not succeeded and was not
        // filtered: it is tracked as FALSE, MSG_LOAD_AD is posted for lastUpdateTime later and its
        // load start reported; the call returns without selecting, so allLoadersReady keeps
        // failing on it until the wait ends while it is ready, or it finishes.
        if (!this.loaderStates.containsKey(loader) && (loader instanceof BiddingAdLoader) && loader.isBidding() && loader.isServerBidding() && !loader.loadSucceeded && !loader.priceFiltered) {
            this.loaderStates.put(loader, Boolean.FALSE);
            sendLoadMessage(loader);
            Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingAdLoader) loader).reportLoadStart();
            loader.adStatistics.setStartTime(SystemClock.uptimeMillis());
            long jCurrentTimeMillis5 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis5 > 1706686905279L) {
                System.out.println(jCurrentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // From here the loader's wait is over either way: its pending MSG_LOAD_AD is removed and
        // its entry dropped, so a later qualifying callback would start a fresh wait.
        this.handler.removeMessages(MSG_LOAD_AD, loader);
        this.loaderStates.remove(loader);
        if (isLoaderUsable(loader)) {
            // A successful usable loader is taken out of the pool, removed from the chain, stored
            // under sourceKey and then added back through addLoader.
            if (loader.loadSucceeded) {
                removeFromPool(loader);
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoaderWithLog(loader, false);
                storeLoader(this.sourceKey, loader);
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }
            // This manager registers with the best loader by ecpm as an observer, which is how
            // update() receives its AdParams; unless the slot is shown, that loader is removed and
            // passed to moveToHead.
            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                bestLoader.registerObserver(this);
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), this.loaded);
                if (!this.adShown) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoaderWithLog(bestLoader, false);
                    moveToHead(bestLoader);
                }
            }
            // Selection waits for allLoadersReady; then deadlines are cancelled, fallbackUsed is
            // set only if a best loader exists, and dispatchLoad is posted.
            if (allLoadersReady()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    this.fallbackUsed = true;
                    Logger.infoToFile(this.logKey, this.logTag + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoadDuration(), this.loaded);
                }
                loadAsync();
            } else {
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            }
            long jCurrentTimeMillis6 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis6 > 1706686905279L) {
                System.out.println(jCurrentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // For a loader that is not usable: if not every loader is ready or none is best, the only
        // action is reporting total failure when checkLoaderChain holds; otherwise a best loader
        // exists and dispatchLoad is posted.
        if (!allLoadersReady() || findBestLoader() == null) {
            if (checkLoaderChain()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
                this.listener.onAllLoadFailed();
            }
            long jCurrentTimeMillis7 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis7 > 1706686905279L) {
                System.out.println(jCurrentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        this.mainHandler.removeCallbacksAndMessages(null);
        this.fallbackUsed = true;
        loadAsync();
        long jCurrentTimeMillis8 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis8 > 1706686905279L) {
            System.out.println(jCurrentTimeMillis8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private double cachedPrice = -1.0;


    @SuppressLint("DefaultLocale")
    @Override
    public void onLoaderStart(AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger.infoToFile(logKey, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), logTag, loader.getIndex(), loader.getLoaderName(), loader.getSourceName(), loader.getSourceName()), loaded);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // cacheEnabled routes the callback to requestAdLoad, otherwise to processLoader;
        // createChain follows unless adReady is set without allowFallback.
        if (cacheEnabled) {
            requestAdLoad(loader);
        } else {
            processLoader(loader);
        }
        if (!adReady || allowFallback) {
            createChain();
        }
        // Only the start callback marks the loader for preload; onLoaderLoad does not.
        preloadAd(loader);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905278L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long start = System.currentTimeMillis();
        // Cancels this chain and any next controller, then drops every pending deadline on
        // mainHandler and every bid-wait message on handler.
        super.cancel();
        if (nextController != null) {
            nextController.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905279L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same routing as onLoaderStart, without the preload step.
        if (cacheEnabled) {
            requestAdLoad(loader);
        } else {
            processLoader(loader);
        }
        if (!adReady || allowFallback) {
            createChain();
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905279L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void processLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Non-cache handler for a loader callback. Checked in order: the pending delayedLoader,
        // the kept-aside backupLoader, the adReady state, a usable loader, a valid chain with a
        // candidate, and total failure; the delayedLoader check can fall through to the later
        // ones, the next four return once matched. An empty chain ends it at once.
        if (isEmpty()) {
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (this.delayedLoader != null && loader == this.delayedLoader) {
            // After startLoading ran, a late delayedLoader is only kept in loaders if it loaded,
            // is ready and succeeded; the slot is not filled from it.
            if (isClosed) {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                if (loader.isLoaded() && loader.isReady() && loader.loadSucceeded) {
                    loaders.add(loader);
                }
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1706686905278L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // A loaded and ready delayedLoader settles the wait, so the startLoading deadline is
            // cancelled before the outcome is read; a loader not yet loaded or ready goes on to
            // the checks below.
            if (loader.isLoaded() && loader.isReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                // Success fills the slot: the loader leaves the pool, is linked to currentLoader,
                // and fillSlot is given the current top loader; the report runs on the pool thread
                // and the config is saved.
                if (loader.loadSucceeded) {
                    removeFromPool(loader);
                    linkLoaders(loader, currentLoader);
                    AdLoader activeLoader = getTopLoader();
                    StringBuilder topInfo = new StringBuilder();
                    if (activeLoader != null) {
                        topInfo.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(activeLoader.getPositionId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(activeLoader.getSourceName())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(activeLoader.getEcpm())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + topInfo, loaded);
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    fillSlot(activeLoader);
                    AdLoader newLoader = getTopLoader();
                    String adInfo = newLoader != null
                            ? StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getPositionId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getEcpm() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo, loaded);
                    HandlerUtil.executeInPool(() -> dispatchAdLoaded());
                    adShown = true;
                    if (pool != null) {
                        pool.saveConfig(sourceKey);
                    }

                    long costTime = System.currentTimeMillis() - start;
                    if (costTime > 1706686905278L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    // A failed delayedLoader is dropped and a new selection scheduled through
                    // prepareLoad, and the call then continues to the checks below with the same
                    // loader.
                    Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.delayedLoader.getSourceName());

                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.delayedLoader.getSourceName(), loaded);
                    prepareLoad(this.delayedLoader);
                }
            }
        }

        // A success for the kept-aside backup cancels its completeLoad deadline, stores it and
        // forgets it; a failure only logs and leaves the completeLoad deadline in place.
        if (this.backupLoader != null && loader == this.backupLoader) {
            if (loader.loadSucceeded) {
                mainHandler.removeCallbacksAndMessages(null);
                storeLoader(sourceKey, loader);
                backupLoader = null;
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            } else {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            }

            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Once adReady is set, loader callbacks only record timing and run initChainIfNeeded when
        // allowFallback is set; no selection happens here.
        if (adReady) {
            // Ad already ready: record timing for a loader that is still showable
            if (loader.isReady() && loader.isServerBidding() && !loader.used) {
                // Start and end are stamped with the same uptime, and the event code 0x1f4 equals
                // 500, the code requestAdLoad uses for its case.
                long end = SystemClock.uptimeMillis();
                loader.getStatistics().setStartTime(end);
                if (loader.isReady()) {
                    loader.getStatistics().setEndTime(end);
                }
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                AdCoreEventReporter.reportEventWithCode(loader.getStatistics(), 0x1f4, StringDecoder.decode(new byte[]{}, new byte[]{}));

            } else {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            }

            if (allowFallback) {
                initChainIfNeeded();
            }

            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // For a usable loader the head is chosen by bid price through selectBestLoader, not by
        // ecpm as on the cache path; loadAds is scheduled only when the chain validates.
        if (isLoaderUsable(loader)) {
            if (loader.loadSucceeded) {
                removeFromPool(loader);
            }
            AdLoader bestLoader = selectBestLoader();
            if (bestLoader != null) {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoaderWithLog(bestLoader, false);
                moveToHead(bestLoader);
            }
            boolean isChainValid = validateChain();
            if (isChainValid) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    fallbackUsed = true;
                    Logger.infoToFile(logKey, logTag + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName(), loaded);
                }
                postNextLoad();
            } else {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            }

            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A loader that is not usable still triggers selection when the chain validates and some
        // usable loader has a non-null bid.
        if (validateChain() && hasLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            fallbackUsed = true;
            postNextLoad();

            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905278L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When every loader finished without success, the chain is cleared and the strategy
        // destroyed through release.
        if (allLoadersFailed()) {
            mainHandler.removeCallbacksAndMessages(null);

            Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            clearLoaders(true);
            release();
        }

        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905278L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postNextLoad() {
        long start = System.currentTimeMillis();
        // loadAds runs later on the main thread, not within this call.
        HandlerUtil.postMain(() -> loadAds(), false);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905278L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }





    @Override
    public void onClose() {
        long startTime = System.currentTimeMillis();
        String key = this.logKey;
        // The loaders list is emptied before the availability check, so it is cleared even when
        // the strategy is unavailable and nothing else happens.
        this.loaders.clear();
        String loaderType;
        label49:
        {
            if (!this.listener.isAvailable()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905278L) {
                    StringBuilder timingText = new StringBuilder();
                    timingText.append(elapsed);
                    timingText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    System.out.println(timingText.toString());
                }
                return;
            }
            AdLoader loader = this.firstLoader;
            String tag = this.logTag;
            StringBuilder header = new StringBuilder();
            header.append(tag);
            header.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String cacheText;
            // The header records whether the cache path is in use.
            if (this.cacheEnabled) {
                cacheText = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                cacheText = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            header.append(cacheText);
            String headerText = header.toString();
            Logger.info(key, headerText);
            // Walk the loader chain, logging each loader and releasing its slot
            while (true) {
                if (loader == null) {
                    break label49;
                }
                // Label order matters: a bidding loader gets the bidding label even if cached or
                // loaded, and a cached one the cache label even if loaded.
                if (loader.isBidding()) {
                    loaderType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (loader.isFromCache()) {
                    loaderType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (loader.isLoaded()) {
                    loaderType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    loaderType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                String loaderTag = this.logTag;
                StringBuilder line = new StringBuilder();
                line.append(loaderTag);
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                line.append(loader.getEcpm());
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                line.append(loader.getPriority());
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                line.append(loader.getSourceName());
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                line.append(loaderType);
                line.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String lineText = line.toString();
                boolean loadedText = this.loaded;
                Logger.infoToFile(key, lineText, loadedText);
                // Each loader in the chain is loaded again and releaseSlot is called once per
                // loader, so a chain of three calls it three times with the same slotId.
                loader.load();
                this.getPool().releaseSlot(this.slotId);
                loader = loader.getNextLoader();
            }
        }
        // The refresh task is queued on mainHandler lastUpdateTime later, so a later cancel or
        // removeCallbacksAndMessages(null) on mainHandler also drops it.
        this.mainHandler.postDelayed(this.listener.getRefreshTask(), this.lastUpdateTime);
        new AdSlotController.ManagerActions(this.pool).release();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905278L) {
            StringBuilder timingText = new StringBuilder();
            timingText.append(elapsed);
            timingText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(timingText.toString());
        }
    }

    @Override
    public void update(Observable observable, Object arg) {
        long startTime = System.currentTimeMillis();
        // Non-AdParams arguments are ignored. For AdParams the adId is compared with four tags
        // from StringDecoder in turn and only the first match acts; an adId matching none does
        // nothing.
        if (!(arg instanceof AdParams)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                StringBuilder timingText = new StringBuilder();
                timingText.append(elapsed);
                timingText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(timingText.toString());
            }
        } else {
            AdParams params = (AdParams) arg;
            String adId = params.adId;
            // First tag: schedule a new selection on the current path, then let createChain decide
            // whether to request the slot.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                String key = this.logKey;
                StringBuilder message = new StringBuilder();
                message.append(this.logTag);
                message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debug(key, message.toString());
                if (this.cacheEnabled) {
                    this.loadAsync();
                } else {
                    this.postNextLoad();
                }
                this.createChain();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                // Second tag: the carried chain's log is copied before attachResult reads its
                // currentLoader and may schedule selection.
                this.appendResultText(params.adChain);
                this.attachResult(params.adChain);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                String key = this.logKey;
                StringBuilder message = new StringBuilder();
                message.append(this.logTag);
                message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                message.append(params.weight);
                String messageText = message.toString();
                Logger.debug(key, messageText);
                // Third tag: the price floor is applied on the pool thread, with params captured
                // by the lambda.
                HandlerUtil.executeInPool(() -> {
                    this.handlePriceChange(params);
                });
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) {
                String key = this.logKey;
                StringBuilder message = new StringBuilder();
                message.append(this.logTag);
                message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debug(key, message.toString());
                // Fourth tag: schedule a new selection only.
                if (this.cacheEnabled) {
                    this.loadAsync();
                } else {
                    this.postNextLoad();
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905279L) {
                StringBuilder timingText = new StringBuilder();
                timingText.append(elapsed);
                timingText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(timingText.toString());
            }
        }
    }

    /**
     * Called with the top loader and currentLoader by loadAndReport, processLoader and loadAds
     * just before the slot is filled; currentLoader can be null when the attached chain named
     * none.
     */
    public abstract void linkLoaders(AdLoader loader, AdLoader nextLoader);


    @Override
    public void createChain() {
        long l = System.currentTimeMillis();
        // Decides whether pool.requestAd(slotId) runs. The cache path hands that to
        // checkReadyState; otherwise the guards below must all pass: an attached chain needs
        // allowFallback and must report or validate, no chain needs allowFallback or adReady,
        // bidding needs finished, and then adReady or a valid chain.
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
                Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1706686905279L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (!i2.reportEnabled) {
                if (!i2.validateChain()) {
                    Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l4 = System.currentTimeMillis() - l;
                    if (l4 > 1706686905279L) {
                        System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
            }
        } else if (!this.allowFallback && !this.adReady) {
            Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l5 = System.currentTimeMillis() - l;
            if (l5 > 1706686905279L) {
                System.out.println(l5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // With bidding on, a shown slot with a head loader requests at once, skipping the last
        // check; before that, nothing is requested until prepareLoad has set finished.
        if (this.biddingEnabled) {
            if (this.adShown && getTopLoader() != null) {
                Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                getPool().requestAd(this.slotId);
                long l6 = System.currentTimeMillis() - l;
                if (l6 > 1706686905279L) {
                    System.out.println(l6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            if (!this.finished) {
                Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l7 = System.currentTimeMillis() - l;
                if (l7 > 1706686905279L) {
                    System.out.println(l7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
        }
        if (!this.adReady && !validateChain()) {
            Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l8 = System.currentTimeMillis() - l;
            if (l8 > 1706686905279L) {
                System.out.println(l8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getPool().requestAd(this.slotId);
        long l9 = System.currentTimeMillis() - l;
        if (l9 > 1706686905279L) {
            System.out.println(l9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAsync() {
        long l = System.currentTimeMillis();
        // Cache-path counterpart of postNextLoad: dispatchLoad runs later on the main thread, not
        // within this call.
        HandlerUtil.postMain(() -> dispatchLoad(), false);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905278L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setNextChain(AdLoaderChain nextChain) {
        long l = System.currentTimeMillis();
        // Read by cancel, checkReadyState and loadAds; null is allowed and makes checkReadyState
        // request the slot.
        this.nextController = nextChain;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905279L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void start() {
        long l = System.currentTimeMillis();
        // Fill with no chosen winner, reached from loadAds or dispatchLoad when no best loader
        // exists and fallbackAllowed is set; fillSlot gets null and the outcome is whatever
        // getTopLoader then returns.
        createChain();
        fillSlot(null);
        final AdLoader loader = getTopLoader();
        // Success and failure are both reported on the pool thread; the loader is captured first
        // so the report names the head seen now.
        if (loader != null) {
            this.initialized = true;
            Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            HandlerUtil.executeInPool(() -> {
                notifyAdLoaded(loader);
            });
        } else {
            Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sessionKey, this.loaded);
            Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.loaded);
            HandlerUtil.executeInPool(() -> {
                handleLoadFailed();
            });
        }
        // adShown is set even when nothing filled the slot, so later selections stop until
        // prepareLoad clears it.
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
        // True when at least one usable loader has a non-null bid price; a usable loader whose bid
        // is null does not count.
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
        // Reached from processLoader when every loader finished without success.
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
        // Example: usable finished loaders with ecpm 1.2, null, 3.4, 3.4 give the third: null is
        // skipped and the fourth is not strictly higher. requestAdLoad, selectWithFloor, loadAds
        // and dispatchLoad rely on it for a finished best loader.
        for (i = 25; adLoader != null && i > 0; i--, adLoader = adLoader.getNextLoader()) {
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
        // i is 0 after 25 loaders were walked, even when the chain had exactly 25; the stack trace
        // is logged only when Logger is enabled.
        if (i == 0 && Logger.isEnabled()) {
            Logger.debugThrowable(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        long l3 = System.currentTimeMillis() - l;
        if (l3 > 1706686905279L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader2;
    }

    public AdLoader peekNextLoader() {
        long l = System.currentTimeMillis();
        // Returns null until fallbackUsed is set, so callers see a candidate only after one of the
        // paths that set fallbackUsed has run.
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
            AdLoader availableLoader = adLoader.findAvailableLoader();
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

    public AdLoaderChain getNextChain() {
        long l = System.currentTimeMillis();
        AdLoaderChain adLoaderChain = this.nextController;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905279L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderChain;
    }

    public void setStrategy(BiddingRoundStrategy st) {
        long l = System.currentTimeMillis();
        this.listener = st;
        // closed is true only for those two strategy types; any other strategy, or null, leaves it
        // false.
        this.closed = (st instanceof AdLoadController) || (st instanceof AdPreloadTask);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905278L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleLoader(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        // With adReady set the bid price is zeroed before resetState, then the loader is marked
        // for preload, routed like a callback, and marked again afterwards when adReady is set.
        if (this.adReady) {
            adLoader.setBidPrice(0.0d);
        }
        adLoader.resetState();
        preloadAd(adLoader);
        if (this.cacheEnabled) {
            requestAdLoad(adLoader);
        } else {
            processLoader(adLoader);
        }
        if (this.adReady) {
            adLoader.setPreload(true);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905278L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getFirstLoader(boolean retryOnFail) {
        long l = System.currentTimeMillis();
        // Nothing is returned unless fallbackUsed is set. With a chain,
        // firstLoader.findAvailableLoader() is returned; with no chain, retryOnFail lets
        // pickLoader(false) supply one, which is passed to moveToHead and read back through
        // getTopLoader.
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
            AdLoader fallbackLoader = pickLoader(false);
            if (fallbackLoader != null) {
                Logger.infoToFile(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getSourceName(), this.loaded);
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
            // Example: A finished, B unfinished but ready with entry TRUE, C unfinished with entry
            // FALSE gives false at C; once C finishes, or its wait flips to TRUE while it is
            // ready, the result is true. An empty chain gives true.
            if (!adLoader2.isReady() || !Boolean.TRUE.equals(bool)) {
                if (adLoader2.loadFinished) {
                    adLoader = adLoader2.getNextLoader();
                } else {
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1706686905278L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return false;
                    }
                    return false;
                }
            } else {
                adLoader = adLoader2.getNextLoader();
            }
            i--;
            adLoader2 = adLoader;
        }
        // Also reached with i at 0 after exactly 25 loaders, which logs the stack trace without
        // the chain being longer.
        if (i == 0 && Logger.isEnabled()) {
            Logger.debugThrowable(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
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
        // A cached loader counts while ready, unexpired and not shown, even before it finishes;
        // anything else needs loadFinished and loadSucceeded.
        if (adLoader.isFromCache() && adLoader.isReady() && !adLoader.isExpired() && !adLoader.shown) {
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

    public void loadAds() {
        long currentTimeMillis = System.currentTimeMillis();
        // Non-cache selection, posted by postNextLoad. With the slot already shown, currentLoader
        // is only handed back to its own chain's storeLoader when it is not the head, and the call
        // returns.
        if (adShown) {
            if (currentLoader != null) {
                AdLoader topLoader = getTopLoader();
                if (topLoader == null || topLoader != currentLoader) {
                    // Both the store and the config save use currentLoader's own chain and slot
                    // controller, not this manager's.
                    if (currentLoader.getLoaderChain() != null) {
                        currentLoader.getLoaderChain().storeLoader(sourceKey, currentLoader);
                        if (currentLoader.getSlotController() != null) {
                            currentLoader.getSlotController().saveConfig(sourceKey);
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
        // i records whether a loader from nextController's pair cleared the way; with
        // allowFallback false the call returns unless it becomes 1.
        int i = 0;
        // Selection proceeds only once adReady, a run of startLoading, or a valid chain allows it;
        // otherwise it only logs.
        if (adReady || isClosed || validateChain()) {
            Logger.info(
                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After prepareLoad set finished no best loader is looked up, which sends the call to
            // the start-or-fallback branch below when allowFallback is set.
            AdLoader bestLoader = finished ? null : findBestLoader();
            if (bestLoader == null) {
                Logger.info(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm());
            }
            AdLoader pairedLoader = null;
            if (!allowFallback) {
                Logger.infoToFile(
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                // Compare the best loader against the pair kept by the next controller
                if (bestLoader != null && nextController != null) {
                    // Pair from nextController: first is checked before second, and the comparison
                    // uses bid prices, not ecpm.
                    AdPair errorInfo = nextController.getErrorInfo();
                    AdLoader firstLoader = errorInfo.first;
                    AdLoader secondLoader = errorInfo.second;
                    double bidPrice = bestLoader.getBidPrice();
                    if (firstLoader != null) {
                        double bidPrice2 = firstLoader.getBidPrice();
                        Logger.info(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice2);
                        // Example: best bid 4.0 against first 3.0 lets first through with i=1.
                        // Against first 5.0 that succeeded, nothing passes and the call returns.
                        // Against first 5.0 that did not succeed, a null second gives i=1 with no
                        // paired loader, and a second at 3.0 gives i=1 with second as paired
                        // loader.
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
                                            logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice3);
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
                        // With no first loader only second is compared; best must reach its bid
                        // price.
                        double bidPrice4 = secondLoader.getBidPrice();
                        Logger.info(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice4);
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
                // checkEcpm starts true only when the pool has not failed; on a failed pool it
                // becomes true when no limit is set or the best ecpm reaches the limit.
                boolean checkEcpm = !pool.isFailed();
                boolean failed = pool.isFailed();
                Double bidLimitEcpm = pool.getBidLimitEcpm();
                if (failed) {
                    // Best ecpm under the pool's bid limit: loss notices go to bestLoader and each
                    // later bidding loader (server bidders always, others only if finished with
                    // success), the chain is cleared, bidding is turned off and currentLoader is
                    // taken out of its chain and passed to moveToHead.
                    if (bidLimitEcpm != null && bestLoader.getEcpm() < bidLimitEcpm) {
                        Logger.infoToFile(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pool.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                        for (AdLoader chainLoader = bestLoader; chainLoader != null; chainLoader = chainLoader.getNextLoader()) {
                            if (chainLoader.isBidding()) {
                                if (chainLoader.isServerBidding()) {
                                    chainLoader.onBidLoss(bestLoader);
                                } else if (chainLoader.loadFinished && chainLoader.loadSucceeded) {
                                    chainLoader.onBidLoss(bestLoader);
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
                    // Reached with no pair and allowFallback set (the false case returned above)
                    // while fallbackAllowed is false, so the baseline currentLoader is compared on
                    // ecpm.
                    if (i == 0 && (!allowFallback || !fallbackAllowed)) {
                        Logger.infoToFile(
                                logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), loaded);
                        if (bestLoader.getEcpm() >= currentLoader.getEcpm()) {
                            Logger.infoToFile(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                            // The compare loader is the runner-up from findBestLoader(bestLoader)
                            // when its ecpm beats currentLoader's, else currentLoader. Example:
                            // best 6.0, current 4.0, runner-up 5.0 gives the runner-up.
                            AdLoader bestLoaderForCostStrategy = findBestLoader(bestLoader);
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
                            // Baseline wins: fallbackUsed is set and currentLoader is taken out of
                            // its own chain and moved back to the head.
                            Logger.infoToFile(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                            fallbackUsed = true;
                            // On a failed pool, a best loader whose bid still reaches the limit is
                            // taken out of the chain: a non-server-bidding success is stored and
                            // leaves the pool, while a server bidder that has not succeeded
                            // becomes backupLoader with a completeLoad deadline, and adShown is
                            // set so no other selection starts meanwhile.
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
                                                completeLoad(bestLoader);
                                            },
                                            lastUpdateTime);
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
                        // Here a pair loader passed or fallbackAllowed is set; the compare loader
                        // is the paired loader only when it finished with success and either there
                        // is no runner-up or it beats the runner-up's ecpm. Example: paired 3.0
                        // finished ok against runner-up 2.5 gives the paired loader; against 3.5,
                        // the runner-up.
                        if (i != 0) {
                            Logger.infoToFile(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                        }
                        if (allowFallback && fallbackAllowed) {
                            Logger.infoToFile(
                                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                        }
                        AdLoader bestLoaderForCostStrategy2 = findBestLoader(bestLoader);
                        AdLoader winner = (pairedLoader == null || !pairedLoader.loadFinished || !pairedLoader.loadSucceeded || (bestLoaderForCostStrategy2 != null && !(pairedLoader.getEcpm() > bestLoaderForCostStrategy2.getEcpm()))) ? bestLoaderForCostStrategy2 : pairedLoader;
                        bestLoader.setCompareLoader(winner);
                        if (bestLoader.isBidding() && bestLoader.isServerBidding()) {
                            biddingEnabled = true;
                        }
                        moveToHead(bestLoader);
                    }
                }
            } else {
                // No best loader: with fallbackAllowed the slot is filled through start() and the
                // call ends; otherwise currentLoader is taken out of its chain and moved to the
                // head.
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
                        logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey, loaded);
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
            // showBestAd sends the loss notices and settles the head once, and only when
            // fallbackUsed lets peekNextLoader return a loader.
            showBestAd();
            // With a server-bidding winner, the loader from peekNextLoader is told it won; if it
            // is a BiddingAdLoader whose server bid has not succeeded, the fill is postponed: it
            // becomes delayedLoader, adShown is set and startLoading is scheduled lastUpdateTime
            // later, with processLoader filling the slot if it loads first.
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
                    nextLoader.onBidWin(null);
                }
                if ((nextLoader instanceof BiddingAdLoader) && nextLoader.isBidding() && nextLoader.isServerBidding() && !nextLoader.loadSucceeded) {
                    Logger.infoToFile(
                            logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                    delayedLoader = nextLoader;
                    adShown = true;
                    mainHandler.postDelayed(this::startLoading, lastUpdateTime);
                    ((BiddingAdLoader) delayedLoader).reportLoadStart();
                    delayedLoader.adStatistics.setBaseTime(SystemClock.uptimeMillis());
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706686905279L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
            }
            // Bidding and backup winners are linked to currentLoader; any head loader is told it
            // won before createChain and fillSlot.
            AdLoader topLoader2 = getTopLoader();
            if (topLoader2 != null) {
                if (topLoader2.isBidding() || topLoader2.isBackup()) {
                    linkLoaders(topLoader2, currentLoader);
                }
                topLoader2.onBidWin(null);
            }
            createChain();
            String str = topLoader2 != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader2.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader2.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader2.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            Logger.infoToFile(
                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + str, loaded);
            Logger.infoToFile(
                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            fillSlot(topLoader2);
            AdLoader topLoader3 = getTopLoader();
            String str2 = topLoader3 != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader3.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader3.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader3.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
            Logger.infoToFile(
                    logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2, loaded);
            // Success is reported on the pool thread and adShown set, which makes the next loadAds
            // call hand currentLoader back instead of choosing again.
            HandlerUtil.executeInPool(this::handleLoadSuccess);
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










    /**
     * Posts the loader to the handler, to be handled after the configured delay.
     */
    private void sendLoadMessage(AdLoader loader) {

        long startTime = System.currentTimeMillis();

        // obj is the loader itself, which lets requestAdLoad remove exactly this loader's message
        // and lets the handler mark exactly its entry; the delay is lastUpdateTime.
        Message message = Message.obtain(handler, MSG_LOAD_AD, loader);
        handler.sendMessageDelayed(message, lastUpdateTime);

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;

        if (elapsed > 1_706_686_905_279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Chooses which loader is moved to the head of the chain, then continues loading.
     */
    private void dispatchLoad() {

        long startTime = System.currentTimeMillis();

        // A shown slot only releases the pool's entry for sourceKey; no selection happens.
        if (adShown) {
            Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getPool() != null) {
                getPool().release(sourceKey);
            }

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;

            if (elapsed > 1_706_686_905_279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Selection needs adReady or a valid chain; unlike loadAds, isClosed does not count here.
        if (adReady || validateChain()) {
            Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;

            if (elapsed > 1_706_686_905_279L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // Two candidates: curNode is the usable loader with the highest bid price, bestNode the
        // finished usable loader with the highest ecpm.
        AdLoader curNode = selectBestLoader();
        AdLoader bestNode = findBestLoader();

        if (bestNode == null) {
            Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestNode.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestNode.getEcpm());
        }

        boolean finalShouldSwitch = false;
        boolean shouldFall = false;

        // Without allowFallback the only way forward is a floor from selectWithFloor. Example:
        // floor 2.0 with best ecpm 2.5 switches; ecpm 1.8, or floor -1, returns.
        if (!allowFallback) {

            Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (this.bestPrice >= 0.0 && bestNode != null) {
                double eCPM = bestNode.getEcpm();
                if (eCPM >= this.bestPrice) {
                    finalShouldSwitch = true;
                    Logger.info(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + eCPM
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bestPrice
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            if (!finalShouldSwitch) {
                Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;

                if (elapsed > 1_706_686_905_279L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

        } else {
            boolean currentReady = curNode != null;
            // Fall back to the current loader when its compared price beats the selected loader's eCPM
            boolean currentCandidate = (!fallbackAllowed) && (currentReady && this.currentLoader.getCompareEcpm() > curNode.getEcpm());
            // With allowFallback and a baseline (fallbackAllowed false), the baseline is kept when
            // its compare ecpm is above curNode's ecpm. Example: compare 4.0 against 3.2 keeps
            // currentLoader.
            if (currentCandidate) {
                shouldFall = true;
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.currentLoader.getCompareEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + curNode.getEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
            } else if (!currentReady) {
                Logger.debug(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // finalShouldSwitch is set only when allowFallback is false and shouldFall only when it is
        // true, so at most one of these two branches applies.
        if (shouldFall) {

            Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.currentLoader.getCompareEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + curNode.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

            this.fallbackUsed = true;

            AdLoaderChain chain = this.currentLoader.getLoaderChain();
            if (chain != null) {
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                chain.removeLoaderWithLog(this.currentLoader, false);
            }

            moveToHead(this.currentLoader);

        } else if (finalShouldSwitch) {

            if (bestNode.isServerBidding() && bestNode.isReady()) {
                biddingEnabled = true;
            }

            moveToHead(bestNode);

        } else {

            // Otherwise wait until allLoadersReady or adReady, then compare bestNode with the
            // baseline as loadAds does, without the pair and bid-limit checks.
            boolean generalReady = allLoadersReady() || adReady;
            if (!generalReady) {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;

                if (elapsed > 1_706_686_905_279L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (bestNode != null) {

                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

                // No baseline to compare with, so bestNode is used directly.
                if (this.allowFallback && this.fallbackAllowed) {

                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

                    if (bestNode.isServerBidding() && bestNode.isReady()) {
                        biddingEnabled = true;
                    }

                    moveToHead(bestNode);
                } else {
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestNode.getEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), loaded);
                    // Ties go to bestNode; a lower ecpm moves currentLoader back to the head.
                    if (bestNode.getEcpm() >= this.currentLoader.getEcpm()) {

                        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

                        if (bestNode.isServerBidding() && bestNode.isReady()) {
                            biddingEnabled = true;
                        }

                        moveToHead(bestNode);
                    } else {
                        Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                        fallbackUsed = true;
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AdLoaderChain chain = current.getLoaderChain();
                            if (chain != null) {
                                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                chain.removeLoaderWithLog(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }
                }
            } else {
                Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
                // No best loader: start() fills without a winner when fallbackAllowed is set;
                // otherwise the baseline is restored.
                if (fallbackAllowed) {

                    this.start();
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;

                    if (elapsed > 1_706_686_905_279L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;

                } else {
                    Logger.infoToFile(logKey, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionKey, loaded);
                    this.fallbackUsed = true;
                    AdLoader current = this.currentLoader;
                    if (current != null) {
                        AdLoaderChain chain = current.getLoaderChain();
                        if (chain != null) {
                            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            chain.removeLoaderWithLog(this.currentLoader, false);
                        }
                    }
                    moveToHead(this.currentLoader);
                }
            }
        }

        // biddingEnabled can still be true from an earlier choice. fallbackUsed is recomputed from
        // whether any best loader exists, which decides whether peekNextLoader can return
        // anything; a ready server-bidding BiddingAdLoader found there becomes delayedLoader, but
        // unlike loadAds no deadline is scheduled and the fill goes on.
        if (biddingEnabled) {
            this.fallbackUsed = findBestLoader() != null;

            AdLoader next = peekNextLoader();
            if (next instanceof BiddingAdLoader && next.isServerBidding() && next.isReady()) {
                this.delayedLoader = next;
            }
        }

        // Every path that did not return above ends here, filling the slot with the head loader
        // and reporting it.
        loadAndReport();

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;

        if (elapsed > 1_706_686_905_279L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
