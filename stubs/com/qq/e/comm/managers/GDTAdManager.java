// Stand-in for the Tencent GDT ad SDK (com.qq.e): the SDK manager (buyer id for S2S bidding, app dialog).
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdManager {
    /** showOpenOrInstallAppDialog: no app waits to be installed or opened. */
    public static final int NO_APP = 0;
    String appId;
    Context context;

    public String getAppId() {
        return appId;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    /** The buyer id for an S2S bid request: made from the app id; none before init. */
    public String getBuyerId(Map<String, Object> params) {
        return appId == null ? null : "buyer-" + appId;
    }

    public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
        return NO_APP;
    }
}
