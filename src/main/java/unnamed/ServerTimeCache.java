/*
 * Stores a long time value in a preferences store and mirrors it in a field. setSyncedTime writes
 * both. getSyncedTime returns the field and rereads the store whenever the field's value lies more
 * than 30 seconds before the current clock, so a recent value comes from memory and an older one
 * is read from the store on every call. getInterval reports that same 30-second window.
 */
package unnamed;

public class ServerTimeCache {
    private static final int REFRESH_INTERVAL_MS = 30000;
    private final SharedPrefsHelper store = new SharedPrefsHelper(AppSdk.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Starting at 0 puts the value far in the past, so the first getSyncedTime always reads the
     * store.
     */
    private long lastSyncTime = 0;

    public long getInterval() {
        long methodStartTime = System.currentTimeMillis();
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905497L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30000L;
    }

    public long getSyncedTime() {
        long methodStartTime = System.currentTimeMillis();
        // Example: after setSyncedTime(now), calls during the next 30 seconds use the field, and
        // calls after that read the store again.
        if (System.currentTimeMillis() - lastSyncTime > 30000L) {
            lastSyncTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long syncedTime = lastSyncTime;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905497L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return syncedTime;
    }

    public void setSyncedTime(long timeMs) {
        long methodStartTime = System.currentTimeMillis();
        // The store is written before the field, so a reload triggered afterwards returns this
        // same value.
        store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timeMs);
        lastSyncTime = timeMs;
        long methodDuration = System.currentTimeMillis() - methodStartTime;
        if (methodDuration > 1706686905497L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
