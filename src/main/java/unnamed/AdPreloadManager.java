/*
 * Manages ad preloading for this singleton. It fetches a preload configuration once, starts up to
 * `queueSize` position loads, and chains each next load from the completion callbacks of earlier
 * ones. The `pendingPosIds` set, guarded by a read-write lock, stops the same position being
 * loaded twice by either the config path or `pushAd`. The `activeConfigs` list tracks configured
 * loads still in flight. In force mode, the callback that empties `activeConfigs` hands off once
 * to `HighEcpmPositionLoader`. `loadAutoBidding` separately picks an already-loaded loader and
 * attaches its source, position and price to a copied controller.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean.AdConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器
 * 
 * 负责请求预加载配置，并按配置触发广告加载任务。
 * 
 */
public class AdPreloadManager {
    
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * 待加载的广告位ID集合（由读写锁保护）
     */
    private final Set<String> pendingPosIds = new HashSet<>();
    
    /**
     * 活跃的广告配置列表（线程安全）
     */
    private final List<AdConfigBean> activeConfigs = new CopyOnWriteArrayList<>();
    
    /**
     * 待加载列表的读写锁
     */
    private final ReadWriteLock pendingLock = new ReentrantReadWriteLock();
    
    /**
     * 加载状态标识
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    
    /**
     * 预加载启动标志（防止重复请求）
     */
    private final AtomicBoolean preloadStarted = new AtomicBoolean(false);
    
    /**
     * 广告流启动标志（防止重复启动）
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    
    /**
     * 并发加载的广告位数量
     */
    private int queueSize = 3;

    /**
     * 从待加载集合中移除广告位标识
     * 使用写锁确保线程安全
     * 
     * @param posId 广告位ID
     */
    private void removePendingPosId(String posId) {
        // The lock is taken before the try block, so the finally block only unlocks a lock this
        // thread actually holds.
        pendingLock.writeLock().lock();
        try {
            pendingPosIds.remove(posId);
        } finally {
            pendingLock.writeLock().unlock();
        }
    }

    /**
     * 检查是否需要启动加载流程
     * <p>
     * 若活跃配置列表为空且强制模式为true，则触发加载。
     * 否则等待其他配置完成加载。
     * </p>
     * 
     * @param force 是否强制模式
     */
    private void preloadOrStart(boolean force) {
        // Both completion callbacks in `loadPosition` call this method. In force mode, the
        // callback that empties `activeConfigs` is the one that starts the high-eCPM loading;
        // non-force runs and runs with loads still active only log.
        if (force && activeConfigs.isEmpty()) {
            startLoading();
        } else if (!force) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This check takes the shared read lock, so it can run alongside other readers while `add` and
     * `remove` take the write lock.
     */
    private boolean isPending(String posId) {
        try {
            pendingLock.readLock().lock();
            return pendingPosIds.contains(posId);
        } finally {
            pendingLock.readLock().unlock();
        }
    }

    /**
     * This runs on the config-loader callback and does nothing unless the SDK is initialized. It
     * replaces the default `queueSize` of 3 with the server value before any load starts. That
     * value also sizes the later `startLoading` call.
     */
    private void applyPreloadConfig(PreLoadBean preloadBean, boolean force) {
        if (!AppSdk.isInitialized()) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        queueSize = preloadBean.adLoadQueueSize;
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + queueSize);
        List<AdConfigBean> positionList = preloadBean.positionList;
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionList.toString());

        // An empty position list goes straight to the start check. With force set and nothing
        // active, `startLoading` runs immediately.
        if (positionList.isEmpty()) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            preloadOrStart(force);
            return;
        }

        // Only the first `limit` positions start here; the rest are started one at a time by
        // completion callbacks. Example: `queueSize` 3 with 5 positions gives 3 calls now, and the
        // remaining 2 follow as loads finish.
        int limit = Math.min(queueSize, positionList.size());
        for (int i = 0; i < limit; i++) {
            // `loadPosition` removes its config from this list and may recursively consume more
            // entries when it skips duplicates, so the list can run empty before `limit`
            // iterations.
            if (positionList.isEmpty()) {
                return;
            }
            // Index 0 is always used because each `loadPosition` call removes the config it
            // handles, moving the next one to the front.
            loadPosition(positionList, positionList.get(0), force);
        }
    }

    /**
     * 启动实际的广告加载流程（仅执行一次）
     * <p>
     * 通过 HighEcpmPositionLoader 按队列大小触发加载。
     * </p>
     */
    private void startLoading() {
        // The compare-and-set lets only the first caller through. Nothing in this class clears
        // `loading`, so the hand-off happens at most once per instance.
        if (loading.compareAndSet(false, true)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            HighEcpmPositionLoader loader = HighEcpmPositionLoader.getInstance();
            loader.startLoading(queueSize);
        }
    }

    /**
     * The JVM initializes this holder class only once, on first use, so every caller receives the
     * same instance.
     */
    public static class InstanceHolder {
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        private InstanceHolder() {}

        public static AdPreloadManager getInstance() {
            return INSTANCE;
        }
    }
    
    /**
     * 获取共享实例（单例入口）
     * @return AdPreloadManager 实例
     */
    public static AdPreloadManager getSharedInstance() {
        return InstanceHolder.getInstance();
    }
    
    /**
     * 启动广告池加载（仅执行一次）
     */
    public void start() {
        // Only the first call reaches `AdPoolManager`; later calls do nothing.
        if (started.compareAndSet(false, true)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPoolManager.getInstance().loadAds();
        }
    }
    
    /**
     * 判断是否正在加载中
     * @return 加载状态
     */
    public boolean isLoading() {
        return loading.get();
    }
    
    /**
     * 立即启动广告加载流程
     */
    public void startLoadingNow() {
        startLoading();
    }
    
    /**
     * 以强制模式请求预加载配置
     */
    public void preloadAll() {
        requestPreloadConfig(true);
    }

    public boolean isPreloadStarted() {
        return preloadStarted.get();
    }
    
    /**
     * 请求预加载配置
     * <p>
     * 仅在尚未请求时执行；请求失败后允许再次请求
     * </p>
     */
    public void requestPreloadConfig(boolean forceLoad) {
        // The flag stays set after a success, so later calls only log a warning. It is cleared on
        // failure, so the next call can request the configuration again.
        if (preloadStarted.compareAndSet(false, true)) {
            AdTrackingHelper.logDefault();
            PositionConfigLoader.getInstance(AppSdk.getApplication()).preLoad(new AsyncRequestCallback<PreLoadBean>() {
                @Override
                public void onSuccess(PreLoadBean preloadBean) {
                    // The `forceLoad` value is captured here and carried through every chained
                    // load and start check for this request.
                    applyPreloadConfig(preloadBean, forceLoad);
                }

                @Override
                public void onFailure(String s) {
                    preloadStarted.set(false);
                }
            });
        } else {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * 以自动补位模式推送广告加载
     */
    public void pushAutoAd(AdLoaderChain loaderChain) {
        pushAd(loaderChain, true);
    }

    /**
     * This reloads the position behind `loaderChain` on a copied controller. Deduplication uses
     * `sourceKey`, while the position config is looked up by the session key. In auto mode, a
     * config that disallows empty-cache auto push, or a chain that fails validation, stops the
     * push. A missing config lets the push continue.
     */
    public void pushAd(AdLoaderChain loaderChain, boolean autoBidding) {
        if (loaderChain == null) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String adPosId = loaderChain.getSessionKey();
        String posId = loaderChain.sourceKey;

        if (autoBidding) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, loaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(adPosId);
            if (positionConfig != null) {
                if (positionConfig.isCacheEmptyAutoPush()) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, loaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, loaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                if (!loaderChain.validateChain()) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, loaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, loaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, loaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Once a position is marked pending, it stays pending until the copied controller reports
        // loaded or failed.
        if (isPending(posId)) {
            // 检查是否已在加载中，避免重复触发
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, loaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            addPendingPosId(posId);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderChain.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

            AdSlotController oldController = loaderChain.getPool();
            // The listener is attached to the copy, so only the copy's outcome clears the pending
            // mark.
            AdSlotController controller = AdSlotController.copyController(oldController);
            controller.setAdListener(new AdEventLogger() {

                @Override
                public void onAdFailed(String reason) {
                    super.onAdFailed(reason);
                    removePendingPosId(posId);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    removePendingPosId(posId);
                }
            });
            // The expiry of the original controller, together with the mode, selects one of four
            // reload calls on the copy.
            if (oldController.isExpired()) {
                if (autoBidding) {
                    controller.clearLoadState();
                } else {
                    controller.reset();
                }
            } else {
                if (autoBidding) {
                    controller.resetLoaded();
                } else {
                    controller.reloadSlot();
                }
            }
        }
    }
    
    /**
     * 将广告位ID加入待加载集合
     * @param posId 广告位ID
     */
    private void addPendingPosId(String posId) {
        // The write lock excludes concurrent readers and writers while `pendingPosIds` changes.
        pendingLock.writeLock().lock();
        try {
            pendingPosIds.add(posId);
        } finally {
            pendingLock.writeLock().unlock();
        }
    }
    
    /**
     * 加载指定广告位的配置
     * <p>
     * 检查加载状态后更新列表，并创建广告加载器触发实际加载。
     * 已加载或待加载的位置将被拒绝重复加载。
     * </p>
     * 
     * @param configs 完整的配置列表
     * @param config  待加载的单个配置
     * @param force  是否强制模式
     */
    private void loadPosition(List<AdConfigBean> configs, AdConfigBean config, boolean force) {
        // This reads and mutates `configs`, the bean's own position list shared across the chain.
        // It skips a position already held in the request-tag pool or already pending, and
        // otherwise starts loading it.
        String adPosId = config.adPosId;
        String vAdPosId = config.vAdPosId;
        // The virtual ID takes precedence when present. Example: `adPosId` "a" with an empty
        // `vAdPosId` gives `posId` "a"; with `vAdPosId` "v" it gives "v".
        String posId = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        
        // 检查请求工厂中的加载状态，避免重复加载
        if (BaseAdLoaderManager.getRequestTagPool().containsLoader(posId)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            configs.remove(config);
            loadFirstPosition(configs, force);
            return;
        }
        
        // 检查是否已在待加载列表中
        if (isPending(posId)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            configs.remove(config);
            loadFirstPosition(configs, force);
            return;
        }
        
        // The position is marked pending before the controller exists, so the callbacks below
        // always have a mark to clear.
        addPendingPosId(posId);
        
        AdToken token = new AdToken(adPosId);
        AdSlotController controller = new AdSlotController(AppSdk.getApplication(), token, new NativeAdState(), new AdEventLogger() {
            
            @Override
            public void onAdFailed(String reason) {
                // Failure and success are handled identically. Each clears the pending mark, drops
                // the config from the active list, starts the next queued config, and then runs
                // the start check.
                super.onAdFailed(reason);
                removePendingPosId(posId);
                activeConfigs.remove(config);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activeConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeConfigs.toString());
                loadFirstPosition(configs, force);
                preloadOrStart(force);
            }
            
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removePendingPosId(posId);
                activeConfigs.remove(config);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + activeConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeConfigs.toString());
                loadFirstPosition(configs, force);
                preloadOrStart(force);
            }
        });
        
        // The config moves to `activeConfigs` before loading begins, so even an immediate callback
        // finds it there to remove.
        configs.remove(config);
        activeConfigs.add(config);
        
        // 根据是否有 vAdPosId 选择加载方式
        if (!TextUtils.isEmpty(vAdPosId)) {
            controller.resetAndLoad();
        } else {
            controller.clearLoadState();
        }
        
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + activeConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeConfigs.toString());
    }

    /**
     * 从待加载列表中取首个配置进行加载
     * 
     * @param configs 配置列表
     * @param force 是否强制模式
     */
    private void loadFirstPosition(List<AdConfigBean> configs, boolean force) {
        // This starts one load from the front of the list; an empty list ends the chain.
        if (!configs.isEmpty()) {
            loadPosition(configs, configs.get(0), force);
        }
    }
    
    /**
     * 缓存非空时按配置进行自动竞价填充
     * <p>
     * 查找可用的广告加载器，并将其来源、广告位与价格信息设置到复制的控制器上
     * </p>
     * @param controller 广告槽位控制器
     */
    public void loadAutoBidding(AdSlotController controller) {
        // This only acts when the position config exists and allows auto-bidding with a non-empty
        // cache. It looks first in the preload pool by pool and position IDs, with 0 as the third
        // argument. Next it tries the request-tag pool by effective slot ID, and it returns if
        // both come up empty.
        if (controller != null) {
            String adPosId = controller.getPositionId();
            final PositionConfigBean positionConfig = AdCacheStore.getPositionConfig(adPosId);

            if (positionConfig != null) {
                if (positionConfig.isCacheNotEmptyAutoBidding()) {
                    AdLoader loader = null;
                    AdLoader adLoaderWrapper = BaseAdLoaderManager.getPreloadPool().getLoader(
                            controller.getPoolId(),
                            controller.getPositionId(),
                            0
                    );

                    if (adLoaderWrapper != null) {
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        loader = adLoaderWrapper;
                    } else {
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adLoaderWrapper = BaseAdLoaderManager.getRequestTagPool().fetchLoader(controller.getEffectiveSlotId());
                        if (adLoaderWrapper != null) {
                            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loader = adLoaderWrapper;
                        } else {
                            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (loader == null) {
                        return;
                    }

                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    // The source, position and price of the chosen loader go into an `Item`, which
                    // becomes the listener of a fresh copy; the original controller is left
                    // unchanged.
                    AdSlotController copyController = AdSlotController.copyController(controller);
                    
                    // 创建 Item
                    Item item = new Item();
                    // 来源
                    item.setTitle(loader.getSourceName());
                    // 广告位标识
                    item.setLabel(loader.getPositionId());
                    // 广告位价格
                    item.setAmount(loader.getEcpm());
                    // The loader's description and cache count are recorded as well, so the
                    // listener carries the full snapshot of the chosen cache.
                    item.setNote(loader.getDescription());
                    item.setCount(loader.getCacheCount());
                    Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    copyController.setAdListener(item);
                } else {
                    Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
