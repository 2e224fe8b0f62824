/*
 * Adapts the permission screen's allowed or rejected result to a PermissionListener, mapping
 * onAllowed to onGranted and onRejected to onDenied; with a null listener both calls do nothing.
 */
package com.syvetor.answer.router;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import unnamed.PermissionListener;

/**
 * Hands the permission screen's result to the main screen's listener.
 */
public class PermissionResultCallback implements AnswerCheckPermissionActivity.AnswerPermissionCallback {
    private final PermissionListener listener;

    public PermissionResultCallback(PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAllowed() {
        if (listener != null) {
            listener.onGranted();
        }
    }

    @Override
    public void onRejected() {
        if (listener != null) {
            listener.onDenied();
        }
    }
}
