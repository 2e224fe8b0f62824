/*
 * Estimates server time from one stored server timestamp plus the monotonic clock time elapsed
 * since it was set; before setServerTime runs, getServerTime returns the device wall clock.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class ServerTimeUtil {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    private static long syncedServerTime = Integer.MIN_VALUE;
    private static long syncedElapsedTime = Integer.MIN_VALUE;

    public static void setServerTime(long serverTime) {
        syncedServerTime = serverTime;
        syncedElapsedTime = SystemClock.elapsedRealtime();
    }

    public static boolean isSameTimeSlot(long timeMillis1, long timeMillis2) {
        long startOfDay1 = timeMillis1 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long startOfDay2 = timeMillis2 / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long timeSlot1 = timeMillis1 % ONE_DAY_MILLIS;
        long timeSlot2 = timeMillis2 % ONE_DAY_MILLIS;
        // A slot runs from 16:00 to 16:00 UTC: an hour of 16 or later counts as the next day, so
        // 15:59 and 16:00 on one UTC date differ.
        timeSlot1 = startOfDay1 + (timeSlot1 / ONE_HOUR_MILLIS >= 16 ? ONE_DAY_MILLIS : 0);
        timeSlot2 = startOfDay2 + (timeSlot2 / ONE_HOUR_MILLIS >= 16 ? ONE_DAY_MILLIS : 0);
        return timeSlot1 == timeSlot2;
    }

    public static long getServerTime() {
        if (syncedServerTime == Integer.MIN_VALUE || syncedElapsedTime == Integer.MIN_VALUE) {
            return System.currentTimeMillis();
        } else {
            // Example: synced at server time 1,000,000 when elapsed read 5,000; at elapsed 8,000
            // this returns 1,003,000.
            long elapsedTime = SystemClock.elapsedRealtime() - syncedElapsedTime;
            return syncedServerTime + elapsedTime;
        }
    }
}
