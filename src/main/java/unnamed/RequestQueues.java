/*
 * Lazily creates and keeps two Volley RequestQueues, each backed by a DiskBasedCache under the app
 * cache dir and a BasicNetwork over HurlStack. The queue from getRequestQueue runs networkThreads
 * dispatchers. It delivers responses through SERIAL_EXECUTOR, which runs callbacks one at a time,
 * in submission order, on THREAD_POOL rather than on the main thread. The queue from
 * getCachedQueue keeps Volley's default delivery and sizes its dispatchers from MAX_POOL_SIZE.
 * Both getters are synchronized on the class, so each queue is built at most once.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueues {
    /**
     * Created by the first getRequestQueue call; the context of that call fixes the cache dir for
     * good.
     */
    private static RequestQueue requestQueue;
    /**
     * Held separately so its thread count and delivery differ from requestQueue.
     */
    private static RequestQueue cachedQueue;

    private RequestQueues() {
    }

    /**
     * 获取请求队列，首次调用时创建
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        final long startTime = System.currentTimeMillis();
        if (requestQueue == null) {
            // A later call with another Context reuses this queue and ignores that context.
            requestQueue = newRequestQueue(context, networkThreads);
        }
        final RequestQueue result = requestQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905025L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Creates a {@link RequestQueue} with the given number of network threads,
     * delivering responses through {@link #SERIAL_EXECUTOR}, and starts it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue newRequestQueue(Context context, int threadPoolSize) {
        final long startTime = System.currentTimeMillis();
        final File cacheDir = new File(context.getCacheDir(), Base64Coder.decode(new byte[]{}, new byte[]{}));
        BasicNetwork network = new BasicNetwork(new HurlStack());
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threadPoolSize,
                new ExecutorDelivery(SERIAL_EXECUTOR));
        // Starting launches the cache and network dispatcher threads; an unstarted queue would
        // hold requests without sending them.
        queue.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905025L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    /**
     * 在后台切换标志文件：存在则删除，不存在则创建
     */
    private static void createMarkerFile(final File file) {
        long startTime = System.currentTimeMillis();
        // The file work runs on HandlerUtil's pool, so this returns at once. The order of two
        // quick toggles depends on how the pool schedules them.
        HandlerUtil.executeInPool(new Runnable() {
            @Override
            public void run() {
                long innerStartTime = System.currentTimeMillis();
                File markerFile = new File(file, Base64Coder.decode(new byte[]{}, new byte[]{}));
                if (markerFile.exists()) {
                    markerFile.delete();
                } else {
                    try {
                        // A failed create is only printed, so the marker stays absent until the
                        // next toggle.
                        markerFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                long innerElapsed = System.currentTimeMillis() - innerStartTime;
                if (innerElapsed > 1706686905025L) {
                    System.out.println(innerElapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905025L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * For example, with 4 CPUs the pool keeps 5 core threads and may grow to 9.
     */
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = (CPU_COUNT * 2) + 1;
    private static final int MIN_POOL_SIZE = 1;
    /**
     * Names each thread with a fixed prefix plus a counter that starts at MIN_POOL_SIZE, so
     * threads are numbered 1, 2, 3 and so on.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(MIN_POOL_SIZE);

        @Override
        public Thread newThread(Runnable r) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(r, Base64Coder.decode(new byte[]{}, new byte[]{}) + threadCount.getAndIncrement());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905024L) {
                System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };

    /**
     * ThreadPoolExecutor adds threads beyond the core size only once these 128 slots are full.
     * Past that, with all max threads busy, execute throws RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> POOL_QUEUE = new LinkedBlockingQueue<Runnable>(128);
    /**
     * Threads above the core size exit after 1 second idle.
     */
    private static final Executor THREAD_POOL = new ThreadPoolExecutor(CORE_POOL_SIZE
            , MAX_POOL_SIZE, 1, TimeUnit.SECONDS
            , POOL_QUEUE, THREAD_FACTORY);

    public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

    /**
     * 按提交顺序逐个把任务交给线程池执行
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            final long startTime = System.currentTimeMillis();
            // The wrapper calls scheduleNext in finally, so the chain moves on even when the
            // command throws.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    long innerStartTime = System.currentTimeMillis();
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                        long innerElapsed = System.currentTimeMillis() - innerStartTime;
                        if (innerElapsed > 1706686905024L) {
                            System.out.println(innerElapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
            // Only start work when nothing is running. For example, A submitted while idle runs at
            // once, and B submitted during A waits until A's finally polls it.
            if (active == null) {
                scheduleNext();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905025L) {
                System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Synchronized on the same executor as execute, so active and tasks change together. An
         * empty poll sets active to null, and the next execute starts right away.
         */
        public synchronized void scheduleNext() {
            long startTime = System.currentTimeMillis();
            if ((active = tasks.poll()) != null) {
                getThreadPool().execute(active);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905025L) {
                System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Dispatcher count used when getRequestQueue builds its queue.
     */
    private static int networkThreads = 3;

    public static Executor getThreadPool() {
        long startTime = System.currentTimeMillis();
        final Executor result = THREAD_POOL;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905025L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private static RequestQueue buildCachedQueue(Context context) {
        long startTime = System.currentTimeMillis();
        BasicNetwork network = new BasicNetwork(new HurlStack());
        final File cacheDir = new File(context.getCacheDir(), Base64Coder.decode(new byte[]{}, new byte[]{}));
        // Clamps MAX_POOL_SIZE to 4..6. For example, 1 CPU gives 3, raised to 4; 2 CPUs give 5; 4
        // CPUs give 9, cut to 6.
        final int threadPoolSize = Math.min(6, Math.max(MAX_POOL_SIZE, 4));
        // No delivery is passed, so Volley posts this queue's responses to the main thread.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network, threadPoolSize);
        queue.start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905025L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
        return queue;
    }

    public synchronized static RequestQueue getCachedQueue(Context context) {
        long startTime = System.currentTimeMillis();
        if (cachedQueue == null) {
            cachedQueue = buildCachedQueue(context);
        }
        final RequestQueue result = cachedQueue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905025L) {
            System.out.println(elapsed + Base64Coder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
