/*
 * Queues analytics events in a StatCacheHandler and flushes them from a Handler, with at most one
 * delayed flush pending at a time. The constructor queues an init step and a process step, then
 * schedules the first delayed flush. track adds a stat, passes batchSize to enqueueProcess and
 * schedules a flush, while enqueue adds raw JSON without scheduling one. The scheduled flag is
 * shared by callers and by run on the handler: scheduleFlush sets the flag and posts this object,
 * and run clears the flag and flushes.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DelayedFlusher implements AdEventSink, Runnable, DelayScheduler {
    private static final long flushDelayMillis = TimeUnit.SECONDS.toMillis(15);
    private static final int batchSize = 20;

    private final StatCacheHandler queue;
    private Handler handler;

    /**
     * Volatile so that the false written by run on the handler thread is seen by later callers of
     * scheduleFlush.
     */
    private volatile boolean scheduled;

    public DelayedFlusher(AdDataListener listener) {
        // This object is passed as the queue's second argument, and it implements DelayScheduler,
        // so scheduling goes through scheduleFlush here.
        this.queue = new StatCacheHandler(listener, this);
        this.handler = StatHelper.createHandler(StringDecoder.decode(new byte[]{}, new byte[]{}));
        queue.enqueueInit();
        queue.enqueueProcess(1);
        scheduleFlush(1);
    }

    /**
     * Removes the pending run only when one is scheduled, and then drops the handler reference.
     */
    public void cancelScheduled() {
        long startTime = System.currentTimeMillis();
        if (scheduled) {
            if (handler != null) {
                handler.removeCallbacks(this);
                handler = null;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    @Override
    public void scheduleFlush(int level) {
        long startTime = System.currentTimeMillis();
        StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + level);
        // A flush is already pending
        if (scheduled) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904871L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: a track at 0 s posts run for 15 s, tracks at 3 s and 10 s return early above,
        // and all three events go out in the one flush at 15 s.
        scheduled = true;
        StatHelper.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + level);
        handler.postDelayed(this, flushDelayMillis);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        queue.flush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    @Override
    public void track(String topic, JSONObject object) {
        long startTime = System.currentTimeMillis();
        queue.enqueueStat(topic, object);
        queue.enqueueProcess(batchSize);
        scheduleFlush(3);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Adds JSON without scheduling, so it waits for the next delayed run or an explicit flush.
     */
    public void enqueue(JSONObject object) {
        long startTime = System.currentTimeMillis();
        queue.enqueueJson(object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        scheduled = false;
        queue.flush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904871L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
