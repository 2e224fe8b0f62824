/*
 * Schedules runnables on three targets: the shared cached pool, the main thread's looper, and one
 * background HandlerThread. Both handlers are created on first use and kept in static fields.
 * Because the cancel methods only act once their handler exists, cancelling before any post does
 * nothing. Null runnables are ignored everywhere.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerUtil {

    private static Handler backgroundHandler = null;
    private static HandlerThread backgroundThread = null;
    private static Handler mainHandler = null;

    public static void executeInPool(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        BackgroundExecutor.executeInBackground(runnable);
    }

    private static synchronized void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    // Runs directly when already on the main thread, unless forcePost asks for a queued post
    public static void postMain(final Runnable runnable, boolean forcePost) {
        if (runnable == null) {
            return;
        }
        // Double-checked creation under the class lock, as in ensureMainHandler, so concurrent
        // first callers end up sharing one handler.
        if (mainHandler == null) {
            synchronized (HandlerUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // Example: on the main thread with forcePost false, the runnable finishes before postMain
        // returns; from any other thread, or with forcePost true, it is queued and runs later on
        // the main looper.
        if (Looper.myLooper() != Looper.getMainLooper() || forcePost) {
            mainHandler.post(runnable);
        } else {
            runnable.run();
        }
    }

    private static void ensureBackgroundThread() {
        if (backgroundHandler == null) {
            synchronized (HandlerUtil.class) {
                if (backgroundHandler == null) {
                    // The thread is started before its looper is read, since getLooper only yields
                    // a looper for a thread that has been started.
                    backgroundThread = new HandlerThread(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }
            }
        }
    }

    public static void postBackgroundDelayed(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }
        ensureBackgroundThread();
        // The delay is in milliseconds, and all background tasks run one after another on the
        // single HandlerThread.
        backgroundHandler.postDelayed(runnable, delay);
    }

    public static void postToBackground(Runnable runnable) {
        postBackgroundDelayed(runnable, 0);
    }

    public static void postToMain(Runnable runnable) {
        // forcePost is true here, so the runnable is always queued and never runs inside the
        // caller, even on the main thread.
        postMain(runnable, true);
    }

    public static void postMainDelayed(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(runnable, delay);
    }

    public static void cancelMain(Runnable runnable) {
        if (runnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }

    public static void cancelBackground(final Runnable runnable) {
        if (runnable != null && backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);
        }
    }
}
