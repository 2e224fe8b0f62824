/*
 * Holds one lazily created StoreManager and uses it to hand out one AlarmScheduler per non-empty
 * key. Each scheduler is named from the package name, a fixed infix and the key. Schedulers are
 * cached in a map guarded by its own lock, so repeated lookups with the same key return the same
 * object.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class StoreManager {
    private static final String keyInfix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context appContext;
    private static StoreManager instance;
    private HashMap<String, AlarmScheduler> storeCache = new HashMap<>();

    /**
     * Keeps the application context so the singleton does not pin an Activity, and falls back to
     * the given context when getApplicationContext returns null.
     */
    private StoreManager(Context ctx) {
        Context appCtx = ctx.getApplicationContext();
        appContext = appCtx != null ? appCtx : ctx;
    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static StoreManager getInstance(Context ctx) {
        long st = System.currentTimeMillis();
        if (instance == null) {
            instance = new StoreManager(ctx);
        }

        StoreManager retInstance = instance;

        long et = System.currentTimeMillis() - st;
        if (et > 1706686905424L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return retInstance;
    }

    /**
     * A null or empty key returns null without touching the cache. For package p and key "a", the
     * scheduler is named p + keyInfix + "a".
     */
    public AlarmScheduler getStore(String key) {
        long st = System.currentTimeMillis();
        if (TextUtils.isEmpty(key)) {
            long et = System.currentTimeMillis() - st;
            if (et > 1706686905424L) {
                System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AlarmScheduler alarmScheduler = null;

        try {
            // Locking the map makes the get-then-put step atomic, so two threads asking for the
            // same key cannot each create a scheduler.
            synchronized (storeCache) {
                alarmScheduler = storeCache.get(key);

                if (alarmScheduler == null) {
                    alarmScheduler = new AlarmScheduler(appContext, appContext.getPackageName() + keyInfix + key);
                    storeCache.put(key, alarmScheduler);
                }
            }
        } catch (Throwable e) {
            // If the AlarmScheduler constructor throws, nothing is put in the cache and the same
            // exception reaches the caller.
            long et = System.currentTimeMillis() - st;
            if (et > 1706686905424L) {
                System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }

        long et = System.currentTimeMillis() - st;
        if (et > 1706686905424L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return alarmScheduler;
    }
}
