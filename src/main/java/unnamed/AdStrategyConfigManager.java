/*
 * Holds the process-wide ad-strategy configuration: a product-id to position-id map, per-ad-type
 * position strategies, a show rate, allow and block lists, two price ratios and several flags.
 * Configuration arrives by three paths. tryLoadCachedConfig applies a recently saved
 * GlobalAdStrategyConfig or calls fetchRemoteConfig. requestConfigLoad fetches a strategy tree
 * through AdStrategyManager, guarded by the loading flag. loadProductPositions fetches product
 * mappings. init seeds defaults and the local map first, and runPendingInit can later run a
 * deferred mapping load. Many getters read the stored config from AdCacheStore on each call
 * instead of the fields in memory.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器
 * 负责从远端拉取配置，合并服务端配置和本地兜底配置，并按概率决定是否展示广告。
 */
public class AdStrategyConfigManager {
    /**
     * Used as the log tag in isAdOpen and shouldShowAd.
     */
    private static final String configKey = "AdStrategyConfigManager";

    /**
     * Keys in this list always pass shouldShowAd, whatever the show rate. It stays null until a
     * config is applied, and a null config resets it to an empty list.
     */
    public List<String> allowedKeys;
    /**
     * Read by isBlocked. It is assigned only when the applied config carries adReqFreqConfigDto;
     * otherwise the previous list stays.
     */
    private List<String> blockedKeys;

    /**
     * Once enableForce sets this, isAdOpen returns true without consulting the stored config.
     * Nothing in this class clears it.
     */
    private boolean forceEnabled;
    /**
     * Guards both product maps. mapProductId and hasProductMapping take the read lock. The mapping
     * callback and the assets loader take the write lock.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /* 远端获取的产品ID与广告位映射 */
    private final Map<String, String> remoteProductMap = new HashMap<>();
    /* 本地兜底配置加载的产品ID与广告位映射 */
    private final Map<String, String> localProductMap = new HashMap<>();
    /**
     * Keyed by each entry's adType. applyConfigData adds or overwrites entries but never removes
     * them, so types dropped from a newer config keep their old strategy.
     */
    private final Map<Integer, GlobalAdStrategyConfig.AdPositionConfig> strategyMap = new HashMap<>();
    /**
     * -1 means no sync yet, and shouldShowAd then skips its 12-hour check. After a failed fetch it
     * is set to 0, so elapsedRealtime minus 0 is the time since boot. Once that exceeds 12 hours,
     * every shouldShowAd call fetches again.
     */
    private long lastSyncTime = -1L; // 上次同步时间（毫秒）
    /**
     * -1 initially, which refreshIfStale ignores. 0 after a fetch error, which makes
     * refreshIfStale fetch at once. A positive elapsedRealtime value after success or a skipped
     * refresh.
     */
    private long lastFetchTime = -1L; // 上次拉取时间（毫秒）

    /**
     * Static and never cleared: each position can trigger at most one config load through
     * requestAdLoad per process.
     */
    private static final Set<String> reportedKeys = new HashSet<>();
    /*---- 展示概率（0~100） ----*/
    public int showRate = 100;

    /**
     * Overwritten by bidCacheLimit when a config is applied. getMaxRetry maps values below 1 back
     * to 3.
     */
    public int maxRetry = 3;

    /*---- 标记：等待初始化后再拉取广告位映射 ---- */
    private boolean pendingInit = false;

    /*---- 标记：当前是否正在从远端拉取配置（避免重复请求） ---- */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Parsed from the config's wiPrice. A null here makes getFirstRatio substitute 1.
     */
    private BigDecimal firstRatio = null;

    /**
     * Parsed from the config's faPrice. A null here makes getSecondRatio substitute 1.
     */
    private BigDecimal secondRatio = null;

    /*---- 项目标识 ---- */
    private String configToken;

    /**
     * Boxed so that null can mean not looked up yet. getBidType loads it lazily and falls back to
     * 1.
     */
    private Integer bidType;

    /**
     * Taken from clientBid in adReqFreqConfigDto. It keeps its previous value when a config has no
     * dto.
     */
    private boolean autoLoad;

    /**
     * 12 x 60 x 60 x 1000 = 43,200,000 ms. refreshConfigIfNeeded divides it by 6 to get a two-hour
     * window.
     */
    private static final long twelveHoursMs = 43200000L;

    private static final long fiveMinutesMs = 300000L;

    /**
     * The holder idiom: the JVM creates the instance once, the first time this nested class is
     * used, and class initialization makes that thread-safe without explicit locking.
     */
    public static class InstanceHolder {

        private static final AdStrategyConfigManager instance = new AdStrategyConfigManager();

        private InstanceHolder() {
        }

        public static AdStrategyConfigManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdStrategyConfigManager result = instance;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905332L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private AdStrategyConfigManager() {
    }

    // --- 初始化逻辑 ---
    public void init() {
        long startTime = System.currentTimeMillis();
        // Source defaults are set before the product map loads, so lookups that depend on them
        // work even if no config has arrived yet.
        AdSourceConfigManager.initDefault();
        loadLocalProductMap();
        // With preloading on, the mapping load is deferred. If the SDK is not pending
        // initialisation, or force loading is set, pendingInit is set and runPendingInit does the
        // load later. Otherwise the load is posted to the main thread after 3000 ms.
        if (AppSdk.getConfig().isPreload()) {
            if (!AppSdk.isPendingInit() || AppSdk.getConfig().isForceLoad()) {
                pendingInit = true;
            } else {
                HandlerUtil.postMainDelayed(() -> loadProductPositions(), 3000L);
            }
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadLocalProductMap() {
        long l = System.currentTimeMillis();
        // A cached map is used directly. The assets file is read only when the cache is absent or
        // empty, and that read runs in the background, so mapProductId returns ids unchanged until
        // it finishes.
        Map<String, String> cachedProductMap = AdCacheStore.loadSourceIdMap();
        if (cachedProductMap != null && !cachedProductMap.isEmpty()) {
            localProductMap.putAll(cachedProductMap);
        } else {
            // 本地没有缓存时在后台从 assets 读取兜底配置
            BackgroundExecutor.executeInBackground(() -> loadProductMapFromAssets());
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686905333L) {
            System.out.println(l2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors like this one let the anonymous callbacks reach private state. This one
     * returns its argument for convenience.
     */
    public static long setLastSyncTime(AdStrategyConfigManager manager, long time) {
        long startTime = System.currentTimeMillis();
        manager.lastSyncTime = time;
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return time;
    }

    public static void applyConfig(AdStrategyConfigManager manager, GlobalAdStrategyConfig result) {
        long startTime = System.currentTimeMillis();
        manager.applyConfigData(result);
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The saved config is read on every call. The result is false when either the config or its
     * dto is missing.
     */
    public static boolean isSwitchOn() {
        long startTime = System.currentTimeMillis();
        GlobalAdStrategyConfig v = AdCacheStore.loadGlobalStrategyConfig();
        boolean result = false;
        if (v != null && v.adReqFreqConfigDto != null) {
            result = v.adReqFreqConfigDto.shareStatus;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 获取单例实例（对外唯一入口）
     */
    public static AdStrategyConfigManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdStrategyConfigManager result = InstanceHolder.getInstance();
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void loadProductPositions() {
        long startTime = System.currentTimeMillis();
        RequestStatBean stat = new RequestStatBean();
        // Uptime start and end stamps bracket the request in the stat bean that is sent to
        // AdCoreEventReporter.
        stat.setStartTime(SystemClock.uptimeMillis());
        PositionConfigLoader.getInstance(AppSdk.getApplication()).fetchProdIdMapping(new AsyncRequestCallback() {
            public void handleResult(List<AdProdID2PosAdIDBean> list) {
                long startTime = System.currentTimeMillis();
                // An empty result returns before any stat is sent and before any map is touched,
                // so the existing mappings stay in use.
                if (list.isEmpty()) {
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905332L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                stat.setEndTime(SystemClock.uptimeMillis());
                stat.setResultCode(0);
                AdCoreEventReporter.sendBean(stat);
                try {
                    // New entries are added to the remote map without clearing it first. Mappings
                    // therefore build up across loads, and a product id that appears again is
                    // overwritten with its newest position.
                    AdStrategyConfigManager.getCacheLock(AdStrategyConfigManager.this).writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        AdStrategyConfigManager.getRemoteProductMap(AdStrategyConfigManager.this).put(bean.productID, bean.positionId);
                    }
                    // 远端映射可用时替换本地兜底映射并落地缓存
                    if (!AdStrategyConfigManager.getRemoteProductMap(AdStrategyConfigManager.this).isEmpty()) {
                        // Once the remote map holds anything, the local fallback is emptied and
                        // the remote map is saved through AdCacheStore. Lookups then use only
                        // remote data.
                        AdStrategyConfigManager.getLocalProductMap(AdStrategyConfigManager.this).clear();
                        AdCacheStore.saveSourceMap(AdStrategyConfigManager.getRemoteProductMap(AdStrategyConfigManager.this));
                    }
                } finally {
                    // The unlock is in finally, so a failure while merging still releases the
                    // write lock.
                    AdStrategyConfigManager.getCacheLock(AdStrategyConfigManager.this).writeLock().unlock();
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905332L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                long startTime = System.currentTimeMillis();
                // -1 marks a failed request in the stat. Success uses 0.
                stat.setResultCode(-1);
                stat.setEndTime(SystemClock.uptimeMillis());
                AdCoreEventReporter.sendBean(stat);
                long elapsedMs = System.currentTimeMillis() - startTime;
                if (elapsedMs > 1706686905332L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long startTime = System.currentTimeMillis();
                // The raw result is cast unchecked to a List. handleResult then reads each element
                // as AdProdID2PosAdIDBean.
                handleResult((List) o);
                long elapsedMs = System.currentTimeMillis() - startTime;
                if (elapsedMs > 1706686905332L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no config is saved or it has no dto, so callers must handle a missing
     * factor.
     */
    public static Double getPriceFactor() {
        long startTime = System.currentTimeMillis();
        GlobalAdStrategyConfig v = AdCacheStore.loadGlobalStrategyConfig();
        Double result = null;
        if (v != null && v.adReqFreqConfigDto != null) {
            result = v.adReqFreqConfigDto.shareEcpm;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 更新广告位映射关系
     */
    public static void triggerProductLoad(AdStrategyConfigManager manager) {
        long startTime = System.currentTimeMillis();
        manager.loadProductPositions();
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Map getRemoteProductMap(AdStrategyConfigManager manager) {
        long startTime = System.currentTimeMillis();
        Map<String, String> result = manager.remoteProductMap;
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static Map getLocalProductMap(AdStrategyConfigManager manager) {
        long startTime = System.currentTimeMillis();
        Map<String, String> result = manager.localProductMap;
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static ReadWriteLock getCacheLock(AdStrategyConfigManager manager) {
        long startTime = System.currentTimeMillis();
        ReadWriteLock result = manager.cacheLock;
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void refreshIfStale() {
        long startTime = System.currentTimeMillis();
        // Only a value of 0, set by handleFetchError, forces a fetch. The initial -1 matches
        // neither branch. For example, 0 fetches now, while a value 13 hours old also fetches
        // because more than twelveHoursMs has passed.
        boolean shouldFetch = lastFetchTime == 0;
        if (lastFetchTime > 0) {
            long elapsedTime = SystemClock.elapsedRealtime() - lastFetchTime;
            if (elapsedTime > twelveHoursMs) {
                shouldFetch = true;
            }
        }
        if (shouldFetch) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // requestConfigLoad is guarded by the loading flag, so repeated stale checks do not
            // stack requests.
            requestConfigLoad();
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadProductMapFromAssets() {
        long startTime = System.currentTimeMillis();
        List<AdProdID2PosAdIDBean> sources = null;
        String jsonStr = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (jsonStr != null) {
            try {
                // A parse failure is only printed. sources stays null, and the local map is left
                // untouched.
                sources = JSON.parseArray(jsonStr, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (sources != null) {
                try {
                    // The lock is taken before the loop. The Throwable branch unlocks and
                    // rethrows, and the normal path unlocks after the try, so each path releases
                    // it exactly once.
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < sources.size(); i++) {
                        AdProdID2PosAdIDBean sourceIds = sources.get(i);
                        localProductMap.put(sourceIds.productID, sourceIds.positionId);
                    }
                } catch (Throwable e) {
                    cacheLock.writeLock().unlock();
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905333L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                cacheLock.writeLock().unlock();
            }
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 集中处理拉取失败
    private void handleFetchError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        // Clearing loading lets the next requestConfigLoad start a new fetch. Setting
        // lastFetchTime to 0 makes the next refreshIfStale call retry.
        loading.set(false);
        lastFetchTime = 0;
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadBidType() {
        long startTime = System.currentTimeMillis();
        AdSourceRegistry registry = AdSourceRegistry.getInstance();
        // Looked up under a fixed decoded key. When no config is found, bidType stays null, and
        // getBidType repeats this lookup on every call.
        AdSourceIDConfig config = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (config != null) {
            bidType = config.bidType;
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 回调成功后的处理
    private void onConfigFetched(AdAutoStrategyTree result) {
        long startTime = System.currentTimeMillis();
        // The tree is encoded only when logging is enabled, so no encoding work is done otherwise.
        if (Logger.isEnabled()) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AutoStrategyParser.encode(result));
        }
        // The flag is cleared before the result is saved. The result is stored through
        // saveGlobalSetting, and lastFetchTime makes refreshIfStale wait another 12 hours.
        loading.set(false);
        AdCacheStore.saveGlobalSetting(result);

        lastFetchTime = SystemClock.elapsedRealtime();
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 将配置应用到内存
    private void applyConfigData(GlobalAdStrategyConfig result) {
        long startTime = System.currentTimeMillis();
        // A null config resets only allowedKeys and showRate. Every other field keeps its previous
        // value.
        if (result != null) {
            allowedKeys = result.filterEventList;
            // A missing uploadRate means 100, which lets every key through shouldShowAd.
            showRate = result.uploadRate != null ? result.uploadRate : 100;
            if (result.adReqFreqConfigDto != null) {
                blockedKeys = result.adReqFreqConfigDto.unusedSharePoolPositionList;
                autoLoad = result.adReqFreqConfigDto.clientBid;
            }

            try {
                // Both ratios are parsed in one try. If wiPrice parses but faPrice is null or not
                // numeric, firstRatio is updated while secondRatio keeps its old value. For
                // example, "1.2" and "x" give firstRatio 1.2 and no change to the second.
                firstRatio = new BigDecimal(result.wiPrice);
                secondRatio = new BigDecimal(result.faPrice);
            } catch (Exception ignored) {
            }

            String channelConfigString = result.appSourceConfig;
            configToken = result.projectId;
            // A non-empty source config is saved, the source manager is reset, and the registry
            // reloads. Failures while reloading are swallowed, so the rest of the config is still
            // applied.
            if (!TextUtils.isEmpty(channelConfigString)) {
                AdCacheStore.saveAdSourceIds(channelConfigString);
                AdSourceConfigManager.reset();
                try {
                    AdSourceRegistry.getInstance().loadConfigs();
                    loadBidType();
                } catch (Exception e) {
                }
            }

            List<GlobalAdStrategyConfig.AdPositionConfig> list = result.positionAdTypeConfigs;
            if (list != null && !list.isEmpty()) {
                for (GlobalAdStrategyConfig.AdPositionConfig item : result.positionAdTypeConfigs) {
                    // Entries are keyed by adType. If a list holds two entries with the same
                    // adType, the later one wins.
                    strategyMap.put(item.adType, item);
                }
            }
            ImpressionLimitTracker.loadConfig(result);
            // Written even when the limit is 0 or negative. getMaxRetry turns those values into 3.
            maxRetry = result.bidCacheLimit;
        } else {
            allowedKeys = new ArrayList<>();
            showRate = 100;
        }

        // Posted for a null config too, so subscribers receive a StateChecker whose result may be
        // null.
        EventBus.getDefault().post(new StateChecker(result));
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 辅助方法：未配置时返回默认策略对象
    public GlobalAdStrategyConfig.AdPositionConfig getStrategy(int positionId) {
        long startTime = System.currentTimeMillis();
        // The map is keyed by adType values, whatever the parameter name. A miss creates a new
        // default object each time and does not store it.
        if (strategyMap.containsKey(positionId)) {
            GlobalAdStrategyConfig.AdPositionConfig result = strategyMap.get(positionId);
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            GlobalAdStrategyConfig.AdPositionConfig result = GlobalAdStrategyConfig.AdPositionConfig.createDefault();
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public int getMaxRetry() {
        long startTime = System.currentTimeMillis();
        {
            // For example, 0 or -2 gives 3, while 5 gives 5.
            int result = maxRetry < 1 ? 3 : maxRetry;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public int getBidType() {
        long startTime = System.currentTimeMillis();
        // The lookup is repeated until a config provides a bidType. Until then the result is 1.
        if (bidType == null) {
            loadBidType();
        }
        int result = bidType == null ? 1 : bidType;
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public GlobalAdStrategyConfig.RiskEcpmConfig getStrategyConfig() {
        long startTime = System.currentTimeMillis();
        {
            GlobalAdStrategyConfig v = AdCacheStore.loadGlobalStrategyConfig();
            // Null when no config has been saved.
            GlobalAdStrategyConfig.RiskEcpmConfig result = v != null ? v.riskShowEcpm : null;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public boolean isAdOpen() {
        long startTime = System.currentTimeMillis();
        // A forced setting wins over any stored config. Otherwise bidCacheStatus decides, and the
        // default is false when no config or dto exists.
        if (forceEnabled) {
            Logger.info(configKey,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        GlobalAdStrategyConfig v = AdCacheStore.loadGlobalStrategyConfig();
        if (v != null && v.adReqFreqConfigDto != null) {
            boolean result = v.adReqFreqConfigDto.bidCacheStatus;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String mapProductId(String productId) {
        long startTime = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            Map<String, String> searchMap = localProductMap;
            // The remote map fully replaces the local one once it is non-empty; the two are not
            // merged. For example, with remote {p1: a} and local {p2: b}, mapProductId("p2")
            // returns "p2".
            if (remoteProductMap != null && !remoteProductMap.isEmpty()) {
                searchMap = remoteProductMap;
            }
            if (searchMap != null && searchMap.containsKey(productId)) {
                String v = searchMap.get(productId);
                // An empty mapped value counts as no mapping, and the original id is returned.
                if (!TextUtils.isEmpty(v)) {
                    return v;
                }
            }
            return productId;
        } finally {
            cacheLock.readLock().unlock();
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void enableForce() {
        long startTime = System.currentTimeMillis();
        {
            forceEnabled = true;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public BigDecimal getFirstRatio() {
        long startTime = System.currentTimeMillis();
        {
            if (firstRatio == null) {
                // The default of 1 is written back into the field, so later calls return the same
                // object.
                firstRatio = BigDecimal.valueOf(1L);
            }
            BigDecimal result = firstRatio;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public boolean isBlocked(String key) {
        long startTime = System.currentTimeMillis();
        {
            // Empty or null keys are never blocked, and neither is any key while blockedKeys is
            // null or empty.
            if (TextUtils.isEmpty(key)) {
                long elapsedMs = System.currentTimeMillis() - startTime;
                if (elapsedMs > 1706686905333L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (blockedKeys != null) {
                if (blockedKeys.size() > 0) {
                    boolean result = blockedKeys.contains(key);
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905333L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * synchronized makes the check on reportedKeys and the later add happen together. A position
     * is recorded only when a load is actually attempted, so a call skipped because a load is
     * running or the network is off can succeed later.
     */
    public synchronized void requestAdLoad(String position) {
        long startTime = System.currentTimeMillis();
        // The constant is the receiver of equals, so a null position passes this check safely.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(position)) {
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (reportedKeys.contains(position)) {
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loading.get()) {
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!DeviceInfoReader.isNetworkConnected(AppSdk.getApplication())) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportedKeys.add(position);
        // Even after the position is recorded, requestConfigLoad may do nothing if another load
        // claims the loading flag first.
        requestConfigLoad();
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasProductMapping(String productId) {
        long startTime = System.currentTimeMillis();
        try {
            cacheLock.readLock().lock();
            // The map is chosen the same way as in mapProductId. Unlike that method, a key mapped
            // to an empty value still counts as present here.
            Map<String, String> searchMap = localProductMap;
            if (remoteProductMap != null && !remoteProductMap.isEmpty()) {
                searchMap = remoteProductMap;
            }
            if (searchMap == null) {
                return false;
            }
            return searchMap.containsKey(productId);
        } finally {
            cacheLock.readLock().unlock();
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void runPendingInit() {
        long startTime = System.currentTimeMillis();
        if (pendingInit) {
            // The flag is cleared before the work is posted, so repeated calls start only one
            // mapping load per deferral.
            pendingInit = false;
            HandlerUtil.executeInPool(new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    AdStrategyConfigManager.triggerProductLoad(AdStrategyConfigManager.this);
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905331L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean shouldShowAd(String key) {
        long startTime = System.currentTimeMillis();
        // 0) 距离上次同步超过 12 小时则重新从远端拉取配置
        if (lastSyncTime >= 0) {
            // fetchRemoteConfig has no in-flight guard. Each call made after the 12-hour mark
            // sends a request until a success callback moves lastSyncTime forward.
            long elapsed = SystemClock.elapsedRealtime() - lastSyncTime;
            if (elapsed > twelveHoursMs) {
                fetchRemoteConfig();
            }
        }
        // This checks the separate lastFetchTime clock and may also start the strategy-tree load.
        refreshIfStale();
        // 1) 命中白名单则直接展示
        if (allowedKeys != null && allowedKeys.contains(key)) {
            Logger.debug(configKey,
                    key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // 2) 未命中白名单时，按展示概率决定是否展示
        Random random = new Random();
        // nextInt(99) returns 0 to 98. A showRate of 99 or 100 therefore always passes, 30 passes
        // for 30 of the 99 outcomes, and 0 never passes.
        int rate = random.nextInt(100 - 1);
        System.out.println(rate);
        Logger.debug(configKey,
                key + StringDecoder.decode(new byte[]{}, new byte[]{}) + showRate);

        if (rate < showRate) {
            Logger.debug(configKey,
                    key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        Logger.debug(configKey,
                key + StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public String getConfigTag() {
        long startTime = System.currentTimeMillis();
        {
            GlobalAdStrategyConfig resp = AdCacheStore.loadGlobalStrategyConfig();
            // Returns the same field as getMediaId. An empty string means no config has been
            // saved.
            String result = resp != null ? resp.ksMediaId : "";
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public String getConfigKey() {
        GlobalAdStrategyConfig resp = AdCacheStore.loadGlobalStrategyConfig();
        // No config gives an empty string.
        return resp != null ? resp.ip : "";
    }

    public String getMediaId() {
        long startTime = System.currentTimeMillis();
        GlobalAdStrategyConfig resp = AdCacheStore.loadGlobalStrategyConfig();
        String result = resp != null ? resp.ksMediaId : "";
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getConfigToken() {
        long startTime = System.currentTimeMillis();
        {
            // Null until a config is applied, and it is replaced on every apply, even by a null
            // projectId.
            String result = configToken;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public boolean isSwitchEnabled() {
        long startTime = System.currentTimeMillis();
        {
            GlobalAdStrategyConfig v = AdCacheStore.loadGlobalStrategyConfig();
            if (v != null && v.adReqFreqConfigDto != null) {
                // mergeStatus from the saved config. The default is false when the config or its
                // dto is missing.
                boolean result = v.adReqFreqConfigDto.mergeStatus;
                long elapsedMs = System.currentTimeMillis() - startTime;
                if (elapsedMs > 1706686905333L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    public void reservedHook() {
        long startTime = System.currentTimeMillis();
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void tryLoadCachedConfig() {
        long startTime = System.currentTimeMillis();
        refreshing.set(true);
        // 1) 读取本地缓存，非调试模式下且缓存未过期时直接使用
        GlobalAdStrategyConfig cachedResp = AdCacheStore.loadGlobalStrategyConfig();
        // The cache is used only outside debug mode and only when it was saved less than 1,800,000
        // ms (30 minutes) ago. For example, a save 20 minutes ago is applied, while one 40 minutes
        // ago, or a save time of 0, leads to a remote fetch.
        if (cachedResp != null && !AppSdk.isDebug()) {
            long lastSaveTime = AdCacheStore.loadLastSaveTime();
            if (lastSaveTime > 0 && System.currentTimeMillis() - lastSaveTime < 1800000L) {
                refreshing.set(false);
                // 2) 将缓存的配置应用到内存，并同步时间戳
                applyConfigData(cachedResp);
                // Restarting the sync clock here keeps shouldShowAd from fetching again for 12
                // hours after a cached apply.
                lastSyncTime = SystemClock.elapsedRealtime();
                Logger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedMs = System.currentTimeMillis() - startTime;
                if (elapsedMs > 1706686905333L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        refreshing.set(false);
        // 3) 缓存不可用时拉取远端配置
        fetchRemoteConfig();
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAutoLoad() {
        long startTime = System.currentTimeMillis();
        {
            boolean result = autoLoad;
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public void fetchRemoteConfig() {
        long startTime = System.currentTimeMillis();
        {
            ConfigRepository repo = ConfigRepository.getInstance(AppSdk.getApplication());
            repo.fetchConfig(new AsyncRequestCallback() {
                public void handleResult(GlobalAdStrategyConfig response) {
                    long startTime = System.currentTimeMillis();
                    // The config is applied in memory before it is saved. Getters that read
                    // AdCacheStore see the previous config until saveGlobalStrategyConfig returns.
                    AdStrategyConfigManager.applyConfig(AdStrategyConfigManager.this, response);
                    AdCacheStore.saveGlobalStrategyConfig(response);
                    AdStrategyConfigManager.setLastSyncTime(AdStrategyConfigManager.this, SystemClock.elapsedRealtime());
                    AdPreloadManager.getSharedInstance().requestPreloadConfig(false);
                    // Frequency settings are passed on only when the dto is present. Otherwise the
                    // frequency manager keeps its earlier settings.
                    if (response.adReqFreqConfigDto != null) {
                        AdEventFacade.sendBatch(response.adReqFreqConfigDto.freqTime,
                                response.adReqFreqConfigDto.freqAdIdCeil,
                                response.adReqFreqConfigDto.fillSkipRate,
                                response.adReqFreqConfigDto.fillAudience);
                        AdFrequencyManager.getInstance().configure(response.adReqFreqConfigDto.freqTime,
                                response.adReqFreqConfigDto.freqAdIdCeil);
                    }
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905332L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String error) {
                    long startTime = System.currentTimeMillis();
                    // 网络失败，使用本地缓存的配置
                    GlobalAdStrategyConfig cached = AdCacheStore.loadGlobalStrategyConfig();
                    applyConfig(AdStrategyConfigManager.this, cached);
                    setLastSyncTime(AdStrategyConfigManager.this, 0L);
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905332L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long startTime = System.currentTimeMillis();
                    // The raw result is cast directly. A value of another type throws
                    // ClassCastException here.
                    handleResult((GlobalAdStrategyConfig) o);
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905332L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestConfigLoad() {
        long startTime = System.currentTimeMillis();
        // compareAndSet lets only one strategy-tree fetch run at a time. The flag is cleared only
        // by onConfigFetched or handleFetchError.
        if (loading.compareAndSet(false, true)) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdStrategyManager.getInstance().loadStrategyFromJson(this::onConfigFetched, this::handleFetchError);
        }
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void refreshConfigIfNeeded() {
        long startTime = System.currentTimeMillis();
        {
            // With caching disabled or in debug mode, every call loads and no time window applies.
            if (!AdCacheStore.isCacheEnabled() || AppSdk.isDebug()) {
                requestConfigLoad();
                long elapsedMs = System.currentTimeMillis() - startTime;
                if (elapsedMs > 1706686905333L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            Calendar calendar = Calendar.getInstance();
            int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // 指定时间段和品牌信息
            boolean isSpecificDevice = DeviceInfoReader.isXiaomiDevice();
            // Between 00:00 and 00:10 on one device brand, the load is skipped. lastFetchTime is
            // still stamped, so refreshIfStale also waits 12 hours.
            if (isSpecificDevice && hourOfDay == 0 && minute >= 0 && minute <= 10) {
                Logger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastFetchTime = SystemClock.elapsedRealtime();
                long elapsedMs = System.currentTimeMillis() - startTime;
                if (elapsedMs > 1706686905333L) {
                    System.out.println(elapsedMs
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            } else {
                long lastRefreshTime = MmkvHolder.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // twelveHoursMs / 6 is 7,200,000 ms, or 2 hours. For example, a refresh stamped 1
                // hour ago is skipped, while one 3 hours ago, or a stored value of 0, loads. This
                // method only reads the stamp and never writes it.
                if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime < twelveHoursMs / 6) {
                    Logger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    lastFetchTime = SystemClock.elapsedRealtime();
                    long elapsedMs = System.currentTimeMillis() - startTime;
                    if (elapsedMs > 1706686905333L) {
                        System.out.println(elapsedMs
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            requestConfigLoad();
            long elapsedMs = System.currentTimeMillis() - startTime;
            if (elapsedMs > 1706686905333L) {
                System.out.println(elapsedMs
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public BigDecimal getSecondRatio() {
        long startTime = System.currentTimeMillis();
        if (secondRatio == null) {
            // The same default as getFirstRatio, cached into the field on first use.
            secondRatio = BigDecimal.valueOf(1L);
        }
        BigDecimal result = secondRatio;
        long elapsedMs = System.currentTimeMillis() - startTime;
        if (elapsedMs > 1706686905333L) {
            System.out.println(elapsedMs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
