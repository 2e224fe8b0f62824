/*
 * Dialog that keeps one ExpandItemListener, set by callers, whose nested interface defines a
 * callback taking a single ExpandItem.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.ExpandItem;

import java.util.List;

public class ExpandItemDialog extends Dialog {
    public ExpandItemDialog(Context context, String title, List<ExpandItem> list) {
        super(context);
    }

    /**
     * Stays null until setListener runs; each later call replaces the previously stored listener.
     */
    private ExpandItemListener listener;

    public void setListener(ExpandItemListener listener) {
        long time = System.currentTimeMillis();

        this.listener = listener;

        time = System.currentTimeMillis() - time;
        if (time > 1706686906170L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface ExpandItemListener {
        /**
         * Receives one ExpandItem per call.
         */
        void onItemSelected(ExpandItem item);
    }
}
