package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.Observable;
import java.util.Observer;

import unnamed.AdCounter;
import unnamed.AdLoaderListener;
import unnamed.AdLoaderChain;
import unnamed.AdPositionConfig;
import unnamed.AdSlotController;
import unnamed.AdToken;
import unnamed.BaseController;
import unnamed.Logger;
import unnamed.NativeAdState;
import unnamed.PlacementResolver;

/**
 * One ad of one platform for one ad position: the base of every platform loader.
 *
 * <p>A loader is started with {@link #load()}, which calls the platform hook {@link #doLoad()}. The platform code
 * reports the result through its {@link #adListener} ({@code adListener.onAdLoaded()} / {@code onAdFailed(msg)});
 * the loader records the result and hands itself to its chain ({@link AdLoaderChain#dispatchLoadedAsync} on success,
 * {@link AdLoaderChain#loadAsync} on failure). A loaded loader is shown with {@link #show(Activity, int)}, which calls
 * the platform hook {@link #showAd(Activity)}.
 *
 * <p>Loaders of one chain form a doubly linked list ({@link #getNextLoader()}, {@link #getPrevLoader()}).
 */
public abstract class AdLoader {
    public final Context context;
    /** The platform (ad source) this loader loads from. */
    private final BaseController adSource;
    /** The configuration item of this ad (platform, ad id, type, prices). */
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** The configuration of the whole ad position, set by {@link #setPositionConfig}. */
    public PositionConfigBean positionConfig;
    /** The listener the platform code reports to; it records the loader's state, then forwards to the caller's listener. */
    public final AdLoaderListener adListener;
    private AdLoaderListener outerListener;
    public NativeAdState nativeAdState;
    /** The loaded self-rendered ad of a native loader, bound to a style view when shown ({@link #showInternal}). */
    public unnamed.BaseNativeAd<?> baseNativeAd;
    /** The request session key of the slot that made this loader. */
    public final String sessionKey;
    /** The ad id on the platform. */
    public final String positionId;
    public String logTag;
    /** The statistics record reported for this loader. */
    public AdPositionConfig adStatistics;

    /** The auto-strategy band the round's prices put this loader in. */
    public PlacementResolver.AdResult priceResult;
    /** Price of the ad (yuan per mille); null while unknown. */
    public Double ecpm;
    /** Price the ad bid with; null while unknown. */
    public Double bidPrice;

    public volatile boolean loading;
    public volatile boolean loadFinished;
    public volatile boolean loadSucceeded;
    public volatile boolean loadFailed;
    /** Set when the ad was dropped for being priced below the slot's floor. */
    public boolean priceFiltered;
    /** Set once the chain took the load result, so it is taken only once. */
    public boolean resultDispatched;
    public boolean shown;
    public boolean destroyed;
    public boolean used;
    public boolean backup;
    public boolean preload;
    public boolean available = true;
    public boolean recordShowCount;
    /** Set on a loader taken from a cache pool rather than loaded for this request. */
    public boolean fromCache;
    /** The loader a bidding loader's price is compared with (the best loser, or the waterfall's best). */
    public AdLoader compareLoader;
    public String errorMessage;
    public String requestId;
    public AdToken token;
    public int index;
    public int priority;
    /** Load timeout in ms; 0 for none. */
    public long timeout;
    /** Minutes a loaded ad may wait to be shown; 0 for no limit. */
    public int expireTime;
    /** {@link SystemClock#elapsedRealtime()} of the load result. */
    public long loadTime;
    public long loadStartTime;
    public long cacheTime;
    public int cacheCount;

    /** The loader to show instead when this one can no longer be shown. */
    private AdLoader backupLoader;
    private AdLoader nextLoader;
    private AdLoader prevLoader;
    private AdLoaderChain loaderChain;
    private AdSlotController slotController;
    /** The slot that took this loader over to show it ({@link #copyForShow}); null while none did. */
    private AdSlotController targetSlotController;
    /** The price band metrics the round's prices put this loader in. */
    public unnamed.AdAutoStrategyTree.Metrics priceMetrics;
    private final Observable observers = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = () -> loadFailed("timeout " + timeout);

    public AdLoader(Context context, BaseController adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdLoaderListener adListener, NativeAdState nativeAdState, String sessionKey) {
        this.context = context;
        this.adSource = adSource;
        this.positionConfigItem = positionConfigItem;
        this.outerListener = adListener;
        this.adListener = new StateListener();
        this.nativeAdState = nativeAdState;
        this.sessionKey = sessionKey;
        this.positionId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.logTag = getClass().getSimpleName();
        this.adStatistics = new AdPositionConfig();
    }

    // ---------------------------------------------------------------- platform hooks

    /** Starts the platform request; the result comes back through {@link #adListener} or {@link #loadFailed}. */
    public abstract void doLoad();

    /** Shows the loaded platform ad. */
    public abstract void showAd(Activity activity);

    /** The kind of ad this loader brings. */
    public AdSourceType getAdSourceType() {
        return AdSourceType.OTHER;
    }

    /** Releases the platform ad. */
    public void destroy() {
        destroyed = true;
        cancelTimeout();
    }

    /** True for a loader whose price comes from a bid. */
    public boolean isBidding() {
        return false;
    }

    /** True for a bidding loader whose price is settled by the server (real-time bidding). */
    public boolean isServerBidding() {
        return false;
    }

    /**
     * Starts a bidding loader's load: a server-to-server bidding loader first asks its platform's bid server for a
     * price and loads the ad with it; others load at once.
     */
    public void startBidding() {
        doLoad();
    }

    /** Called on the winner of a bid; {@code lower} is the best loser or null. */
    public void onBidWin(AdLoader lower) {
    }

    /** Called on a loser of a bid. */
    public void onBidLoss(AdLoader winner) {
    }

    /** Called when the load starts: a platform requests the urls its ad needs ahead of the ad. */
    public void preloadAdUrls() {
    }

    /** The page showing the ad came to the front again: the platform ad goes on ({@link #onResume()}). */
    public void resume() {
        onResume();
    }

    /** Called by {@link #resume()}: a platform resumes its ad (e.g. its video). */
    public void onResume() {
    }

    /** Called when the loaded ad is bound to its view: a platform fills in and reports the ad's data. */
    public void fillAdData() {
    }

    // ---------------------------------------------------------------- load

    /** Starts loading, with the timeout set by {@link #setTimeout}. */
    public void load() {
        if (loading || loadFinished || destroyed) {
            return;
        }
        loading = true;
        loadStartTime = SystemClock.elapsedRealtime();
        if (timeout > 0) {
            mainHandler.postDelayed(timeoutTask, timeout);
        }
        try {
            preloadAdUrls();
            if (isBidding()) {
                startBidding();
            } else {
                doLoad();
            }
        } catch (RuntimeException e) {
            Logger.errorThrowable(logTag, e);
            loadFailed(e.toString());
        }
    }

    public void cancelTimeout() {
        mainHandler.removeCallbacks(timeoutTask);
    }

    /** Records a successful load and hands the loader to its chain. */
    public void loadSucceeded() {
        if (loadFinished) {
            return;
        }
        finishLoad(true);
        AdLoaderChain chain = loaderChain;
        if (chain != null) {
            chain.dispatchLoadedAsync(this);
        }
    }

    /** Records a failed load and hands the loader to its chain. */
    public void loadFailed(String message) {
        if (loadFinished) {
            return;
        }
        errorMessage = message;
        finishLoad(false);
        Logger.info(logTag, getDescription() + " load failed: " + message);
        AdLoaderChain chain = loaderChain;
        if (chain != null) {
            chain.loadAsync(this);
        }
    }

    private void finishLoad(boolean success) {
        cancelTimeout();
        loading = false;
        loadFinished = true;
        loadSucceeded = success;
        loadFailed = !success;
        loadTime = SystemClock.elapsedRealtime();
    }

    /** Clears the load result, so the loader can load again. */
    public void resetState() {
        cancelTimeout();
        loading = false;
        loadFinished = false;
        loadSucceeded = false;
        loadFailed = false;
        priceFiltered = false;
        resultDispatched = false;
        errorMessage = null;
    }

    // ---------------------------------------------------------------- show

    /** Shows the loaded ad; the outcome goes to the listener. */
    public void show(Activity activity, int width) {
        if (!isReady()) {
            setFailReason("not ready: " + getDescription());
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        shown = true;
        used = true;
        resumeWith(activity);
        showAd(activity);
    }

    /** Resumes the ad ({@link #resume()}) each time the activity it is shown in comes back, until it is destroyed. */
    private void resumeWith(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity a) {
                if (a == activity && !destroyed) {
                    resume();
                }
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, android.os.Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, android.os.Bundle b) {
            }
        });
    }

    /**
     * Shows the loaded self-rendered ad ({@link #baseNativeAd}) in the ad state's container: a style view chosen by
     * the item's style ({@link unnamed.AdStyleFactory}), passed through {@link #wrapListener} (interstitials:
     * {@link #wrapAdListener}) and bound to the ad.
     */
    public void showInternal(Activity activity) {
        android.view.ViewGroup container = nativeAdState != null ? nativeAdState.getContainer() : null;
        unnamed.BaseNativeAd<?> ad = baseNativeAd;
        if (ad == null || container == null) {
            setFailReason("no ad or container: " + getDescription());
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        Context viewContext = activity != null ? activity : context;
        int style = positionConfigItem != null ? positionConfigItem.getAdStyle() : 0;
        unnamed.AdStyleView view = isInterstitial()
                ? wrapAdListener(unnamed.AdStyleFactory.createStyle(style, viewContext, container, ad))
                : wrapListener(unnamed.AdStyleFactory.createAdStyle(style, viewContext, container, ad));
        container.removeAllViews();
        container.addView(view.getRootLayout());
        view.setNativeDate(ad);
        fillAdData();
    }

    /** The style view a self-rendered ad is shown in; a platform may wrap or replace it. */
    public unnamed.AdStyleView wrapListener(unnamed.AdStyleView view) {
        return view;
    }

    /** The interstitial style view a self-rendered ad is shown in; a platform may wrap or replace it. */
    public unnamed.BannerView wrapAdListener(unnamed.BannerView view) {
        return view;
    }

    /**
     * The loader that shows this ad for another slot: this loader, rebound to the given slot, state and listener.
     */
    public AdLoader copyForShow(Context context, AdSlotController slot, NativeAdState state, String slotId, AdLoaderListener listener) {
        this.targetSlotController = slot;
        this.slotController = slot;
        if (state != null) {
            this.nativeAdState = state;
        }
        if (listener != null) {
            this.outerListener = listener;
        }
        return this;
    }

    /** A loader that was not destroyed. */
    public boolean isValid() {
        return !destroyed;
    }

    public void setFailReason(String reason) {
        this.errorMessage = reason;
    }

    // ---------------------------------------------------------------- state

    public boolean isLoading() {
        return loading;
    }

    /** True while a started load has neither answered nor been dropped: its chain still waits for the result. */
    public boolean isWaitingResult() {
        return loading && !loadFinished && !destroyed;
    }

    public boolean isLoaded() {
        return loadFinished && loadSucceeded;
    }

    /** A loaded ad that was neither shown, destroyed nor left to expire. */
    public boolean isReady() {
        return isLoaded() && !shown && !destroyed && !isExpired();
    }

    public boolean hasFailed() {
        return loadFinished && !loadSucceeded;
    }

    public boolean isShown() {
        return shown;
    }

    /** A loader that can no longer be shown: shown or destroyed. */
    public boolean isInvalid() {
        return shown || destroyed;
    }

    public boolean isExpired() {
        return expireTime > 0 && loadTime > 0 && SystemClock.elapsedRealtime() - loadTime > expireTime * 60_000L;
    }

    public boolean isBackup() {
        return backup;
    }

    public boolean isRewardVideo() {
        return getAdSourceType() == AdSourceType.REWARD_VIDEO;
    }

    public boolean isInterstitial() {
        return getAdSourceType() == AdSourceType.INTERACTION;
    }

    public boolean isFullScreenVideo() {
        return getAdSourceType() == AdSourceType.FULL_VIDEO;
    }

    /** When the loader went into its current cache ({@link SystemClock#elapsedRealtime()}); 0 while not cached. */
    public long getCacheTime() {
        return cacheTime;
    }

    /** Puts the loader into a cache at the given time; counts how often it was cached. */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        this.cacheCount++;
    }

    public int getCacheCount() {
        return cacheCount;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setCompareLoader(AdLoader compareLoader) {
        this.compareLoader = compareLoader;
    }

    /** The price of the compared loader, 0 without one. */
    public double getCompareEcpm() {
        AdLoader other = compareLoader;
        return other != null ? other.getEcpm() : 0.0;
    }

    /** How long the load took, ms; 0 before it finished. */
    public long getLoadDuration() {
        return loadFinished ? loadTime - loadStartTime : 0L;
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    /** False for a loader whose ad may not be kept in a cache pool. */
    public boolean isCacheable() {
        return true;
    }

    public boolean isAsyncSupported() {
        return true;
    }

    public boolean supportsBidding() {
        return isBidding();
    }

    // ---------------------------------------------------------------- identity and price

    public BaseController getAdSource() {
        return adSource;
    }

    public String getPositionId() {
        return positionId;
    }

    /** The platform's name (the key it is registered under). */
    /** Id of the platform (ad source) this loader loads from. */
    public String getSourceId() {
        return adSource != null ? adSource.getUnitId() : null;
    }

    public String getSourceName() {
        return adSource != null ? adSource.getName() : null;
    }

    /** The extra data a platform hands back with its server-side reward callback: the ad state's extras as JSON. */
    public String getMediaExtra() {
        org.json.JSONObject extras = nativeAdState != null ? nativeAdState.getExtras() : null;
        return extras != null ? extras.toString() : null;
    }

    public String getLoaderName() {
        return getClass().getSimpleName();
    }

    /** Platform and ad id, for logs. */
    public String getDescription() {
        return getSourceName() + ":" + positionId;
    }

    public int getAdPositionType() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public double getEcpm() {
        Double value = ecpm;
        return value != null ? value : 0.0;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
    }

    public double getBidPrice() {
        Double value = bidPrice;
        return value != null ? value : getEcpm();
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setPriceResult(PlacementResolver.AdResult priceResult) {
        this.priceResult = priceResult;
    }

    /** Sets the price band the round's prices put this loader in, with the band's metrics. */
    public void bindResult(PlacementResolver.AdResult priceResult, unnamed.AdAutoStrategyTree.Metrics metrics) {
        this.priceResult = priceResult;
        this.priceMetrics = metrics;
    }

    public int getPriority() {
        return priority;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    // ---------------------------------------------------------------- settings from the slot

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
        if (positionConfig != null) {
            this.adStatistics = AdPositionConfig.fromPositionConfig(positionConfig);
        }
    }

    public AdPositionConfig getStatistics() {
        return adStatistics;
    }

    public void setToken(AdToken token) {
        this.token = token;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setRecordShowCount(boolean recordShowCount) {
        this.recordShowCount = recordShowCount;
    }

    public void setPreload(boolean preload) {
        this.preload = preload;
    }

    /** Set on a cached loader whose platform the server reported as a risk: its position is loaded again. */
    public boolean riskReload;

    public void setRiskReload(boolean riskReload) {
        this.riskReload = riskReload;
    }

    public void bindController(AdSlotController slotController, String requestId) {
        this.slotController = slotController;
        this.requestId = requestId;
    }

    public AdSlotController getSlotController() {
        return slotController;
    }

    /** The slot that took this loader over to show it, or null. */
    public AdSlotController getTargetSlotController() {
        return targetSlotController;
    }

    public AdLoaderListener getListener() {
        return outerListener;
    }

    // ---------------------------------------------------------------- chain links

    public AdLoader getBackupLoader() {
        return backupLoader;
    }

    public void setBackupLoader(AdLoader backupLoader) {
        this.backupLoader = backupLoader != this ? backupLoader : null;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AdLoader getPrevLoader() {
        return prevLoader;
    }

    public void setPrevLoader(AdLoader prevLoader) {
        this.prevLoader = prevLoader;
    }

    public AdLoaderChain getLoaderChain() {
        return loaderChain;
    }

    public void setLoaderChain(AdLoaderChain loaderChain) {
        this.loaderChain = loaderChain;
    }

    /** Takes the loader out of its chain before it is kept elsewhere (a cache pool). */
    public void release() {
        AdLoaderChain chain = loaderChain;
        if (chain != null) {
            chain.dropLoader(this);
        }
        loaderChain = null;
    }

    /** The loader a pool keeps for this one: this one while it can be shown, else its backup when that one can. */
    public AdLoader resolveLoader() {
        AdLoader backup = backupLoader;
        return !isReady() && backup != null && backup.isReady() ? backup : this;
    }

    /** The loader whose load succeeded: this one, else its backup when that one loaded; this one when neither did. */
    public AdLoader getSucceedLoader() {
        AdLoader backup = backupLoader;
        return !isLoaded() && backup != null && backup.isLoaded() ? backup : this;
    }

    /** The first loader from this one on that is ready to show. */
    public AdLoader findAvailableLoader() {
        for (AdLoader loader = this; loader != null; loader = loader.nextLoader) {
            if (loader.isReady()) {
                return loader;
            }
        }
        return null;
    }

    /** Destroys this loader and every loader after it, unlinking them. */
    public void destroyAll() {
        AdLoader loader = this;
        while (loader != null) {
            AdLoader next = loader.nextLoader;
            loader.nextLoader = null;
            loader.prevLoader = null;
            loader.loaderChain = null;
            loader.destroy();
            loader = next;
        }
    }

    public void registerObserver(Observer observer) {
        observers.addObserver(observer);
    }

    public void notifyObservers(Object arg) {
        observers.notifyObservers(arg);
    }

    @Override
    public String toString() {
        return TextUtils.isEmpty(positionId) ? super.toString() : getDescription();
    }

    /**
     * Records what the platform code reports. The load result goes to the chain (which tells the slot's listener once
     * for the whole chain); the show events are forwarded to the caller's listener.
     */
    private final class StateListener implements AdLoaderListener {
        @Override
        public void onAdLoaded() {
            loadSucceeded();
        }

        @Override
        public void onAdFailed(String message) {
            loadFailed(message);
        }

        @Override
        public void onAdShow() {
            shown = true;
            if (recordShowCount && positionConfigItem != null) {
                AdCounter.getInstance().increment(positionConfigItem.getRecordShowCountKey());
            }
            AdCounter.getInstance().recordLoad(AdLoader.this);
            // The shown ad goes to the revenue reporters, which report on a background thread.
            unnamed.BackgroundExecutor.executeInBackground(() -> unnamed.RevenueReporterDispatcher.getInstance().dispatchLoader(AdLoader.this));
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onAdShowFailed() {
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onAdShowFailed();
            }
        }

        @Override
        public void onAdClicked() {
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdDismissed() {
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onAdDismissed();
            }
        }

        @Override
        public void onAdClosed() {
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onSkippedVideo() {
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onSkippedVideo();
            }
        }

        @Override
        public void onVideoComplete() {
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onVideoComplete();
            }
        }

        @Override
        public void onReward() {
            AdLoaderListener listener = outerListener;
            if (listener != null) {
                listener.onReward();
            }
        }
    }
}
