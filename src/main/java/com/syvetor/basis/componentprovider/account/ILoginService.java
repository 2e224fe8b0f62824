/*
 * Sign-out; AccountProviderImpl implements it by clearing the signed-in account.
 */
package com.syvetor.basis.componentprovider.account;

/** Sign-out. */
public interface ILoginService {
    void clearLogin();
}
