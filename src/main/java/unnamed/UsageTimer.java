/*
 * Accumulates foreground usage time in shared preferences. onResume calls start, which records the
 * uptime and schedules run 60 s later on a background handler thread. run credits a full minute
 * and restarts, so long sessions are counted in minute chunks. onPause calls stop, which credits
 * the partial span since the last start and cancels the pending run.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 用于记录用户使用时长的类
 */
public class UsageTimer implements TimedLifecycle, Runnable {
    /**
     * The chunk length: 60,000 ms, or one minute.
     */
    private static final int TIMEOUT_MS = 60_000;
    /**
     * Zero means not currently timing; stop and getUsageTime both test this.
     */
    private long startUptime;
    private static final String USAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private TimerHandler handler;
    /**
     * Running total loaded in the constructor, then increased and saved on each addUsage.
     */
    private long totalUsage;

    @Override
    public void onResume() {
        start();
    }

    @Override
    public void onPause() {
        stop();
    }

    @Override
    public void run() {
        // Cleared before crediting, so a stop arriving after this adds no partial time until start
        // sets a new value.
        startUptime = 0;
        // Credits the fixed 60,000 ms rather than a measured span.
        addUsage(TIMEOUT_MS);
        start();
    }

    private UsageTimer() {
        this.totalUsage = SharedPrefs.openPrefsSecond(AppHelper.getContext()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
        thread.start();
        this.handler = new TimerHandler(thread.getLooper());
    }

    @Override
    public void start() {
        // SystemClock.uptimeMillis does not advance during deep sleep.
        startUptime = SystemClock.uptimeMillis();
        // Does not remove an earlier pending post, whereas stop removes every pending post of this
        // runnable.
        handler.postDelayed(this, TIMEOUT_MS);
    }

    private void addUsage(long time) {
        SharedPrefs prefs = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        totalUsage += time;
        prefs.putLong(USAGE_KEY, totalUsage);
        prefs.commit();
    }

    public static UsageTimer getInstance() {
        return UsageTimer.SingletonHolder.getInstance();
    }

    @Override
    public void stop() {
        if (0 != startUptime) {
            long usage = SystemClock.uptimeMillis() - startUptime;
            startUptime = 0;
            // Spans of 60,000 ms or more are dropped. For example, resuming at uptime 100,000 and
            // pausing at 130,000 adds 30,000.
            if (usage < TIMEOUT_MS) {
                addUsage(usage);
            }
        }
        handler.removeCallbacks(this);
    }

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }

    public long getUsageTime() {
        // Adds the running span to the stored total. For example, 120,000 stored plus 20,000 since
        // start gives 140,000.
        long current = 0 != startUptime ? SystemClock.uptimeMillis() - startUptime : 0;
        return current + SharedPrefs.openPrefsSecond(AppHelper.getContext()).getLong(USAGE_KEY, 0);
    }

    public static class SingletonHolder {
        /**
         * Created by class initialization on the first getInstance call, which the JVM runs once.
         */
        private static final UsageTimer INSTANCE = new UsageTimer();

        private SingletonHolder() {}

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }
}
