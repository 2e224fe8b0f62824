// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): SDK entry. init stores the config,
// start reports success on the main thread when an app id was given (failure otherwise).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static Context appContext;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
    }

    /**
     * Success here needs only a non-empty app id given to init and fetches nothing, unlike the
     * SDK, which sets itself up online first.
     */
    public static void start(final Callback callback) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
                    if (callback != null) {
                        callback.fail(4000, "init first with an app id");
                    }
                    return;
                }
                started = true;
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static void updateAdConfig(TTAdConfig update) {
        if (config != null && update != null) {
            config = new TTAdConfig.Builder().appId(config.getAppId()).appName(config.getAppName())
                    .debug(config.isDebug()).customController(config.getCustomController()).data(update.getData()).build();
        }
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
