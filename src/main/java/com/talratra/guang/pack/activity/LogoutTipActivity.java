package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.SharedPrefs;

/**
 * Shown when the account is logged out (the launch config says so): the app cannot be used, the only
 * action is to leave it. logoutOperating() is the local part of a logout: it wipes the stored user data.
 */
public class LogoutTipActivity extends Activity {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ((TextView) findViewById(R.id.tv_notice_title)).setText(R.string.logout_tip_title);
        ((TextView) findViewById(R.id.tv_notice_content)).setText(R.string.logout_tip_content);
        findViewById(R.id.btn_notice_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}
