/*
 * Opens a debug menu after a runtime permission is granted. The PermissionUtils request asks again
 * whenever a rationale is due and shows its request activity full screen. On grant, it collects
 * DebugModel sections from the debug helper classes into one manager and refreshes it. On denial
 * it shows a toast and, when any permission was denied forever, first opens a page through
 * AppHelper. The menu is built only inside the grant callback, so nothing appears until the
 * request resolves.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuHelper {
    public static void showDebugMenu(final Activity hostActivity) {
        // The permission name comes from an l1iil1l string; the callbacks below run when the
        // request resolves, not as part of building this chain.
        PermissionUtils.permission(l1iil1l.iIiil1(new byte[]{}, new byte[]{}))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        // Passing true tells PermissionUtils to repeat the request, so the user is
                        // prompted again instead of the flow ending at the rationale step.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        DebugModel modelFunction = InformationDisplay.createDebugModel(hostActivity);
                        DebugCreateRoute drebugObj = new DebugCreateRoute();
                        DebugModel modelJumpH5 = drebugObj.getDebugModel(hostActivity);
                        DebugModel modelJumpPage = new DebugCreateJump().createDebugModel(hostActivity);
                        DebugModel modelJumpAd = new DebugCreateJumpAd().createDebugModel(hostActivity);
                        DebugModel modelChangeData = InformationEdit.createDebugModel(hostActivity);

                        // The first section is built from the single InformationEdit item under a
                        // title from an l1iil1l string; the chain depends on add returning the
                        // same manager, so every call appends to one instance in this order.
                        DebugModelManager manager = ManagerFactory.createManager(AppHelper.getContext()).add(DebugModel.newDebugModel(AppHelper.getContext(), l1iil1l.iIiil1(new byte[]{}, new byte[]{})).appendItem(InformationEdit.createDebugItem(hostActivity)))
                                .add(modelJumpAd)
                                .add(modelFunction)
                                .add(modelJumpH5)
                                .add(modelJumpPage)
                                .add(modelChangeData)
                                .add(FunctionSwitch.createDebugModel());
                        //加载组件的调试数据，没有则不显示
                        DebugModel modelComponent = ComponentManager.Companion.getInstance().getDebugProvider().getDebugModel();
                        if (modelComponent != null) {
                            manager.add(modelComponent);
                        }
                        // Refresh runs only after all sections, including the optional component
                        // one, have been added.
                        manager.refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The page is opened only for permanent denials, since the system dialog
                        // cannot be shown again for those; the toast below appears for every
                        // denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.openPage(hostActivity, l1iil1l.iIiil1(new byte[]{}, new byte[]{}), false);
                        }
                        ToastHelper.showToast(hostActivity, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(new PermissionUtils.ThemeCallback() {
                    @Override
                    public void onActivityCreate(Activity activity) {
                        // This applies to the PermissionUtils request activity, not to
                        // hostActivity.
                        ScreenUtils.setFullScreen(activity);
                    }
                })
                .request();
    }
}
