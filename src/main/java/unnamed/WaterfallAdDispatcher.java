/*
 * Runs a priority waterfall of ad loaders. Items in loaderList are started a window of orders at a
 * time, and each started loader gets a timeout message. Once some loader has loaded successfully,
 * the dispatcher marks itself stopped and destroys every loader in the config's chain that is
 * still running. requestLoad is the entry point: it lets only one doLoad pass run on a pool thread
 * at a time and turns any request made meanwhile into a single follow-up pass. Outcomes come back
 * through onLoadFailed, the main-thread timeout and dispatchLoader, and each dispatch posts
 * MSG_LOAD, which either completes the chain via tryFinish once stopped or loops back into
 * requestLoad via MSG_ERROR.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器
 */
public class WaterfallAdDispatcher implements AdDispatcher {

    /**
     * True while a doLoad pass is queued or running. requestLoad claims it with
     * compareAndSet(false, true) and doLoad's finally block releases it, so at most one pass
     * computes and starts loaders at a time.
     */
    private final AtomicBoolean running;
    /**
     * Once this is true, doLoad does nothing, MSG_LOAD ends in tryFinish and loadNext returns true
     * at once. It is set by stop() and when loadNext finds a succeeded loader, and no method in
     * this class sets it back to false.
     */
    private final AtomicBoolean stopped;
    /**
     * Set when requestLoad arrives while a pass is running. The running pass consumes it when it
     * ends and posts one MSG_ERROR, so any number of overlapping requests collapse into a single
     * follow-up pass.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Bound to the main looper, so message handling, timeouts and the MSG_ERROR re-requests all
     * run on the main thread, while doLoad runs on a pool thread.
     */
    public final Handler handler;
    /**
     * Holds the position ids already dispatched; dispatchLoader uses it to pass each id on only
     * once until clearAll or destroy empties it.
     */
    public final Set<String> loadedIds;
    /**
     * Supplies the timeout delay (lastUpdateTime), the loader chain walked from firstLoader, the
     * load recorder and the chain completion hooks.
     */
    private final AbstractAdChain config;
    /**
     * Picks the AdChannel that a loader is added to and dispatched through.
     */
    private final AdSourceSelector channelFactory;

    /**
     * Every scan walks these items in list order. computeRange takes the last item's order as the
     * highest, and loadNext treats adjacent items with equal order as one group.
     */
    public List<AdItem> loaderList;

    private String sourceName;
    private String logPrefix;
    private String debugTag;
    private String logTag;

    /**
     * Stands for "no order" in MSG_ERROR arguments and in reload. requestLoad and doLoad use the
     * order only for log text, where any value of 0 or below gets the plain wording.
     */
    private static final int NO_INDEX = -1;

    // 加载类型
    private static final int TYPE_ONE = 1;
    /**
     * These are the values carried in MSG_LOAD's arg1. dispatchLoader sends TYPE_TWO for a primary
     * dispatch and TYPE_ONE otherwise, and the handler maps TYPE_TWO to a non-zero type and
     * anything else to 0.
     */
    private static final int TYPE_TWO = 2;

    /**
     * Message codes for the handler: MSG_LOAD follows a dispatch, MSG_ERROR asks for a new load
     * pass, and MSG_TIMEOUT fires when a started loader has not reported in time.
     */
    private static final int MSG_LOAD = 2;
    private static final int MSG_ERROR = 3;
    private static final int MSG_TIMEOUT = 4;

    /**
     * setLoaderList must be called before requestLoad, because the load pass scans loaderList
     * without a null check; init supplies the tags that the log lines read.
     */
    public WaterfallAdDispatcher(AbstractAdChain config) {
        this.config = config;
        running = new AtomicBoolean(false);
        stopped = new AtomicBoolean(false);
        loadedIds = new HashSet<>();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long start = System.currentTimeMillis();
                if (msg.what == MSG_LOAD) {
                    // A primary dispatch yields type 1 and keeps the loader priority from arg2 as
                    // the order; any other dispatch yields type 0 and order NO_INDEX. For example,
                    // dispatchLoader with a priority-5 loader and isPrimary true posts arg1=2 and
                    // arg2=5, which gives type=1 and order=5.
                    final int type = msg.arg1 == TYPE_TWO ? TYPE_ONE : 0;
                    final int order = (type != 0) ? msg.arg2 : NO_INDEX;
                    final String sourceName = (String) msg.obj;

                    // Once the dispatcher is stopped, no further pass is requested; instead the
                    // dispatch gives the chain a chance to complete through tryFinish.
                    if (getStopped(WaterfallAdDispatcher.this).get()) {
                        String loaderName = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (type != 0) {
                            loaderName += StringDecoder.decode(new byte[]{-41, -112, -99, -48, -76, -74, -41, -66, -95, -41, -69, -87}, new byte[]{});
                        } else {
                            loaderName += StringDecoder.decode(new byte[]{-41, -112, -99, -48, -76, -74, -44, -110, -128, -38, -123, -109}, new byte[]{});
                        }
                        Logger.info(getDebugTag(WaterfallAdDispatcher.this), getLogPrefix(WaterfallAdDispatcher.this) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        tryFinish();
                        long timestamp = System.currentTimeMillis() - start;
                        if (timestamp > 1706686905311L) {
                            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    // The dispatcher is not stopped yet, so this result did not end the waterfall,
                    // and a new load pass is requested through MSG_ERROR with the same source name
                    // and order.
                    obtainMessage(MSG_ERROR, order, 0, sourceName).sendToTarget();
                } else if (msg.what == MSG_ERROR) {
                    // obj is null when doLoad's pending follow-up posted the message, and in that
                    // case requestLoad writes no request log line.
                    String sourceName = null;
                    if (msg.obj != null) {
                        sourceName = (String) msg.obj;
                    }
                    final int order = msg.arg1;
                    // While the shared request queue reports paused, the re-request is dropped
                    // rather than deferred; this handler does not post it again.
                    if (!SharedRequestQueue.paused) {
                        requestLoad(sourceName, order);
                    }
                } else if (msg.what == MSG_TIMEOUT) {
                    // The message object is the timed-out loader, the same one sendLoadDelayed
                    // attached, which is what lets cancelTimeout remove exactly this message.
                    AdLoader loader = (AdLoader) msg.obj;
                    handleTimeout(WaterfallAdDispatcher.this, loader);
                }
                long timestamp = System.currentTimeMillis() - start;
                if (timestamp > 1706686905311L) {
                    System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        channelFactory = new AdSourceSelector();
    }

    /**
     * Handles a loader that did not report before its timeout. It is marked failed with the reason
     * "timeout" and dispatched as a non-primary result, then loadNext re-evaluates the waterfall,
     * and only after that is the config told to fall back from this loader.
     */
    private void finishLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loader.loadFailed("timeout");
        // dispatchLoader ignores a loader whose position id was already dispatched, so a loader
        // that was dispatched before its timeout fired is not dispatched a second time.
        dispatchLoader(loader, false);
        loadNext(loader);
        Logger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        config.onLoaderFallback(loader);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point that lets the handler's anonymous subclass reach the private
     * finishLoader.
     */
    public static void handleTimeout(WaterfallAdDispatcher obj, AdLoader loader) {
        long start = System.currentTimeMillis();
        obj.finishLoader(loader);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {
        long start = System.currentTimeMillis();
        Handler handler = this.handler;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * Static accessor the handler uses to read the stopped flag; getDebugTag and getLogPrefix
     * below serve the same purpose for the log fields.
     */
    public static AtomicBoolean getStopped(WaterfallAdDispatcher obj) {
        long start = System.currentTimeMillis();
        AtomicBoolean stopped = obj.stopped;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stopped;
    }

    /**
     * Body of one load pass on a pool thread; sourceName and order only shape the log text. The
     * early returns for stopped or no range still release running in finally but leave pending
     * set, so a request coalesced into such a pass is acted on only when a later pass completes
     * normally.
     */
    private void doLoad(String sourceName, int order) {
        long start = System.currentTimeMillis();
        try {
            if (stopped.get()) {
                if (Logger.isEnabled()) {
                    String loaderName = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + (order > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.info(logTag, logPrefix + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long timestamp = System.currentTimeMillis() - start;
                if (timestamp > 1706686905312L) {
                    System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // null means no item is unstarted or still loading before findAvailable's scan stops,
            // so there is nothing new to start.
            int[] indices = computeRange();
            if (indices == null) {
                long timestamp = System.currentTimeMillis() - start;
                if (timestamp > 1706686905312L) {
                    System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Both bounds are inclusive orders, not list indices.
            loadRange(indices[0], indices[1]);
            Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable e) {
            long timestamp = System.currentTimeMillis() - start;
            if (timestamp > 1706686905312L) {
                System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        } finally {
            // Runs even when the pass throws, and the throwable is rethrown afterwards, so a
            // failure inside computeRange or loadRange does not block every later requestLoad.
            running.compareAndSet(true, false);
        }

        // compareAndSet consumes the flag, so a second pass is requested only once no matter how
        // many requests arrived during this one. A request that arrives after running was released
        // starts its own pass instead.
        if (pending.compareAndSet(true, false)) {
            if (stopped.get()) {
                long timestamp = System.currentTimeMillis() - start;
                if (timestamp > 1706686905312L) {
                    System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The follow-up goes through the main-thread handler as MSG_ERROR with NO_INDEX and no
            // source name, and it reaches requestLoad unless the shared request queue is paused.
            Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 发送挂起的加载消息
            handler.obtainMessage(MSG_ERROR, NO_INDEX, 0, null).sendToTarget();
        }
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Schedules this loader's MSG_TIMEOUT to fire after config.lastUpdateTime milliseconds;
     * onLoadFailed removes it when the loader reports failure first.
     */
    private void sendLoadDelayed(AdLoader loader) {
        long start = System.currentTimeMillis();
        Handler handler = getHandler();
        Message msg = handler.obtainMessage(MSG_TIMEOUT, loader);
        handler.sendMessageDelayed(msg, config.lastUpdateTime);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getDebugTag(WaterfallAdDispatcher obj) {
        long start = System.currentTimeMillis();
        String logTag = obj.logTag;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogPrefix(WaterfallAdDispatcher obj) {
        long start = System.currentTimeMillis();
        String logPrefix = obj.logPrefix;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logPrefix;
    }

    /**
     * Returns the order of the first item in list order whose loader finished successfully and has
     * not been used, or -1 if there is none. The first match wins even if later items share or
     * exceed its order.
     */
    private int findReadyIndex() {
        long start = System.currentTimeMillis();
        for (AdItem item : loaderList) {
            // 已加载成功且未被使用的广告源
            if (item.loader.loadFinished && item.loader.loadSucceeded && !item.loader.isUsed()) {
                Logger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getDescription()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.order
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                int order = item.order;
                long timestamp = System.currentTimeMillis() - start;
                if (timestamp > 1706686905312L) {
                    System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return order;
            }
        }
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Decides which inclusive order range the next pass starts. With a ready item it returns
     * [first unstarted or unfinished order, ready order]. Without one, it returns a window that
     * begins at the first unstarted or unfinished order, is sized by the global strategy's
     * priority (3 when no config is stored) and is capped at the last item's order. For example,
     * with orders 1 to 10, item 4 as the first not started and priority 3, windowEnd = min(10, 4 +
     * 3) = 7, so orders 4 through 7 are loaded.
     */
    @WorkerThread
    public int[] computeRange() {
        long start = System.currentTimeMillis();
        int[] result = new int[2];

        int readyOrder = findReadyIndex();
        // Passing readyOrder lets findAvailable stop at a finished item whose order is above the
        // ready one.
        AdItem firstUnstarted = findAvailable(readyOrder);
        if (firstUnstarted == null) {
            if (Logger.isEnabled()) {
                final int showOrder = readyOrder == -1 ? loaderList.get(loaderList.size() - 1).order : readyOrder;
                String orderText = readyOrder > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + showOrder + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.warn(logTag, logPrefix + orderText + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long timestamp = System.currentTimeMillis() - start;
            if (timestamp > 1706686905312L) {
                System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // readyOrder is -1 when nothing is ready, and a ready order of 0 or below is treated the
        // same way here.
        if (readyOrder > 0) {
            result[0] = firstUnstarted.order;
            result[1] = readyOrder;
            long timestamp = System.currentTimeMillis() - start;
            if (timestamp > 1706686905312L) {
                System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        int windowStart = firstUnstarted.order;
        GlobalAdStrategyConfig adConfig = AdCacheStore.loadGlobalStrategyConfig();
        // windowSize counts the extra orders beyond windowStart, and since loadRange includes both
        // ends, a size of 3 can start up to 4 orders.
        int windowSize = adConfig != null ? adConfig.priority : 3;
        int requestedEnd = windowStart + windowSize;
        // The cap keeps the range from naming an order beyond the last item's order.
        int windowEnd = Math.min(loaderList.get(loaderList.size() - 1).order, requestedEnd);

        if (Logger.isEnabled()) {
            Logger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstUnstarted.loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstUnstarted.loader.getDescription()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowStart
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowSize
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowStart + StringDecoder.decode(new byte[]{}, new byte[]{}) + windowEnd
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        result[0] = windowStart;
        result[1] = windowEnd;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the first item in list order that has not started or whose loader has not finished.
     * With order > 0, it gives up at the first started-and-finished item whose order is above that
     * value, and it returns null when the scan ends without a match.
     */
    public AdItem findAvailable(int order) {
        long start = System.currentTimeMillis();
        AdItem target = null;
        for (AdItem item : loaderList) {
            if (!item.started.get()) {
                target = item;
                long timestamp = System.currentTimeMillis() - start;
                if (timestamp > 1706686905312L) {
                    System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return target;
            }
            if (!item.loader.loadFinished) {
                target = item;
                long timestamp = System.currentTimeMillis() - start;
                if (timestamp > 1706686905312L) {
                    System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return target;
            }
            if (order > 0 && item.order > order) {
                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            }
        }
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * The lookup is by position id, so two loaders that share a position id count as one.
     */
    public boolean isLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean contains = loadedIds.contains(loader.getPositionId());
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    // =======================================
    // 广告加载核心逻辑
    // =======================================
    public void requestLoad(String sourceName, int order) {
        long start = System.currentTimeMillis();
        // Only the caller that flips running from false to true starts a pass; any other caller
        // while that pass runs just sets pending.
        if (running.compareAndSet(false, true)) {
            if (Logger.isEnabled() && !TextUtils.isEmpty(sourceName)) {
                String orderText = order > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + order + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderText);
            }
            // doLoad runs on the shared pool, which keeps computeRange and the loader starts off
            // the main thread.
            HandlerUtil.executeInPool(() -> doLoad(sourceName, order));
        } else {
            if (Logger.isEnabled() && !TextUtils.isEmpty(sourceName)) {
                String orderText = order > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + order + StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderText);
            }
            pending.set(true);
        }
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts each item whose order lies in [startOrder, endOrder] and that has not started yet. An
     * item the channel refuses stays unstarted, so the next pass tries it again. For example, a
     * range of 4 to 7 over orders 1 to 10 touches only the items with orders 4, 5, 6 and 7.
     */
    public void loadRange(int startOrder, int endOrder) {
        long start = System.currentTimeMillis();
        for (AdItem item : loaderList) {
            int order = item.order;
            // 跳过不在范围内的项
            if (order < startOrder || order > endOrder) {
                continue;
            }
            if (item.started.get()) {
                if (Logger.isEnabled()) {
                    String loaderName = describeLoader(item.loader);
                    Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + item.order + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                continue;
            }
            AdChannel channel = getChannel(item.loader);
            if (channel.addLoader(item.loader)) {
                config.getRecorder().recordLoad(config.recordKey);
                item.loader.getStatistics().setStartTime(SystemClock.uptimeMillis());
                // started is set only after the channel accepts the loader. This check-then-set is
                // not atomic, and it relies on running allowing only one pass at a time.
                item.started.set(true);
                // Every accepted loader gets its own timeout, which onLoadFailed removes or
                // finishLoader handles if it fires.
                sendLoadDelayed(item.loader);

                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + item.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + item.order + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.getChannelName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + item.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + item.order + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel.getChannelName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Completes the chain through config.createChain only when config.validateChain allows it; it
     * is reached once the dispatcher is stopped and a dispatch arrives.
     */
    public void tryFinish() {
        long start = System.currentTimeMillis();
        if (config.validateChain()) {
            Logger.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.createChain();
        }
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the tags and source name that later log lines use, including loadNext's success
     * message; it has no effect on which loaders run.
     */
    @Override
    public void init(String parentLogTag, String sourceName, String logPrefix) {
        long start = System.currentTimeMillis();
        this.logPrefix = sourceName;         // 日志前缀
        this.debugTag = logPrefix;         // debug 标签
        this.logTag = parentLogTag;           // 日志标签
        this.sourceName = sourceName;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests a pass with no source name and NO_INDEX, so requestLoad writes no request log line
     * and the pass is otherwise the same.
     */
    @Override
    public void reload() {
        long start = System.currentTimeMillis();
        requestLoad(null, -1);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the items that every scan walks. loadNext treats null or empty as finished, while
     * computeRange and loadRange expect a list.
     */
    @Override
    public void setLoaderList(List<AdItem> list) {
        long start = System.currentTimeMillis();
        this.loaderList = list;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setSourceName(String sourceName) {
        long start = System.currentTimeMillis();
        this.sourceName = sourceName;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handler.removeMessages matches the object by reference, so only the timeout scheduled for
     * this loader is removed.
     */
    private void cancelTimeout(AdLoader loader) {
        long start = System.currentTimeMillis();
        Handler handler = getHandler();
        handler.removeMessages(MSG_TIMEOUT, loader);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoadError(AdLoader loader, int sourceIndex) {
        long start = System.currentTimeMillis();
        boolean isFirst = loader.loadFinished;
        Logger.verbose(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when a loader reports failure. Its timeout is removed first so finishLoader no longer
     * fires for it, then loadNext checks whether another item has already succeeded.
     */
    @Override
    public void onLoadFailed(AdLoader loader, boolean isLast) {
        long start = System.currentTimeMillis();
        cancelTimeout(loader);
        loadNext(loader);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes each loader to its channel once per position id, then posts MSG_LOAD with the
     * dispatch type, the loader's priority and its source name. That lets the main-thread handler
     * either complete the chain or request another pass.
     */
    public void dispatchLoader(AdLoader loader, boolean isPrimary) {
        long start = System.currentTimeMillis();
        if (isLoaded(loader)) {
            long timestamp = System.currentTimeMillis() - start;
            if (timestamp > 1706686905312L) {
                System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The id is recorded before the channel dispatch, so a nested call for the same id made
        // from inside that dispatch returns early.
        loadedIds.add(loader.getPositionId());
        getChannel(loader).dispatch(loader, isPrimary);

        final int msgType = isPrimary ? TYPE_TWO : TYPE_ONE;
        handler.obtainMessage(MSG_LOAD, msgType, loader.priority, loader.getSourceName()).sendToTarget();
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks loaderList by order group, looking for a loader that has succeeded.
     * Finished-and-failed items are skipped, and an unstarted or still-loading item marks its
     * group as waiting. The walk then stops at the next group, so a later success cannot overtake
     * an earlier group that is still in play. Returns true when a success was taken or there is
     * nothing to do, and false while results are still outstanding.
     */
    @Override
    public boolean loadNext(AdLoader current) {
        long start = System.currentTimeMillis();
        String loaderName = current != null ? current.getSourceName() : "";
        if (isDebug()) {
            Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A missing or empty list, or a dispatcher already stopped, counts as done, so the caller
        // gets true without any loader being destroyed.
        if (loaderList == null || loaderList.size() == 0 || stopped.get()) {
            if (isDebug()) {
                Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long timestamp = System.currentTimeMillis() - start;
            if (timestamp > 1706686905312L) {
                System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        Iterator<AdItem> iterator = loaderList.iterator();
        // 当前优先级组内是否还有未完成的广告源
        boolean waiting = false;
        // prevOrder is the order of the last item looked at; together with waiting it marks the
        // group boundary.
        int prevOrder = 0;
        AdItem nextGroup = null;
        while (iterator.hasNext()) {
            AdItem candidate = iterator.next();
            int currOrder = candidate.order;
            // With orders [1 failed, 2 loading, 2 succeeded], item 1 is skipped, item 2 sets
            // waiting, and item 3 has the same order, so it is still examined and taken. With [1
            // loading, 2 succeeded], the walk breaks at order 2 and returns false.
            if (waiting) {
                if (isDebug()) {
                    Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prevOrder + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (prevOrder != currOrder) {
                    if (isDebug()) {
                        Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + prevOrder + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                }
            }

            // Both an unstarted item and a started one that is still loading fall through to set
            // waiting below.
            if (candidate.started.get()) {
                if (candidate.loader.loadFinished) {
                    // Success is checked here without isUsed, unlike in findReadyIndex.
                    if (candidate.loader.loadSucceeded) {
                        nextGroup = candidate;
                        if (isDebug()) {
                            String status = describeLoader(candidate.loader);
                            Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currOrder + StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        break;
                    }

                    if (isDebug()) {
                        String status = describeLoader(candidate.loader);
                        Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currOrder + StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
                    }
                    // A failed item does not make its group wait, and the walk goes on to the next
                    // item whatever its order.
                    prevOrder = currOrder;
                    continue;
                }
                if (isDebug()) {
                    Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currOrder + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (isDebug()) {
                Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currOrder + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            prevOrder = currOrder;
            waiting = true;
        }

        // A success ends the waterfall. stopped is set before the other loaders are destroyed, so
        // any pass or MSG_LOAD handled afterwards no longer starts loads or requests another pass.
        if (nextGroup != null) {
            AdLoader selected = nextGroup.loader;
            stopped.set(true);
            Logger.debug(logTag, logPrefix + sourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + selected.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + selected.priority
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + selected.getDescription()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            AdLoader next;
            for (AdLoader iter = config.firstLoader; iter != null; iter = next) {
                // next is read before destroy, so the walk does not depend on the link of a loader
                // that has just been destroyed.
                next = iter.getNextLoader();
                // Loaders that are already destroyed or finished are left as they are; only those
                // still loading are destroyed.
                if (!iter.destroyed && !iter.loadFinished) {
                    iter.destroy();
                    if (isDebug()) {
                        Logger.debug(debugTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + iter.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + iter.priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }

        boolean result = nextGroup != null;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Lets loadNext skip building its debug strings when logging is off.
     */
    private boolean isDebug() {
        long start = System.currentTimeMillis();
        boolean enabled = Logger.isEnabled();
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * The higher priority value wins. On equal priority, the loader that appears later in
     * loaderList counts as higher, because positions are 1-based and compared with posA > posB.
     * For example, with both at priority 2, a at position 3 and b at position 1, the result is
     * true; a loader that is not in the list keeps position 0.
     */
    @Override
    public boolean isHigherPriority(AdLoader a, AdLoader b) {
        long start = System.currentTimeMillis();
        if (a.priority == b.priority) {
            int posA = 0;
            int posB = 0;
            int i = 0;
            for (AdItem item : loaderList) {
                i++;
                if (item.loader == a) {
                    posA = i;
                } else if (item.loader == b) {
                    posB = i;
                }
                // 两者都找到后提前退出循环
                if (posA > 0 && posB > 0) {
                    break;
                }
            }
            boolean result = posA > posB;
            long timestamp = System.currentTimeMillis() - start;
            if (timestamp > 1706686905312L) {
                System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        boolean result = a.priority > b.priority;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a status text from isUsed, followed by exactly one of finished-succeeded,
     * finished-failed, finished-other, destroyed or still pending; within this class it is used
     * only in debug log lines.
     */
    @Override
    public String describeLoader(AdLoader loader) {
        long start = System.currentTimeMillis();
        String result = "";
        if (loader.isUsed()) {
            result += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (loader.loadFinished) {
            if (loader.loadSucceeded) {
                result += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (loader.hasFailed()) {
                result += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                result += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else if (loader.destroyed) {
            result += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            result += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isStopped() {
        long start = System.currentTimeMillis();
        boolean isStopped = stopped.get();
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isStopped;
    }

    /**
     * Interface entry that delegates to dispatchLoader, so the once-per-position-id check applies
     * here too.
     */
    @Override
    public void dispatchLoad(AdLoader loader, boolean isPrimary) {
        long start = System.currentTimeMillis();
        dispatchLoader(loader, isPrimary);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forgets the dispatched ids and drops every queued message, including scheduled timeouts and
     * waiting load or re-request messages, so loaders already started no longer have a timeout
     * scheduled.
     */
    @Override
    public void clearAll() {
        long start = System.currentTimeMillis();
        loadedIds.clear();
        // 取消所有消息
        handler.removeCallbacksAndMessages(null);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to channelFactory on each call.
     */
    public AdChannel getChannel(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdChannel channel = channelFactory.getChannel(loader);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Only sets stopped; unlike the success path in loadNext, it does not destroy loaders that
     * have already started.
     */
    @Override
    public void stop() {
        long start = System.currentTimeMillis();
        stopped.set(true);
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops all queued messages, clears the dispatched ids and sets loaderList to null; after
     * this, loadNext returns true at once.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        loadedIds.clear();
        loaderList = null;
        long timestamp = System.currentTimeMillis() - start;
        if (timestamp > 1706686905312L) {
            System.out.println(timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
