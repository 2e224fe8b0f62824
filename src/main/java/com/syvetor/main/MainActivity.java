/*
 * Drives start-up of the main screen. onCreate registers with EventBus and fetches the main
 * service. It then enters at once if privacy was already accepted, or waits for PrivacyManager to
 * call proceed. enterMain runs once and chains the service's onMainActivityCreate,
 * checkBeforeEnter and checkPermission. Whether permission is granted or denied, it asks the
 * service for the main fragment, whose callback swaps the fragment into the container and
 * dismisses the splash. Later lifecycle calls, back presses and activity results go straight to
 * the service.
 */
package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.view.SplashScreen;
import com.quavenex.jpzhb.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppConstants;
import unnamed.AppInitializer;
import unnamed.Destination;
import unnamed.MainEventA;
import unnamed.MainEventB;
import unnamed.MainEventC;
import unnamed.MainEventD;
import unnamed.MainEventE;
import unnamed.MainEventF;
import unnamed.PageParams;
import unnamed.PermissionListener;
import unnamed.PrivacyManager;
import unnamed.SettingsManager;

/**
 * The main screen: the privacy step (PrivacyManager), then the main business service
 * (ComponentManager's main service, AnswerMainBusinessService) builds the main page, which is shown in
 * the container; the activity's lifecycle is handed on to the service.
 */
public class MainActivity extends AppCompatActivity implements IMainBusinessService.FragmentCallback {

    private IMainBusinessService mainService;
    private SplashScreen splashScreen;
    /**
     * Guards enterMain so the page is built at most once, even if proceed is called more than
     * once.
     */
    private boolean entered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        splashScreen = findViewById(R.id.main_splash);
        // Registered before the privacy step, so sticky events posted earlier are delivered right
        // away; onDestroy unregisters.
        EventBus.getDefault().register(this);
        mainService = ComponentManager.Companion.getInstance().getMainService();
        if (SettingsManager.getInstance().isPrivacyAccepted()) {
            enterMain();
        } else {
            PrivacyManager.getInstance().checkAndShowPrivacy(this, new Destination() {
                @Override
                public void onPrivacyState(int state) {
                    // Only state 1 calls onPrivacyConfirmed; any other state does nothing here.
                    if (state == 1) {
                        AppInitializer.getInstance().onPrivacyConfirmed();
                    }
                }

                @Override
                public void proceed() {
                    enterMain();
                }
            });
        }
    }

    private void enterMain() {
        // isFinishing stops the page from being built for an activity that is already closing.
        if (entered || isFinishing()) {
            return;
        }
        entered = true;
        mainService.onMainActivityCreate(this, getIntent().getExtras());
        // The permission check runs only after checkBeforeEnter calls back, and both of its
        // outcomes build the main page, so a denied permission does not block entry.
        mainService.checkBeforeEnter(this, () -> mainService.checkPermission(new PermissionListener() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onGranted() {
                createMainPage();
            }

            @Override
            public void onDenied() {
                createMainPage();
            }
        }));
    }

    private void createMainPage() {
        // The page gets the API base URL and the fallback URL from AppConstants; the service
        // replies through onFragmentCreated.
        mainService.createMainFragment(this, new PageParams(AppConstants.apiBaseUrl, AppConstants.fallbackUrl), this);
    }

    @Override
    public void onFragmentCreated(LayoutBaseFragment fragment) {
        // commitAllowingStateLoss lets the swap go through even if the callback arrives after the
        // state was saved; the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment)
                .commitAllowingStateLoss();
        // The splash is dismissed only once the fragment is in place, and the service's page hooks
        // follow.
        splashScreen.dismiss();
        mainService.onMainPageCreate();
        mainService.recordDailyVisit(this);
        mainService.enterFullScreen(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mainService.onMainActivityResume(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mainService.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mainService.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The service returns true when it handled back; otherwise the default behaviour closes
        // the activity.
        if (!mainService.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so no event arrives during teardown; then the page hook runs before
        // the activity hook.
        EventBus.getDefault().unregister(this);
        mainService.onMainPageDestroy();
        mainService.onMainActivityDestroy(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventA(MainEventA event) {
        // Removing the sticky event stops it from being delivered again at the next registration,
        // such as to a new MainActivity.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventB(MainEventB event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventC(MainEventC event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventD(MainEventD event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventE(MainEventE event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMainEventF(MainEventF event) {
        EventBus.getDefault().removeStickyEvent(event);
    }
}
