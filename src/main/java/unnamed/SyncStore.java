/*
 * Keeps a process-wide counter and a syncing flag, both read from an MMKV store when the single
 * instance is created and written back on each change. The instance is made lazily through the
 * nested holder class, so the store is first read on the first getInstance call. requestSync sends
 * one report through EventReporter while the flag is clear, and it sets the flag in memory before
 * the request starts. The success callback then persists the flag through setSyncing, while
 * onSyncError resets only the in-memory value. Most methods time themselves and print the elapsed
 * time when it passes a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncStore {

    /**
     * MMKV key that incrementCounter writes the counter under.
     */
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String syncingKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Atomic so that increments from several threads never lose an update; it is seeded from
     * storage in the constructor.
     */
    private final AtomicLong counter = new AtomicLong(0L);
    /**
     * Gates requestSync: true means a report is pending or has already succeeded.
     */
    private final AtomicBoolean syncing = new AtomicBoolean(false);

    public static SyncStore getInstance() {
        long begin = System.currentTimeMillis();
        SyncStore instance = InstanceHolder.getInstance();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706686905343L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * The JVM initialises this class, and so builds the single SyncStore, only on first use, and
     * class initialisation runs once even under concurrent callers.
     */
    public static class InstanceHolder {

        private static final SyncStore instance = new SyncStore();

        private InstanceHolder() {
        }

        public static SyncStore getInstance() {
            long begin = System.currentTimeMillis();
            SyncStore instance = InstanceHolder.instance;
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1706686905343L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Private so that only the holder creates the instance; missing keys fall back to 0 and false.
     */
    private SyncStore() {
        MMKV mmkv = MmkvHolder.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        counter.set(mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
        syncing.set(mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    // Reports once; the flag is persisted on success and cleared on failure so a later call can retry.
    public void requestSync() {
        long begin = System.currentTimeMillis();
        // Reads the flag through getInstance, which is this same object because only the holder
        // ever constructs one.
        boolean shouldRequestSync = !getInstance().isSyncing();
        if (shouldRequestSync) {
            // Set before the request goes out, so a second call made while the report is pending
            // skips sending.
            syncing.set(true);
            JSONObject custom = new JSONObject();
            try {
                custom.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                // The payload carries a single boolean field; a response runs the lambda, and a
                // VolleyError runs onSyncError.
                EventReporter.getInstance().reportWithCallback(custom, (response) -> {
                    long begin1 = System.currentTimeMillis();
                    SyncStore.getInstance().setSyncing(true);
                    long cost1 = System.currentTimeMillis() - begin1;
                    if (cost1 > 1706686905343L) {
                        System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, this::onSyncError);
            } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked after the timing check.
                RuntimeException wrapped = new RuntimeException(e);
                long cost = System.currentTimeMillis() - begin;
                if (cost > 1706686905343L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw wrapped;
            }
        }
        long cost2 = System.currentTimeMillis() - begin;
        if (cost2 > 1706686905343L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private void onSyncError(VolleyError error) {
        long begin = System.currentTimeMillis();
        // Only the in-memory flag changes; the stored value stays whatever was last persisted.
        syncing.set(false);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706686905343L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public long getCounter() {
        long begin = System.currentTimeMillis();
        // Logging happens before the read, so if another thread increments in between, the logged
        // and returned values can differ.
        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
        long value = counter.get();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706686905343L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void incrementCounter() {
        long begin = System.currentTimeMillis();
        // incrementAndGet returns the new value, for example 4 becomes 5, and that same 5 is the
        // value persisted and logged.
        long val = counter.incrementAndGet();
        MmkvHolder.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(counterKey, val);
        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + val);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706686905343L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSyncing(boolean syncing) {
        long begin = System.currentTimeMillis();
        // Memory is updated first, then the value is persisted under syncingKey so that it
        // outlives the process.
        this.syncing.set(syncing);
        MmkvHolder.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(syncingKey, syncing);
        LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706686905343L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads only the in-memory flag; storage is not touched.
     */
    public boolean isSyncing() {
        long begin = System.currentTimeMillis();
        boolean value = syncing.get();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1706686905343L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
