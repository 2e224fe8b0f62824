package com.syvetor.web.view.webdialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A plain message dialog of the web module: shows {@link Config#content}; with a positive
 * {@link Config#duration} (ms) it closes itself after that time, with -1 it stays until dismissed.
 */
public class TimedMessageDialog extends Dialog {

    public static class Config {
        public long duration;
        public String content;
    }

    public TimedMessageDialog(Activity activity) {
        super(activity);
    }

    public void show(Config config) {
        TextView textView = new TextView(getContext());
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setText(config.content);
        setContentView(textView);
        show();
        if (config.duration > 0) {
            textView.postDelayed(this::dismiss, config.duration);
        }
    }
}
