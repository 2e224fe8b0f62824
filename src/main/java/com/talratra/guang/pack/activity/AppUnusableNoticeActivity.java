/*
 * Shows a fixed notice screen whose only way out leaves the app. The title and text come from
 * titleRes and contentRes, which subclasses override. The exit button and Back both call
 * finishAffinity.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * Shown when the launch config marks the app unusable: a notice and a button to leave the app.
 */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // NEW_TASK is needed when the caller is not an Activity, as in a service or the
        // application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ((TextView) findViewById(R.id.tv_notice_title)).setText(titleRes());
        ((TextView) findViewById(R.id.tv_notice_content)).setText(contentRes());
        findViewById(R.id.btn_notice_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the ones below it with the same affinity
                // in the task, not just this screen.
                finishAffinity();
            }
        });
    }

    /**
     * A hook read once in onCreate; LogoutTipActivity overrides this and contentRes to reuse the
     * screen.
     */
    protected int titleRes() {
        return R.string.app_unusable_title;
    }

    protected int contentRes() {
        return R.string.app_unusable_content;
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the exit button, so the user cannot return to the screen
        // underneath.
        finishAffinity();
    }
}
