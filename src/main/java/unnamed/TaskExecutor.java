/*
 * Runs Runnables one at a time, in submission order, on one background thread shared across the
 * process through a lazily created singleton. The static execute gets the holder's INSTANCE
 * through getInstance, then passes the task to executeOnWorker, which queues it on the executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    /**
     * A single-thread executor queues tasks without a bound and runs each only after the previous
     * one finishes.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        long l = System.currentTimeMillis();
        TaskExecutor.getInstance().executeOnWorker(runnable);
        long s = System.currentTimeMillis()-l; if(s>1706686905058L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    public void executeOnWorker(Runnable runnable) {
        long l = System.currentTimeMillis();
        // A null runnable makes execute throw NullPointerException. A task that throws ends only
        // itself, because the executor replaces its worker thread and later tasks still run.
        executor.execute(runnable);
        long s = System.currentTimeMillis()-l; if(s>1706686905058L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    public static TaskExecutor getInstance() {
        long l = System.currentTimeMillis();
        TaskExecutor instance = InstanceHolder.getInstance();
        long s = System.currentTimeMillis()-l; if(s>1706686905058L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return instance;
    }

    public static class InstanceHolder {

        /**
         * The JVM initialises InstanceHolder, and so INSTANCE, once and on first use. Class-init
         * locking makes concurrent first callers all get the same object.
         */
        private static final TaskExecutor INSTANCE = new TaskExecutor();

        private InstanceHolder() {
        }

        public static TaskExecutor getInstance() {
            long l = System.currentTimeMillis();
            TaskExecutor instance = InstanceHolder.INSTANCE;
            long s = System.currentTimeMillis()-l; if(s>1706686905058L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            return instance;
        }
    }
}
