/*
 * Builds cache file paths for ad slots under a subfolder of the app's cache storage, using
 * external cache when it exists and internal cache otherwise. Both getters run a recursive delete
 * on that subfolder, recreate it, and name the file from a decoded prefix plus the slot id.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class CacheFileGenerator extends CacheStrategy {

    private File getCacheDirectory() {
        Context context = AppHelper.getApp();
        // getExternalCacheDir returns null when shared storage is not available, so internal cache
        // is used instead.
        File fs = context.getExternalCacheDir();
        if (fs == null) {
            fs = context.getCacheDir();
        }
        return new File(fs, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public File getDiskFile(AdSlotContext adSlotContext) {
        File cacheDirectory = getCacheDirectory();
        // 尝试删除老的目录
        FileUtils2.deleteRecursive(getCacheDirectory().getAbsolutePath());
        cacheDirectory.mkdirs();
        return new File(cacheDirectory, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotContext.getId());
    }

    @Override
    public File getResourceFile(AdSlotContext adSlotContext) {
        File cacheDirectory = getCacheDirectory();
        // 尝试删除老的目录
        FileUtils2.deleteRecursive(getCacheDirectory().getAbsolutePath());
        cacheDirectory.mkdirs();
        return new File(cacheDirectory, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotContext.getId());
    }
}
