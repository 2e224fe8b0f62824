/*
 * Shows a permission tip screen after a short delay. showTip cancels any pending or open tip,
 * stores the text, and posts message 1 to a main-looper handler 500 ms later. When that message
 * arrives, TipHandler starts PermissionTipActivity in a new task with the stored text as an extra.
 * cancelTip removes queued messages and posts a sticky close event through EventBus. Only the
 * latest text is kept, so several calls within the delay show just the last tip.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipManager {
    /**
     * Read when the message is handled rather than when it is posted, so it always holds the text
     * from the most recent showTip call.
     */
    private String pendingTip;
    private final int messageType = 1;

    public class TipHandler extends Handler {
        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            long currentTimeMillis = System.currentTimeMillis();
            if (message.what == 1) {
                Context context = AppSdk.getApplication();
                Intent intent = new Intent();
                // The activity is started from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionTipActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getTipText(PermissionTipManager.this));
                context.startActivity(intent);
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706686905504L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static accessor that the inner handler uses to read pendingTip from its outer instance.
     */
    public static String getTipText(PermissionTipManager permissionTipManager) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = permissionTipManager.pendingTip;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905504L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Bound to the main looper, so the activity start runs on the UI thread whichever thread calls
     * showTip.
     */
    private Handler tipHandler = new TipHandler(Looper.getMainLooper());

    public void showTip(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        cancelTip();
        pendingTip = str;
        Message message = tipHandler.obtainMessage(1);
        tipHandler.sendMessageDelayed(message, 500L);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905504L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void cancelTip() {
        long currentTimeMillis = System.currentTimeMillis();
        tipHandler.removeMessages(1);
        // Posted as sticky, so a subscriber that registers after this post still receives the most
        // recent close event.
        EventBus.getDefault().postSticky(new PermissionTipActivity.CloseEvent());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905504L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
