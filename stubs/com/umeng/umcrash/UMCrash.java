/*
 * Stand-in for Umeng crash reporting (com.umeng.umcrash.UMCrash): the members the app calls. It keeps the
 * app version and the callback; a crash report is built locally (buildReport) and logged, never uploaded.
 */
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    private static final String TAG = "UMCrashStub";
    private static String versionName;
    private static String subVersion;
    private static String buildId;
    private static UMCrashCallback callback;

    private UMCrash() {
    }

    public static void setAppVersion(String version, String sub, String build) {
        versionName = version;
        subVersion = sub;
        buildId = build;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }

    /** The report the SDK would upload for a crash: version values, the callback's text and the stack. */
    public static String buildReport(Throwable throwable) {
        String extra = callback != null ? callback.onCallback() : null;
        String report = versionName + "/" + subVersion + "/" + buildId + " " + extra + "\n" + Log.getStackTraceString(throwable);
        Log.e(TAG, report);
        return report;
    }
}
