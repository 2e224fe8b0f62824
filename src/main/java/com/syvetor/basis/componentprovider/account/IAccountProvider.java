package com.syvetor.basis.componentprovider.account;

import unnamed.AuthInfo;

/** The account: sign-in and app-open reporting. */
public interface IAccountProvider {
    void autoLogin();

    void openApp();

    String getUserGuid();

    AuthInfo getUserInfo();
}
