/*
 * Lists what the app asks of its main business: building the main page and sub pages, following
 * the main activity's lifecycle and results, the app's foreground and exit, config and privacy
 * callbacks, and switches that override server settings. ComponentManager builds one
 * AnswerMainBusinessService for it on first use and calls init with the application context.
 * ConfigProviderImpl reads getLocalSwitch as the network-check override and getRemoteSwitch as the
 * settings override; null leaves the server rules and stored settings in effect.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import unnamed.BooleanCallback;
import unnamed.FeatureConfig;
import unnamed.ModuleConfig;
import unnamed.PageInfo;
import unnamed.PageParams;
import unnamed.PermissionListener;

/**
 * The main business service (ARouter route /main_business/service/main): builds the main page and
 * follows the main activity's lifecycle. Implemented by the answer module's AnswerMainBusinessService.
 */
public interface IMainBusinessService extends IProvider {

    /**
     * createMainFragment hands its fragment back through this callback rather than returning it,
     * unlike createSubFragment.
     */
    interface FragmentCallback {
        void onFragmentCreated(LayoutBaseFragment fragment);
    }

    String getMainActivityName();

    boolean isTargetChannelRoute();

    void onMainPageCreate();

    void onMainPageDestroy();

    void checkBeforeEnter(Activity activity, Runnable runnable);

    void createMainFragment(Activity activity, PageParams params, FragmentCallback callback);

    LayoutBaseFragment createSubFragment(PageParams params);

    void recordDailyVisit(Activity activity);

    void onMainActivityCreate(Activity activity, Bundle bundle);

    void onMainActivityResume(Activity activity);

    void onMainActivityDestroy(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onFragmentResult(int requestCode, int resultCode, Intent intent);

    void onNewIntent(Activity activity, Intent intent);

    boolean onBackPressed();

    void exitFullScreen(Activity activity);

    void enterFullScreen(Activity activity);

    boolean needShowSplash();

    boolean handleScheme(String scheme);

    void onAppExit();

    void onAppForeground();

    void onAppBackground();

    boolean isAuditMode();

    DebugModel getDebugModel();

    boolean isGuideEnabled();

    boolean isMainBusinessEnabled();

    String getBusinessName();

    void onConfigLoaded(JSONObject jsonObject);

    void onGlobalConfig(JSONObject jsonObject);

    BooleanCallback<Boolean> getBooleanCallback();

    void parseUserGroupConfig(JSONObject jsonObject);

    void onPrivacyChanged(boolean enabled);

    ModuleConfig getModuleConfig();

    FeatureConfig getFeatureConfig();

    void checkPermission(PermissionListener listener);

    void showExitConfirm(Activity activity, Runnable onConfirm, Runnable onCancel);

    /**
     * Null means there is no override; ConfigProviderImpl passes the value on unchanged.
     */
    Boolean getRemoteSwitch();

    Boolean getLocalSwitch();

    boolean isNewUser();

    void updatePageInfo(PageInfo pageInfo);
}
