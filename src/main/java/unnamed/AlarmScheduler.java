/*
 * Schedules one-shot and repeating alarms through AlarmManager and routes each firing back to a
 * callback chosen by integer id. Each scheduling call builds a broadcast Intent for the configured
 * action, with the id stored as an extra, wraps it in a PendingIntent whose request code is that
 * same id, and hands it to AlarmManager. It then records an AlarmTask in the id-keyed tasks map.
 * The receiver registered by the constructor matches incoming broadcasts on the action, looks the
 * task up by id, drops or re-arms it, then calls its callback. The map is the only record of what
 * is scheduled, and cancel, cancelAll and isScheduled all read it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {
    /**
     * Extra name under which the alarm id travels inside the broadcast Intent; the receiver reads
     * the id back from an extra.
     */
    private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int INVALID_ID = -1;

    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Live alarms keyed by id; an id absent here is treated as not scheduled even if AlarmManager
     * still holds a PendingIntent for it.
     */
    private SparseArray<AlarmTask> tasks = new SparseArray<>();
    private String action;

    /**
     * 构造参数:上下文context,广播的action
     */
    public AlarmScheduler(Context context, String action) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        receiver = new AlarmReceiver();
        this.action = action;
        // Registration happens in the constructor, so the receiver stays attached to the given
        // context for the lifetime of this object.
        registerReceiver();
    }

    /**
     * 注册接收者
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * 取消所有闹钟
     */
    public void cancelAll() {
        // Cancels every recorded PendingIntent before clearing the map; clearing first would lose
        // the handles needed to cancel.
        for (int i = 0; i < tasks.size(); i++) {
            AlarmTask task = tasks.valueAt(i);
            alarmManager.cancel(task.pendingIntent);
        }
        tasks.clear();
    }

    //单次闹钟
    public void scheduleOnce(int id, long delayMillis, boolean isExact, AlarmCallback callback) {
        // A null callback is rejected before anything is scheduled, so the receiver can call
        // task.callback without a null check.
        if (callback == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_KEY, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Reusing an id yields the same PendingIntent with updated extras, so AlarmManager
            // replaces the earlier alarm and tasks.put below overwrites its entry.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Wall-clock trigger time, e.g. a delay of 5000 ms fired at time T lands at T+5000;
            // RTC types match this clock.
            long triggerAtMillis = System.currentTimeMillis() + delayMillis;
            int alarmtype = isExact ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // RTC_WAKEUP wakes the device when exact is requested; plain RTC waits until the
            // device is awake anyway.
            alarmManager.set(alarmtype, triggerAtMillis, pendingIntent);
            // The task is recorded only after set succeeds; if an exception is caught, nothing is
            // stored and isScheduled stays false.
            tasks.put(id, new AlarmTask(pendingIntent, callback, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * 重复闹钟。
     * delayMillis表示开始时间，interval表示间隔。
     * */
    public void schedule(int id, long delayMillis, long interval, boolean isExact, AlarmCallback callback) {

        if (callback == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_KEY, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long triggerAtMillis = System.currentTimeMillis() + delayMillis;
            int alarmtype = isExact ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;

            // On Android 6.0 and later a single exact idle-proof alarm is set, and the receiver
            // re-arms it after each firing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtMillis, interval, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtMillis, interval, pendingIntent);
            }
            // Marked repeating with its interval so the receiver knows to re-arm instead of
            // dropping the entry.
            tasks.put(id, new AlarmTask(pendingIntent, callback, true, alarmtype, interval));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 取消闹钟
     */
    public void cancel(int id) {
        // An unknown id is ignored, so cancelling twice or cancelling an alarm that already fired
        // is harmless.
        AlarmTask task = tasks.get(id);
        if (task != null) {
            alarmManager.cancel(task.pendingIntent);
            tasks.remove(id);
        }
    }


    /**
     * 闹钟是否已经设置
     */
    public boolean isScheduled(int id) {
        return tasks.get(id) != null;
    }


    /**
     * 闹钟信息
     */
    public class AlarmTask {
        public PendingIntent pendingIntent;

        public boolean repeating;
        public int type;
        public long interval;
        public AlarmCallback callback;

        /**
         * 闹钟信息,pendingIntent,callback
         */
        public AlarmTask(PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int type, long interval) {
            this.pendingIntent = pendingIntent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

    /**
     * 闹钟信号的接受器
     */
    public class AlarmReceiver extends BroadcastReceiver {

        /**
         * Only this class can build the receiver, so each receiver belongs to one scheduler
         * instance.
         */
        private AlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // Broadcasts for other actions are ignored, so several schedulers with different
            // actions can coexist.
            if (getAction(AlarmScheduler.this).equals(action)) {
                int id = intent.getIntExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), -1);
                // A missing id extra yields -1, which matches no task unless -1 was used as an id.
                AlarmTask task = (AlarmTask) getTasks(AlarmScheduler.this).get(id);
                if (task != null) {
                    //如果不是重复提醒类型的。要在receiver收到后就删除掉。
                    if (!task.repeating) {
                        // Removed before the callback runs, so isScheduled(id) already reports
                        // false inside onAlarm and the callback may schedule the same id again.
                        getTasks(AlarmScheduler.this).remove(id);
                    } else {
                        //如果是重复的提醒，在6.0及以上重新设置下次触发。
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Schedules the next firing one interval from now, so the period
                                // is measured from delivery, not from the original start; any
                                // failure is swallowed so the callback still runs.
                                getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + task.interval, task.pendingIntent);
                            }
                        } catch (Throwable e) {

                        }
                    }
                    task.callback.onAlarm(id);
                }

            }
        }
    }


    /**
     * 闹钟响应的接口
     */
    public interface AlarmCallback {
        void onAlarm(int id);
    }

    /**
     * Static accessors through which the inner receiver reaches the scheduler's manager, task map
     * and action.
     */
    public static AlarmManager getAlarmManager(AlarmScheduler alarmScheduler) {
        return alarmScheduler.alarmManager;
    }

    public static SparseArray getTasks(AlarmScheduler alarmScheduler) {
        return alarmScheduler.tasks;
    }

    public static String getAction(AlarmScheduler alarmScheduler) {
        return alarmScheduler.action;
    }

}
