/*
 * Stores statistics records in a Room database and uploads them in batches, doing all database
 * work on one handler thread so that callers only post messages and return. The public enqueue
 * methods and flush post one of four message codes; handleMessage first tries once to wrap the
 * database's invalidation runnable, then runs dispatchMessage, which initialises and trims the
 * store, inserts records, or counts rows and uploads a batch. An upload runs this object as the
 * Callable of a database transaction, so call and flushSessions read and delete the rows
 * atomically before StatUploader sends them. A locked database makes the message be re-posted with
 * an Envelope that counts retries.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatCacheHandler implements Handler.Callback, Callable<List<Stat>> {
    /**
     * Message codes carried in Message.what; the payload in msg.obj is a JSONObject for
     * MSG_SAVE_JSON, an Integer batch size for MSG_PROCESS, a Stat for MSG_SAVE_STAT and nothing
     * for MSG_INIT.
     */
    private static final int MSG_INIT = 101;
    private static final int MSG_SAVE_JSON = 102;
    private static final int MSG_PROCESS = 103;
    private static final int MSG_SAVE_STAT = 104;

    private final Handler handler;
    private final StatUploader uploader;
    private final DelayScheduler listener;

    /**
     * Set only after the tracker's runnable has been replaced, so a failed or skipped attempt is
     * tried again on the next message.
     */
    private volatile boolean hooked = false;

    public StatCacheHandler(AdDataListener listener, DelayScheduler scheduler) {
        this.uploader = new StatUploader(listener);
        this.listener = scheduler;

        String threadName = QmlUtils.decode(new byte[]{}, new byte[]{});
        // The handler is bound to this callback, so every posted message is handled one at a time
        // on the handler's thread in posting order.
        this.handler = StatHelper.createHandlerWithCallback(threadName, this);
    }

    private void dispatchMessage(Message msg) {
        long start = System.currentTimeMillis();

        // After a lock retry the payload arrives wrapped in an Envelope, so each case below
        // unwraps it before casting.
        Object payload = msg.obj;
        switch (msg.what) {
            case MSG_INIT: {
                StatDatabaseHolder.getStatDao().initialize();
                // Trimming runs right after initialize, so the store starts within its size limit.
                StatDatabaseHolder.getStatDao().trimOverflow();
                StatHelper.logMessage(QmlUtils.decode(new byte[]{}, new byte[]{}));
                break;
            }

            case MSG_SAVE_JSON: {
                JSONObject json = payload instanceof Envelope
                        ? (JSONObject) ((Envelope) payload).payload
                        : (JSONObject) payload;

                List<Stat> stats = StatHelper.parseStringList(json);
                // A null or empty parse result inserts nothing and logs nothing.
                if (stats != null && !stats.isEmpty()) {
                    StatDatabaseHolder.getStatDao().insertAll(stats);

                    StatHelper.logMessage(QmlUtils.decode(new byte[]{}, new byte[]{}) + stats);
                }
                break;
            }

            case MSG_PROCESS: {
                StatHelper.logMessage(QmlUtils.decode(new byte[]{}, new byte[]{}));

                int batchSize = payload instanceof Envelope
                        ? ((Integer) ((Envelope) payload).payload).intValue()
                        : ((Integer) payload).intValue();

                int total = 0;
                try {
                    // If counting fails, total stays 0, so neither the flush scheduling nor the
                    // upload below runs.
                    total = StatDatabaseHolder.getStatDao().count();
                } catch (Exception e) {
                    Logger.errorThrowable(QmlUtils.decode(new byte[]{}, new byte[]{}), e);
                }

                // Scheduling happens whenever rows exist, even when there are too few for an
                // upload.
                if (listener != null && total != 0) {
                    listener.scheduleFlush(2);
                }

                // With batchSize 0 from flush, any non-zero count uploads; with batchSize 50 and
                // 30 stored rows nothing is sent and the rows wait for a later message.
                if (total != 0 && total >= batchSize) {
                    if (ModuleRegistry.getModule(SdkInfo.class).isAdBlocked()) {
                        StatHelper.logMessage(QmlUtils.decode(new byte[]{}, new byte[]{}));
                        // Leaving here keeps all rows in the database for a later attempt.
                        break;
                    }

                    try {
                        // runInTransaction invokes call, which reads and deletes the rows inside
                        // one transaction; the returned list is uploaded after that transaction
                        // ends.
                        List<Stat> list = StatDatabaseHolder.getDatabase().runInTransaction(this);
                        this.uploader.uploadStats(list);
                        StatHelper.logMessage(QmlUtils.decode(new byte[]{}, new byte[]{}) + list);
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            case MSG_SAVE_STAT: {
                Stat stat = payload instanceof Envelope
                        ? (Stat) ((Envelope) payload).payload
                        : (Stat) payload;

                try {
                    StatDatabaseHolder.getStatDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }

                StatHelper.logMessage(QmlUtils.decode(new byte[]{}, new byte[]{}) + stat);
                break;
            }

            default:
                break;
        }

        // Elapsed time is printed only when it exceeds the fixed threshold; the same check ends
        // every method below.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904872L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called before every message, but does the reflective work only until hooked becomes true.
     */
    private void hookInvalidationTracker() {
        long start = System.currentTimeMillis();

        if (hooked) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1706686904872L) {
                System.out.println(dur + QmlUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        try {
            InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            // Reads a non-public field of the tracker by name and treats its value as a Runnable,
            // so a missing field or a different type ends in the catch block below.
            Field field = tracker.getClass().getDeclaredField(QmlUtils.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);

            final Runnable delegate = (Runnable) field.get(tracker);
            // With no runnable yet, hooked stays false and the hook is tried again on the next
            // message.
            if (delegate == null) {
                long dur = System.currentTimeMillis() - start;
                if (dur > 1706686904872L) {
                    System.out.println(dur + QmlUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Wrap the tracker's runnable so that its exceptions are logged instead of propagating
            Runnable hookRunnable = new Runnable() {
                @Override
                public void run() {
                    long execStart = System.currentTimeMillis();
                    // Only Exception is caught, so an Error thrown by the tracker's runnable still
                    // propagates.
                    try {
                        delegate.run();
                    } catch (Exception e) {
                        Logger.errorThrowable(QmlUtils.decode(new byte[]{}, new byte[]{}), e);
                    }

                    long execElapsed = System.currentTimeMillis() - execStart;
                    if (execElapsed > 1706686904871L) {
                        System.out.println(execElapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };

            // The wrapper replaces the tracker's own runnable, so the tracker now runs it in place
            // of the original.
            field.set(tracker, hookRunnable);
            hooked = true;

        } catch (Exception e) {
            Logger.errorThrowable(QmlUtils.decode(new byte[]{}, new byte[]{}), e);
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1706686904872L) {
            System.out.println(duration + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Retries a message after the database was locked (after 3 s, then 5 s); a further failure is rethrown
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        long start = System.currentTimeMillis();
        Object payload = msg.obj;

        // Trace: the first lock finds a bare payload and re-posts it wrapped with retryCount 1
        // after 3000 ms; the second finds 1, raises it to 2 and re-posts after 5000 ms; the third
        // finds 2 and rethrows.
        if (payload instanceof Envelope) {
            Envelope env = (Envelope) payload;
            if (env.retryCount == 1) {
                env.retryCount++;
                // A transaction still open on this thread is ended before the message is
                // re-posted.
                if (StatDatabaseHolder.getDatabase().inTransaction()) {
                    StatDatabaseHolder.getDatabase().endTransaction();
                }
                Logger.debug(QmlUtils.decode(new byte[]{}, new byte[]{}), QmlUtils.decode(new byte[]{}, new byte[]{}));
                handler.sendMessageDelayed(msg, 5000);

                long dur = System.currentTimeMillis() - start;
                if (dur > 1706686904873L) {
                    System.out.println(dur + QmlUtils.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            long dur = System.currentTimeMillis() - start;
            if (dur > 1706686904873L) {
                System.out.println(dur + QmlUtils.decode(new byte[]{}, new byte[]{}));
            }
            // This runs inside handleMessage's catch block, so the exception escapes
            // handleMessage.
            throw e;

        } else {
            Envelope env = new Envelope();
            env.retryCount = 1;
            env.payload = payload;

            msg.obj = env;
            Logger.debug(QmlUtils.decode(new byte[]{}, new byte[]{}), QmlUtils.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(msg, 3000);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904873L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns as soon as the message is posted; the insert happens later on the handler thread.
     */
    public void enqueueJson(JSONObject json) {
        long start = System.currentTimeMillis();

        // The JSON is passed through DeviceInfoHelper on the caller's thread, and the result is
        // what gets queued.
        JSONObject processed = DeviceInfoHelper.getJsonObjectField(json);
        Message msg = handler.obtainMessage(MSG_SAVE_JSON, processed);
        handler.sendMessage(msg);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904872L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs inside the database transaction started in {@link #dispatchMessage(Message)}.
     */
    @Override
    public List<Stat> call() throws Exception {
        long start = System.currentTimeMillis();

        // Any exception from flushSessions propagates to runInTransaction.
        List<Stat> result = this.flushSessions();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904873L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public boolean handleMessage(Message msg) {
        long start = System.currentTimeMillis();

        if (msg == null) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1706686904872L) {
                System.out.println(dur + QmlUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        hookInvalidationTracker();

        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // The Looper recycles the original message after this method returns, so a copy is
            // what gets re-posted.
            Message retryMsg = Message.obtain(msg);
            retryMessage(retryMsg, e);
        } catch (SQLiteFullException e) {
            // Full-disk and disk I/O errors are only printed; the message is dropped without a
            // retry.
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904872L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Returning false means the Handler's own handleMessage is also called for the message.
        return false;
    }

    /**
     * Trims the store, reads all remaining rows and deletes them by session id, returning the rows
     * that were read; if the read fails, an empty list is returned and nothing is deleted.
     */
    public List<Stat> flushSessions() throws Exception {
        long start = System.currentTimeMillis();
        List<Stat> stats;

        StatDatabaseHolder.getStatDao().trimOverflow();

        try {
            stats = StatDatabaseHolder.getStatDao().getAll();
        } catch (Exception e) {
            stats = new ArrayList<>();
            Logger.errorThrowable(QmlUtils.decode(new byte[]{}, new byte[]{}), e);
        }

        List<String> sessionIds = new ArrayList<>();
        if (stats.isEmpty()) {
            long dur = System.currentTimeMillis() - start;
            if (dur > 1706686904872L) {
                System.out.println(dur + QmlUtils.decode(new byte[]{}, new byte[]{}));
            }
            return stats;
        }

        for (Stat s : stats) {
            sessionIds.add(s.sessionId);
        }

        // Deletes exactly the session ids just read, so rows added after the read stay in the
        // database.
        StatDatabaseHolder.getStatDao().deleteByIds(sessionIds);

        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686904872L) {
            System.out.println(totalTime + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Builds the Stat on the caller's thread and posts it for insertion on the handler thread.
     */
    public void enqueueStat(String action, JSONObject params) {
        long start = System.currentTimeMillis();

        Stat stat = StatHelper.createStat(action, params);
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(msg);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904872L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts initialisation of the store, which also trims it.
     */
    public void enqueueInit() {
        long start = System.currentTimeMillis();

        Message msg = handler.obtainMessage(MSG_INIT);
        handler.sendMessage(msg);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904872L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The int is boxed into the Integer that MSG_PROCESS unboxes as its batch size.
     */
    public void enqueueProcess(int size) {
        long start = System.currentTimeMillis();

        Message msg = handler.obtainMessage(MSG_PROCESS, size);
        handler.sendMessage(msg);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904872L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void flush() {
        long start = System.currentTimeMillis();

        // A batch size of 0 uploads whenever at least one row is stored.
        enqueueProcess(0);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904872L) {
            System.out.println(elapsed + QmlUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps a payload for lock retries; retryCount is 0 until the first retry sets it to 1.
     */
    public static class Envelope {
        public Object payload;
        public int retryCount;
    }
}
