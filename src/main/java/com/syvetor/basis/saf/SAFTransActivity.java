/*
 * Bridges a RecoverableSecurityException to the system consent screen. The static starter stores
 * the exception's IntentSender and the callback in static fields, then launches this activity.
 * onCreate takes and clears the sender and fires it for a result. onActivityResult takes and
 * clears the callback, and runs it on a new thread only when the user accepted. Every access to
 * the two static slots happens under the class lock. Only one request can be pending, because a
 * second start overwrites the first.
 */
package com.syvetor.basis.saf;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

/**
 * A transparent screen that asks the user for access to a media entry the app does not own (the
 * RecoverableSecurityException's action, e.g. "allow this app to delete this photo"); when the user
 * allows it, the caller's action runs.
 */
public class SAFTransActivity extends Activity {

    private static final int REQUEST_CODE = 0x5AF;
    /**
     * Each slot is set to null as it is taken, so a recreated instance finds no sender and
     * finishes instead of asking again.
     */
    private static IntentSender pendingSender;
    private static Runnable pendingAction;

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static void startIntentSenderForResult(Context context, RecoverableSecurityException e, Runnable onGranted) {
        synchronized (SAFTransActivity.class) {
            pendingSender = e.getUserAction().getActionIntent().getIntentSender();
            pendingAction = onGranted;
        }
        Intent intent = new Intent(context, SAFTransActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context requires NEW_TASK; without it,
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentSender sender;
        synchronized (SAFTransActivity.class) {
            sender = pendingSender;
            pendingSender = null;
        }
        if (sender == null) {
            finish();
            return;
        }
        try {
            startIntentSenderForResult(sender, REQUEST_CODE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException ex) {
            ex.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            Runnable action;
            synchronized (SAFTransActivity.class) {
                action = pendingAction;
                pendingAction = null;
            }
            if (resultCode == RESULT_OK && action != null) {
                // The action runs off the main thread, so it must not touch views directly.
                new Thread(action).start();
            }
            finish();
        }
    }
}
