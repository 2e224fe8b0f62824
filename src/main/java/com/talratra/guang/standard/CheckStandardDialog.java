/*
 * Shows the given text in a plain alert with a title and one button that only closes it.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

import com.talratra.guang.R;

/**
 * Debug check dialog: lists the compliance options and whether each was accepted.
 */
public class CheckStandardDialog {

    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog showMessage(String message) {
        // Returns null and shows nothing when the activity is finishing.
        if (activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.check_standard_title)
                .setMessage(message)
                .setPositiveButton(R.string.check_standard_ok, null)
                .show();
    }
}
