/*
 * Keeps one shared loader that fills the pool from BaseAdLoaderManager.getHighEcpmPool from a
 * position config, either as a sequential batch or one position at a time. Config comes from the
 * disk cache when a server fetch succeeded within the last 12 hours, otherwise from the server,
 * with the cached copy as fallback on failure; items are the config's success entries followed by
 * its error entries. startLoading queues those items and keeps up to a given number of loads in
 * flight, each completion starting the next, until the queue and the in-flight set are both empty,
 * when the running flag clears and AdPreloadManager is started. loadPosition, refreshPosition and
 * requestLoad serve a single position and skip it when the pool already holds its minimum cache
 * count. After each load, a position still short of cache gets one delayed retry whose delay grows
 * with a per-position counter that success resets.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 按顺序获取一个广告，再获取下一个，
 */
public final class HighEcpmPositionLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Time the latest config request began, set by both fetch paths before any cache or server
     * lookup and handed with fetchTimestamp to each AdSlotController through setItemConfig.
     */
    private long lastRequestTime = 0L;
    /**
     * Time a config became available: set on server success, on server failure (even when the
     * cached copy is then used) and when the unexpired cache is used directly.
     */
    private long fetchTimestamp = 0L;

    /**
     * Queue for the batch started by startLoading; replaced wholesale by setConfigItems, trimmed
     * by refillItems, and consumed from index 0 by loadItem, which removes each item once it is
     * started or skipped.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems = new ArrayList<>();
    /**
     * Position ids with a load request in flight, added after load() is started and removed in
     * both completion callbacks; all access goes through lock. The batch ends only once this set
     * is empty.
     */
    private final Set<String> loadedPositions = new HashSet<>();
    /**
     * Per-position retry counter that feeds computeRetryDelay; reset to 0 on success or when a
     * retry finds enough cache, and raised to the retry number just before each retry load. This
     * map is not guarded by lock.
     */
    private final Map<String, Integer> positionCounts = new HashMap<>();
    /**
     * Positions with a delayed retry posted but not yet run; while a position is here,
     * onLoadResult posts no second retry for it and requestLoad ignores it.
     */
    private final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<>());

    /**
     * Guards loadedPositions only; readers and writers reach it through isPositionLoaded,
     * hasLoadedPositions, addLoadedPosition and removeFromLoaded.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final List<TypedEventListener<PooledAdInfo>> listeners = new ArrayList<>();
    /**
     * True while a startLoading batch is active; requestLoad refuses work while it is set, and it
     * is cleared on config failure or when refillItems or loadNextOrStop find nothing left to
     * load.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Updated only on a successful server fetch, so it starts at 0 and isConfigExpired treats any
     * disk cache as expired until the first server success in this process.
     */
    private long lastConfigTime = 0L; // 上次获取配置的时间

    /**
     * Static accessors like this one let the anonymous callbacks below assign private fields; each
     * stores its argument and returns it unchanged.
     */
    public static long setConfigTime(HighEcpmPositionLoader loader, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.lastConfigTime = j;
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public static long setFetchTimestamp(HighEcpmPositionLoader loader, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.fetchTimestamp = j;
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Assigns the list itself rather than a copy, so loadItem's removals change the list that
     * collectItems built and handed to the startLoading callback.
     */
    public static List setConfigItems(HighEcpmPositionLoader loader, List list) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.configItems = list;
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Gives the startLoading failure callback the same AtomicBoolean instance, so clearing it
     * there clears the loader's running flag.
     */
    public static AtomicBoolean getRunning(HighEcpmPositionLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicBoolean running = loader.running;
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return running;
    }

    /**
     * This and the static methods below each forward one call to a private method, so callbacks
     * run by AdSlotController or the config loader can reach it.
     */
    public static void notifyListenersTimed(HighEcpmPositionLoader loader, AdLoader adInfo, int adPositionType) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.notifyListeners(adInfo, adPositionType);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void loadNextOrStopTimed(HighEcpmPositionLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadNextOrStop();
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeLoadedPositionTimed(HighEcpmPositionLoader loader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.removeFromLoaded(str);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void refillItemsTimed(HighEcpmPositionLoader loader, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.refillItems(i);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static List collectItemsTimed(HighEcpmPositionLoader loader, HighEcpmPositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems = loader.collectItems(bean);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return collectItems;
    }

    public static void onLoadResultTimed(HighEcpmPositionLoader loader, boolean z, String str, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadResult(z, str, item);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasEnoughCacheTimed(HighEcpmPositionLoader loader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enoughCache = loader.hasEnoughCache(item);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enoughCache;
    }

    public static void requestAdTimed(HighEcpmPositionLoader loader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.requestAd(item);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905289L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the one instance; the JVM creates INSTANCE when SingletonHolder is first initialized,
     * which the first getInstance call triggers, so creation needs no explicit locking.
     */
    public static class SingletonHolder {
        private static final HighEcpmPositionLoader INSTANCE = new HighEcpmPositionLoader();

        public static HighEcpmPositionLoader get() {
            long currentTimeMillis = System.currentTimeMillis();
            HighEcpmPositionLoader instance = INSTANCE;
            long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
            if ((elapsedTime > 1706686905288L)) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Returns the same shared instance on every call; requestLoad reaches refreshPosition through
     * it.
     */
    public static HighEcpmPositionLoader getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionLoader loader = SingletonHolder.get();
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905288L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Listeners are called in the order added, on the thread that runs the load callback; a
     * listener added twice is kept twice and notified twice.
     */
    public void addListener(TypedEventListener<PooledAdInfo> listener) {
        long currentTimeMillis = System.currentTimeMillis();
        listeners.add(listener);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905288L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes only the first entry equal to the listener and reports whether one was found, so a
     * listener added twice stays registered once.
     */
    public boolean removeListener(TypedEventListener<PooledAdInfo> listener) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean remove = listeners.remove(listener);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905288L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remove;
    }

    /**
     * Loads one position through the possibly cached config, but only while AdPreloadManager
     * reports it is loading; otherwise it logs and returns without fetching. The callback may run
     * before fetchConfig returns when the cache is still valid. loadAfterDelay calls this for
     * retries, so a retry that runs after the manager stops loading ends the retry chain there.
     */
    public void loadPosition(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AdPreloadManager.getSharedInstance().isLoading()) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
            if ((elapsedTime > 1706686905288L)) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        fetchConfig(new AsyncRequestCallback() {
            // Stops at the first item whose adPositionType, as a string, equals the requested id;
            // later items with the same type are ignored. A null list, an empty list and a list
            // with no match all end with an info log.
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (list != null) {
                    if (!list.isEmpty()) {
                        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                            // The comparison is on string forms, so an id of "7" matches type 7
                            // while "07" matches nothing.
                            if (str.equals(String.valueOf(item.getAdPositionType()))) {
                                // A position already holding at least minCacheCount pooled loaders
                                // is only logged; otherwise requestAd starts one request, which it
                                // skips by itself if that position already has one in flight.
                                if (!hasEnoughCacheTimed(HighEcpmPositionLoader.this, item)) {
                                    requestAdTimed(HighEcpmPositionLoader.this, item);
                                } else {
                                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                                if ((elapsedTime2 > 1706686905286L)) {
                                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    return;
                                }
                                return;
                            }
                        }
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                        if ((elapsedTime2 > 1706686905286L)) {
                            System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                }
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime22 = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime22 > 1706686905286L)) {
                    System.out.println(elapsedTime22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis2 = System.currentTimeMillis();
                handleSuccess((List) obj);
                long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime2 > 1706686905286L)) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reached only when the server fetch failed and no cached config existed; nothing is
            // retried from here.
            @Override
            public void onFailure(String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime2 > 1706686905286L)) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsedTime3 = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime3 > 1706686905288L)) {
            System.out.println(elapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same per-position flow as loadPosition, but it always asks the server for config through
     * fetchConfigFromServer and has no AdPreloadManager check; requestLoad uses it when the cached
     * config lacks the position or its cache is short.
     */
    public void refreshPosition(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        fetchConfigFromServer(new AsyncRequestCallback() {
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (list != null) {
                    if (!list.isEmpty()) {
                        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                            if (str.equals(String.valueOf(item.getAdPositionType()))) {
                                if (!hasEnoughCacheTimed(HighEcpmPositionLoader.this, item)) {
                                    requestAdTimed(HighEcpmPositionLoader.this, item);
                                } else {
                                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                                if ((elapsedTime2 > 1706686905287L)) {
                                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    return;
                                }
                                return;
                            }
                        }
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                        if ((elapsedTime2 > 1706686905287L)) {
                            System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                }
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime22 = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime22 > 1706686905287L)) {
                    System.out.println(elapsedTime22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis2 = System.currentTimeMillis();
                handleSuccess((List) obj);
                long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime2 > 1706686905287L)) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime2 > 1706686905287L)) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsedTime3 = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime3 > 1706686905288L)) {
            System.out.println(elapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides from the global strategy's highPoolConfigList whether position id str may be loaded
     * for bean's ad type. The answer defaults to true and is false only when the first pool config
     * with a matching adType lists str in a non-empty positionId list. Example: adType 3 with
     * positionId ["a", "b"] gives false for "a" and true for "c"; an empty or null positionId, no
     * matching adType, a null bean, or a missing or empty list all give true.
     */
    public boolean shouldLoadPosition(String str, PositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        GlobalAdStrategyConfig globalStrategyConfig = AdCacheStore.loadGlobalStrategyConfig();
        if ((bean != null) && (globalStrategyConfig != null)) {
            List<GlobalAdStrategyConfig.PoolConfig> list = globalStrategyConfig.highPoolConfigList;
            if ((list != null) && (list.size() != 0)) {
                // Debug builds only: logs every pool config's type and position ids, writing no
                // ids for a config whose list is null.
                if (AppSdk.isDebug()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    List<GlobalAdStrategyConfig.PoolConfig> list2 = globalStrategyConfig.highPoolConfigList;
                    for (GlobalAdStrategyConfig.PoolConfig config : list2) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(config.adType);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        List<String> positionIds = config.positionId;
                        if (positionIds != null) {
                            for (String str2 : positionIds) {
                                sb.append(str2);
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    Logger.debug(TAG, sb.toString());
                }
                int adPositionType = bean.getAdPositionType();
                // Only the first config whose adType matches is consulted, whether or not its list
                // is empty; a later config with the same type never affects the result.
                for (GlobalAdStrategyConfig.PoolConfig config2 : globalStrategyConfig.highPoolConfigList) {
                    if (adPositionType == config2.adType) {
                        List<String> list3 = config2.positionId;
                        if ((list3 != null) && (!list3.isEmpty())) {
                            boolean z = !config2.positionId.contains(str);
                            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
                            long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                            if ((elapsedTime > 1706686905289L)) {
                                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return z;
                        }
                        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsedTime22 = System.currentTimeMillis() - currentTimeMillis;
                        if ((elapsedTime22 > 1706686905289L)) {
                            System.out.println(elapsedTime22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
                Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsedTime4 = System.currentTimeMillis() - currentTimeMillis;
                if ((elapsedTime4 > 1706686905289L)) {
                    System.out.println(elapsedTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsedTime4 = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime4 > 1706686905289L)) {
            System.out.println(elapsedTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Starts the sequential batch with up to i loads in flight. The running flag is set before
     * config is fetched, so requestLoad refuses work from this point on; a second call while a
     * batch runs still fetches and replaces the queue. With a valid cache, the success callback
     * runs synchronously inside this call.
     */
    public void startLoading(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // compareAndSet from false leaves an already-set flag as it is; the method continues in
        // either case.
        running.compareAndSet(false, true);
        fetchConfig(new AsyncRequestCallback() {
            public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The queue has to be in place before refillItems reads it.
                setConfigItems(HighEcpmPositionLoader.this, list);
                refillItemsTimed(HighEcpmPositionLoader.this, i);
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime > 1706686905286L)) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis2 = System.currentTimeMillis();
                handleSuccess((List) obj);
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime > 1706686905286L)) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // The flag is cleared here only on failure; on success refillItems or
                // loadNextOrStop clear it later, once work runs out.
                getRunning(HighEcpmPositionLoader.this).compareAndSet(true, false);
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime > 1706686905286L)) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905288L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A bean counts as expired when lastConfigTime is more than 43,200,000 ms old or when no bean
     * is given. Because lastConfigTime starts at 0, the first check in a process always reports
     * expired, even with a bean on disk; after a server success at time T, a check at T plus 11
     * hours is valid and one at T plus 13 hours is not.
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        // 配置有效期 12 小时
        boolean isExpired = (System.currentTimeMillis() - lastConfigTime > 43200000) || (bean == null);
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905288L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isExpired;
    }

    /**
     * Always requests config from the server; the disk copy is read before the request and serves
     * only as a fallback if the request fails.
     */
    public void fetchConfigFromServer(AsyncRequestCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        lastRequestTime = System.currentTimeMillis();
        // Snapshot taken before the request; on failure this copy is used even if it is expired,
        // since no expiry check applies on this path.
        HighEcpmPositionConfigBean cachedBean = AdCacheStore.loadHighEcpmConfig();
        PositionConfigLoader.getInstance(AppSdk.getApplication()).fetchHighEcpmConfig(new AsyncRequestCallback() {
            public void handleSuccess(HighEcpmPositionConfigBean bean) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Both timestamps are refreshed before the pool update and the callback, so
                // setItemConfig calls made during the callback already carry the new fetch time.
                setConfigTime(HighEcpmPositionLoader.this, System.currentTimeMillis());
                setFetchTimestamp(HighEcpmPositionLoader.this, System.currentTimeMillis());
                AdPoolManager.getInstance().updateFromHighEcpm(bean);
                // The pool is updated before callers get items, and the bean is written to disk
                // only after the callback returns, so a findItemByPosition call made inside the
                // callback still reads the previous cache.
                callback.onSuccess(collectItemsTimed(HighEcpmPositionLoader.this, bean));
                AdCacheStore.saveHighEcpmConfig(bean);
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime > 1706686905287L)) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object obj) {
                long currentTimeMillis2 = System.currentTimeMillis();
                handleSuccess((HighEcpmPositionConfigBean) obj);
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime > 1706686905287L)) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // A failure leaves lastConfigTime unchanged, so the next fetchConfig call tries
                // the server again.
                setFetchTimestamp(HighEcpmPositionLoader.this, System.currentTimeMillis());
                ErrorReport report = new ErrorReport();
                report.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                report.message = str;
                // The failure is reported even when the cached fallback then lets the caller
                // succeed.
                AdCoreEventReporter.sendBean(report);
                // With a cached copy the caller receives success with those items and cannot tell
                // that the server failed; only when nothing was cached does onFailure reach it.
                if (cachedBean != null) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdPoolManager.getInstance().updateFromHighEcpm(cachedBean);
                    callback.onSuccess(collectItemsTimed(HighEcpmPositionLoader.this, cachedBean));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onFailure(str);
                }
                long elapsedTime = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime > 1706686905287L)) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime > 1706686905288L)) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Per-position entry point that is ignored while a batch runs or while a retry for str is
     * pending. Otherwise it refreshes from the server when the valid cached config has no item for
     * str or that item's pool is below minCacheCount; str2 appears only in the log line.
     */
    public void requestLoad(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (running.get()) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
            if ((elapsedTime > 1706686905288L)) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (loadingPositions.contains(str)) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis;
            if ((elapsedTime2 > 1706686905288L)) {
                System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPosition = findItemByPosition(str);
        if ((findItemByPosition == null) || (!hasEnoughCache(findItemByPosition))) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The call goes through the shared instance rather than this.
            getInstance().refreshPosition(str);
        }
        long elapsedTime3 = System.currentTimeMillis() - currentTimeMillis;
        if ((elapsedTime3 > 1706686905288L)) {
            System.out.println(elapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like fetchConfigFromServer but skips the network when the cached bean is present and
     * not expired. In that case callback.onSuccess runs synchronously before this method returns,
     * and lastConfigTime and the disk copy stay as they are.
     */
    private void fetchConfig(AsyncRequestCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedBean = AdCacheStore.loadHighEcpmConfig();
        // A null cached bean counts as expired, so the else branch below always passes a non-null
        // bean to collectItems.
        if (isConfigExpired(cachedBean)) {
            PositionConfigLoader.getInstance(AppSdk.getApplication()).fetchHighEcpmConfig(new AsyncRequestCallback() {
                public void handleSuccess(HighEcpmPositionConfigBean bean) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    setConfigTime(HighEcpmPositionLoader.this, System.currentTimeMillis());
                    setFetchTimestamp(HighEcpmPositionLoader.this, System.currentTimeMillis());
                    AdPoolManager.getInstance().updateFromHighEcpm(bean);
                    callback.onSuccess(collectItemsTimed(HighEcpmPositionLoader.this, bean));
                    AdCacheStore.saveHighEcpmConfig(bean);
                    long elapsedTime3 = System.currentTimeMillis() - currentTimeMillis2;
                    if ((elapsedTime3 > 1706686905287L)) {
                        System.out.println(elapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    handleSuccess((HighEcpmPositionConfigBean) obj);
                    long elapsedTime3 = System.currentTimeMillis() - currentTimeMillis2;
                    if ((elapsedTime3 > 1706686905287L)) {
                        System.out.println(elapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String str) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    setFetchTimestamp(HighEcpmPositionLoader.this, System.currentTimeMillis());
                    ErrorReport report = new ErrorReport();
                    report.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    report.message = str;
                    AdCoreEventReporter.sendBean(report);
                    // Same fallback as in fetchConfigFromServer, minus its log lines.
                    if (cachedBean != null) {
                        AdPoolManager.getInstance().updateFromHighEcpm(cachedBean);
                        callback.onSuccess(collectItemsTimed(HighEcpmPositionLoader.this, cachedBean));
                    } else {
                        callback.onFailure(str);
                    }
                    long elapsedTime3 = System.currentTimeMillis() - currentTimeMillis2;
                    if ((elapsedTime3 > 1706686905287L)) {
                        System.out.println(elapsedTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // The cached path updates the pool and fetchTimestamp just as a server success does,
            // but leaves lastConfigTime alone, so expiry is still measured from the last server
            // success.
            fetchTimestamp = System.currentTimeMillis();
            AdPoolManager.getInstance().updateFromHighEcpm(cachedBean);
            callback.onSuccess(collectItems(cachedBean));
        }
        long totalElapsedTime = System.currentTimeMillis() - currentTimeMillis;
        if ((totalElapsedTime > 1706686905288L)) {
            System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes a single request for one item without touching the batch queue, and loads it with a
     * null third controller argument. Both outcomes first clear the in-flight mark; success then
     * notifies listeners, and both pass the outcome to onLoadResult, which may post a retry.
     */
    private void requestAd(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        AdToken adToken = new AdToken(poolId);
        // An in-flight mark set by either this method or the batch blocks the request, and the
        // skip posts no retry.
        if (isPositionLoaded(positionId)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
            if ((elapsedTime > 1706686905288L)) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        AdSlotController adController = new AdSlotController(AppSdk.getApplication(), adToken, null);
        adController.load(new AdEventLogger() {
            @Override
            public void onAdLoaded() {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                // The mark is cleared first so that a later retry load for this position is not
                // blocked by it.
                removeLoadedPositionTimed(HighEcpmPositionLoader.this, positionId);
                notifyListenersTimed(HighEcpmPositionLoader.this, adController.getAvailableLoader(), item.getAdPositionType());
                onLoadResultTimed(HighEcpmPositionLoader.this, true, positionId, item);
                long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime2 > 1706686905287L)) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                removeLoadedPositionTimed(HighEcpmPositionLoader.this, positionId);
                onLoadResultTimed(HighEcpmPositionLoader.this, false, positionId, item);
                long elapsedTime2 = System.currentTimeMillis() - currentTimeMillis2;
                if ((elapsedTime2 > 1706686905287L)) {
                    System.out.println(elapsedTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
        // The controller receives the item plus the times of the latest config request and config
        // availability; the position is marked in flight only after load() has been called.
        adController.setItemConfig(item, lastRequestTime, fetchTimestamp);
        addLoadedPosition(positionId);
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks the position up in the disk config only while that config is unexpired. An expired or
     * missing config, or no item whose type string equals positionId, gives null, which
     * requestLoad treats as a reason to refresh.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPosition(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean cachedConfig = AdCacheStore.loadHighEcpmConfig();
        if (!isConfigExpired(cachedConfig)) {
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectItems(cachedConfig)) {
                if (String.valueOf(item.getAdPositionType()).equals(positionId)) {
                    long timeDiff = System.currentTimeMillis() - currentTimeMillis;
                    if ((timeDiff > 1706686905288L)) {
                        System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return item;
                }
            }
        }
        long timeDiff2 = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff2 > 1706686905288L)) {
            System.out.println(timeDiff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds a new list with success entries first and error entries after, skipping null or empty
     * lists; this order is the order in which the batch loads. Example: two success items and one
     * error item give a three-item list with the error item last.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs = bean.poolConfigs;
        if ((poolConfigs != null) && (!poolConfigs.isEmpty())) {
            list.addAll(poolConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs = bean.errorPoolConfigs;
        if ((errorPoolConfigs != null) && (!errorPoolConfigs.isEmpty())) {
            list.addAll(errorPoolConfigs);
        }
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Each listener gets its own newly built PooledAdInfo for the available loader and position
     * type, so listeners share no instance.
     */
    private void notifyListeners(AdLoader adInfo, int adPositionType) {
        long currentTimeMillis = System.currentTimeMillis();
        for (TypedEventListener<PooledAdInfo> listener : listeners) {
            listener.onEvent(new PooledAdInfo(adInfo, 2, adPositionType));
        }
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Begins the batch by dropping queued items whose pool already meets minCacheCount, then
     * starts at most target loads through loadItem on index 0, which removes that item. Example:
     * five items, two of them already cached, and a target of 2 leave three items and start two
     * loads; the third starts when one of those completes through loadNextOrStop. A null or
     * emptied queue ends the batch at once by starting AdPreloadManager and clearing running.
     */
    private void refillItems(int target) {
        long currentTimeMillis = System.currentTimeMillis();
        if ((configItems != null) && (!configItems.isEmpty())) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> itemsToRemove = new ArrayList<>();
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configItems) {
                if (hasEnoughCache(item)) {
                    itemsToRemove.add(item);
                }
            }
            // Removing in a second pass avoids changing configItems while it is being iterated.
            configItems.removeAll(itemsToRemove);
            if (configItems.isEmpty()) {
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdPreloadManager.getSharedInstance().start();
                running.compareAndSet(true, false);
                long timeDiff = System.currentTimeMillis() - currentTimeMillis;
                if ((timeDiff > 1706686905288L)) {
                    System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // Clamping keeps the loop from asking for more loads than there are items; a
                // target of zero or less starts none and leaves running set.
                if (configItems.size() < target) {
                    target = configItems.size();
                }
                for (int i = 0; i < target; i++) {
                    // loadItem can consume several items in one call when their positions are
                    // already in flight, because it then removes the item and chains to
                    // loadNextOrStop, so the queue can empty before the loop ends.
                    if (configItems.isEmpty()) {
                        long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
                        if ((elapsedTime > 1706686905288L)) {
                            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        return;
                    }
                    loadItem(configItems.get(0));
                }
                long timeDiff2 = System.currentTimeMillis() - currentTimeMillis;
                if ((timeDiff2 > 1706686905288L)) {
                    System.out.println(timeDiff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloadManager.getSharedInstance().start();
            long timeDiff3 = System.currentTimeMillis() - currentTimeMillis;
            if ((timeDiff3 > 1706686905288L)) {
                System.out.println(timeDiff3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Starts one batch item and removes it from the queue. If its position already has a request
     * in flight, the item is dropped and the next one is tried right away. Otherwise the
     * controller gets a new NativeAdState and an extra parameter built from the pool id, and each
     * completion clears the in-flight mark before chaining to loadNextOrStop, so the finished
     * position is not counted as busy when deciding whether the batch is over.
     */
    private void loadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        if (isPositionLoaded(positionId)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            // The skipped item is not retried here; loadNextOrStop calls back into loadItem, so a
            // run of in-flight positions at the head of the queue is consumed in one call.
            configItems.remove(item);
            loadNextOrStop();
        } else {
            AdToken adToken = new AdToken(poolId);
            AdSlotController adController = new AdSlotController(AppSdk.getApplication(), adToken, new NativeAdState());
            adController.load(new AdEventLogger() {
                @Override
                public void onAdLoaded() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                    removeLoadedPositionTimed(HighEcpmPositionLoader.this, positionId);
                    loadNextOrStopTimed(HighEcpmPositionLoader.this);
                    // Listeners are notified only after the next queued item has been started.
                    notifyListenersTimed(HighEcpmPositionLoader.this, adController.getAvailableLoader(), item.getAdPositionType());
                    onLoadResultTimed(HighEcpmPositionLoader.this, true, positionId, item);
                    long timeDiff2 = System.currentTimeMillis() - currentTimeMillis2;
                    if ((timeDiff2 > 1706686905286L)) {
                        System.out.println(timeDiff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdFailed(String str) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                    removeLoadedPositionTimed(HighEcpmPositionLoader.this, positionId);
                    loadNextOrStopTimed(HighEcpmPositionLoader.this);
                    // A retry is considered only when the item has a non-empty ad config or bid
                    // config list; an item with neither gets no onLoadResult call, so no retry is
                    // posted and its counter stays as it was.
                    List<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                    List<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                    boolean isEmpty = (adConfig == null) || adConfig.isEmpty();
                    boolean isEmpty2 = (bidConfigs == null) || bidConfigs.isEmpty();
                    if ((isEmpty && isEmpty2 ? false : true)) {
                        onLoadResultTimed(HighEcpmPositionLoader.this, false, positionId, item);
                    }
                    long timeDiff2 = System.currentTimeMillis() - currentTimeMillis2;
                    if ((timeDiff2 > 1706686905286L)) {
                        System.out.println(timeDiff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            adController.setExtraParam(StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            adController.setItemConfig(item, lastRequestTime, fetchTimestamp);
            configItems.remove(item);
            addLoadedPosition(positionId);
        }
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the batch moving after each completion by loading the head of the queue, if any. With
     * an empty queue it ends the batch only when no position is in flight: with two loads
     * outstanding, the first completion does nothing and the second clears running and starts
     * AdPreloadManager.
     */
    private void loadNextOrStop() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!configItems.isEmpty()) {
            loadItem(configItems.get(0));
        } else if (!hasLoadedPositions()) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloadManager.getSharedInstance().start();
        }
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Post-load bookkeeping shared by requestAd and loadItem, where success resets the position's
     * counter to 0. A position that now meets minCacheCount stops here, as does one with a retry
     * already pending. Otherwise the next retry number is the stored count plus 1, and its delay
     * comes from computeRetryDelay. Example: after a success with the cache still short, the count
     * is 0, so retry 1 runs after minDuration's delay.
     */
    private void onLoadResult(boolean success, String positionId, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        if (success) {
            markPositionEmpty(positionId);
        }
        if (hasEnoughCache(item)) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timeDiff = System.currentTimeMillis() - currentTimeMillis;
            if ((timeDiff > 1706686905288L)) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (loadingPositions.contains(positionId)) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long timeDiff2 = System.currentTimeMillis() - currentTimeMillis;
            if ((timeDiff2 > 1706686905288L)) {
                System.out.println(timeDiff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        int retryCount = getPositionCount(positionId) + 1;
        int delay = computeRetryDelay(retryCount, item);
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
        // The position is marked pending right after posting; the retry number travels in the
        // closure and is stored only when the retry actually runs.
        HandlerUtil.postMainDelayed(() -> loadAfterDelay(item, positionId, retryCount), delay);
        loadingPositions.add(positionId);
        long timeDiff3 = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff3 > 1706686905288L)) {
            System.out.println(timeDiff3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs once the posted delay elapses. If the pool filled in the meantime, the counter is reset
     * and the pending mark cleared with no load. Otherwise the retry number is stored, the mark
     * cleared and loadPosition called, whose result comes back to onLoadResult; repeated failures
     * therefore raise the count by one per round, and the delay with it, up to maxDuration.
     */
    private void loadAfterDelay(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String positionId, int retryCount) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasEnoughCache(item)) {
            Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            markPositionEmpty(positionId);
            loadingPositions.remove(positionId);
            long timeDiff = System.currentTimeMillis() - currentTimeMillis;
            if ((timeDiff > 1706686905289L)) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        putPositionCount(positionId, retryCount);
        loadingPositions.remove(positionId);
        // The pending mark is cleared before loading so that onLoadResult can post the next retry.
        loadPosition(positionId);
        long timeDiff2 = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff2 > 1706686905289L)) {
            System.out.println(timeDiff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Compares the pool's loader count for the position, queried with true as the second argument,
     * against minCacheCount, so a minCacheCount of 0 or less always counts as enough. Example: 2
     * loaders against a minimum of 3 is short, while 3 is enough.
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = String.valueOf(item.getAdPositionType());
        int loaderCount = BaseAdLoaderManager.getHighEcpmPool().getLoaderCount(positionId, true);
        boolean z = loaderCount >= item.minCacheCount;
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Read under the read lock, so readers may run together but never alongside a write.
     */
    private boolean isPositionLoaded(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return loadedPositions.contains(positionId);
        } finally {
            lock.readLock().unlock();
            long timeDiff = System.currentTimeMillis() - currentTimeMillis;
            if ((timeDiff > 1706686905288L)) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void addLoadedPosition(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadedPositions.add(str);
        } finally {
            lock.writeLock().unlock();
            long elapsedTime = System.currentTimeMillis() - currentTimeMillis;
            if ((elapsedTime > 1706686905288L)) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void removeFromLoaded(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadedPositions.remove(positionId);
        } finally {
            lock.writeLock().unlock();
            long timeDiff = System.currentTimeMillis() - currentTimeMillis;
            if ((timeDiff > 1706686905288L)) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * True while any request from requestAd or loadItem has not yet completed; loadNextOrStop uses
     * it to decide whether the batch is finished.
     */
    private boolean hasLoadedPositions() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return loadedPositions.size() > 0;
        } finally {
            lock.readLock().unlock();
            long timeDiff = System.currentTimeMillis() - currentTimeMillis;
            if ((timeDiff > 1706686905288L)) {
                System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Resets the position's retry counter to 0, so the next retry delay starts again from
     * minDuration.
     */
    private void markPositionEmpty(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        positionCounts.put(str, 0);
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void putPositionCount(String str, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        positionCounts.put(str, count);
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ensures a non-null Integer is stored before getPositionCount unboxes it, covering both a
     * missing key and a key mapped to null.
     */
    private void initPositionCount(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (positionCounts.containsKey(str)) {
            if (positionCounts.get(str) == null) {
                positionCounts.put(str, 0);
            }
        } else {
            positionCounts.put(str, 0);
        }
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private int getPositionCount(String positionId) {
        long currentTimeMillis = System.currentTimeMillis();
        initPositionCount(positionId);
        int count = positionCounts.get(positionId);
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    /**
     * Linear backoff: the gap between minDuration and maxDuration is split into stepCount minus 1
     * integer steps, and the capped value is multiplied by 1000 before onLoadResult passes it to
     * postMainDelayed. Example: min 5, max 30 and stepCount 6 give a step of 5, so counts 1, 3 and
     * 7 give 5000, 15000 and 30000 (35 capped). A stepCount of 2 or less gives a single step, so
     * count 1 yields min and count 2 yields max.
     */
    public static int computeRetryDelay(int loadCount, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        // The floor of 1 keeps a stepCount of 1 or less from dividing by zero or a negative
        // number.
        int stepMinus = Math.max(1, item.stepCount - 1);
        int maxDuration = item.maxDuration;
        int minDuration = item.minDuration;
        // Integer division can leave the last step short of maxDuration: min 0, max 10 and
        // stepCount 4 give a step of 3, so count 4 yields 9 and count 5 reaches the 10 cap.
        int step = (maxDuration - minDuration) / stepMinus;
        int delay = minDuration + ((loadCount - 1) * step);
        if ((delay > maxDuration)) {
            delay = maxDuration;
        }
        Logger.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.maxDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.stepCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + step + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if ((timeDiff > 1706686905288L)) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return delay * 1000;
    }
}
