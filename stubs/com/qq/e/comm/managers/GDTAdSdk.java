// Stand-in for the Tencent GDT ad SDK (com.qq.e): SDK entry; init keeps the app id.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        MANAGER.appId = appId;
        MANAGER.context = context.getApplicationContext();
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
