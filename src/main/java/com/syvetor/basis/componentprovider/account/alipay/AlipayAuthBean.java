/*
 * Holds the open id and user id of an Alipay sign-in; the no-argument constructor leaves both
 * null.
 */
package com.syvetor.basis.componentprovider.account.alipay;

/** The Alipay sign-in result. */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean() {
    }

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
