/*
 * Starts activities and forwards launch reports: launchActivity points an intent at a class and
 * hands it to AppUtils2.startActivitySafely, while reportOverride and reportFallback delegate to
 * DeviceInfoActionReports. Each method times its own body and prints the elapsed time only past a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher extends BaseAppContext implements LaunchReportModule {

    /**
     * Callers may pass null or an existing intent; any extras are kept, but the target class and
     * flags are overwritten.
     */
    private void launchActivity(Context context, Class<?> cls, Intent intent) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        if (intent == null) {
            intent = new Intent();
        }

        intent.setClass(context, cls);
        // NEW_TASK is needed when the context is not an Activity; setFlags replaces, rather than
        // adds to, any flags the caller set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils2.startActivitySafely(context, intent);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686904712L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportOverride(Context context) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        DeviceInfoActionReports.reportWithOverride(context);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686904712L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportFallback(Context context) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        DeviceInfoActionReports.reportWithFallback(context);

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686904713L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
