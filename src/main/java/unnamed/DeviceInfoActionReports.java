/*
 * Each method builds a new StatisticsReporter for the context and uploads this device's info,
 * tagged with one of three fixed action codes: 1, 2 or 3. Nothing is kept between calls.
 */
package unnamed;

import android.content.Context;

/** Launch and daily-flag statistics: each posts this device's report for its own action. */
public final class DeviceInfoActionReports {
    static final int ACTION_OVERRIDE = 1;
    static final int ACTION_FALLBACK = 2;
    static final int ACTION_RESET = 3;

    private DeviceInfoActionReports() {
    }

    public static void reportWithOverride(Context context) {
        new StatisticsReporter(context).uploadDeviceInfo(ACTION_OVERRIDE);
    }

    public static void reportWithFallback(Context context) {
        new StatisticsReporter(context).uploadDeviceInfo(ACTION_FALLBACK);
    }

    public static void reportWithDeviceId(Context context) {
        new StatisticsReporter(context).uploadDeviceInfo(ACTION_RESET);
    }
}
