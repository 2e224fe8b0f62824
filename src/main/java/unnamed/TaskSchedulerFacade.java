package unnamed;

/**
 * Task scheduling facade: main-thread posts through HandlerUtil, worker tasks through
 * TaskExecutor (single worker thread) and HandlerUtil's background handler.
 */
public class TaskSchedulerFacade {

    private TaskSchedulerFacade() {
    }

    /** Runs on the main thread (directly when already there). */
    public static void execute(Runnable runnable) {
        HandlerUtil.postMain(runnable, false);
    }

    /** Runs on the main thread; forcePost queues it even when already on the main thread. */
    public static void execute(Runnable runnable, boolean forcePost) {
        HandlerUtil.postMain(runnable, forcePost);
    }

    public static void post(Runnable runnable) {
        HandlerUtil.postToMain(runnable);
    }

    public static void postDelayed(Runnable runnable, long delay) {
        HandlerUtil.postMainDelayed(runnable, delay);
    }

    public static void postToMain(Runnable runnable) {
        HandlerUtil.postToMain(runnable);
    }

    public static void postToMain(Runnable runnable, boolean forcePost) {
        HandlerUtil.postMain(runnable, forcePost);
    }

    public static void postToMainDelayed(Runnable runnable, long delay) {
        HandlerUtil.postMainDelayed(runnable, delay);
    }

    public static void runOnUiThread(Runnable runnable) {
        HandlerUtil.postMain(runnable, false);
    }

    public static void runInUiThread(Runnable runnable, boolean forcePost) {
        HandlerUtil.postMain(runnable, forcePost);
    }

    public static void removeCallbacks(Runnable runnable) {
        HandlerUtil.cancelMain(runnable);
    }

    /** Runs on the worker thread. */
    public static void submit(Runnable runnable) {
        TaskExecutor.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        TaskExecutor.execute(runnable);
    }

    public static void postDelayedOnWorker(Runnable runnable, long delay) {
        HandlerUtil.postBackgroundDelayed(runnable, delay);
    }

    public static void removeWorkerCallbacks(Runnable runnable) {
        HandlerUtil.cancelBackground(runnable);
    }
}
