package com.talratra.guang.adcore.ad.loader.config;

/** The ids of one ad platform from the server: app id, key and secret, and how it bids. */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;

    @Override
    public String toString() {
        return platform + "{appId=" + appId + ", bidType=" + bidType + "}";
    }
}
