/*
 * Wraps an Activity to run a permission request through PermissionUtils, and also offers a static
 * lookup that maps the channel from DeviceInfo.getChannel(true) to a matching string. When the
 * permission is granted, a debug item built from the wrapped activity is added to a manager, which
 * is then refreshed. When it is denied, the user gets a toast, plus a dialog if any permission was
 * denied forever.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionHelper {

    private Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Compares the channel with four candidates in order and returns the string paired with the
     * first match. A channel matching none of them yields the empty string.
     */
    public static String getNetworkType() {
        String channel = DeviceInfo.getChannel(true);
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (AppConstants.NETWORK_OTHER.equals(channel)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            return "";
        }
    }

    /**
     * Static accessor the anonymous callback uses, through PermissionHelper.this, to reach the
     * wrapped activity.
     */
    public static Activity getActivity(PermissionHelper permissionHelper) {
        return permissionHelper.activity;
    }

    /**
     * Asks for one permission. The rationale hook calls request.again(true), which continues the
     * request without first showing an explanation. The theme lambda's parameter shadows the
     * field, so full screen is applied to the activity PermissionUtils passes in, not to the
     * wrapped one.
     */
    public void requestPermissions() {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                .rationale((shouldRequest, request) -> request.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever,
                                         List<String> permissionsDenied) {
                        // The dialog appears only for permissions denied forever. The toast below
                        // runs on every denial, so both can appear together.
                        if (!permissionsDeniedForever.isEmpty()) AppHelper.showDialog(PermissionHelper.getActivity(PermissionHelper.this), StringDecoder.decode(new byte[]{},
                                new byte[]{}), false);
                        ToastHelper.showToast(PermissionHelper.getActivity(PermissionHelper.this), StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The new debug model needs the wrapped activity for its item. refresh()
                        // runs after add() so the manager picks up the new entry.
                        ManagerFactory.createManager(AppHelper.getContext())
                                .add(DebugModel.newDebugModel(
                                                AppHelper.getContext(),
                                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .appendItem(
                                                InformationEdit.createDebugItem(PermissionHelper.getActivity(PermissionHelper.this))))
                                .refresh();

                    }
                })
                .theme(activity -> ScreenUtils.setFullScreen(activity))
                .request();
    }

}
