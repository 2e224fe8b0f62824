package com.syvetor.basis.permission;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;

import unnamed.PermissionCallback;
import unnamed.MustCheckPermissionDispatcher;

/**
 * A window-less screen that asks for the permissions the app must have (through MustCheckPermissionDispatcher):
 * storage and phone state before Android 10, storage only from Android 10 on. It finishes with
 * RESULT_OK when they are granted, RESULT_CANCELED when they are denied.
 */
public class MustCheckPermissionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MustCheckPermissionDispatcher.requestPhoneStatePermission(this);
        } else {
            MustCheckPermissionDispatcher.requestStoragePermission(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MustCheckPermissionDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /** Storage and phone-state permissions granted. */
    public void checkStorageNeedPermission() {
        finishWith(RESULT_OK);
    }

    public void onStorageShowRationale(PermissionCallback request) {
        request.proceed();
    }

    public void onStorageDenied() {
        finishWith(RESULT_CANCELED);
    }

    public void onStorageNeverAskAgain() {
        finishWith(RESULT_CANCELED);
    }

    /** Storage permission granted (phone state not needed). */
    public void checkStorageNotPhoneStateNeedPermission() {
        finishWith(RESULT_OK);
    }

    public void onStorageNotPhoneStateShowRationale(PermissionCallback request) {
        request.proceed();
    }

    public void onStorageNotPhoneStateDenied() {
        finishWith(RESULT_CANCELED);
    }

    public void onStorageNotPhoneStateNeverAskAgain() {
        finishWith(RESULT_CANCELED);
    }

    private void finishWith(int resultCode) {
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }
}
