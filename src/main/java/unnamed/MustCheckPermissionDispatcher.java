/*
 * Routes two runtime permission requests, one for the storage set and one for the phone-state set,
 * from a MustCheckPermissionActivity through three outcomes: already granted, rationale to show,
 * or the system prompt. A request method either calls the activity's check method at once, hands
 * it a rationale callback, or asks the system under its own request code. The activity must pass
 * the system's answer to onRequestPermissionsResult, which uses that code to pick the matching
 * granted, denied or never-ask-again method. The rationale callbacks hold the activity weakly and
 * either report a denial or send the same system request again.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

public final class MustCheckPermissionDispatcher {
    /**
     * These request codes tell the two flows apart when the system answers;
     * onRequestPermissionsResult switches on them, so they must stay distinct and match the codes
     * given to requestPermissions.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final int PHONE_STATE_REQUEST_CODE = 1;
    /**
     * The getters below hand out these same static arrays, so anything written into a returned
     * array changes what every later request asks for.
     */
    private static final String[] STORAGE_PERMISSIONS = {};
    private static final String[] PHONE_STATE_PERMISSIONS = {};


    private MustCheckPermissionDispatcher() {
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }


    /**
     * If the set is already granted, the activity's check runs at once. If the platform says a
     * rationale should be shown, the activity gets a StorageRationaleCallback and the flow waits
     * for its proceed or cancel. Otherwise the system dialog opens and the answer comes back later
     * through onRequestPermissionsResult under STORAGE_REQUEST_CODE.
     */
    public static void requestStoragePermission(
        @NonNull MustCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, STORAGE_PERMISSIONS)) {
            target.checkStorageNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
            target.onStorageShowRationale(new StorageRationaleCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }


    /**
     * Same three-way choice as the storage request, for the phone-state set; its success and
     * rationale go to the activity's StorageNotPhoneState methods.
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PHONE_STATE_PERMISSIONS)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
            target.onStorageNotPhoneStateShowRationale(new PhoneStateRationaleCallback(target));
        } else {
            ActivityCompat.requestPermissions(target, PHONE_STATE_PERMISSIONS,
                PHONE_STATE_REQUEST_CODE);
        }
    }

    /**
     * Must be called from the activity's own permission-result handler. When verifyPermissions
     * rejects grantResults, asking again whether a rationale should be shown separates a plain
     * denial, where asking is still allowed, from the case where the user chose not to be asked
     * again. A request code other than the two constants matches no case and nothing is called.
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity,
                                                  int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // All Permissions Granted
                    activity.checkStorageNeedPermission();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                    // Permission Denied
                    activity.onStorageDenied();
                } else {
                    // Permission Disabled
                    activity.onStorageNeverAskAgain();
                }
                break;
            }

            case PHONE_STATE_REQUEST_CODE: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // All Permissions Granted
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                    // Permission Denied
                    activity.onStorageNotPhoneStateDenied();
                } else {
                    // Permission Disabled
                    activity.onStorageNotPhoneStateNeverAskAgain();
                }
                break;
            }
        }
    }


    /**
     * Given to the activity while a storage rationale is shown. It holds the activity only through
     * a weak reference, so a pending callback does not keep a finished activity alive, and each
     * method returns without effect once that reference is cleared.
     */
    public static final class StorageRationaleCallback implements PermissionCallback {

        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageRationaleCallback(@NonNull MustCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Declining the rationale is reported to the activity as an ordinary denial.
         */
        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageDenied();
        }

        /**
         * Sends the same system request again, so the answer arrives through
         * onRequestPermissionsResult under STORAGE_REQUEST_CODE.
         */
        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Phone-state counterpart of StorageRationaleCallback, with the same weak-reference rule.
     */
    public static final class PhoneStateRationaleCallback implements PermissionCallback {

        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private PhoneStateRationaleCallback(@NonNull MustCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStorageNotPhoneStateDenied();
        }

        /**
         * Sends the phone-state request again; its answer comes back under
         * PHONE_STATE_REQUEST_CODE.
         */
        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS,
                PHONE_STATE_REQUEST_CODE);
        }
    }
}
