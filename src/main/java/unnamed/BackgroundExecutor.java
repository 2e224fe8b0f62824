/*
 * Provides one process-wide executor that runs submitted tasks on a cached thread pool, which
 * reuses idle threads and creates new ones when none are free. The single instance lives in a
 * nested holder and is built when that holder class is first initialized.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {

    public static void executeInBackground(Runnable command) {
        BackgroundExecutor.getInstance().execute(command);
    }

    public static BackgroundExecutor getInstance() {
        return BackgroundExecutor.InstanceHolder.getInstance();
    }

    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The JVM runs the static initializer once, on first use of this class, so every caller gets
     * the same instance.
     */
    public static class InstanceHolder {
        private static final BackgroundExecutor instance;

        private InstanceHolder() {
        }

        public static BackgroundExecutor getInstance() {
            return instance;
        }

        static {
            instance = new BackgroundExecutor();
        }
    }

    public void execute(Runnable command) {
        executor.execute(command);
    }

    private BackgroundExecutor() {
    }
}
