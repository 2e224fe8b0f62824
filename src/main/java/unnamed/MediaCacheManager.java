/*
 * Lazily builds one ProxyCache for the process and answers whether a remote URL already has its
 * files on disk. getInstance creates the cache on first use from the context passed then, and
 * later contexts are ignored. The other methods go through it before touching the cache. Cache
 * files are named by UrlFileNameGenerator from the URL alone.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.UUID;

public class MediaCacheManager {
    /**
     * Null until the first getInstance call.
     */
    private static ProxyCache proxy;

    private MediaCacheManager() {
    }

    public static ProxyCache getInstance(Context context) {
        return null == proxy ? (proxy = createProxy(context)) : proxy;
    }

    public static boolean isCached(Context context, String remoteFileUrl) {
        // Called for its side effect of creating proxy, which the next line reads through the
        // field.
        getInstance(context);
        File videoFile = proxy.getCacheFile(remoteFileUrl);
        File supportFile = proxy.getSupportFile(remoteFileUrl);
        // Counts as cached only when both the data file and its support file exist.
        return MediaCacheFileChecks.exists(videoFile.getAbsolutePath())
                && MediaCacheFileChecks.exists(supportFile.getAbsolutePath());
    }

    public static boolean isCacheDirectoryReady(Context context) {
        ProxyCache proxy = getInstance(context);
        return MediaCacheFileChecks.isAvailable(proxy.getCacheRoot());
    }

    // Cache limit of 512 MB.
    private static ProxyCache createProxy(Context context) {
        return new ProxyCache.ProxyCacheBuilder(context)
                .fileNameGenerator(new UrlFileNameGenerator())
                .maxCacheSize(536870912L)
                .build();
    }

    public static class UrlFileNameGenerator implements CacheFileNameGenerator {
        private static final int MAX_EXTENSION_LENGTH = 4;

        private String getNameWithoutExtension(String url) {
            String resultName = "";
            int indexOfSearchQuery = url.indexOf('?');
            try {
                if (indexOfSearchQuery != -1) {
                    url = url.substring(0, indexOfSearchQuery);
                }
                int indexOfExt = url.lastIndexOf('.');
                int indexOfSlash = url.lastIndexOf('/');

                if (indexOfExt != -1 && indexOfExt > indexOfSlash) {
                    resultName = url.substring(indexOfSlash + 1, indexOfExt);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultName;
        }

        private String getExtension(String url) {
            int indexOfSearchQuery = url.indexOf('?');
            String resultExt = "";

            try {
                if (indexOfSearchQuery != -1) {
                    url = url.substring(0, indexOfSearchQuery);
                }
                int indexOfExt = url.lastIndexOf('.');
                int indexOfSlash = url.lastIndexOf('/');

                if (indexOfExt != -1 && indexOfExt > indexOfSlash) {
                    resultExt = url.substring(indexOfExt + 1, url.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return resultExt;
        }

        @Override
        public String generate(String url) {
            String extension = getExtension(url);
            // a name-based (md5) UUID of the whole url: urls of the same file name get files of their own
            String uniqueName = UUID.nameUUIDFromBytes(url.getBytes()).toString();
            // Without an extension the bare UUID string is the file name.
            return !TextUtils.isEmpty(extension) ? uniqueName
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + extension : uniqueName;
        }
    }
}
