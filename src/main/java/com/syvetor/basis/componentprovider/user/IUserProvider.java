/*
 * Fetches the signed-in user and exposes that user's token, id and visit trace.
 */
package com.syvetor.basis.componentprovider.user;

/** The signed-in user. */
public interface IUserProvider {
    void fetchUserInfo();

    String getAccessToken();

    String getUserId();

    String getVisitTrace();
}
