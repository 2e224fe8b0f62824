/*
 * Lazily creates a single holder and, from it, a single bounded thread pool sized from the CPU
 * count. getInstance and getPool both use double-checked locking on volatile fields, so concurrent
 * first calls still create only one object each. The pool creates its ThreadPoolExecutor on the
 * first execute call. That executor has a 128-slot queue which, when full, drops its oldest
 * waiting task to admit the new one. The pool's execute and remove methods synchronize on the pool
 * object, and remove only takes out tasks that are still waiting.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 有界线程池工具
 */
public class BoundedThreadPoolHolder {

    /**
     * The field is volatile so that a thread reading a non-null instance outside the lock also
     * sees it fully constructed.
     */
    private static volatile BoundedThreadPoolHolder instance;

    private volatile BoundedThreadPool pool;

    /**
     * Every executor created here shares this one factory, so thread numbers start at 1 and keep
     * rising across all of them.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            long dgstartTime = System.currentTimeMillis();
            try {
                return new Thread(runnable, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
            } finally {
                long costTime = System.currentTimeMillis() - dgstartTime;
                if(costTime > 1706686905059L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    };

    /**
     * This empty array serves only as the monitor for creating the pool in getPool.
     */
    private final Byte[] lock = new Byte[0];

    private BoundedThreadPoolHolder() {
    }

    public static BoundedThreadPoolHolder getInstance() {
        long dgstartTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (BoundedThreadPoolHolder.class) {
                    // Checking again inside the lock stops a second thread that waited on the
                    // monitor from replacing the instance.
                    if (instance == null) {
                        instance = new BoundedThreadPoolHolder();
                    }
                }
            }
            return instance;
        } finally {
            long costTime = System.currentTimeMillis() - dgstartTime;
            if(costTime > 1706686905059L) {
                System.out.println(costTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static ThreadFactory getThreadFactory() {
        long dgstartTime = System.currentTimeMillis();
        try {
            return threadFactory;
        }finally{
            long costTime = System.currentTimeMillis() - dgstartTime;
            if(costTime > 1706686905059L) {
                System.out.println(costTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public BoundedThreadPool getPool() {
        long dgstartTime = System.currentTimeMillis();
        try{
            if (pool == null) {
                synchronized (lock) {
                    if (pool == null) {
                        // As an example, 4 CPUs give a core size of 5, a maximum of 9 and a 30000
                        // ms keep-alive, which matches the MILLISECONDS unit used when the
                        // executor is created.
                        int cpuCount = DeviceInfoReader.getCpuCount();
                        int CORE_POOL_SIZE = cpuCount + 1;
                        int MAXIMUM_POOL_SIZE = cpuCount * 2 + 1;
                        long KEEP_ALIVE_TIME = 30000L;
                        pool = new BoundedThreadPool(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME);
                    }
                }
            }

            return pool;
        }finally {
            long costTime = System.currentTimeMillis() - dgstartTime;
            if(costTime > 1706686905059L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class BoundedThreadPool {
        private volatile ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maximumPoolSize;
        private long keepAliveTime;

        /**
         * The constructor only stores the sizes, so no threads exist until the first execute.
         */
        public BoundedThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * 执行任务
         */
        public synchronized void execute(Runnable runnable) {
            long dgstartTime = System.currentTimeMillis();
            try{
                if (executor == null) {
                    // Because the queue is bounded, threads beyond the core size start only once
                    // the queue is full. With 4 CPUs, up to 5 threads run and 128 tasks wait, then
                    // up to 9 threads run, and after that the oldest waiting task is discarded.
                    int QUEUE_CAPACITY = 128;

                    // 采用 DiscardOldestPolicy 策略，如果队列满了，从队列头部取出最早的任务（最早添加到队列的任务）丢弃，再添加新进来的
                    executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY), getThreadFactory(), new ThreadPoolExecutor.DiscardOldestPolicy());
                }

                executor.execute(runnable);
            }finally {
                long costTime = System.currentTimeMillis() - dgstartTime;
                if(costTime > 1706686905059L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }

        /**
         * 移除尚未执行的任务
         */
        public synchronized void remove(Runnable runnable) {
            long dgstartTime = System.currentTimeMillis();
            try{
                // A null task, or a call before the first execute, does nothing, and a task that
                // has already started cannot be removed.
                if (runnable != null && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                    // ThreadPoolExecutor.remove only takes the task out of the waiting queue and
                    // does not stop a task that is already running.
                    executor.remove(runnable);
                }
            } finally {
                long costTime = System.currentTimeMillis() - dgstartTime;
                if(costTime > 1706686905059L) {
                    System.out.println(costTime +StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
