/*
 * A Dialog subclass that stores a ConfirmListener set through setListener; the constructor hands
 * only the context to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class MessageDialog extends Dialog {

    private ConfirmListener listener;

    public MessageDialog(Context context, String buttonText) {
        super(context);
    }

    public void setListener(ConfirmListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686906169L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Callback that takes a single String argument.
     */
    public interface ConfirmListener {
        void onConfirm(String textString);
    }
}
