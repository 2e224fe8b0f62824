package com.syvetor.basis.componentprovider.account;

import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.componentprovider.user.IUserProvider;

import unnamed.AccountManager;
import unnamed.AnalyticsReporter2;
import unnamed.AppSdk;
import unnamed.AuthInfo;
import unnamed.ModuleRegistry;
import unnamed.UserService;
import unnamed.UserSessionManager;

/**
 * User and account through the project's account classes: UserSessionManager (session token, restore),
 * AccountManager (signed-in account), the UserService module (user info fetch), AnalyticsReporter2
 * (app-open report).
 */
public class AccountProviderImpl implements IUserProvider, IAccountProvider, IAccountService, ILoginService, IPushService {

    @Override
    public void fetchUserInfo() {
        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null) {
            userService.fetchUserInfo(info -> { }, error -> { });
        }
    }

    @Override
    public String getAccessToken() {
        return UserSessionManager.getInstance().getToken();
    }

    @Override
    public String getUserId() {
        AuthInfo info = getUserInfo();
        return info != null ? info.userId : null;
    }

    @Override
    public String getVisitTrace() {
        return getUserId();
    }

    @Override
    public void autoLogin() {
        UserSessionManager.getInstance().restoreSession();
    }

    @Override
    public void openApp() {
        AnalyticsReporter2.reportAppLaunch();
    }

    @Override
    public String getUserGuid() {
        return AppSdk.getUniqueId(AppSdk.getApplication());
    }

    @Override
    public AuthInfo getUserInfo() {
        return AccountManager.getInstance().getAuthInfo();
    }

    @Override
    public String getAccountId() {
        return getUserId();
    }

    @Override
    public void clearLogin() {
        AccountManager.clearInstance();
    }
}
