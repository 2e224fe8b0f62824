/*
 * Builds a one-button notice on the shared privacy dialog window. The body shows the given change
 * text, or the standard policy text when none is given, and the single button only closes the
 * dialog.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * Tells the user that the privacy policy has a new version, with the server's description of the change.
 */
public class PrivacyPolicyVChangeDialog {

    public static Dialog show(Activity activity, String content) {
        // Returns null instead of a dialog when there is no activity or it is finishing, so
        // callers must handle a null result.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        Dialog dialog = PrivacyPolicyDialog.create(activity, R.string.privacy_policy_update_title);
        TextView text = dialog.findViewById(R.id.tv_privacy_content);
        if (TextUtils.isEmpty(content)) {
            text.setText(R.string.privacy_policy_content);
        } else {
            text.setText(content);
        }
        // The decline button is hidden because the notice asks for no answer.
        dialog.findViewById(R.id.btn_privacy_negative).setVisibility(View.GONE);
        PrivacyPolicyDialog.closeThenRun(dialog, R.id.btn_privacy_positive, R.string.privacy_policy_update_ok, null);
        dialog.show();
        return dialog;
    }
}
