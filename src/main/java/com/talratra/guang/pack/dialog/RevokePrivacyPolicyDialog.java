package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * Asks the user to confirm revoking the privacy consent: "keep" runs onKeep, "revoke" runs onRevoke.
 */
public class RevokePrivacyPolicyDialog {

    public static Dialog show(Activity activity, final Runnable onKeep, final Runnable onRevoke) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy_policy);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_privacy_title)).setText(R.string.privacy_revoke_title);
        ((TextView) dialog.findViewById(R.id.tv_privacy_content)).setText(R.string.privacy_revoke_content);
        Button keep = dialog.findViewById(R.id.btn_privacy_negative);
        Button revoke = dialog.findViewById(R.id.btn_privacy_positive);
        keep.setText(R.string.privacy_revoke_cancel);
        revoke.setText(R.string.privacy_revoke_confirm);
        keep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onKeep != null) {
                    onKeep.run();
                }
            }
        });
        revoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onRevoke != null) {
                    onRevoke.run();
                }
            }
        });
        dialog.show();
        return dialog;
    }
}
