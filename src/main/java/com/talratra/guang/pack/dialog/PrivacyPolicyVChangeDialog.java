package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * Tells the user that the privacy policy has a new version, with the server's description of the change.
 */
public class PrivacyPolicyVChangeDialog {

    public static Dialog show(Activity activity, String content) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_privacy_policy);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_privacy_title)).setText(R.string.privacy_policy_update_title);
        TextView text = dialog.findViewById(R.id.tv_privacy_content);
        if (TextUtils.isEmpty(content)) {
            text.setText(R.string.privacy_policy_content);
        } else {
            text.setText(content);
        }
        dialog.findViewById(R.id.btn_privacy_negative).setVisibility(View.GONE);
        Button ok = dialog.findViewById(R.id.btn_privacy_positive);
        ok.setText(R.string.privacy_policy_update_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }
}
