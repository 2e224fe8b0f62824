/*
 * Shows a permission statement screen and runs a runtime request for storage and, in some setups,
 * phone-state permissions, then closes and tells a statically held callback whether access was
 * allowed or rejected. Callers check needRequestPermission, then call requestPermission, which
 * stores the callback and starts this activity. onCreate either rejects at once after a recent
 * denial, or fills in the statement texts and passes the request to StoragePermissionHelper.
 * Results come back through onRequestPermissionsResult, and the PermissionsDispatcher annotations
 * mark the handler for each outcome. A denial is timestamped in preferences so the request is not
 * repeated within 24 hours.
 */
package com.syvetor.answer.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.SettingsManager;
import unnamed.SharedPrefs;
import unnamed.PermissionCallback;
import unnamed.ScreenOrientationFixer;
import unnamed.AppHelper;
import unnamed.StringDecoder;
import unnamed.LaunchStepReporter;
import unnamed.StoragePermissionHelper;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {

    /**
     * Static, so it outlives any single activity instance. requestPermission sets it before
     * launch, and allowAndFinish and rejectAndFinish read it; a later request replaces an earlier
     * callback.
     */
    public static AnswerPermissionCallback mAnswerPermissionCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of the base activity setup.
        ScreenOrientationFixer.applyOrientationFix(this);
        super.onCreate(savedInstanceState);
        // After a recent denial the layout and the request are skipped and rejection is reported
        // straight away.
        if (hasDenied()) {
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);
            TextView title = findViewById(R.id.title);
            if (title != null) {
                title.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            TextView storageText = findViewById(R.id.permission_storage);
            CharSequence storage = StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableString ss = new SpannableString(storage);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // Bolds the first five characters, so the text must be at least five characters long
            // for the span to be set.
            ss.setSpan(boldSpan, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            storageText.setText(ss);

            TextView phoneStateText = findViewById(R.id.permission_phonestate);
            CharSequence phonestate = StringDecoder.decode(new byte[]{}, new byte[]{});
            SpannableString spannableString = new SpannableString(phonestate);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // Same as above but eight characters wide, so this text needs at least eight
            // characters.
            spannableString.setSpan(styleSpan, 0, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            phoneStateText.setText(spannableString);

            // When this is true the phone-state line is hidden and requestPhoneStatePermission is
            // used. Otherwise requestStoragePermission is used and a session start is reported as
            // well.
            if (isNotNeedImeiPermission()) {
                phoneStateText.setVisibility(View.GONE);
                StoragePermissionHelper.requestPhoneStatePermission(this);
                LaunchStepReporter.reportBackgroundState();
            } else {
                StoragePermissionHelper.requestStoragePermission(this);
                LaunchStepReporter.reportBackgroundState();
                LaunchStepReporter.reportSessionStart();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the request code and grant results to the helper, which picks the handler for the
        // outcome.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void checkStorageNeedPermission() {
        // Reached only when all three permissions are granted, so both reports get true before
        // closing as allowed.
        LaunchStepReporter.reportNetworkSetting(true);
        LaunchStepReporter.reportOptIn(true);
        allowAndFinish();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageShowRationale(final PermissionCallback request) {
        // Continues the request at once, so this handler shows no rationale UI of its own.
        request.proceed();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageDenied() {
        // The timestamp is stored first so hasDenied blocks another request for a day. The reports
        // then send the live grant state, which can be partly true if only some permissions were
        // granted.
        saveDenied();
        LaunchStepReporter.reportNetworkSetting(hasStoragePermission());
        LaunchStepReporter.reportOptIn(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageNeverAskAgain() {
        // Unlike a plain denial, this path stores no timestamp, so hasDenied does not hold back a
        // later attempt.
        LaunchStepReporter.reportNetworkSetting(hasStoragePermission());
        LaunchStepReporter.reportOptIn(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void checkStorageNotPhoneStateNeedPermission() {
        LaunchStepReporter.reportNetworkSetting(true);
        allowAndFinish();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateShowRationale(final PermissionCallback request) {
        request.proceed();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        // With only the storage pair requested, any denial is reported as false with no live
        // check.
        LaunchStepReporter.reportNetworkSetting(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateNeverAskAgain() {
        LaunchStepReporter.reportNetworkSetting(false);
        rejectAndFinish();
    }

    // A denial suppresses further requests for one day.
    private static boolean hasDenied() {
        SharedPrefs preferences = SharedPrefs.openPrefsSecond(AppHelper.getAppContext());
        // A missing key reads as 0, so the elapsed time is huge and the result is false. Example:
        // a denial 3 hours ago gives 10,800,000 ms, which is below 86,400,000, so the result is
        // true.
        long time = preferences.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - time < 24 * 60 * 60 * 1000L;
    }

    private static void saveDenied() {
        SharedPrefs preferences = SharedPrefs.openPrefsSecond(AppHelper.getAppContext());
        preferences.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        preferences.apply();
    }

    public void allowAndFinish() {
        // finish runs before the callback, so the caller hears the result after this activity has
        // started closing; the overridden finish also sends the feature-toggle report.
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onAllowed();
        }
    }

    public void rejectAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onRejected();
        }
    }

    @Override
    public void finish() {
        LaunchStepReporter.reportFeatureToggle(true);
        super.finish();
        // Zero for both animation resources turns off the closing transition.
        overridePendingTransition(0, 0);
    }

    public static boolean hasPhoneStatePermission() {
        boolean hasPhonePermission = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CharSequence label = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = String.valueOf(label) + hasPhonePermission;
        return hasPhonePermission;
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean hasPermission(Context context) {
        // Uses the same branch as onCreate: two permissions are checked when this is true and
        // three otherwise. PermissionUtils.isGranted needs every listed permission to be granted.
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isNotNeedImeiPermission() {
        // True on Android 10 (Q) and later, or on older releases when the settings value is not
        // the default. Example: SDK 28 with the default setting gives false, so three permissions
        // are required.
        boolean isNotNeedImei = !(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && SettingsManager.getInstance().isDefaultValue());
        if (isNotNeedImei) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return isNotNeedImei;
    }

    public static boolean needRequestPermission(Context context) {
        // True only when permissions are missing and no denial was recorded in the last 24 hours.
        return !hasPermission(context) && !hasDenied();
    }

    public static void requestPermission(AnswerPermissionCallback callback) {
        // Stored before the start because the activity reads it only when it finishes.
        mAnswerPermissionCallback = callback;
        Intent intent = new Intent(AppHelper.getAppContext(), AnswerCheckPermissionActivity.class);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Invoked through the static field from allowAndFinish or rejectAndFinish, each of which calls
     * one of the two methods.
     */
    public interface AnswerPermissionCallback {

        void onAllowed();

        void onRejected();
    }
}
