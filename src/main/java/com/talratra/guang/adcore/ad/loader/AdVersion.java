/*
 * Lists the ad platforms as enum constants, each holding a target code and a target name that the
 * constructor sets once and two getters read back. Every constant here carries code 0 and name
 * "0".
 */
package com.talratra.guang.adcore.ad.loader;

/** The lowest SDK version this app needs from each ad platform (code 0: no minimum). */
public enum AdVersion {
    CSJ(0, "0"),
    GDT(0, "0"),
    KuaiShou(0, "0"),
    MOBVISTA(0, "0"),
    BAIDU(0, "0"),
    Sigmob(0, "0"),
    Vloveplay(0, "0"),
    MUSTANG(0, "0"),
    CSJMediation(0, "0"),
    TopOn(0, "0"),
    Bingomobi(0, "0"),
    OPPO(0, "0"),
    VIVO(0, "0"),
    TANX(0, "0"),
    ZJ(0, "0");

    /**
     * Fixed per constant with no setter, so a platform's values change only by editing its
     * constant above.
     */
    private final int targetCode;
    private final String targetName;

    AdVersion(int targetCode, String targetName) {
        this.targetCode = targetCode;
        this.targetName = targetName;
    }

    public int getTargetCode() {
        return targetCode;
    }

    public String getTargetName() {
        return targetName;
    }
}
