/*
 * Resolves the app's channel string and caches it in the public static field. getChannel first
 * asks ApkChannelUtils, then falls back to scanning the installed APK for an entry whose name
 * starts with a decoded prefix, taking the second part of that name after splitting it. Any result
 * that is not an integer is replaced, in debug builds from a settings cache, and otherwise by the
 * default channel id. A separate int channel id is written to default shared preferences by
 * setChannel.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {
    private static final String CHANNEL_PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String channel;
    /**
     * Null means the APK has not been scanned yet; the scan's finally block leaves it non-null
     * (empty when nothing matched), so later calls skip the scan.
     */
    private static String channelEntryName;
    private static int DEFAULT_CHANNEL = AppConstants.DEFAULT_CHANNEL_ID;

    // Scans the installed APK's entries for the one carrying the channel marker prefix.
    private static synchronized void readChannelFromApk(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // A name containing this decoded marker stops the scan by throwing; the catch only
                // prints, so any entry name already matched is kept.
                if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (name.startsWith(prefix)) {
                    // No break here, so when several entries match, the last one enumerated wins.
                    channelEntryName = name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // Guarantees a non-null value even when opening the zip fails, so the split in
            // getChannel cannot hit null.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
        }
    }

    public static String getChannel(Context context) {
        // A non-empty cached value is returned without asking ApkChannelUtils or rescanning.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = ApkChannelUtils.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntryName == null) {
                readChannelFromApk(context);
            }
            // An entry name that splits into three parts yields its second part; one with fewer
            // than two parts leaves channel empty.
            String[] entryInfo = channelEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            if (entryInfo.length >= 2) {
                channel = entryInfo[1];
            }
        }
        try {
            // The parsed value is discarded; this only checks that the channel is numeric, and an
            // empty string throws and takes the fallback path.
            Integer.parseInt(channel);
        } catch (Exception e) {
            if (DebugFlags.isEnabled()) {
                channel = MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (TextUtils.isEmpty(channel)) {
                // The default id is stored as text, so getChannel never returns empty.
                channel = String.valueOf(DEFAULT_CHANNEL);
            }
        }
        return channel;
    }

    private static int getSavedChannelId(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int channelId = prefs.getInt(CHANNEL_PREF_KEY, DEFAULT_CHANNEL);
        return channelId;
    }

    public static void setChannel(Context context, int channelId) {
        // -1 stands for no channel and is stored as the default id instead.
        if (channelId == -1) {
            saveChannel(context, DEFAULT_CHANNEL);
        } else {
            saveChannel(context, channelId);
        }
    }

    private static void saveChannel(Context context, int channelId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(CHANNEL_PREF_KEY, channelId);
        // apply queues the write asynchronously rather than blocking the caller.
        edit.apply();
    }
}
