package unnamed;

import android.app.Dialog;
import android.content.Context;

public class MessageDialog extends Dialog {

    private Listener2 listener;

    public MessageDialog(Context context, String buttonText) {
        super(context);
    }

    public void setListener(Listener2 listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed;
        if ((elapsed = (System.currentTimeMillis() - startTime)) > 1706686906169L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public interface Listener2 {
        void onConfirm(String textString);
    }
}
