/*
 * Implements the user, account, sign-in and push interfaces with one object that passes each call
 * to the session and account singletons. The user id is read from the AuthInfo that AccountManager
 * holds, so it is null while no auth info is held. The visit trace and the account id return that
 * same value.
 */
package com.syvetor.basis.componentprovider.account;

import com.syvetor.basis.componentprovider.push.IPushService;
import com.syvetor.basis.componentprovider.user.IUserProvider;

import unnamed.AccountManager;
import unnamed.LaunchStepReporter;
import unnamed.AppSdk;
import unnamed.AuthInfo;
import unnamed.UserSessionManager;

/**
 * User and account through the project's account classes: UserSessionManager (session token, restore),
 * AccountManager (signed-in account: its auth info is fetched into it and read back as the user info),
 * LaunchStepReporter (app-open report).
 */
public class AccountProviderImpl implements IUserProvider, IAccountProvider, IAccountService, ILoginService, IPushService {

    @Override
    public void fetchUserInfo() {
        // Passes no callback, so the caller sees the result only by reading getUserInfo later.
        AccountManager.getInstance().fetchAuthInfo(null);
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
        LaunchStepReporter.reportAppLaunch();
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
        // Sign-out clears the AccountManager instance; the session token in UserSessionManager is
        // not touched here.
        AccountManager.clearInstance();
    }
}
