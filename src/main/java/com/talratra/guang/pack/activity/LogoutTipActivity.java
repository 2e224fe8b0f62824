package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talratra.guang.R;

import unnamed.SharedPrefs;

/**
 * Shown when the account is logged out (the launch config says so): the app cannot be used, the only
 * action is to leave it, as on the unusable-app notice. logoutOperating() is the local part of a logout: it
 * wipes the stored user data.
 */
public class LogoutTipActivity extends AppUnusableNoticeActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LogoutTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Clears the user's local data (preferences, key-value stores, web storage) on logout. */
    public static void logoutOperating(Context context) {
        SharedPrefs.clearAll(context.getApplicationContext());
    }

    @Override
    protected int titleRes() {
        return R.string.logout_tip_title;
    }

    @Override
    protected int contentRes() {
        return R.string.logout_tip_content;
    }
}
