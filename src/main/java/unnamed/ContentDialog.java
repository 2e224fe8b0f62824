/*
 * Dialog that inflates the given layout in its constructor, so `contentView` and `getContentView`
 * return a non-null view before the dialog is ever shown. `onCreate` then attaches that same view
 * as the content. `show` and `dismiss` swallow exceptions, and `onStop` sets a flag that
 * `isStopped` reports.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class ContentDialog extends Dialog {

    public View contentView;
    private int layoutRes;
    private boolean stopped;

    /**
     * Uses the `customDialog` style from the library's resources as the theme.
     */
    public ContentDialog(Activity activity, int layoutRes) {
        this(activity, R.style.customDialog, layoutRes);
    }

    public ContentDialog(Activity activity, int themeResId, int layoutRes) {
        super(activity, themeResId);
        this.layoutRes = layoutRes;
        // Inflated with no parent, so the root element's layout parameters are not resolved
        // against any container; the view is reused later in `onCreate`.
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutRes, null);
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            //忽略关闭时的异常
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // Nothing shown here clears this flag, so `isStopped` stays true even if the dialog is
        // shown again.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            // Any exception from showing is caught, so the dialog simply does not appear; the
            // message is logged only when `DebugFlags` is enabled.
            super.show();
        } catch (Exception e) {
            if (DebugFlags.isEnabled()) {
                DebugLogger.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
    }
}
