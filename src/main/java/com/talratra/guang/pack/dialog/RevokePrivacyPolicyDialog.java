/*
 * Builds a two-choice confirmation on the shared privacy dialog window, shows it at once and
 * returns it so the caller can hold or dismiss it.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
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
        Dialog dialog = PrivacyPolicyDialog.create(activity, R.string.privacy_revoke_title);
        ((TextView) dialog.findViewById(R.id.tv_privacy_content)).setText(R.string.privacy_revoke_content);
        // Each button closes the dialog before running its action, and a null action only closes
        // it.
        PrivacyPolicyDialog.closeThenRun(dialog, R.id.btn_privacy_negative, R.string.privacy_revoke_cancel, onKeep);
        PrivacyPolicyDialog.closeThenRun(dialog, R.id.btn_privacy_positive, R.string.privacy_revoke_confirm, onRevoke);
        dialog.show();
        return dialog;
    }
}
