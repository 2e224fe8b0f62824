/*
 * Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): the members the app calls.
 * No network: the app key, channel and init state are kept and logged.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static final String TAG = "UmengStub";
    private static boolean logEnabled;
    private static boolean preInitDone;
    private static boolean initDone;
    private static String appKey;
    private static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitDone = true;
        log("preInit " + key + " " + channelName);
    }

    /**
     * Ignores the context and the push secret, which the SDK uses to set up Umeng push, and only
     * stores the key and channel.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initDone = true;
        log("init " + key + " " + channelName + " " + deviceType);
    }

    public static boolean isPreInit() {
        return preInitDone;
    }

    public static boolean isInit() {
        return initDone;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.i(TAG, message);
        }
    }
}
