/*
 * Posts push notifications, using either a standard layout or a custom RemoteViews layout, and
 * registers the notification channels that Android O and later need. showNotification picks a
 * sound URI and resolves the title and content. It sends push types one and two with non-empty
 * original text to showCustomNotification; everything else gets a standard notification. Both
 * paths use buildBaseBuilder and applyChannel before posting and reporting to PushAutoTrackHelper.
 * notifyWithChannel and notifyWithTag post builders made by the caller after
 * createOrUpdateChannel. One shared instance keeps the NotificationManager taken from the first
 * Context passed to getInstance.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {

    /**
     * Compared with the soundKey argument in getSoundUri to choose the notify_iphone raw sound.
     */
    private final String soundKeyDefault = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Compared with the soundKey argument in getSoundUri to choose the notify_gold raw sound.
     */
    private final String soundKeyGold = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Token in the original title and content that is replaced with the stored nickname.
     */
    private final String placeholderName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Token in the original title and content that is replaced with the reserveKey value.
     */
    private final String placeholderAlt = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Push type codes: one puts the custom-layout icon on the right, two puts it on the left, and
     * three drops the large icon on the standard path.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;

    /**
     * Can be null if getSystemService returns null; the cancel methods and createOrUpdateChannel
     * check for this before use.
     */
    private final NotificationManager notificationManager;


    private NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.
                getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Volatile so that double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    private static volatile NotificationHelper instance;

    /**
     * The context is used only on first creation; later calls return the existing instance and
     * ignore their argument.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Same as notifyWithTag with a null tag, so the notification is keyed by id alone.
     */
    public void notifyWithChannel(int id, ChannelConfig channelConfig,
                                  Notification.Builder notificationBuilder,
                                  boolean isDefault, boolean isSqrt) {
        notifyWithTag(null, id, channelConfig, notificationBuilder, isDefault, isSqrt);
    }

    /**
     * Passes isSqrt false, so a new channel gets the default sound, lights and vibration.
     */
    public void createChannel(ChannelConfig channelConfig) {
        createOrUpdateChannel(channelConfig, true, false);
    }

    /**
     * Original title and content win only when both are non-empty; otherwise title and content are
     * shown unchanged and the custom layout is never used, even for types one and two.
     */
    public void showNotification(Context context, ChannelConfig pushInfo, int id, PendingIntent pendingIntent,
                                 String title, String content, String originTitle, String originContent, int pushType, String notifyIconUrl, String soundKey) {
        String pushTitle;
        String pushContent;
        // Null unless soundKey matches one of the two sound keys.
        Uri soundUri = getSoundUri(context, soundKey);
        if (!TextUtils.isEmpty(originTitle) && !TextUtils.isEmpty(originContent)) {
            String nickName = StringDecoder.decode(new byte[]{}, new byte[]{});
            // A non-empty stored string replaces the default nickname; an empty or null one keeps
            // the default.
            String nullableString = SettingsManager.getInstance().getNullableString();
            if (!TextUtils.isEmpty(nullableString)) {
                nickName = nullableString;
            }
            String reserveKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (originTitle.contains(placeholderName)) {
                originTitle = originTitle.replace(placeholderName, nickName);
            }
            if (originTitle.contains(placeholderAlt)) {
                originTitle = originTitle.replace(placeholderAlt, reserveKey);
            }
            pushTitle = originTitle;
            if (originContent.contains(placeholderName)) {
                originContent = originContent.replace(placeholderName, nickName);
            }
            if (originContent.contains(placeholderAlt)) {
                originContent = originContent.replace(placeholderAlt, reserveKey);
            }
            pushContent = originContent;
            // Types one and two hand off entirely to the custom layout, and the return skips the
            // standard path; any other type falls through with the substituted text.
            if (pushType == typeOne || pushType == typeTwo) {
                showCustomNotification(context, pushInfo, id, pendingIntent,
                        pushTitle, pushContent, pushType, notifyIconUrl, soundUri);
                return;
            }
        } else {
            pushTitle = title;
            pushContent = content;
        }
        Notification.Builder notificationBuilder = buildBaseBuilder(context, pendingIntent,
                soundUri);
        // Html.fromHtml makes any markup in the text render as styled text instead of raw tags.
        notificationBuilder.setContentTitle(Html.fromHtml(pushTitle));
        notificationBuilder.setContentText(Html.fromHtml(pushContent));
        // Every type except three gets the app icon as the large icon.
        if (pushType != typeThree) {
            notificationBuilder.setLargeIcon(
                    BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }
        // Takes the manager from the context argument rather than the cached field.
        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyChannel(pushInfo, soundUri, notificationBuilder, notificationManager);
        Notification notification = notificationBuilder.build();
        // ROM type 5 also gets the ongoing flag, so the user can't swipe the notification away but
        // it still clears on tap; assigning flags overwrites whatever flags the builder set.
        if (DeviceUtils.getRomType() == 5) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        notificationManager.notify(id, notification);
        // Reports the posted notification to the analytics auto-track helper with the same
        // manager, id and notification.
        PushAutoTrackHelper.onNotify(notificationManager, id, notification);
    }


    /**
     * On O and later the channel is created or updated and its id set before build(), because a
     * notification posted without a valid channel is not shown there; below O, channels are
     * skipped.
     */
    public void notifyWithTag(String tag, int id,
                              ChannelConfig channelConfig,
                              Notification.Builder notificationBuilder,
                              boolean isDefault, boolean isSqrt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOrUpdateChannel(channelConfig, isDefault, isSqrt);
            notificationBuilder.setChannelId(channelConfig.channelId);
        }

        NotificationManager manager = notificationManager;
        Notification notification = notificationBuilder.build();
        manager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(manager, tag, id, notification);
    }

    public void cancelNotification(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Both branches are the same: each call builds a fresh high-importance channel and registers
     * it, so an existing id is re-registered with the current name. The system keeps user-visible
     * settings such as sound once a channel exists.
     */
    public void createOrUpdateChannel(ChannelConfig channelConfig, boolean isDefault,
                                      boolean isSqrt) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || notificationManager == null) return;
        String id = channelConfig.channelId;
        String name = channelConfig.channelName;
        NotificationChannel channel = notificationManager.getNotificationChannel(id);
        if (channel == null) {
            channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            configureChannel(isSqrt, channel);
            notificationManager.createNotificationChannel(channel);
        } else {
            channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            configureChannel(isSqrt, channel);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * Builds the URI from a prefix, the package name, a separator and the raw resource id, so it
     * points at a sound bundled in the app; other keys give null.
     */
    private Uri getSoundUri(Context context, String soundKey) {
        Uri uri = null;
        if (soundKeyDefault.equals(soundKey)) {
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (soundKeyGold.equals(soundKey)) {
            uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return uri;
    }


    /**
     * When isSqrt is true the channel is silent, with no sound, lights or vibration. Otherwise it
     * uses the system default notification sound with lights and vibration on. Both branches set
     * an empty vibration pattern.
     */
    private void configureChannel(boolean isSqrt, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        if (!isSqrt) {
            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.setVibrationPattern(new long[]{});
        } else {
            channel.setSound(null, null);
            channel.setVibrationPattern(new long[]{});
        }
        channel.enableLights(!isSqrt);
        channel.enableVibration(!isSqrt);
    }

    /**
     * The small icon variant depends on DeviceUtils.isRiskDevice. Priority and sound take effect
     * only before O; from O on, the channel decides them. Private visibility hides the content on
     * a secure lock screen.
     */
    private Notification.Builder buildBaseBuilder(Context context, PendingIntent pendingIntent,
                                                  Uri soundUri) {
        int icon = DeviceUtils.isRiskDevice() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(icon)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * A null URI leaves the channel's default sound; a custom URI is tagged with notification
     * usage so it plays on the notification stream.
     */
    private void setChannelSound(Uri soundUri, NotificationChannel channel) {
        if (soundUri == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel.setSound(
                    soundUri,
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
            );

        }

    }

    /**
     * Builds a new high-importance channel on every call without configureChannel, so only the
     * sound is customised. It is registered before setChannelId so the id the builder points to
     * exists when the notification is posted.
     */
    private void applyChannel(ChannelConfig pushInfo, Uri soundUri,
                              Notification.Builder notificationBuilder,
                              NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = pushInfo.channelId;
            String channelName = pushInfo.channelName;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(soundUri, channel);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(pushInfo.channelId);
        }
    }

    /**
     * True when the system's default notification text colour is far from black. For example,
     * white text gives a distance of about 441.7, which is at least 180, so custom colours are
     * applied; black text gives 0, so they are not.
     */
    private boolean shouldUseCustomColor(Context context) {
        return !isColorSimilar(Color.BLACK, getDefaultTextColor(context));
    }


    /**
     * Fills the custom layout and picks the image slot from the push type; iconId stays 0 when no
     * slot is shown.
     */
    private void showCustomNotification(Context context, ChannelConfig pushInfo, int id, PendingIntent pendingIntent, String detailedTitle, String detailedContent, int pushType, String notifyIconUrl, Uri soundUri) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(detailedTitle));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(detailedContent));
        int iconId = 0;
        switch (pushType) {
            case typeOne: // 右
                iconId = R.id.iv_right;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case typeTwo: // 左
                iconId = R.id.iv_left;
                remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default: // 无图标
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }
        // Probing the default colour inflates a system layout and may throw; on failure the
        // layout's own colours are kept.
        try {
            boolean isEmui = shouldUseCustomColor(context);
            if (isEmui) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Notification.Builder builder = buildBaseBuilder(context, pendingIntent, soundUri);
        builder.setContent(remoteViews);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        applyChannel(pushInfo, soundUri, builder, notificationManager);
        Notification notification = builder.build();
        // Always ongoing plus auto-cancel, whatever the ROM type, unlike the standard path.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        // Posts at once when there is no icon slot or no URL. Otherwise it passes the manager, id,
        // notification, views and slot to IconLoadTask on TaskScheduler, and this method posts
        // nothing itself.
        if (iconId == 0 || TextUtils.isEmpty(notifyIconUrl)) {
            if (notificationManager != null) {
                notificationManager.notify(id, notification);
                PushAutoTrackHelper.onNotify(notificationManager, id, notification);
            }
        } else {
            TaskScheduler.execute(new IconLoadTask(this, context, notifyIconUrl, notificationManager, id, notification, remoteViews, iconId));
        }
    }

    /**
     * Forces full alpha, then compares the Euclidean RGB distance with 180. Black against grey
     * 0x808080 gives differences of 128 each, sqrt(3*16384) ≈ 221.7, so the two are not similar.
     */
    private boolean isColorSimilar(int color1, int color2) {
        int a1 = color1 | 0xff000000;
        int a2 = color2 | 0xff000000;
        int redDiff = Color.red(a1) - Color.red(a2);
        int greenDiff = Color.green(a1) - Color.green(a2);
        int blueDiff = Color.blue(a1) - Color.blue(a2);
        return Math.sqrt((double) (redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff)) < 180.0d;
    }

    /**
     * Breadth-first walk over the view tree that returns the colour of the last TextView visited
     * whose colour is not -1 (opaque white 0xFFFFFFFF); it returns 0 when no such TextView exists.
     */
    private int findTextColor(ViewGroup viewGroup) {
        LinkedList<ViewGroup> queue = new LinkedList<>();
        queue.add(viewGroup);
        int result = 0;
        while (queue.size() > 0) {
            ViewGroup first = queue.getFirst();
            for (int i = 0; i < first.getChildCount(); i++) {
                if (first.getChildAt(i) instanceof ViewGroup) {
                    queue.add((ViewGroup) first.getChildAt(i));
                } else if ((first.getChildAt(i) instanceof TextView) &&
                        ((TextView) first.getChildAt(i)).getCurrentTextColor() != -1) {
                    result = ((TextView) first.getChildAt(i)).getCurrentTextColor();
                }
            }
            // The head is always the element just handled, so this removes it and moves the walk
            // forward.
            queue.remove(first);
        }
        return result;
    }

    /**
     * Builds an empty notification to get the system's default content layout and inflates it. It
     * prefers the colour of the standard title view and falls back to the tree walk. From N on,
     * the layout comes from createContentView, because the contentView field is not filled for
     * default notifications.
     */
    private int getDefaultTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews remoteViews;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = builder.createContentView();
        } else {
            remoteViews = notification.contentView;
        }
        ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(remoteViews.getLayoutId(), null, false);
        if (view.findViewById(android.R.id.title) != null) {
            return ((TextView) view.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(view);
    }

}
