// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): SDK set-up; init() keeps the app sid.
package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * init() only records the appsid for getInitializedAppsid and build() ignores its context; the
 * real SDK's init starts the ad SDK itself.
 */
public class BDAdConfig {
    private static String initializedAppsid;
    private final String appName;
    private final String appsid;

    private BDAdConfig(String appName, String appsid) {
        this.appName = appName;
        this.appsid = appsid;
    }

    public void init() {
        initializedAppsid = appsid;
    }

    public static String getInitializedAppsid() {
        return initializedAppsid;
    }

    public String getAppName() {
        return appName;
    }

    public static class Builder {
        private String appName;
        private String appsid;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appName, appsid);
        }
    }
}
