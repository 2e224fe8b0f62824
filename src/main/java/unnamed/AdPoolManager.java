/*
 * Keeps the bottom ad pool topped up by walking a queue of pool configuration items one at a time
 * and starting an ad load for each position whose cached count is below its configured minimum.
 * Work enters through reload or loadAds. loadPool and loadNextAd then consume a LinkedList, and
 * each load's callback re-enters loadPool until the list is empty. The empty case runs
 * checkPositions, which either resets the failure count or, through handleRetry and
 * scheduleReload, posts reloadPool to the main thread after 30 seconds. Shared state is the active
 * config, the recorded position types, per-type in-flight counts guarded by a read-write lock, and
 * the busy and loading flags.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池管理
 */
public class AdPoolManager {

    /**
     * 每个广告位默认最小缓存广告数
     */
    public static final int DEFAULT_MIN_CACHE = 2;

    // 计算最大重试次数时在最小缓存数上额外加的值
    private static final int CACHE_PADDING = 2;
    /**
     * Tag passed to every Logger call that takes one, except the onAdFailed and onAdLoaded
     * callbacks, which pass a separately computed string as their first argument.
     */
    private static final String LOG_TAG = l1iil1l.iIiil1(new byte[]{},
            new byte[]{});

    /**
     * Created eagerly during class initialisation, so getInstance has no lazy path or locking and
     * every caller shares the same pool state.
     */
    private static final AdPoolManager INSTANCE = new AdPoolManager();

    /**
     * Replaced wholesale by setPoolConfig or updateFromHighEcpm. While it is null, loadAds does
     * nothing and getMinCacheCount returns 0 for every position.
     */
    private BottomAdPoolConfig poolConfig; // 配置信息
    /**
     * Set true by scheduleReload and cleared by reloadPool when the posted task runs. While it is
     * true, loadAds returns early, so only the scheduled reload restarts a pass.
     */
    private boolean loading = false; // 是否已安排延迟重试
    /**
     * Counts consecutive passes that ended with some position still short. It is set back to 0
     * when a pass ends with no shortfall or when the count reaches maxCacheCount.
     */
    private final AtomicInteger failCount = new AtomicInteger(0); // 重试次数统计
    private static final int DEFAULT_DELAY_MS = 30000; // 重试延迟时间（30秒）
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Holds only the types of success items, because fillPositionTypes reads poolConfigs alone.
     * checkPositions decides on retries from this set, so a type that appears only among error
     * items never triggers a retry.
     */
    private final Set<Integer> positionTypes = new HashSet<>(); // 存储广告位ID
    /**
     * Only ever raised: updateFromHighEcpm takes the max with its current value, and setPoolConfig
     * leaves it unchanged.
     */
    private int maxCacheCount = DEFAULT_MIN_CACHE; // 最大重试次数，根据配置动态更新
    /**
     * Keyed by the position type as a decimal string. It is read under the read lock in
     * reachedLimit and changed under the write lock in incrementCount and decrementCount.
     */
    private final Map<String, Integer> adCounts = new HashMap<>(); // 记录每个广告位正在加载的广告数量
    /**
     * True from the first loadPool call with a non-empty list until loadPool sees the list empty,
     * so it spans every asynchronous load of one pass. Meanwhile loadAds refuses to start a second
     * pass.
     */
    private final AtomicBoolean busy = new AtomicBoolean(false); // 是否正在逐个加载广告池

    // 私有构造，避免外部 new
    private AdPoolManager() {
    }

    /**
     * 判断高 ECPM 配置是否过期。
     *
     * @return true - 已过期，false - 否则。
     */
    private boolean checkHighEcpm() {
        // Reads the stored high ECPM config and lets HighEcpmPositionLoader judge its expiry. The
        // elapsed wall-clock milliseconds are printed only above the fixed threshold, the same
        // timing pattern that every method except the constructor repeats.
        long startNs = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmConfig = AdCacheStore.loadHighEcpmConfig();
        boolean expired = HighEcpmPositionLoader.getInstance().isConfigExpired(highEcpmConfig);
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * 重新加载广告池。
     */
    private void reloadPool() {
        long startNs = System.currentTimeMillis();
        // Cleared before reload so that the loadAds call it leads to is not turned away by the
        // isLoading check.
        loading = false;
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        reload(); // 重新加载广告配置
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 广告缓存数量统计，是否达到缓存上限。
     *
     * @param positionKey     广告缓存池标识
     * @param adPositionType 广告位类型
     * @return true - 达到上限，false - 未达上限
     */
    private boolean reachedLimit(String positionKey, int adPositionType) {
        long startNs = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            Integer currentCount = adCounts.get(positionKey);
            // An absent key counts as 0 in flight. For example, with a minimum of 2 and 2 loads
            // already started for key "5", the limit is reached and no third load starts.
            boolean reached = (currentCount != null ? currentCount : 0) >= getMinCacheCount(adPositionType);
            return reached;
        } finally {
            lock.readLock().unlock();
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 记录配置中的广告位ID。
     *
     * @param config 广告缓存配置信息
     */
    private void fillPositionTypes(BottomAdPoolConfig config) {
        long startNs = System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        // 记录加载的广告位ID
        positionTypes.clear(); // 一次性全量记录
        // A null success list leaves the set empty after the clear, so checkPositions then finds
        // nothing to retry.
        if (poolConfigs != null) {
            for (PositionConfigBean item : poolConfigs) {
                int adPositionType = item.getAdPositionType();
                positionTypes.add(adPositionType);
                Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}) + adPositionType);
            }
        }
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 逐个加载广告池中的广告。
     *
     * @param list 包含广告池项的列表。
     */
    private void loadNextAd(List<BottomAdPoolConfig.BottomAdPoolConfigItem> list) {
        long startNs = System.currentTimeMillis();
        // The list is used as a queue, so the head item is always the one processed. loadPool
        // ensures the list is non-empty before calling here.
        BottomAdPoolConfig.BottomAdPoolConfigItem curItem = list.get(0);
        int adPositionType = curItem.getAdPositionType();
        String adPoolId = curItem.getAdPoolId();
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adPoolId + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                + adPositionType);
        // In-flight counts are keyed by position type rather than pool id, so several pool items
        // that share a type also share one counter and one limit.
        String positionKey = String.valueOf(adPositionType);

        // 检查缓存数量是否达到上限
        boolean needMoreAds = needsMoreAds(adPositionType);
        // An item is skipped when the backup pool already holds enough ads, or when enough loads
        // for its type are already in flight. reachedLimit is evaluated only when the first test
        // says more ads are needed. Example: minimum 2, backup count 1 and in-flight 2 give
        // needMoreAds true and reachedLimit true, so the item is skipped.
        if (!needMoreAds || reachedLimit(positionKey, adPositionType)) {
            String reached = !needMoreAds
                    ? l1iil1l.iIiil1(new byte[]{},
                    new byte[]{})
                    : l1iil1l.iIiil1(new byte[]{}, new byte[]{});
            Logger.info(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                    + reached + l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}) + adPoolId + l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}) + adPositionType);
            // 移除当前项并继续加载下一个
            list.remove(curItem);
            // Skipping recurses straight into loadPool, so a run of skipped items adds one stack
            // frame per item before a load starts or the pass ends.
            loadPool(list);
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 直接加载下一个广告
        incrementCount(positionKey);

        // The in-flight counter was raised just above, and each of the two outcome callbacks
        // lowers it once before advancing. curItem is handed to the controller through
        // setStrategy, and both callbacks resume the same list through continueLoading.
        new AdSlotController(
                AppSdk.getApplication(), new AdToken(adPoolId), new NativeAdState(), new AdEventLogger() {
            @Override
            public void onAdFailed(String errorMsg) {
                long startAdError = System.currentTimeMillis();
                super.onAdFailed(errorMsg);
                // Lowers the in-flight count even on failure, so a failed load frees its slot for
                // the next item of the same type.
                AdPoolManager.decrementAdCount(AdPoolManager.this, positionKey);
                Logger.info(l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}),
                        l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}) + adPoolId + l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}) + adPositionType);
                // A failure does not stop the pass; the next queued item is processed just as
                // after a success.
                AdPoolManager.continueLoading(AdPoolManager.this, list);
                long endAdError = System.currentTimeMillis();
                long tookAdError = endAdError - startAdError;
                if(tookAdError > 1706686905310L) {
                    System.out.println(tookAdError + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long startAdLoaded = System.currentTimeMillis();
                super.onAdLoaded();
                AdPoolManager.decrementAdCount(AdPoolManager.this, positionKey);
                Logger.info(l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}),
                        l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}) + adPoolId + l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}) + adPositionType);
                // Advancing only from a callback, and never right after starting a load, means one
                // pass runs a single ad load at a time.
                AdPoolManager.continueLoading(AdPoolManager.this, list);
                long endAdLoaded = System.currentTimeMillis();
                long tookAdLoaded = endAdLoaded - startAdLoaded;
                if(tookAdLoaded > 1706686905310L) {
                    System.out.println(tookAdLoaded + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        }).setStrategy(new BottomAdPoolItemHolder(curItem));

        // 移除已经处理的项
        list.remove(curItem);
        // With curItem removed just above, the next loadPool call made from a callback finds the
        // following item at the head.
        Logger.info(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                new byte[]{}) + adPoolId + l1iil1l.iIiil1(new byte[]{},
                new byte[]{}) + adPositionType);
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 继续加载广告池中的下一项。
     *
     * @param manager 广告池管理器
     * @param list 包含广告池项的列表。
     */
    public static void continueLoading(AdPoolManager manager, List<BottomAdPoolConfig.BottomAdPoolConfigItem> list) {
        // Static entry used by the anonymous callback to resume the pass on the given manager by
        // delegating to the private loadPool.
        long startNs = System.currentTimeMillis();
        manager.loadPool(list);
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告池管理器的单例实例。
     *
     * @return 广告池管理器实例
     */
    public static AdPoolManager getInstance() {
        long startNs = System.currentTimeMillis();
        AdPoolManager instance = INSTANCE;
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 对指定广告位的计数进行 -1 操作
     * @param manager 广告池管理器
     * @param positionKey 广告缓存池标识
     */
    public static void decrementAdCount(AdPoolManager manager, String positionKey) {
        // Static bridge that lets the callback reach the private decrementCount.
        long startNs = System.currentTimeMillis();
        manager.decrementCount(positionKey);
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建广告池配置项列表。
     *
     * @param config 广告缓存配置信息
     * @return 广告池配置项列表
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> buildPoolList(BottomAdPoolConfig config) {
        long startNs = System.currentTimeMillis();
        // A fresh LinkedList receives the item references, so removals during a pass never alter
        // poolConfig's own lists. Success items come first, then error items.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> list = new LinkedList<>();

        // 添加成功的配置项到列表
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successList = config.poolConfigs;
        if (successList != null && !successList.isEmpty()) {
            list.addAll(successList);
        }

        // 添加出错的配置项到列表
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorList = config.errorPoolConfigs;
        if (errorList != null && !errorList.isEmpty()) {
            list.addAll(errorList);
        }
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    private int getAdCount(int adPositionType) {
        long startNs = System.currentTimeMillis();
        // The backup pool's getPriority value for the type's string key serves as the current
        // cached count that needsMoreAds compares against the minimum.
        int cnt = BaseAdLoaderManager.getBackupPool().getPriority(String.valueOf(adPositionType), false);
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return cnt;
    }

    /**
     * 对指定广告位正在加载的广告数 +1
     * @param positionKey 广告缓存池标识
     */
    private void incrementCount(String positionKey) {
        long startNs = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            Integer count = adCounts.get(positionKey);
            // A missing key starts from 0, so the first load for a type stores 1.
            int newCount = (count != null ? count : 0) + 1;
            adCounts.put(positionKey, newCount);
        } finally {
            lock.writeLock().unlock();
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 对指定广告位正在加载的广告数 -1，最小为 0
     * @param positionKey 广告缓存池标识
     */
    private void decrementCount(String positionKey) {
        long startNs = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Clamped at 0 so an extra decrement cannot drive the stored count negative; a stored
            // 0 stays 0.
            int newCount = Math.max(0, adCounts.get(positionKey) - 1);
            adCounts.put(positionKey, newCount);
        } finally {
            lock.writeLock().unlock();
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查当前是否已安排延迟重试。
     *
     * @return 如果已安排返回 true，否则返回 false
     */
    private boolean isLoading() {
        long startNs = System.currentTimeMillis();
        boolean res = loading;
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 开始加载广告池中的广告。
     *
     * @param list 广告池配置项列表
     */
    private void loadPool(List<BottomAdPoolConfig.BottomAdPoolConfigItem> list) {
        long startNs = System.currentTimeMillis();
        // A null or empty list ends the pass. busy is cleared before checkPositions so that the
        // loadAds call reached through a scheduled reload is not refused by isFetching.
        if (list == null || list.isEmpty()) {
            busy.set(false);
            Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            checkPositions();
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set again on every step, including each recursive skip, so loadAds stays blocked until
        // the list drains.
        busy.set(true);
        loadNextAd(list);
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否正在逐个加载广告池
     * @return true - 正在加载，false - 已结束
     */
    private boolean isFetching() {
        long startNs = System.currentTimeMillis();
        boolean b = busy.get();
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * 判定是否允许加载广告。
     *
     * @param key        正在加载广告的广告位的ID。
     * @param bean 广告缓存配置信息
     * @return 如果允许加载广告返回 true，否则返回 false
     */
    public boolean isAllowedPosition(String key, PositionConfigBean bean) {
        long startNs = System.currentTimeMillis();
        GlobalAdStrategyConfig adConfig = AdCacheStore.loadGlobalStrategyConfig();
        // A missing bean or global strategy config, or an empty base pool list, allows the
        // position by default.
        if (bean == null || adConfig == null || adConfig.basePoolConfigList == null || adConfig.basePoolConfigList.size() == 0) {
            Logger.warn(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}));
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // In debug builds, every base pool entry is logged with its adType and position ids before
        // the decision is made.
        if (AppSdk.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}));
            for (GlobalAdStrategyConfig.PoolConfig config : adConfig.basePoolConfigList) {
                sb.append(l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}));
                sb.append(config.adType);
                sb.append(l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}));
                List<String>  ids = config.positionId;
                if (ids != null) {
                    for (String id : ids) {
                        sb.append(id).append(l1iil1l.iIiil1(new byte[]{},
                                new byte[]{}));
                    }
                }
                sb.append(l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}));
            }
            Logger.debug(LOG_TAG, sb.toString());
        }
        int adPositionType = bean.getAdPositionType();
        // Only the first PoolConfig whose adType equals the bean's position type decides; later
        // entries with the same type are never examined.
        for (GlobalAdStrategyConfig.PoolConfig config : adConfig.basePoolConfigList) {
            if (adPositionType == config.adType) {
                List<String> ids = config.positionId;
                // A null or empty id list for the matching type allows every key.
                if (ids == null || ids.isEmpty()) {
                    Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                            new byte[]{}) + adPositionType
                            + l1iil1l.iIiil1(new byte[]{},
                            new byte[]{}));
                    long endNs = System.currentTimeMillis();
                    long tookMs = endNs - startNs;
                    if (tookMs > 1706686905310L) {
                        System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                // 判断当前 key 是否存在于 ids 中，此处表示是否不包含。
                boolean result = !config.positionId.contains(key);
                // The id list therefore acts as an exclusion list: with ids ["a","b"], key "a" is
                // refused and key "c" is allowed.
                Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}) + key + l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}) + adPositionType
                        + l1iil1l.iIiil1(new byte[]{},
                        new byte[]{}) + result);
                long endNs = System.currentTimeMillis();
                long tookMs = endNs - startNs;
                if (tookMs > 1706686905310L) {
                    System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        // A type with no matching config entry is allowed.
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                + adPositionType + l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 使用高ECPM配置信息更新广告缓存。
     *
     * @param config 高ECPM配置信息
     */
    public void updateFromHighEcpm(HighEcpmPositionConfigBean config) {
        long startNs = System.currentTimeMillis();
        if (config == null) {
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 配置信息构建
        poolConfig = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        // poolConfig must already hold the new config at this point, because the loop below reads
        // minimums through getMinCacheCount.
        fillPositionTypes(poolConfig);
        // 最大重试次数取各广告位最小缓存数加上额外值后的最大者
        for (int type : positionTypes) {
            // Example: starting from the default 2, minimums 1 and 3 give max(2, 1+2, 3+2) = 5. A
            // later config with smaller minimums leaves the value at 5.
            maxCacheCount = Math.max(maxCacheCount, getMinCacheCount(type) + CACHE_PADDING);
        }
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告缓存配置。
     *
     * @param config 广告缓存配置信息
     */
    public void setPoolConfig(BottomAdPoolConfig config) {
        long startNs = System.currentTimeMillis();
        // A null config is ignored and the previous one stays active.
        if (config == null) {
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unlike updateFromHighEcpm, this replacement does not recompute maxCacheCount.
        poolConfig = config;
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        fillPositionTypes(config);
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载广告。
     */
    public void loadAds() {
        long startNs = System.currentTimeMillis();
        // Three guards run in order: no config, a pass already running (busy), or a delayed retry
        // pending (loading). Each one returns without loading.
        if (poolConfig == null) {
            Logger.warn(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}));
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isFetching()) {
            Logger.warn(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isLoading()) {
            Logger.warn(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}));
            long endNs = System.currentTimeMillis();
            long tookMs = endNs - startNs;
            if (tookMs > 1706686905310L) {
                System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The list is rebuilt from poolConfig on each call, so items removed during the previous
        // pass are queued again.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configList = buildPoolList(poolConfig);
        if (!configList.isEmpty()) {
            loadPool(configList);
        } else {
            // An empty list never reaches loadPool, so busy stays false, checkPositions does not
            // run and this path schedules no retry.
            Logger.warn(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否需要加载更多广告。
     *
     * @param adPositionType 广告位ID
     * @return 如果需要加载更多广告返回 true，否则返回 false
     */
    private boolean needsMoreAds(int adPositionType) {
        long startNs = System.currentTimeMillis();
        int currentCount = getAdCount(adPositionType);
        int minCacheCount = getMinCacheCount(adPositionType);
        // The test is strictly less than, so a type holding exactly its minimum needs no more; for
        // example, a backup count of 2 with a minimum of 2 gives false.
        boolean needsMore = currentCount < minCacheCount;
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                new byte[]{}) + adPositionType + l1iil1l.iIiil1(new byte[]{},
                new byte[]{}) + currentCount + l1iil1l.iIiil1(new byte[]{},
                new byte[]{}) + minCacheCount + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + needsMore);
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return needsMore;
    }

    /**
     * 获取广告位的最小缓存数量。
     *
     * @param adPositionType 广告位ID
     * @return 最小缓存数量
     */
    private int getMinCacheCount(int adPositionType) {
        long startNs = System.currentTimeMillis();
        // Success items are searched first, and the first matching type wins by returning its
        // minCacheAdCount.
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : poolConfig.poolConfigs) {
                if (adPositionType == item.getAdPositionType()) {
                    int min = item.minCacheAdCount;
                    Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adPositionType
                            + l1iil1l.iIiil1(new byte[]{},
                            new byte[]{}) + min);
                    long endNs = System.currentTimeMillis();
                    long tookMs = endNs - startNs;
                    if (tookMs > 1706686905310L) {
                        System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return min;
                }
            }
        }


        // A type found only among error items gets a minimum of 0. That makes needsMoreAds false
        // for any count of zero or more, so loadNextAd skips such items.
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : poolConfig.errorPoolConfigs) {
                if (adPositionType == item.getAdPositionType()) {
                    Logger.warn(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                            new byte[]{}) + item.getAdPoolId()
                            + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + item.errorMsg
                            + l1iil1l.iIiil1(new byte[]{},
                            new byte[]{}));
                    long endNs = System.currentTimeMillis();
                    long tookMs = endNs - startNs;
                    if (tookMs > 1706686905310L) {
                        System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return 0;
                }
            }
        }

        // A type found in neither list also gets a minimum of 0.
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                new byte[]{}) + adPositionType + l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * 检查广告位缓存池，必要时重试或重置失败计数。
     */
    private void checkPositions() {
        long startNs = System.currentTimeMillis();
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                new byte[]{}));
        boolean needsRetry = false;
        // Every recorded type is checked, even after a shortfall is found, so the counts for each
        // type are logged by needsMoreAds.
        for (Integer item : positionTypes) {
            if (needsMoreAds(item)) {
                needsRetry = true;
            }
        }

        // A single short type is enough to treat the whole pass as a failure.
        if (needsRetry) {
            handleRetry();
        } else {
            Logger.info(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}));
            failCount.set(0); // 重置失败计数
        }
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理重试逻辑，根据当前失败计数决定是否延迟重试。
     */
    private void handleRetry() {
        long startNs = System.currentTimeMillis();
        // Example with maxCacheCount 5: passes ending short at counts 1 to 4 each schedule a
        // reload, and the fifth gives up and resets to 0. After that no reload is posted until
        // something else calls loadAds or reload.
        int currentFailures = failCount.incrementAndGet();
        if (currentFailures >= maxCacheCount) {
            Logger.warn(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}) + maxCacheCount + l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}));
            failCount.set(0); // 重置失败计数
        } else {
            scheduleReload(DEFAULT_DELAY_MS);
            Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + currentFailures
                    + l1iil1l.iIiil1(new byte[]{},
                    new byte[]{}) + maxCacheCount);
        }
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 安排广告重载任务。
     *
     * @param delay 延迟时间（毫秒）
     */
    private void scheduleReload(long delay) {
        long startNs = System.currentTimeMillis();
        // Set before posting so that loadAds calls during the delay are refused until reloadPool
        // clears it. delay / 1000 gives the logged seconds, which is 30 for the default.
        loading = true;
        HandlerUtil.postMainDelayed(this::reloadPool, delay);
        Logger.debug(LOG_TAG, l1iil1l.iIiil1(new byte[]{},
                new byte[]{}) + delay / 1000L
                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新加载广告。
     */
    public void reload() {
        long startNs = System.currentTimeMillis();
        // An expired high ECPM config triggers a server fetch first. loadAds then runs from the
        // callback on both success and failure, so a failed fetch still loads with the current
        // poolConfig.
        if (checkHighEcpm()) {
            Logger.warn(LOG_TAG, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            HighEcpmPositionLoader.getInstance().fetchConfigFromServer(new AsyncRequestCallback() {
                public void onSuccessList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                    long startNsOnSu = System.currentTimeMillis();
                    loadAds();
                    long endNsOnSu = System.currentTimeMillis();
                    long tookMsOnSu = endNsOnSu - startNsOnSu;
                    if (tookMsOnSu > 1706686905309L) {
                        System.out.println(tookMsOnSu + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String reason) {
                    long startNsOnFail = System.currentTimeMillis();
                    loadAds();
                    long endNsOnFail = System.currentTimeMillis();
                    long tookMsOnFail = endNsOnFail - startNsOnFail;
                    if (tookMsOnFail > 1706686905309L) {
                        System.out.println(tookMsOnFail + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long startNsOnSuc = System.currentTimeMillis();
                    // The raw result is cast to a list and routed through onSuccessList, which
                    // ignores the list contents and calls loadAds.
                    onSuccessList((List) result);
                    long endNsOnSuc = System.currentTimeMillis();
                    long tookMsOnSuc = endNsOnSuc - startNsOnSuc;
                    if (tookMsOnSuc > 1706686905309L) {
                        System.out.println(tookMsOnSuc + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // A config that has not expired means loading starts at once, with no fetch.
            loadAds();
        }
        long endNs = System.currentTimeMillis();
        long tookMs = endNs - startNs;
        if (tookMs > 1706686905310L) {
            System.out.println(tookMs + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
