package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One ad request of one ad position: gets the position's config, builds the loader pipeline with
 * {@link AdLoadHelper#createAdStrategy}, starts it, keeps the loaders it brings and shows the best one.
 * Events go to the slot's {@link AdEventListener}.
 */
public class AdSlotController {
    private static final AtomicInteger REQUEST_COUNTER = new AtomicInteger();
    /** Load timeout of one platform loader, ms. */
    private static final long LOADER_TIMEOUT = 10_000L;

    private final Context context;
    private final AdToken token;
    private NativeAdState adState;
    private AdEventListener statusHolder;
    private final List<AdEventListener> extraListeners = new CopyOnWriteArrayList<>();
    private final StringBuffer log = new StringBuffer();
    /** Loaders the chains stored, by request key. */
    private final Map<String, List<AdLoader>> storedLoaders = new HashMap<>();
    /** Chains of this request that have not finished, by slot id. */
    private final Map<String, Integer> openSlots = new HashMap<>();
    private final Map<String, PlacementResolver.AdResult> slotPrices = new HashMap<>();

    private String sessionKey;
    private String requestId;
    private String scene;
    private String extraParam;
    private PositionConfigBean positionConfig;
    private PositionConfigBean.PositionConfigItem itemConfig;
    private AdLoaderChain rootChain;
    private AdLoader pendingLoader;
    private Activity activity;
    private Double ecpmFloor;
    private boolean ecpmCheckEnabled;
    private Double bidLimitEcpm;
    private long lastRequestTime;
    private volatile boolean busy;
    private volatile boolean loaded;
    private volatile boolean failed;
    private volatile boolean refreshing;
    private volatile boolean adShown;
    private volatile boolean strategyAvailable;

    public AdSlotController(Context context, AdToken token) {
        this(context, token, new NativeAdState(), null);
    }

    public AdSlotController(Context context, AdToken token, NativeAdState adState) {
        this(context, token, adState, null);
    }

    public AdSlotController(Context context, AdToken token, NativeAdState adState, AdEventListener statusHolder) {
        this.context = context;
        this.token = token;
        this.adState = adState != null ? adState : new NativeAdState();
        this.statusHolder = statusHolder != null ? statusHolder : new AdEventLogger();
        newSession();
    }

    /** A new controller for the same position, state and listener. */
    public static AdSlotController copyController(AdSlotController controller) {
        AdSlotController copy = new AdSlotController(controller.context, controller.token, controller.adState, controller.statusHolder);
        copy.positionConfig = controller.positionConfig;
        copy.itemConfig = controller.itemConfig;
        copy.extraParam = controller.extraParam;
        return copy;
    }

    private void newSession() {
        requestId = UUID.randomUUID().toString();
        sessionKey = getUnitId() + "_" + REQUEST_COUNTER.incrementAndGet();
    }

    // ---------------------------------------------------------------- load

    /** Loads the ad with the given listener. */
    public void load(AdEventListener listener) {
        setAdListener(listener);
        startLoad();
    }

    /** Loads the ad to be shown in the given activity with the given view state. */
    public void load(Activity activity, NativeAdState state) {
        this.activity = activity;
        if (state != null) {
            this.adState = state;
        }
        startLoad();
    }

    /** Gets the position's config (cached, else from the server), then builds and starts the loader pipeline. */
    public void startLoad() {
        if (busy) {
            appendLog("busy");
            return;
        }
        busy = true;
        refreshing = rootChain != null;
        loaded = false;
        failed = false;
        adShown = false;
        newSession();
        lastRequestTime = SystemClock.elapsedRealtime();
        PositionConfigBean cached = poolStrategy != null && poolStrategy.getItem() != null
                ? poolStrategy.getItem() : AdCacheStore.getPositionConfig(getUnitId());
        if (cached == null) {
            cached = AdCacheStore.loadPositionConfig(getUnitId());
        }
        if (cached != null && !cached.isEmpty()) {
            onConfig(cached);
            return;
        }
        PositionConfigRequest snapshot = PositionConfigRequest.builder()
                .withPositionId(getUnitId())
                .withSessionId(requestId)
                .withCallback(new AdCallback() {
                    @Override
                    public void onSuccess(PositionConfigBean bean) {
                        onConfig(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        onLoadFailed(code + " " + message);
                    }
                })
                .build();
        PositionConfigLoader.getInstance(context).requestPosition(snapshot);
    }

    private void onConfig(PositionConfigBean bean) {
        if (bean == null || bean.isEmpty()) {
            onLoadFailed("no config for " + getUnitId());
            return;
        }
        positionConfig = bean;
        AdLoadHelper.LoadParams params = new AdLoadHelper.LoadParams();
        params.requestId = requestId;
        params.async = false;
        params.context = context;
        params.positionConfig = bean;
        params.requestConfig = this;
        params.scene = scene;
        params.adListener = token;
        params.timeout = LOADER_TIMEOUT;
        AdLoaderChain chain = AdLoadHelper.createAdStrategy(params);
        if (chain == null) {
            onLoadFailed("no loader for " + getUnitId());
            return;
        }
        rootChain = chain;
        startChain();
    }

    /** Starts the nodes of the request's chain: a node with its own start (a bidding manager's round) by it. */
    void startChain() {
        for (AdLoaderChain node : chainNodes()) {
            openSlots.put(node.slotId, 1);
            if (node instanceof AbstractAdLoader || node instanceof AdLoadManager) {
                node.onClose();
            } else {
                for (AdLoader loader = node.firstLoader; loader != null; loader = loader.getNextLoader()) {
                    loader.load();
                }
            }
        }
    }

    /** The root chain and the nodes behind it: a bidding manager's waterfall, then each node's parent. */
    private List<AdLoaderChain> chainNodes() {
        List<AdLoaderChain> nodes = new ArrayList<>();
        AdLoaderChain node = rootChain;
        if (node instanceof AdLoadManager) {
            nodes.add(node);
            node = ((AdLoadManager) node).getNextChain();
        }
        while (node != null && !nodes.contains(node)) {
            nodes.add(node);
            node = node.getParent();
        }
        return nodes;
    }

    private void onLoadFailed(String message) {
        busy = false;
        failed = true;
        appendLog(message);
        statusHolder.onAdFailed(message);
        for (AdEventListener listener : extraListeners) {
            listener.onAdFailed(message);
        }
    }

    /** Serves the ad: a loaded ad waiting in this request is reported loaded at once, else the ad is loaded. */
    public void showCachedAd() {
        if (isReady()) {
            statusHolder.onAdLoaded();
            return;
        }
        startLoad();
    }

    /** Loads the ad ahead of its show, unless one is loaded already. */
    public void showCachedAdSecondary() {
        if (!isReady()) {
            startLoad();
        }
    }

    /** Reports what the request did so far (its log) and, in a debug build, shows it. */
    public void showToastAndReport() {
        AdCoreEventReporter.reportLog(isReady() ? 1 : 0, getLog());
        if (DebugFlags.isDebug()) {
            ToastUtils.showShort(getUnitId() + (isReady() ? " ready" : " not ready"));
        }
    }

    /** The ad was closed: the request is over. */
    public void handleAdClosed() {
        destroy();
    }

    /** Loads again, for the same position. */
    public void resetAndLoad() {
        reset();
        startLoad();
    }

    /** Loads again unless a load is running. */
    public void reloadSlot() {
        if (!busy) {
            startLoad();
        }
    }

    /** True when the request loaded an ad that can no longer be shown (expired, shown or destroyed). */
    public boolean isExpired() {
        return loaded && !isReady();
    }

    /** The request's ad expired: its load state is cleared and the position loads again. */
    public void clearLoadState() {
        loaded = false;
        failed = false;
        pendingLoader = null;
        adState.setLoaded(false);
        startLoad();
    }

    /** Clears the loaded mark, so the position loads again while the loaded ad is kept; none while a load runs. */
    public void resetLoaded() {
        loaded = false;
        adState.setLoaded(false);
        reloadSlot();
    }

    /** True while a load runs again over an earlier chain of this request (not destroyed in between). */
    public boolean isRefreshing() {
        return refreshing && busy;
    }

    /** True once the request's ad was shown (until the next load). */
    public boolean isFlag2048Set() {
        return adShown;
    }

    /** The auto-strategy answer for the request: whether the strategy tables hold its strategy. */
    public void onLoadResult(String requestId, boolean available) {
        if (requestId != null && requestId.equals(this.requestId)) {
            strategyAvailable = available;
        }
    }

    public boolean isStrategyAvailable() {
        return strategyAvailable;
    }

    /** The chain at the slot id tells whether it loads on: one that does stays open, one that does not is released. */
    public void notifyLoading(String slotId, boolean loading) {
        if (!loading) {
            releaseSlot(slotId);
        } else if (!openSlots.containsKey(slotId)) {
            openSlots.put(slotId, 1);
        }
    }

    /** Loads the position to have an ad ready later. */
    public void preload() {
        preloadMode = true;
        adState.setLoaded(false);
        startLoad();
    }

    // ---------------------------------------------------------------- show

    public boolean isReady() {
        AdLoaderChain chain = rootChain;
        return chain != null && chain.isReady();
    }

    /** Shows the best loaded ad in the activity; a failure goes to the listener as a {@link CodedAdEvent}. */
    public void showAd(Activity activity, int width) {
        this.activity = activity;
        AdLoaderChain chain = rootChain;
        if (chain == null) {
            statusHolder.onEvent(new CodedAdEvent(500, "not loaded"));
            return;
        }
        adShown = true;
        chain.showAd(activity, width);
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /** The loader that would be shown now, or null. */
    public AdLoader getAvailableLoader() {
        AdLoaderChain chain = rootChain;
        return chain != null ? chain.getTopLoader() : null;
    }

    public AdLoader getCurrentLoader() {
        AdLoader pending = pendingLoader;
        return pending != null ? pending : getAvailableLoader();
    }

    /** True when the request is using this loader now. */
    public boolean checkLoader(AdLoader loader) {
        return loader != null && getCurrentLoader() == loader;
    }

    /** Sets a loaded loader from elsewhere for this request to use first. */
    public void setCurrentLoader(AdLoader loader) {
        this.pendingLoader = loader;
    }

    public AdLoader getPendingLoader() {
        return pendingLoader;
    }

    /** What is known of the loader that would be shown: platform, ad id and price. */
    public ShowableAdInfo getCachedInfo() {
        AdLoader loader = getAvailableLoader();
        if (loader == null) {
            return null;
        }
        ShowableAdInfo info = new ShowableAdInfo();
        info.setSourceName(loader.getSourceName());
        info.setUnitId(loader.getPositionId());
        info.setPrice(loader.getEcpm());
        info.setSourceType(loader.getAdSourceType());
        return info;
    }

    /** Stops the request and releases its loaders that were not shown. */
    public void destroy() {
        AdLoaderChain chain = rootChain;
        if (chain != null) {
            chain.cancel();
            chain.destroy();
        }
        rootChain = null;
        busy = false;
    }

    public void refresh() {
        new ManagerActions(this).refresh();
    }

    // ---------------------------------------------------------------- what the chains call

    public void appendLog(String text) {
        log.append(text).append('\n');
    }

    public String getLog() {
        return log.toString();
    }

    /** A chain stored its result under the request key: the request is loaded. */
    public void saveConfig(String key) {
        loaded = true;
        busy = false;
        adState.setLoaded(true);
    }

    /** The chain at the slot id finished its round. */
    public void requestAd(String slotId) {
        openSlots.remove(slotId);
        if (openSlots.isEmpty()) {
            busy = false;
        }
    }

    public void release(String key) {
        synchronized (storedLoaders) {
            storedLoaders.remove(key);
        }
    }

    public void releaseSlot(String slotId) {
        openSlots.remove(slotId);
    }

    public void removeSlot(String slotId) {
        openSlots.remove(slotId);
        slotPrices.remove(slotId);
    }

    public boolean containsSlot(String slotId) {
        return openSlots.containsKey(slotId);
    }

    public boolean hasSlot(String slotId) {
        return containsSlot(slotId);
    }

    /** True while the chain at the slot id has not finished. */
    public boolean isSlotOpen(String slotId) {
        return containsSlot(slotId);
    }

    public void incrementCounter(String slotId) {
        Integer count = openSlots.get(slotId);
        if (count != null) {
            openSlots.put(slotId, count + 1);
        }
    }

    public void refresh(String key) {
        synchronized (storedLoaders) {
            List<AdLoader> list = storedLoaders.get(key);
            if (list != null) {
                list.removeIf(AdLoader::isInvalid);
            }
        }
    }

    /** Keeps a loaded loader under the request key and hands it on to the shared pool its kind goes to. */
    public void addLoader(String key, AdLoader loader) {
        synchronized (storedLoaders) {
            List<AdLoader> list = storedLoaders.get(key);
            if (list == null) {
                list = new ArrayList<>();
                storedLoaders.put(key, list);
            }
            if (list.contains(loader)) {
                return;
            }
            list.add(loader);
        }
        LoaderDispatchers.createDispatcher(loader, this, getTagPrefix()).dispatch(loader.getStatistics(), loader);
    }

    /** Puts a loader of another request into this request's store. */
    public void cacheLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    /** Takes the best ready loader stored under the key (highest ecpm), or null. */
    public AdLoader createLoader(String key, String slotId, int index) {
        synchronized (storedLoaders) {
            List<AdLoader> list = storedLoaders.get(key);
            if (list == null) {
                return null;
            }
            AdLoader best = null;
            for (AdLoader loader : list) {
                if (loader.isReady() && (best == null || loader.getEcpm() > best.getEcpm())) {
                    best = loader;
                }
            }
            if (best != null) {
                list.remove(best);
            }
            return best;
        }
    }

    /** The best loader of the shared pools for this position. */
    public AdLoader selectBestLoader(boolean reuse, boolean dryRun) {
        return AdLoaderSelector.selectBestLoader(getPositionId(), this, null, reuse, dryRun);
    }

    public void updateSlotPrice(String slotId, PlacementResolver.AdResult result) {
        slotPrices.put(slotId, result);
    }

    public PlacementResolver.AdResult getSlotPrice(String slotId) {
        return slotPrices.get(slotId);
    }

    /** Loaders may be taken from the shared pools for this request. */
    public boolean isAvailable() {
        return !failed;
    }

    /** True when the loader may not be shown for this request (the request was destroyed). */
    public boolean isBlocked(Activity activity, AdLoader loader) {
        return rootChain == null || loader == null || loader.isInvalid();
    }

    /** True when the config keeps this position out of the shared pools. */
    public boolean isBlocked() {
        return AdStrategyConfigManager.getInstance().isBlocked(getUnitId());
    }

    /** True when today's shows of this position's type reached the position's show limit. */
    public boolean isCapped() {
        PositionConfigBean config = positionConfig;
        return config != null && config.getShowLimit() > 0
                && AdCounter.getInstance().getIdCount(config.getAdPositionType()) >= config.getShowLimit();
    }

    public AdLoaderChain getRootChain() {
        return rootChain;
    }

    // ---------------------------------------------------------------- keys and settings

    public String getUnitId() {
        return token != null ? token.getToken() : null;
    }

    public String getPositionId() {
        return getUnitId();
    }

    /** The position id this request's loaders are for. */
    public String getEffectiveSlotId() {
        return getUnitId();
    }

    /** Key of this request in the high-eCPM pool. */
    public String getEcpmValue() {
        return getUnitId();
    }

    /** Key of this position in the shared pools. */
    public String getPositionTag() {
        return getUnitId() + (extraParam != null ? extraParam : "");
    }

    /** Key of this position's type in the shared pools. */
    public String getPoolId() {
        return String.valueOf(getAdPositionType());
    }

    public int getAdPositionType() {
        return positionConfig != null ? positionConfig.getAdPositionType() : 0;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getRequestTag() {
        return sessionKey;
    }

    public String getTagPrefix() {
        return "AdSlot_" + getUnitId();
    }

    public String getRequestId() {
        return requestId;
    }

    /** Key of this request in the pool of loaders kept by request time. */
    public String getBackupPoolKey() {
        return getUnitId() + "_" + lastRequestTime;
    }

    public AdEventListener getStatusHolder() {
        return statusHolder;
    }

    public NativeAdState getAdState() {
        return adState;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }

    public Context getContext() {
        return context;
    }

    public AdToken getToken() {
        return token;
    }

    public void setAdListener(AdEventListener listener) {
        if (listener != null) {
            this.statusHolder = listener;
        }
    }

    /** The cached ad this request bids against (platform, ad id, price): bids below its price fail. */
    public void setAdListener(Item item) {
        if (item != null) {
            appendLog(String.valueOf(item));
            this.bidLimitEcpm = item.getAmount();
        }
    }

    public void addListener(AdEventListener listener) {
        extraListeners.add(listener);
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setExtraParam(String extraParam) {
        this.extraParam = extraParam;
    }

    public void setItemConfig(PositionConfigBean.PositionConfigItem item) {
        this.itemConfig = item;
    }

    public PositionConfigBean.PositionConfigItem getItemConfig() {
        return itemConfig;
    }

    public void setEcpmFloor(Double ecpmFloor, boolean checkEnabled) {
        this.ecpmFloor = ecpmFloor;
        this.ecpmCheckEnabled = checkEnabled;
    }

    public Double getEcpmFloor() {
        return ecpmFloor;
    }

    public boolean isEcpmCheckEnabled() {
        return ecpmCheckEnabled;
    }

    /** The lowest bid a bidding loader must reach; set after a risky high price was seen. */
    public Double getBidLimitEcpm() {
        return bidLimitEcpm;
    }

    public void setBidLimitEcpm(Double bidLimitEcpm) {
        this.bidLimitEcpm = bidLimitEcpm;
    }

    /** True while bids below {@link #getBidLimitEcpm()} fail. */
    public boolean isFailed() {
        return bidLimitEcpm != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean hasFailed() {
        return failed;
    }

    public void markLoadFailed() {
        failed = true;
        busy = false;
    }

    public void reset() {
        destroy();
        loaded = false;
        failed = false;
        pendingLoader = null;
        openSlots.clear();
        log.setLength(0);
    }

    /** What the preload/price reports call on the request. */
    // ---------------------------------------------------------------- pool loads (preload, high-eCPM and bottom pools)

    private boolean preloadMode;
    private boolean autoLoadMode;
    private BottomAdPoolItemHolder poolStrategy;
    private final Map<String, StatusRecord> statusRecords = new HashMap<>();

    /** Loads this request into the bottom pool the holder names, with that pool's config. */
    public void setStrategy(BottomAdPoolItemHolder holder) {
        this.poolStrategy = holder;
        BottomAdPoolConfig.BottomAdPoolConfigItem item = holder != null ? holder.getItem() : null;
        if (item != null) {
            this.positionConfig = item;
        }
        startLoad();
    }

    /** Marks this request as the load of a high-eCPM pool, with that pool's config and request time. */
    public void setItemConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pool, long requestTime, long configTime) {
        this.positionConfig = pool;
        this.lastRequestTime = requestTime;
        this.autoLoadMode = true;
    }

    /** True for a request made to have an ad ready later (preload). */
    public boolean isPreloadMode() {
        return preloadMode;
    }

    /** True for a request that fills a high-eCPM pool. */
    public boolean isAutoLoadMode() {
        return autoLoadMode;
    }

    /** True for a request that fills a bottom pool. */
    public boolean isSharedMode() {
        return poolStrategy != null;
    }

    /** True when this request holds the loader as its current or pending one. */
    public boolean isReserved(AdLoader loader) {
        return loader != null && (loader == getCurrentLoader() || loader == pendingLoader);
    }

    /** The status record of one ad source of this request. */
    public StatusRecord getOrCreateLoader(String sourceId) {
        synchronized (statusRecords) {
            StatusRecord record = statusRecords.get(sourceId);
            if (record == null) {
                record = new StatusRecord();
                statusRecords.put(sourceId, record);
            }
            return record;
        }
    }

    public static class ManagerActions {
        private final AdSlotController controller;

        public ManagerActions(AdSlotController controller) {
            this.controller = controller;
        }

        /** Keeps the price a chain resolved for its platform. */
        public void addListener(PlacementResolver.AdResult result) {
            if (controller != null && result != null) {
                controller.slotPrices.put(result.buildKey(), result);
            }
        }

        /** The best bid of a round: the floor later rounds' ads are checked against. */
        public void updateEcpm(double ecpm, String sourceKey, String slotId) {
            if (controller != null && ecpm > 0) {
                controller.ecpmFloor = ecpm;
            }
        }

        /** Drops stored loaders that can no longer be shown. */
        public void refresh() {
            if (controller == null) {
                return;
            }
            synchronized (controller.storedLoaders) {
                for (List<AdLoader> list : controller.storedLoaders.values()) {
                    list.removeIf(AdLoader::isInvalid);
                }
            }
        }

        /** The request's round is over. */
        public void release() {
            if (controller != null) {
                controller.busy = false;
            }
        }
    }
}
