package com.talratra.guang.base.log;

/**
 * Log channels of the SDK. LogFilter matches a log tag against each channel's value; the app config names the
 * channels whose logs are shown (AdSdkConfig.getLogConfigs, SdkConfigHolder).
 */
public enum LogConfigE {
    USER_TAG,
    AD_LOAD,
    AUTO_AD_LOAD,
    HIGH_ECPM,
    AD_SOURCE,
    AD_STATIST_LOG,
    AD_STAT_UPLOAD_TAG,
    RECORD_AD_SHOW_COUNT,
    NET_REQUEST,
    INNER_SENSORS_DATA,
    WIND_CONTROL,
    BEHAVIOR,
    PUSH,
    AD_LOADER_INTERCEPT,
    AD_CACHE_NOTIFY,
    AD_CACHE_POOL;

    /** The text a log tag of this channel contains. */
    public String getValue() {
        return name();
    }
}
