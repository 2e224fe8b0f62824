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
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy_policy);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tv_privacy_title)).setText(R.string.privacy_policy_title);
        ((TextView) dialog.findViewById(R.id.tv_privacy_content)).setText(R.string.privacy_policy_content);
        Button agree = dialog.findViewById(R.id.btn_privacy_positive);
        Button disagree = dialog.findViewById(R.id.btn_privacy_negative);
        agree.setText(R.string.privacy_policy_agree);
        disagree.setText(R.string.privacy_policy_disagree);
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onAccept != null) {
                    onAccept.run();
                }
            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onDecline != null) {
                    onDecline.run();
                }
            }
        });
        dialog.show();
    }
}
