/*
 * Posts one push notification, running on whatever thread executes it. It first downloads the icon
 * bitmap and, when decoding succeeds, sets it on the notification's RemoteViews. It then posts the
 * notification and reports the post to PushAutoTrackHelper. A failed download only costs the icon;
 * the notification is still posted.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads the icon of a custom push notification from its URL (on a worker thread), puts it into the
 * notification's icon view and then posts the notification; without an icon it is posted as it is.
 */
public class IconLoadTask implements Runnable {

    private final NotificationHelper helper;
    private final Context context;
    private final String iconUrl;
    private final NotificationManager notificationManager;
    private final int id;
    private final Notification notification;
    private final RemoteViews remoteViews;
    private final int iconViewId;

    public IconLoadTask(NotificationHelper helper, Context context, String iconUrl,
                        NotificationManager notificationManager, int id, Notification notification,
                        RemoteViews remoteViews, int iconViewId) {
        this.helper = helper;
        this.context = context;
        this.iconUrl = iconUrl;
        this.notificationManager = notificationManager;
        this.id = id;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.iconViewId = iconViewId;
    }

    @Override
    public void run() {
        // The icon must be set on the RemoteViews before notify, because the notification goes out
        // with whatever the views hold at that moment.
        Bitmap icon = loadIcon();
        if (icon != null) {
            remoteViews.setImageViewBitmap(iconViewId, icon);
        }
        // With no NotificationManager nothing is posted or tracked, even when the icon loaded.
        if (notificationManager != null) {
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }
    }

    private Bitmap loadIcon() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(iconUrl).openConnection();
            // Both timeouts are 10 000 ms, so a stalled server delays the notification by about 10
            // s to connect plus up to 10 s for each blocked read.
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is released on success and on failure; try-with-resources has already
            // closed the stream by then.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
