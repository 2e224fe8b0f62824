package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a task on the main thread after a first delay and then at a fixed period, until restarted. */
public class PeriodicTask {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;
    private long initialDelayMs;
    private long periodMs;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            task.run();
            handler.postDelayed(this, periodMs);
        }
    };

    public void configure(Runnable task, long initialDelayMs, long periodMs) {
        this.task = task;
        this.initialDelayMs = initialDelayMs;
        this.periodMs = periodMs;
    }

    /** (Re)starts the schedule: first run after the initial delay. */
    public void execute() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, initialDelayMs);
    }

    /** Drops the pending run and plans the next one a full period from now. */
    public void scheduleNext() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, periodMs);
    }
}
