/*
 * Stand-in for Umeng Share (com.umeng.socialize, not usable on a JVM): the platforms the app names,
 * with the Android package of each platform's client.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    QQ("com.tencent.mobileqq"),
    ALIPAY("com.eg.android.AlipayGphone");

    private final String clientPackage;

    SHARE_MEDIA(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    public String getClientPackage() {
        return clientPackage;
    }
}
