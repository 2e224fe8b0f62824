/*
 * Runs an ad chain that hands loader ordering, priority and load events to a WaterfallAdDispatcher
 * built in the constructor. onClose resets the dispatcher and requester log tags, stops if
 * shouldSkipLoad or hasCachedAd holds, and otherwise asks adRequester for a loader list. The
 * callback dispatchLoaders stores that list, gives it to the dispatcher and calls loadNextGroup.
 * loadNextGroup clears LoaderCache, then either releases the chain when nothing is loadable or
 * reloads the dispatcher and publishes firstLoader to AdStateHolder.loader. Start and load events
 * from loaders reach the parent between two dispatcher calls.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdLoader extends AbstractAdChain {
    /**
     * Log tag returned by getTag and passed to the dispatcher and requester in saveStateAndReport.
     */
    public static final String logTag2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Not set in this class; appended to logBuffer in loadNextGroup and logged in onClose.
     */
    public String adPositionId;

    /**
     * Not assigned here, yet saveStateAndReport and onClose dereference it, so it must be set
     * before onClose runs.
     */
    public AdRequester adRequester;
    /**
     * Built once per chain with this chain as owner; ordering, priority, retry and stop decisions
     * are all delegated to it.
     */
    public final AdDispatcher dispatcher;
    /**
     * Loader list last delivered through requestAds; null until the first delivery and again after
     * cancel, which isEmpty reads as empty.
     */
    public List<AdItem> loaders2;

    public AbstractAdLoader(AdChainLoadParams settings2, PositionConfigBean positionConfigBean) {
        super(settings2);
        // The parent's closed flag starts true before any request is made.
        this.closed = true;
        this.dispatcher = new WaterfallAdDispatcher(this);
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String tag = logTag2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void createChain() {
        long startTime = System.currentTimeMillis();
        if (isNetworkConnected()) {
            Logger.debug(getTag(), logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // log every loader of the chain with its dispatcher description
            for (AdLoader adLoader = this.firstLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
                String desc = this.dispatcher.describeLoader(adLoader);
                Logger.debug(getTag(), logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc);
            }
            // currentLoader can still be null when the chain is built before any loader is chosen.
            if (this.currentLoader != null) {
                Logger.info(getTag(), logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.currentLoader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger.debug(getTag(), logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The parent builds the chain whether or not the logging above ran.
        super.createChain();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false here, so onClose goes on to the cached-ad check unless a subclass overrides
     * this.
     */
    public boolean shouldSkipLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void prepareReload() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** True when the parent is empty or no loader list has been delivered yet. */
    @Override
    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        boolean empty = true;
        // The null check comes before size(), so an undelivered or cancelled list gives true
        // without a NullPointerException; with a non-empty parent and three loaders the result is
        // false.
        if (!super.isEmpty() && this.loaders2 != null && this.loaders2.size() != 0) {
            empty = false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    public void loadNextGroup() {
        long startTime = System.currentTimeMillis();
        // A cancelled chain returns at once, leaving LoaderCache and the dispatcher untouched.
        if (this.cancelled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Cleared before the emptiness check, so both the release path and the reload path start
        // from a cleared cache.
        LoaderCache.clear();
        if (isEmpty()) {
            Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With no loaders the chain is released instead of asking the dispatcher to reload.
            release();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        this.logBuffer.append(this.adPositionId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.dispatcher.reload();
        // Static shared state: the chain's first loader, as read after the dispatcher reload,
        // becomes globally visible.
        AdStateHolder.loader = this.firstLoader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canInsertBefore(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        boolean loadNext = this.dispatcher.loadNext(adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadNext;
    }

    public void saveStateAndReport() {
        long startTime = System.currentTimeMillis();
        // clearAll runs before init, so the dispatcher drops earlier state before it takes the
        // current log key and tags.
        this.dispatcher.clearAll();
        this.dispatcher.init(this.logKey, this.logTag, getTag());
        this.adRequester.setLogTags(getTag(), this.logTag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The result is Logger.isEnabled(), not a network check; createChain uses it only to decide
     * whether to log the chain.
     */
    public boolean isNetworkConnected() {
        long startTime = System.currentTimeMillis();
        boolean enabled = Logger.isEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public boolean isUpgradeAvailable() {
        long startTime = System.currentTimeMillis();
        // Both parts must hold; with fillTargetCount 1 this is false even after onTick has stopped
        // the dispatcher.
        boolean result = this.dispatcher.isStopped() && this.fillTargetCount > 1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isLoaderValid(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The parent check runs first; isReady is consulted only when the parent rejects the
        // loader.
        boolean result = super.isLoaderValid(adLoader) || adLoader.isReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void checkRetry(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Only this branch reports to the dispatcher. With fillTargetCount 3 and a valid chain,
        // counter 1 calls onLoadError(adLoader, 1) and counter 3 only logs; with target 1, counter
        // 0 takes this branch and counter 1 falls to the last branch. When validateChain is false
        // nothing happens, and it may be evaluated up to three times.
        if (this.sharedCounter.getCounter() < this.fillTargetCount && validateChain()) {
            Logger.infoLines(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sharedCounter.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fillTargetCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.dispatcher.onLoadError(adLoader, this.sharedCounter.getCounter());
        } else if (validateChain() && this.fillTargetCount > 1 && this.sharedCounter.getCounter() >= this.fillTargetCount) {
            Logger.infoLines(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sharedCounter.getCounter() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fillTargetCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (validateChain() && this.fillTargetCount <= 1) {
            Logger.info(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderStart(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Wraps the parent's start handling: onLoadFailed before it, dispatchLoad after, both with
        // true, which onLoaderLoad replaces with false.
        this.dispatcher.onLoadFailed(adLoader, true);
        super.onLoaderStart(adLoader);
        this.dispatcher.dispatchLoad(adLoader, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long startTime = System.currentTimeMillis();
        // The parent cancels first, then the dispatcher is destroyed, and clearing loaders2 makes
        // isEmpty report true afterwards.
        super.cancel();
        this.dispatcher.destroy();
        this.loaders2 = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onTick() {
        long startTime = System.currentTimeMillis();
        // Stopping the dispatcher is what lets isUpgradeAvailable turn true when more than one
        // fill is wanted.
        this.dispatcher.stop();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Same wrapping as onLoaderStart, but with false passed to both dispatcher calls.
        this.dispatcher.onLoadFailed(adLoader, false);
        super.onLoaderLoad(adLoader);
        this.dispatcher.dispatchLoad(adLoader, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isHigherPriced(AdLoader adLoader, AdLoader otherAdLoader) {
        long startTime = System.currentTimeMillis();
        // Price comparison is decided only by the dispatcher's priority rule.
        boolean isHigherPriority = this.dispatcher.isHigherPriority(adLoader, otherAdLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isHigherPriority;
    }

    @Override
    public void onClose() {
        long startTime = System.currentTimeMillis();
        Logger.debug(this.logKey, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Dispatcher and requester tags are reset before any early return, so even a skipped or
        // cached close leaves the dispatcher cleared.
        saveStateAndReport();
        if (shouldSkipLoad()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // With a cached ad no request is made; the chain is released after prepareReload, which
        // does nothing in this class.
        if (hasCachedAd()) {
            Logger.warn(this.logKey, this.adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            prepareReload();
            release();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905285L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // request the loader list; loading continues once it arrives
        this.adRequester.requestAds(this::dispatchLoaders);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the delivered list and hands the same reference to the dispatcher; a null or empty
     * list leads loadNextGroup to release the chain.
     */
    private void dispatchLoaders(List list) {
        long startTime = System.currentTimeMillis();
        this.loaders2 = list;
        this.dispatcher.setLoaderList(this.loaders2);
        loadNextGroup();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905285L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract boolean needsReload();

    /**
     * Consulted by onClose; true releases the chain without requesting loaders.
     */
    public abstract boolean hasCachedAd();
}
