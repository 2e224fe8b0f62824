/*
 * Finds the app's channel as a numeric string and keeps it in a static cache. getChannel returns a
 * non-empty cached value at once; otherwise it asks ApkChannelUtils. Only if that gives nothing
 * does it scan the installed APK's zip entries for a name with a decoded prefix, split that name
 * and take its second piece. A value that does not parse as an int becomes "", and an empty result
 * is asked for again on the next call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelResolver {
    private static final String unusedText = StringDecoder.decode(
            new byte[]{}
            , new byte[]{}
    );
    /**
     * Null means the APK has not been scanned yet; after a scan it holds the matching entry name
     * or "", so later calls skip the scan.
     */
    private static String apkChannelEntry;
    public static String cachedChannel;

    private static synchronized void scanApkForChannel(Context context) {
        long t1 = System.currentTimeMillis();
        String sourceApk = context.getApplicationInfo().sourceDir;
        // 设置读取APK的Channel信息开头
        String channelPrefix = StringDecoder.decode(
                new byte[]{}
                , new byte[]{}
        );
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceApk);
            Enumeration<?> entries = zipfile.entries();
            String entry;
            while (entries.hasMoreElements()) {
                entry = ((ZipEntry) entries.nextElement()).getName();
                // Each matching entry overwrites the previous one, so the last match in the zip's
                // entry order wins.
                if (entry.startsWith(channelPrefix)) {
                    apkChannelEntry = entry;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This runs even after an IOException, so a failed scan also leaves "" and is not
            // repeated.
            if (apkChannelEntry == null) {
                apkChannelEntry = "";
            }
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1706686905395L) {
                System.out.println((t2 - t1) + StringDecoder.decode(
                        new byte[]{}
                        , new byte[]{}
                ));
            }

        }
    }

    public static String getChannel(Context context) {
        long t1 = System.currentTimeMillis();
        if (!TextUtils.isEmpty(cachedChannel)) {
            String result = cachedChannel;
            long t2 = System.currentTimeMillis();
            if (t2 - t1 > 1706686905395L) {
                System.out.println((t2 - t1) + StringDecoder.decode(
                        new byte[]{}
                        , new byte[]{}
                ));
            }
            return result;
        }
        cachedChannel = ApkChannelUtils.getChannel(context);
        if (TextUtils.isEmpty(cachedChannel)) {
            if (apkChannelEntry == null) {
                scanApkForChannel(context);
            }
            String[] chSplit = apkChannelEntry.split(StringDecoder.decode(
                    new byte[]{}
                    , new byte[]{}
            ));
            cachedChannel = "";
            // An entry name that splits into fewer than two pieces gives an empty channel.
            if (chSplit.length >= 2) {
                cachedChannel = chSplit[1];
            }
            // 如果包含非数字，则为非法
            try {
                // Keeps only values that Integer.parseInt accepts: "12a" or "" throw and reset the
                // channel to "", while "-5" passes.
                Integer.parseInt(cachedChannel);
            } catch (Exception e) {
                cachedChannel = "";
            }
        }
        String result = cachedChannel;
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1706686905395L) {
            System.out.println((t2 - t1) + StringDecoder.decode(
                    new byte[]{}
                    , new byte[]{}
            ));
        }
        return result;
    }

}
