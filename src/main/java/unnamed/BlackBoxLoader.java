/*
 * Gets a device black-box string from the TDRisk SDK and hands it to listeners, either at once
 * from memory or disk or after a stored wait time. init starts the SDK on a pool thread and asks
 * for the value twice, by callback (code 0, also persisted and posted to a server) and
 * synchronously (code 1). Both results go through deliver, which answers the queued listeners on a
 * background thread. load resets the loaded flag and answers now if a value or a zero wait time
 * allows it, else it queues the listener and schedules a timeout. The static fields are the only
 * state shared between these paths, with loaded gating one answer per load round.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.mobrisk.TDRisk;
import cn.tongdun.mobrisk.TDRiskCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class BlackBoxLoader {
    public static final String LOG_TAG;
    /**
     * Last value handed to listeners, read by getBlackBox; stays null until a load round or
     * deliver sets it.
     */
    private static String blackBox;
    /**
     * Listeners queued by load while no value is ready. Copy-on-write lets the background loops
     * iterate a snapshot while load adds entries; each successful answer clears the list.
     */
    private static final List<ResultListener> pendingListeners;

    /**
     * Becomes true on the first deliver run, so reportFlags is called only once per process.
     */
    private static final AtomicBoolean requested;
    /**
     * Set by init's callback with code 0; resolveCached prefers it over remoteResult.
     */
    public static Pair<String, Integer> localResult;
    /**
     * Set by init's synchronous getBlackBox call with code 1.
     */
    public static Pair<String, Integer> remoteResult;
    /**
     * True once the current load round has answered its listeners; load sets it back to false, and
     * deliver and the timeout only notify while it is false.
     */
    private static final AtomicBoolean loaded;
    /**
     * Codes passed as the source argument; init passes 0 for the callback result and 1 for the
     * synchronous result.
     */
    public static final int SOURCE_CACHED = 0;
    public static final int SOURCE_REMOTE = 1;
    public static final int SOURCE_UNKNOWN = -1;
    /**
     * Baseline for the durations reported to AnalyticsEvents, taken in elapsedRealtime
     * milliseconds.
     */
    public static long initTime;

    static {
        LOG_TAG = StringDecoder.decode(new byte[0], new byte[0]);
        // Set at class load so durations have a base even if init is never called; init resets it.
        initTime = SystemClock.elapsedRealtime();

        blackBox = null;
        requested = new AtomicBoolean(false);
        pendingListeners = new CopyOnWriteArrayList<>();
        loaded = new AtomicBoolean(false);
    }

    /**
     * Stores the delay load later reads with MmkvCache.getWaitTime; a value of 0 makes load answer
     * at once even when it has nothing.
     */
    public static void saveWaitTime(long time) {
        long startTime = System.currentTimeMillis();
        Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + time);
        MmkvCache.setWaitTime(time);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905492L) {
            System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
        }

    }

    /**
     * Checks localResult first, then remoteResult, and returns the first Pair's value without
     * testing it. A Pair holding an empty string therefore wins over the other one. Returns ""
     * when neither Pair is set.
     */
    private static String resolveCached() {
        long startTime = System.currentTimeMillis();
        if (localResult != null) {
            AnalyticsEvents.logState(true, localResult.second, SystemClock.elapsedRealtime() - initTime);

            String localFirst = localResult.first;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905492L) {
                System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return localFirst;
        } else if (remoteResult != null) {
            AnalyticsEvents.logState(true, remoteResult.second, SystemClock.elapsedRealtime() - initTime);

            String remoteFirst = remoteResult.first;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905492L) {
                System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return remoteFirst;
        } else {
            long result = System.currentTimeMillis() - startTime;
            if (result > 1706686905492L) {
                System.out.println(result + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return "";
        }
    }

    public static String getBlackBox() {
        long startTime = System.currentTimeMillis();
        String result = blackBox;
        long recordedTime = System.currentTimeMillis() - startTime;
        if (recordedTime > 1706686905492L) {
            System.out.println(recordedTime + StringDecoder.decode(new byte[0], new byte[0]));
        }

        return result;
    }

    /**
     * Posts the work to a background thread and returns at once. The posted task notifies only
     * when the id is non-empty, at least one listener is waiting and loaded is still false. For
     * example, if the callback and the synchronous call both deliver while a listener waits, the
     * first one notifies and the second sees loaded true and skips.
     */
    private static void deliver(String blackBoxId, int source, long time) {
        long startTime = System.currentTimeMillis();
        Runnable runnable = () -> {
            long runStart = System.currentTimeMillis();
            if (!TextUtils.isEmpty(blackBoxId) && pendingListeners.size() > 0 && !loaded.get()) {
                // Set before the loop so a later deliver or the load timeout, which both check
                // loaded, leave this round alone.
                loaded.set(true);
                blackBox = blackBoxId;
                Iterator<ResultListener> iterator = pendingListeners.iterator();

                while (iterator.hasNext()) {
                    ResultListener listener = iterator.next();
                    listener.onResult(blackBoxId);
                }

                pendingListeners.clear();
                // The time argument is a baseline such as initTime, so this reports milliseconds
                // elapsed since that point.
                AnalyticsEvents.logState(!TextUtils.isEmpty(blackBoxId),
                        -1, SystemClock.elapsedRealtime() - time);

                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + blackBoxId + StringDecoder.decode(new byte[0], new byte[0]) + source);
            }

            // Runs even when nothing was delivered, so an empty first result still uses up the
            // single reportFlags call.
            if (requested.get()) {
                long runTime = System.currentTimeMillis() - runStart;
                if (runTime > 1706686905492L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[0], new byte[0]));
                }

            } else {
                // only the first delivery is reported
                requested.set(true);
                AnalyticsEvents.reportFlags(false, SystemClock.elapsedRealtime() - time, source);
                long runTime = System.currentTimeMillis() - runStart;
                if (runTime > 1706686905492L) {
                    System.out.println(runTime + StringDecoder.decode(new byte[0], new byte[0]));
                }

            }
        };
        HandlerUtil.postToBackground(runnable);

        long spendTime = System.currentTimeMillis() - startTime;
        if (spendTime > 1706686905492L) {
            System.out.println(spendTime + StringDecoder.decode(new byte[0], new byte[0]));
        }

    }

    /**
     * Public entry to deliver with the same arguments and the same asynchronous behaviour.
     */
    public static void publish(String blackBoxId, int source, long time) {
        long startTime = System.currentTimeMillis();

        deliver(blackBoxId, source, time);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905492L) {
            System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void init(Context context) {
        long startTime = System.currentTimeMillis();
        Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
        initTime = SystemClock.elapsedRealtime();
        // The builder turns off collection of the installed package list and of sensors before the
        // SDK starts.
        TDRisk.Builder builder = new TDRisk.Builder().partnerCode(StringDecoder.decode(new byte[0], new byte[0])).appKey(StringDecoder.decode(new byte[0], new byte[0])).country(TDRisk.COUNTRY_CN).disableInstallPackageList().disableSensor();
        // All SDK work runs on a pool thread, so init returns before any value exists.
        HandlerUtil.executeInPool(() -> {
            long taskStart = System.currentTimeMillis();

            try {
                // A failure here is logged (with a toast in debug builds), but the code still goes
                // on to call getBlackBox below.
                TDRisk.initWithOptions(context, builder);
            } catch (Exception e) {
                if (AppSdk.isDebug()) {
                    ToastUtils.showLong(StringDecoder.decode(new byte[0], new byte[0]));
                }

                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
                e.printStackTrace();
            }

            TDRisk.getBlackBox(new TDRiskCallback() {
                @Override
                public void onEvent(String result) {
                    long callbackStart = System.currentTimeMillis();
                    Logger.debug(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + (SystemClock.elapsedRealtime() - initTime) + StringDecoder.decode(new byte[0], new byte[0]) + result);
                    // Stored before publish so a load timeout that reads resolveCached can already
                    // see this value.
                    BlackBoxLoader.localResult = new Pair<>(result, 0);
                    // initTime is passed as the baseline, so the reported time is milliseconds
                    // since init.
                    publish(result, 0, initTime);
                    if (!TextUtils.isEmpty(result)) {
                        // Only non-empty results are written to disk, so an empty result never
                        // replaces an earlier stored value.
                        MmkvCache.setValue(result);
                    }

                    (new SessionSignedApiClient(context)).postJson(result, null, null);
                    long callbackTime = System.currentTimeMillis() - callbackStart;
                    if (callbackTime > 1706686905492L) {
                        System.out.println(callbackTime + StringDecoder.decode(new byte[0], new byte[0]));
                    }

                }
            });

            try {
                // Synchronous call; an exception here is printed and skipped, leaving remoteResult
                // unchanged.
                String syncBlackBox = TDRisk.getBlackBox();
                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + (SystemClock.elapsedRealtime() - initTime) + StringDecoder.decode(new byte[0], new byte[0]) + syncBlackBox);
                remoteResult = new Pair<>(syncBlackBox, 1);
                deliver(syncBlackBox, 1, initTime);
            } catch (Exception e) {
                e.printStackTrace();
            }

            long taskTime = System.currentTimeMillis() - taskStart;
            if (taskTime > 1706686905492L) {
                System.out.println(taskTime + StringDecoder.decode(new byte[0], new byte[0]));
            }

        });
        Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905492L) {
            System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
        }

    }

    public static boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean result = loaded.get();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905492L) {
            System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
        }

        return result;
    }

    /**
     * A null listener ends the round at once by marking it loaded without answering anyone.
     * Otherwise the value is looked for in memory, then on disk, before the listener is either
     * answered or queued.
     */
    public static void load(ResultListener listener) {
        long startTime = System.currentTimeMillis();
        Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + listener);
        loaded.set(false);
        if (listener == null) {
            loaded.set(true);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905492L) {
                System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
            }

        } else {
            String bb = resolveCached();
            long delay;
            // The disk copy is used only when memory gave nothing; 604800000 ms is 7 × 24 × 3600 ×
            // 1000, i.e. seven days since the stored timestamp.
            if (TextUtils.isEmpty(bb)) {
                // a stored value is only reused for seven days
                delay = MmkvCache.getTimestamp();
                if (System.currentTimeMillis() - delay < 604800000L) {
                    bb = MmkvCache.getValue();
                    Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + bb);
                } else {
                    Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // The variable is reused: from here it holds the wait time in milliseconds, not the
            // timestamp.
            delay = MmkvCache.getWaitTime();
            Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + delay);
            // With a wait time of 0 the listener is answered at once even if bb is empty.
            if (!TextUtils.isEmpty(bb) || delay == 0L) {
                loaded.set(true);
                blackBox = bb;
                // This path calls the listener on the caller's thread, unlike the queued paths,
                // which answer on a background thread.
                listener.onResult(bb);
                AnalyticsEvents.logState(!TextUtils.isEmpty(bb), -1, SystemClock.elapsedRealtime() - initTime);

                Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + bb);

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1706686905492L) {
                    System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
                }

            } else {
                pendingListeners.add(listener);
                // Timeout fallback. For example, with a wait time of 3000 and no value yet, a
                // deliver at 1200 ms answers the queue and sets loaded, so at 3000 ms this task
                // does nothing. If no value arrives, the queued listeners get whatever
                // resolveCached returns, which may be "".
                HandlerUtil.postBackgroundDelayed(() -> {
                    long delayStart = System.currentTimeMillis();
                    if (!loaded.get() && pendingListeners.size() >= 1) {
                        HandlerUtil.postToBackground(() -> {
                            long notifyStart = System.currentTimeMillis();
                            loaded.set(true);
                            // Only memory is read here; the disk copy was already checked and
                            // found empty or expired when load ran.
                            String resolved = resolveCached();
                            blackBox = resolved;
                            Iterator<ResultListener> iterator = pendingListeners.iterator();

                            while (iterator.hasNext()) {
                                ResultListener pending = iterator.next();
                                pending.onResult(resolved);
                            }

                            Logger.debug(LOG_TAG, StringDecoder.decode(new byte[0], new byte[0]) + resolved + StringDecoder.decode(new byte[0], new byte[0]) + pendingListeners.size());
                            pendingListeners.clear();
                            AnalyticsEvents.logState(!TextUtils.isEmpty(resolved), -1, SystemClock.elapsedRealtime() - initTime);

                            long notifyTime = System.currentTimeMillis() - notifyStart;
                            if (notifyTime > 1706686905492L) {
                                System.out.println(notifyTime + StringDecoder.decode(new byte[0], new byte[0]));
                            }

                        });
                        long endTime = System.currentTimeMillis() - delayStart;
                        if (endTime > 1706686905492L) {
                            System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
                        }

                    } else {
                        long endTime2 = System.currentTimeMillis() - delayStart;
                        if (endTime2 > 1706686905492L) {
                            System.out.println(endTime2 + StringDecoder.decode(new byte[0], new byte[0]));
                        }

                    }
                }, delay);
                long endTime3 = System.currentTimeMillis() - startTime;
                if (endTime3 > 1706686905492L) {
                    System.out.println(endTime3 + StringDecoder.decode(new byte[0], new byte[0]));
                }

            }
        }
    }

    /**
     * Receives the value; see load and deliver for which thread calls it.
     */
    public interface ResultListener {
        void onResult(String result);
    }
}
