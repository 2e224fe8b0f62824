/*
 * Supplies a download callback that shows a download's progress in a system notification and hands
 * the finished file to an installer. createAdListener builds a NotificationProgress, whose
 * constructor posts the first notification. onStart and onProgress repost under the same id, and
 * onCompleted or onError cancel it. All callbacks from one factory share that factory's single
 * UpdateManager for installing.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

public class DownloadNotificationFactory extends AdActionProvider {

    public static final String REQUEST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String REQUEST_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each call builds a new ChannelConfig from the two decoded constants.
     */
    public static ChannelConfig createRequest() {
        return new ChannelConfig(REQUEST_KEY, REQUEST_TITLE);
    }

    /**
     * One manager per factory, shared by every NotificationProgress it creates, so each completed
     * download replaces the file it holds before installing.
     */
    private final UpdateManager updateManager = new UpdateManager();

    /**
     * Static bridge that lets the inner callback reach the private field of its enclosing factory.
     */
    public static UpdateManager getUpdateManager(DownloadNotificationFactory factory) {
        return factory.updateManager;
    }

    @Override
    public DownloadCallback createAdListener(AdSlotContext adSlotContext, Activity activity) {
        return new NotificationProgress(activity);
    }

    /**
     * Inner, non-static class so it can reach the enclosing factory's UpdateManager; one instance
     * tracks one notification.
     */
    public class NotificationProgress implements DownloadCallback {

        /**
         * Highest whole percent shown so far; it starts at 0, so the bar first appears at 1%, and
         * it only rises.
         */
        public int lastProgress;
        public NotificationManager notificationManager;

        public Notification.Builder builder;

        /**
         * Taken from a random UUID's hash through Math.abs; every notify and cancel call uses it,
         * so they all act on the same entry.
         */
        public int notificationId;

        /**
         * Builds and posts the first notification at once, so it is visible as soon as the
         * callback exists, before onStart.
         */
        public NotificationProgress(Activity activity) {
            notificationManager = (NotificationManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int icon = DeviceUtils.isRiskDevice() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            // The builder is kept and reused, so later builds keep these settings, including no
            // sound, no vibration and no lights.
            builder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils3.getAppName(activity, activity.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);
            // On Android 8.0 and later the channel's own settings apply, so sound and vibration
            // are cleared on the channel too and the builder is bound to it by id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(notificationChannel);
                builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The flags below go on this first Notification only; later ones built from the
            // builder in onStart and onProgress don't get them.
            Notification notification = builder.build();
            if (DeviceUtils.getRomType() == 5) {
                // 禁止通知被用户手动关闭
                notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }

            notificationId = Math.abs(UUID.randomUUID().hashCode());

            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onProgress(long current, long total) {
            // Float math keeps the fraction before scaling: 250 of 1000 gives 0.25 × 100 = 25.
            int progressPer = (int) (1.0f * current / total * 100);
            // Reposts only when the whole percent rises, which ignores repeated or smaller values
            // and caps updates near 100.
            if (lastProgress < progressPer) {
                lastProgress = progressPer;
                builder.setProgress(100, progressPer, false);
                Notification mNotification = builder.build();

                notificationManager.notify(notificationId, mNotification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, mNotification);
            }
        }

        @Override
        public void onCompleted(File file) {
            // The notification is removed first; install then runs on the current top activity,
            // not the activity given to the constructor.
            notificationManager.cancel(notificationId);

            UpdateManager updateManager = getUpdateManager(DownloadNotificationFactory.this);
            updateManager.setApkFile(file);
            updateManager.installer().install(ActivityUtils.getTopActivity());
        }

        @Override
        public void onStart() {
            // Reposts under the same id, replacing the constructor's notification rather than
            // adding a second one.
            Notification mNotification = builder.build();

            notificationManager.notify(notificationId, mNotification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, mNotification);
        }

        @Override
        public void onError(Throwable e) {
            // On failure the entry is only removed; nothing is retried or installed.
            notificationManager.cancel(notificationId);
        }
    }
}
