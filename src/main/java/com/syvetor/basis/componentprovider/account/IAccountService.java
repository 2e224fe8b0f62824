package com.syvetor.basis.componentprovider.account;

/** Ids of the account. */
public interface IAccountService {
    String getAccountId();

    String getUserId();
}
