package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * The privacy consent dialog shown at launch: the user agrees or disagrees; it cannot be dismissed
 * otherwise. The answer goes to the caller's runnables.
 */
public class PrivacyPolicyDialog {

    private final Activity activity;
    private Dialog dialog;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(final Runnable onAccept, final Runnable onDecline) {
        if (activity.isFinishing()) {
            return;
        }
        dialog = create(activity, R.string.privacy_policy_title);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tv_privacy_content)).setText(R.string.privacy_policy_content);
        closeThenRun(dialog, R.id.btn_privacy_positive, R.string.privacy_policy_agree, onAccept);
        closeThenRun(dialog, R.id.btn_privacy_negative, R.string.privacy_policy_disagree, onDecline);
        dialog.show();
    }

    /** The privacy dialogs' window: no title bar, not cancelable, with the given title. */
    static Dialog create(Activity activity, int title) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy_policy);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_privacy_title)).setText(title);
        return dialog;
    }

    /** Sets the button's text; a tap closes the dialog, then runs the action. */
    static void closeThenRun(final Dialog dialog, int buttonId, int text, final Runnable action) {
        Button button = dialog.findViewById(buttonId);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
    }
}
