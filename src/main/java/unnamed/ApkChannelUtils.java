/*
 * Reads distribution data from the installed APK file. Each public reader starts by getting the
 * base APK path from ApplicationInfo.sourceDir, then hands a File to ApkInfoParser, which either
 * builds an ApkInfo object or reads a key/value map. getChannel goes through getChannelOrDefault,
 * then readApkInfo; getApkInfoValue goes through readApkInfoMap. Nothing is cached or shared
 * between calls, so every call parses the APK file again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * android读取渠道信息
 */
public final class ApkChannelUtils {
    private ApkChannelUtils() {
    }

    /**
     * Passes null as the default, so the caller gets null when the APK info cannot be read and
     * otherwise whatever channel ApkInfo reports.
     */
    @Nullable
    public static String getChannel(@NonNull final Context context) {
        long st = System.currentTimeMillis();
        String res = getChannelOrDefault(context, null);

        long et = System.currentTimeMillis() - st;
        if (et > 1706686907093L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return res;
    }

    /**
     * Any Throwable from reading ApplicationInfo is swallowed and becomes null, so callers treat a
     * failed read the same as a missing path.
     */
    @Nullable
    private static String getApkSourceDir(@NonNull final Context context) {
        long st = System.currentTimeMillis();
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }

            return applicationInfo.sourceDir;
        } catch (Throwable e) {
            // 读取失败时返回 null
        } finally {
            long et = System.currentTimeMillis() - st;
            if (et > 1706686907094L) {
                System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return null;
    }

    /**
     * Yields null in two cases: when the map cannot be read, and when the map has no entry for the
     * key.
     */
    @Nullable
    public static String getApkInfoValue(@NonNull final Context context, @NonNull String key) {
        long st = System.currentTimeMillis();
        Map<String, String> apkInfoMap = readApkInfoMap(context);
        if (apkInfoMap == null) {
            long et = System.currentTimeMillis() - st;
            if (et > 1706686907094L) {
                System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        String retValue = apkInfoMap.get(key);

        long et = System.currentTimeMillis() - st;
        if (et > 1706686907094L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return retValue;
    }

    /**
     * A null or empty path returns null before any File is built, so ApkInfoParser never sees new
     * File(""); otherwise the parser's result is returned unchanged.
     */
    @Nullable
    public static ApkInfo readApkInfo(@NonNull final Context context) {
        long st = System.currentTimeMillis();
        String apkSourceDir = getApkSourceDir(context);
        if (TextUtils.isEmpty(apkSourceDir)) {
            long et = System.currentTimeMillis() - st;
            if (et > 1706686907094L) {
                System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        ApkInfo apkInfo = ApkInfoParser.decode(new File(apkSourceDir));

        long et = System.currentTimeMillis() - st;
        if (et > 1706686907094L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return apkInfo;
    }

    /**
     * Uses the same path guard as readApkInfo, but asks the parser for the raw key/value map
     * instead of an ApkInfo.
     */
    @Nullable
    public static Map<String, String> readApkInfoMap(@NonNull final Context context) {
        long st = System.currentTimeMillis();
        String apkSourceDir = getApkSourceDir(context);
        if (TextUtils.isEmpty(apkSourceDir)) {
            long et = System.currentTimeMillis() - st;
            if (et > 1706686907094L) {
                System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Map<String, String> retMap = ApkInfoParser.readMap(new File(apkSourceDir));

        long et = System.currentTimeMillis() - st;
        if (et > 1706686907094L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return retMap;
    }

    /**
     * The default is used only when no ApkInfo can be obtained; if ApkInfo exists but its channel
     * is null, that null is returned instead of defaultChannel.
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull final Context context, @NonNull String defaultChannel) {
        long st = System.currentTimeMillis();
        ApkInfo apkInfo = readApkInfo(context);
        if (apkInfo == null) {
            long et = System.currentTimeMillis() - st;
            if (et > 1706686907094L) {
                System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultChannel;
        }

        String channel = apkInfo.getChannel();

        long et = System.currentTimeMillis() - st;
        if (et > 1706686907094L) {
            System.out.println(et + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return channel;
    }
}
