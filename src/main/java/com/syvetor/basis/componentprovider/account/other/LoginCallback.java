package com.syvetor.basis.componentprovider.account.other;

/** Result of a third-party sign-in. */
public interface LoginCallback {
    enum LOGIN_STYLE {
        WEIXIN
    }

    void onSuccess(LOGIN_STYLE style);

    void onError();
}
