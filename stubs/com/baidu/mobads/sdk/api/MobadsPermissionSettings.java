// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): permission switches, kept for the SDK.
package com.baidu.mobads.sdk.api;

/**
 * The switches are only stored here; in the SDK they limit which device data it collects.
 */
public final class MobadsPermissionSettings {
    private static boolean readDeviceID;
    private static boolean storage;
    private static boolean location;
    private static boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceID = allow;
    }

    public static void setPermissionStorage(boolean allow) {
        storage = allow;
    }

    public static void setPermissionLocation(boolean allow) {
        location = allow;
    }

    public static void setPermissionAppList(boolean allow) {
        appList = allow;
    }

    public static boolean isPermissionReadDeviceID() {
        return readDeviceID;
    }

    public static boolean isPermissionAppList() {
        return appList;
    }
}
