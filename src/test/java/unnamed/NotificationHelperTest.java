package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * A push notification posted through NotificationHelper carries its title and text on its channel.
 * NotificationHelper looks the notification service up under a hidden (empty) name; the context given
 * here answers that (empty-name) lookup with the notification manager, as the real name would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationHelperTest {

    private Application app;
    private NotificationManager manager;
    private Context context;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppConfig2.getInstance().setConfig(new AppConfigImpl(app));
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? manager : super.getSystemService(name);
            }
        };
        Field instance = NotificationHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void postedNotificationHasTitleAndText() {
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);

        NotificationHelper.getInstance(context).showNotification(context, new ChannelConfig("push", "Push"), 7, open,
                "Daily reward", "Your reward is ready", null, null, 0, null, null);

        Notification posted = shadowOf(manager).getNotification(7);
        assertNotNull(posted);
        assertEquals("Daily reward", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your reward is ready", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("push", posted.getChannelId());
        assertEquals(Notification.FLAG_AUTO_CANCEL, posted.flags & Notification.FLAG_AUTO_CANCEL);
    }

    @Test
    public void notifyWithChannelCreatesTheChannel() {
        Notification.Builder builder = new Notification.Builder(app, "ignored")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Update")
                .setContentText("Downloading");

        NotificationHelper.getInstance(context).notifyWithChannel(9, new ChannelConfig("download", "Downloads"),
                builder, true, false);

        assertNotNull(manager.getNotificationChannel("download"));
        assertEquals("download", shadowOf(manager).getNotification(9).getChannelId());
    }
}
