/*
 * Wraps Tencent Bugly crash reporting. initCrashReport builds a UserStrategy from the caller's
 * values, lets only the main process upload, and starts Bugly with an app id read from manifest
 * meta-data. The trigger methods and reportException pass straight to CrashReport. getProcessName
 * reads the current process name from a file whose path is built around the pid, and
 * getVersionName reads versionName from PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReporter {

    /**
     * 初始化Bugly.
     *
     * @param context 上下文对象.
     * @param channel 渠道.
     * @param userID 作为设备编号上报
     * @param deviceID 作为设备型号上报
     * @param callback 回调
     */
    public static void initCrashReport(Context context, String channel, String userID, String deviceID, String version, String versionCode, boolean debug, CrashCallback callback) {
        // Any exception here, such as a missing package or absent meta-data, is only printed, and
        // Bugly is then left uninitialized.
        try {

            Context context2 = context;

            String packageName = context2.getPackageName();
            String processName = getProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy userStrategy =
                new CrashReport.UserStrategy(context2);
            // Uploads only when the process name equals the package name, meaning the main
            // process; a null name, which getProcessName returns when the read fails, also permits
            // upload.
            userStrategy.setUploadProcess(
                processName == null || processName.equals(packageName));
            userStrategy.setDeviceID(userID);
            userStrategy.setDeviceModel(deviceID);
            userStrategy.setAppChannel(channel);
            userStrategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), version, versionCode));
            userStrategy.setAppPackageName(packageName);
            userStrategy.setCrashHandleCallback(
                new CrashReport.CrashHandleCallback() {

                    @Override
                    public synchronized Map<String, String> onCrashHandleStart(int i,
                            String str, String str2, String str3) {
                        // callback is used only here, when a crash is handled, so a null callback
                        // fails at crash time rather than at init; its map is handed back to Bugly
                        // unchanged.
                        return callback.onCrashHandleStart2(i, str, str2, str3);
                    }

                });
            boolean z;
            // z just mirrors debug and becomes Bugly's debug flag in initCrashReport.
            if (debug) {
                z = true;
            } else {
                z = false;
            }
            android.content.pm.ApplicationInfo applicationInfo =
                context2.getPackageManager()
                    .getApplicationInfo(context2.getPackageName(),
                        PackageManager.GET_META_DATA);
            // If the application has no meta-data bundle, metaData is null and this throws, which
            // the catch above absorbs.
            String appId = applicationInfo.metaData.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            CrashReport.initCrashReport(context2, appId, z,
                userStrategy);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    /**
     * 获取包版本
     *
     * @param context 上下文对象
     * @return 包版本信息，包信息为空时返回null，找不到包时返回空字符串;
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                context.getPackageName(), 0);
            // Returns "" only when the package lookup fails, and null when the lookup yields no
            // PackageInfo.
            if (packageInfo != null) {
                return packageInfo.versionName;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();

    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();

    }

    public static void reportException(Throwable throwable) {
        CrashReport.postCatchedException(throwable);

    }


    public static interface CrashCallback {

        Map<String, String> onCrashHandleStart2(int i,
            String str, String str2, String str3);
    }

    /**
     * Returns the first line of the file, trimmed, or null when that line is null or when any
     * Throwable occurs while reading. The reader is closed on both the success and the failure
     * path.
     */
    public static String getProcessName(int i) {
        BufferedReader bufferedReader = null;
        String readLine;
        try {
            bufferedReader = new BufferedReader(
                new FileReader(StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{})));
            readLine = bufferedReader.readLine();
            if (!TextUtils.isEmpty(readLine)) {
                readLine = readLine.trim();
            }
        } catch (Throwable th) {
            try {
                th.printStackTrace();
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return readLine;
    }
}
