/*
 * Schedules a recurring report. start uses a java.util.Timer only when both the app's target SDK
 * and the running device are at API level S or higher; otherwise it uses an AlarmScheduler store
 * from StoreManager. Both paths call report after 300000 ms and then every 1500000 ms. report runs
 * RevenueReporterDispatcher.initAll and sends one AdCoreEventReporter event whenever AppSdk has an
 * Application. The two static scheduler fields persist across calls, so a repeated start replaces
 * the earlier schedule instead of adding a second one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class HeartbeatReporter {
    private static final String TAG = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
    /**
     * Delay before the first heartbeat: 300000 ms is 5 minutes.
     */
    private static final int SHORT_DELAY = 300000;
    /**
     * Period between heartbeats: 1500000 ms is 25 minutes.
     */
    private static final int LONG_INTERVAL = 1500000;
    /**
     * Timer for the API S path, kept so that a later start can cancel it.
     */
    private static Timer heartbeatTimer;
    /**
     * Alarm store for the older path. It is fetched on the first start that takes that path and
     * reused afterwards.
     */
    private static AlarmScheduler heartbeatManager;

    /**
     * Writes to logcat only when AppSdk.isDebug() is true. It writes to the TAG logger only when a
     * config exists and enables log recording, so a null config records nothing.
     */
    private static void logDebug(String message) {
        long startTime = System.currentTimeMillis();
        if (AppSdk.isDebug()) {
            Log.i(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), message);
        }

        boolean recordLog = false;
        if (AppSdk.getConfig() != null) {
            recordLog = AppSdk.getConfig().isLogRecordEnabled();
        }

        if (recordLog) {
            Logger.getLogger(TAG).write(message);
        }        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905424L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new SimpleDateFormat on every call. SimpleDateFormat is not thread-safe, and this
     * method runs both on the Timer thread and on callers' threads.
     */
    public static String formatNow() {        long startTime = System.currentTimeMillis();
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        String formatted = dateFormat.format(date);        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905424L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return formatted;
    }

    private static void checkContext(Context context) {        long startTime = System.currentTimeMillis();
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905424L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public static void start() {
        long startTime = System.currentTimeMillis();
        logDebug(formatNow() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            // Android 12+ targets use a Timer, older setups the alarm scheduler
            if (AppSdk.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // A cancelled Timer cannot schedule again, so the old one is cancelled and dropped
                // and a fresh one is created. Repeated start calls therefore leave only one
                // running schedule.
                if (heartbeatTimer != null) {
                    heartbeatTimer.cancel();
                    heartbeatTimer = null;
                }

                heartbeatTimer = new Timer();
                // Runs on the Timer's own background thread. schedule is fixed-delay, so each run
                // is timed from when the previous run actually began, and a late run shifts all
                // later ones.
                heartbeatTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        long startTime = System.currentTimeMillis();
                        HeartbeatReporter.report();
                        long executionTime = System.currentTimeMillis() - startTime;
                        if (executionTime > 1706686905424L) {
                            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                }, 300000L, 1500000L);
            } else {
                // On a later start, alarm id 4 is cancelled before it is scheduled again. On the
                // first start the store is fetched instead, because nothing has been scheduled
                // yet.
                if (heartbeatManager != null) {
                    heartbeatManager.cancel(4);
                } else {
                    heartbeatManager = StoreManager.getInstance(AppSdk.getApplication()).getStore(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }

                // Uses the same id 4, 5-minute delay and 25-minute period that the cancel call
                // above and the Timer path rely on.
                heartbeatManager.schedule(4, 300000L, 1500000L, true, new AlarmScheduler.AlarmCallback() {
                    @Override
                    public void onAlarm(int id) {
                        long startTime = System.currentTimeMillis();
                        HeartbeatReporter.report();
                        long executionTime = System.currentTimeMillis() - startTime;
                        if (executionTime > 1706686905424L) {
                            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905424L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Without an Application, the revenue init and the event are skipped, but the report log line
     * is still written.
     */
    public static void report() {        long startTime = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        if (application != null) {

            // initAll runs again on every heartbeat, before the event is sent.
            RevenueReporterDispatcher.getInstance().initAll();

            JSONObject params = new JSONObject();
            // The event carries an empty JSONObject, so only the key identifies it.
            AdCoreEventReporter.reportWithKey(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), params);
            checkContext(application);
        }

        logDebug(formatNow() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905424L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
