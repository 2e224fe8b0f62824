/*
 * Drives runtime permission requests for two groups, storage and phone state, on behalf of an
 * AnswerCheckPermissionActivity, using PermissionUtils and ActivityCompat. Each request method
 * calls the activity's success method at once if every permission is held, hands it a callback
 * object when a rationale should be shown first, or else asks the system directly. The activity
 * must forward the system's answer to onRequestPermissionsResult, which uses the request code to
 * call the granted, denied or never-ask-again method of that group.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionHelper {

    /**
     * Distinct codes let onRequestPermissionsResult tell the groups apart; each callback's proceed
     * reuses its group's code so the answer lands in the matching case.
     */
    private final static int STORAGE_REQUEST_CODE = 0;
    private final static int PHONE_STATE_REQUEST_CODE = 1;

    private final static String[] STORAGE_PERMISSIONS =
            new String[]{};
    private final static String[] PHONE_STATE_PERMISSIONS =
            new String[]{};


    public static void requestStoragePermission(@NonNull AnswerCheckPermissionActivity target) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            // Storage permissions have been granted
            target.checkStorageNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                target.onStorageShowRationale(new StoragePermissionRequest(target));
            } else {
                // Storage permissions have not been granted yet. Request them directly.
                ActivityCompat.requestPermissions(target, permissions, STORAGE_REQUEST_CODE);
            }
        }
    }


    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * Codes other than the two above fall to default and do nothing.
     */
    public static void onRequestPermissionsResult(@NonNull AnswerCheckPermissionActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_REQUEST_CODE:
                // verifyPermissions needs every result granted; after a denial, a rationale no
                // longer wanted is treated as never-ask-again, otherwise as an ordinary denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case PHONE_STATE_REQUEST_CODE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PHONE_STATE_PERMISSIONS)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
            default:
                break;
        }

    }


    /**
     * Same three-way choice as requestStoragePermission, but for the phone-state group, code 1 and
     * the activity's StorageNotPhoneState methods.
     */
    public static void requestPhoneStatePermission(@NonNull AnswerCheckPermissionActivity target) {
        String[] permissions = PHONE_STATE_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(target, permissions)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, permissions)) {
                target.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, permissions, PHONE_STATE_REQUEST_CODE);
            }
        }
    }


    /**
     * Given to the activity while it shows its rationale; the weak reference stops a pending
     * callback from keeping the activity in memory, and both methods do nothing once it is gone.
     */
    public static final class StoragePermissionRequest implements PermissionCallback {

        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }


        /**
         * Dismissing the rationale is reported the same way as a denied request.
         */
        @Override
        public void cancel() {
            AnswerCheckPermissionActivity camera = activityRef.get();
            if (camera == null) {
                return;
            }

            camera.onStorageDenied();
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity camera = activityRef.get();
            if (camera == null) {
                return;
            }

            ActivityCompat.requestPermissions(camera, getStoragePermissions(), STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Mirror of StoragePermissionRequest for the phone-state group: cancel reports a phone-state
     * denial and proceed requests with PHONE_STATE_REQUEST_CODE.
     */
    public static final class PhoneStatePermissionRequest implements PermissionCallback {

        private final WeakReference<AnswerCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull AnswerCheckPermissionActivity target) {
            this.activityRef = new WeakReference<>(target);
        }


        @Override
        public void cancel() {
            AnswerCheckPermissionActivity camera = activityRef.get();
            if (camera == null) {
                return;
            }

            camera.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity camera = activityRef.get();
            if (camera == null) {
                return;
            }

            ActivityCompat.requestPermissions(camera, getPhoneStatePermissions(), PHONE_STATE_REQUEST_CODE);
        }
    }

    /**
     * All members are static, so the private constructor blocks instances.
     */
    private StoragePermissionHelper() {}
}
