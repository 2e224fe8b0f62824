/*
 * Runs one server-side bidding round for an ad slot. It collects the best eCPM each ad source has
 * reached so far and sends these, with pool, session and slot data, in a position-config request,
 * then waits up to loadTimeoutMs for the answer. A valid answer goes to the manager's next
 * controller, a BidStrategyChainNode. An empty answer, a different controller type, an error or
 * the timeout instead produces a reported failure event. Every path ends in destroy, which either
 * closes that controller or makes the manager fall back to its own loading, using the handler,
 * flags and loader chain it shares with this task.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Serves both as the round strategy the manager drives and as the callback for the request result,
 * since load passes this into dispatchRequest.
 */
public class AdPreloadTask implements BiddingRoundStrategy, AdCallback {
    // 广告加载超时时间常量（毫秒）
    public static final int loadTimeoutMs = 5000;

    /**
     * Taken from the manager's logKey and used as the tag of every log line.
     */
    private final String tag;
    /**
     * The manager's pool. It receives the best-bid report and supplies the unit id and log text
     * for failure events. While it is busy, failure reports are suppressed.
     */
    private final AdSlotController reporter;
    /**
     * Lets only the first load call send a request. It is set to true and never cleared in the
     * shown code, so one instance sends at most one request.
     */
    private final AtomicBoolean running;
    private final AdLoadManager context;
    /**
     * Set only in onSuccess once a valid config reached the next controller. destroy reads it to
     * choose between closing that controller and falling back.
     */
    private volatile boolean loaded;
    /**
     * Set after the timeout's own failure is handled. From then on onSuccess and onError return
     * early, so a late response is ignored.
     */
    private volatile boolean timedOut;
    /**
     * Uptime in milliseconds taken just before the request is sent. It starts the failure event's
     * time span and is the base of the elapsed time passed on success.
     */
    private long lastRequestTime;
    /**
     * Copied from context.logTag in isAvailable. Until then it is null and concatenates into log
     * lines as "null".
     */
    private String logPrefix;
    /**
     * Posted on the manager's handler by load and removed by onSuccess and onError, so it fires
     * only if neither callback arrived within loadTimeoutMs.
     */
    private final Runnable timeoutRunnable;

    /**
     * 构造方法，初始化上下文、标签和报告器
     */
    public AdPreloadTask(AdLoadManager manager) {
        this.context = manager;
        this.tag = manager.logKey;
        this.reporter = manager.pool;
        this.running = new AtomicBoolean(false);
        this.timedOut = false;
        // 超时任务
        this.timeoutRunnable = () -> onTimeout();
    }

    /**
     * 超时处理方法
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();

        // onError runs while timedOut is still false, so it builds and reports the failure event
        // and calls destroy. Setting the flag afterward makes any later onSuccess or onError a
        // no-op.
        onError(500, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        timedOut = true;

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标记上下文准备完成
     */
    private void markContextReady() {
        long startTime = System.currentTimeMillis();

        // Sets both fallback flags of the manager; called whenever this round cannot or will no
        // longer supply a result.
        context.fallbackAllowed = true;
        context.allowFallback = true;

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟加载处理方法
     */
    private void onDelayedLoad() {
        long startTime = System.currentTimeMillis();

        // Marks the ad as ready before calling load; load itself returns at once if a request was
        // already started.
        context.adReady = true;
        Logger.info(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        load();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 计算每个数据源的最高eCPM并生成分数映射
     */
    private Map<String, Double> computeScores() {
        long startTime = System.currentTimeMillis();

        // Walks the loader chain from firstLoader through getNextLoader, counting only loaders
        // that finished, successfully or not.
        Map<String, Double> map = new HashMap<>();
        AdLoader loader = context.firstLoader;

        // 遍历所有加载器，统计每个数据源的最高eCPM
        String maxSource = l1iil1l.iIiil1(new byte[]{}, new byte[]{});

        double maxEcpm = 0;

        while (loader != null) {
            if (loader.isLoaded() || loader.hasFailed()) {
                String src = loader.getSourceName();
                // 满足任一条件时取实际eCPM，否则为-1
                double ecpm = (loader.isReady() || loader.fromCache) ? loader.getEcpm() : -1;
                // A loader that is neither ready nor cached counts as -1, so a failed source still
                // appears. The map keeps the highest value per source, e.g. A at 3.0 and a failed
                // A at -1 plus B at 5.0 give {A: 3.0, B: 5.0}.
                if (!map.containsKey(src)) {
                    map.put(src, ecpm);
                } else {
                    // 取该数据源下最高eCPM
                    Double prev = map.get(src);
                    double prevEcpm = prev != null ? prev : -1;
                    if (ecpm > prevEcpm) {
                        map.put(src, ecpm);
                    }
                }
                // 全局最大eCPM及其数据源
                if (ecpm > maxEcpm) {
                    maxSource = src;
                    maxEcpm = ecpm;
                }
            }
            loader = loader.getNextLoader();
        }

        // 上报最高eCPM
        reportBestBid(maxEcpm, maxSource, context.slotId);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 将Map序列化为JSON字符串，Map为空或日志未启用时返回空字符串
     */
    private String serializeMap(Map<?, ?> map) {
        long startTime = System.currentTimeMillis();

        // Returns "" when logging is off, skipping fastjson; an empty, non-null map still
        // serializes to "{}".
        if (map == null || !Logger.isEnabled()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905307L) {
                System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return "";
        } else {
            // 使用fastjson将Map转为JSON字符串
            String json = JSON.toJSONString(map);

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905307L) {
                System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }

    /**
     * 上报当前最优的eCPM、数据源名称和广告位ID
     */
    private void reportBestBid(double ecpm, String bestKey, String slotId) {
        long startTime = System.currentTimeMillis();

        new AdSlotController.ManagerActions(reporter).updateEcpm(ecpm, bestKey, slotId);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断当前广告是否已加载完成
     */
    private boolean isLoaded() {
        long startTime = System.currentTimeMillis();

        boolean result = this.loaded;

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onSuccess(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();

        Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // Cancelled first so the timeout cannot fire while this response is handled.
        context.handler.removeCallbacks(timeoutRunnable);
        if (timedOut) {
            Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905307L) {
                System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (bean == null || bean.getAdConfig() == null || bean.getAdConfig().size() == 0) {
            // A missing or empty ad config fails with -500, and onError then reports the event and
            // calls destroy.
            Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            onError(-500, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        } else if (!(context.nextController instanceof BidStrategyChainNode)) {
            // The config can only be delivered to a BidStrategyChainNode; any other next
            // controller, null included, also fails with -500.
            Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            onError(-500, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        } else {
            Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            // loaded must be true before destroy so that destroy closes the next controller
            // instead of falling back.
            loaded = true;

            // Uses the same clock as lastRequestTime: a request sent at 10000 ms uptime and
            // answered at 10350 passes 350 to setTimeout.
            long elapsedMs = SystemClock.uptimeMillis() - lastRequestTime;
            BidStrategyChainNode ctrl = (BidStrategyChainNode) context.nextController;

            ctrl.setTimeout(elapsedMs);
            ctrl.setPositionConfig(bean);
            destroy();
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onChainValidated() {
        long startTime = System.currentTimeMillis();

        // The isInitialized flag means this triggers load at most once per manager, however often
        // it is called.
        if (!context.isInitialized) {
            context.isInitialized = true;
            Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            load();
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void load() {
        long startTime = System.currentTimeMillis();

        // Later calls from onChainValidated or the delayed task return here without effect.
        if (!running.compareAndSet(false, true)) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905307L) {
                System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, Double> scores = computeScores();
        new AdSlotController.ManagerActions(context.pool).refresh();
        // The timeout is posted before dispatching so that a callback delivered during
        // requestPosition finds and removes it. Posted afterward, it would survive and later fire
        // onTimeout.
        context.handler.postDelayed(timeoutRunnable, loadTimeoutMs);
        dispatchRequest(scores, this);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * retryLimit carries the error code (500 from the timeout, -500 from onSuccess) and requestId
     * the message; both go into the failure event.
     */
    @Override
    public void onError(int retryLimit, String requestId) {
        long startTime = System.currentTimeMillis();

        Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + retryLimit
                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + requestId);
        context.handler.removeCallbacks(timeoutRunnable);
        // With the timeout already handled, no reporter, or a busy reporter, nothing is reported
        // and destroy is not called here.
        if (timedOut || reporter == null || reporter.isBusy()) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905307L) {
                System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long endTime = SystemClock.uptimeMillis();

        // 构建广告位配置对象
        AdPositionConfig evt = new AdPositionConfig();
        // The event records the pool's identity hash, unit id and log, the slot id, and the span
        // from lastRequestTime to now in uptime milliseconds.
        evt.setLevelLimit(reporter.hashCode());
        evt.setSlotId(context.slotId);
        evt.setChannelName(reporter.getUnitId());
        evt.setStartTime(lastRequestTime);
        evt.setEndTime(endTime);
        evt.setHost2(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        evt.setRetryLimit(retryLimit);
        evt.setRequestId(requestId);
        evt.setAlias(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        evt.setFlagsString(reporter.getLog());
        evt.setPriority(4);
        AdCoreEventReporter.reportState(evt);
        // destroy then uses loaded to decide between closing the next controller and falling back.
        destroy();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();

        logPrefix = context.logTag;
        // Without a next controller no config can be delivered, so the fallback flags are set at
        // once.
        if (context.nextController == null) {
            markContextReady();
        }
        Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

        // A closed manager makes this round unavailable: the flags are set and destroy hands
        // control back before false is returned.
        if (context.isClosed()) {
            Logger.info(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            markContextReady();
            destroy();

            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905307L) {
                System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return false;

        } else {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686905307L) {
                System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    @Override
    public Runnable getRefreshTask() {
        long startTime = System.currentTimeMillis();

        // When run, the task sets adReady and then calls load through onDelayedLoad.
        Runnable task = () -> onDelayedLoad();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return task;
    }

    public void dispatchRequest(Map<String, Double> scores, AdCallback callback) {
        long startTime = System.currentTimeMillis();

        // The score map is serialized only in debug builds, and serializeMap adds text only if
        // logging is enabled.
        if (AppSdk.isDebug()) {
            Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + this.serializeMap(scores));
        }

        // 构建快照对象，封装广告请求参数
        PositionConfigRequest snapshot = PositionConfigRequest.builder()
                .withPositionId(context.pool.getPositionId())
                .withAdProductId(context.sessionKey)
                .withSessionId(context.slotId)
                .withCachePrice((double) context.pool.getAdPositionType())
                .withRealTimeBidType(context.autoStrategyType)
                .withStrategyType(1)
                .withMaxBidEcpms(scores)
                .withCallback(callback)
                .build();

        // 发起广告配置请求
        lastRequestTime = SystemClock.uptimeMillis();
        // lastRequestTime is set just before this call so that a callback arriving during
        // requestPosition already measures from it.
        PositionConfigLoader.getInstance(context.context).requestPosition(snapshot);

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        // Falls back when there is no next controller or no config was delivered; only a delivered
        // config with a controller present closes that controller.
        if (context.nextController == null || !isLoaded()) {
            // The first message covers the not-loaded case, the second a loaded round whose next
            // controller is null.
            if (!isLoaded()) {
                Logger.info(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            // fallbackUsed is cleared and the flags set before loading restarts; cacheEnabled
            // picks loadAsync, otherwise postNextLoad.
            context.fallbackUsed = false;
            markContextReady();
            if (context.cacheEnabled) {
                context.loadAsync();
            } else {
                context.postNextLoad();
            }
        } else {
            Logger.debug(tag, logPrefix + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            context.nextController.onClose();
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAllLoadFailed() {
        long startTime = System.currentTimeMillis();

        // The manager is treated here as an AdLoaderChain; fallbackUsed is true exactly when a
        // best loader exists.
        AdLoader loader = context.findBestLoader();

        AdLoaderChain adLoaderChain = context;
        boolean fallbackUsed = loader != null ? true : false;

        adLoaderChain.fallbackUsed = fallbackUsed;
        // With no usable loader the chain is cleared with true; loadAsync runs in both cases.
        if (!fallbackUsed) {
            adLoaderChain.clearLoaders(true);
        }

        context.loadAsync();

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686905307L) {
            System.out.println(costTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
