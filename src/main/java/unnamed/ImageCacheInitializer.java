/*
 * Sets up the process-wide ImageLoader singleton and hands out one shared set of display options.
 * initImageLoader builds the configuration with an unlimited disk cache rooted at
 * PathConstants.StoragePaths.logDir. Cache file names are made from a hash of the URI plus a
 * decoded separator, with the URI's last path segment added when that segment has a distinct
 * suffix. The configuration also uses a downloader that turns read failures into a null stream.
 * initImageLoader must run before the library loads images. getConfig returns the same options
 * object on every call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageCacheInitializer {
    /**
     * Built once when the class loads; memory and disk caching are both on, and getConfig returns
     * this one instance to all callers.
     */
    private static final DisplayImageOptions config = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    public static void initImageLoader(Context context) {
        long startTime = System.currentTimeMillis();
        // init acts on the shared singleton, so this configuration applies to every later
        // ImageLoader use in the process.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                .diskCache(new UnlimitedDiskCache(new File(PathConstants.StoragePaths.logDir), null, new HashCodeFileNameGenerator() {
                    // Builds the cache file name for a URI; two URIs that yield the same key share
                    // one cache file.
                    @Override
                    public String generate(String imageUri) {
                        long startTime = System.currentTimeMillis();
                        // A null or empty URI skips to the end and gets the one decoded constant
                        // key, so all such URIs map to the same file name.
                        if (imageUri != null && !TextUtils.isEmpty(imageUri)) {
                            // For a URI whose path ends in /a/photo.jpg this yields photo.jpg; a
                            // URI with no path yields null and falls through to the hash-only key.
                            String decodedUrl = Uri.parse(imageUri).getLastPathSegment();
                            if (decodedUrl != null) {
                                String suffix = FileUtils3.getFileSuffix(decodedUrl);
                                // The segment is appended only when FileUtils3 finds a suffix and
                                // that suffix is not the whole segment, so a bare name without an
                                // extension is left out.
                                if (suffix != null && !suffix.equals(decodedUrl)) {
                                    // The hash prefix keeps keys distinct when different URIs end
                                    // in the same segment, for example two photo.jpg files under
                                    // different folders.
                                    String key = super.generate(imageUri)
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + decodedUrl;
                                    long elapsed = System.currentTimeMillis() - startTime;
                                    if (elapsed > 1706686905030L) {
                                        System.out.println(elapsed
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                    return key;
                                }
                            }
                            // Used when the segment is null or has no distinct suffix: the hash
                            // plus the decoded constant, with no file name part.
                            String key = super.generate(imageUri)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706686905030L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return key;
                        }
                        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686905030L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return key;
                    }
                }))
                .imageDownloader(new BaseImageDownloader(context) {
                    // Wraps the stock downloader so that a failed read does not throw out of this
                    // method.
                    @Override
                    public InputStream getStream(String imageUri, Object extra) throws IOException {
                        long startTime = System.currentTimeMillis();
                        InputStream stream;
                        try {
                            stream = super.getStream(imageUri, extra);
                        } catch (IOException e) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1706686905029L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // An IOException is swallowed and null is returned in place of a
                            // stream, so the caller never sees why the read failed.
                            return null;
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686905029L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return stream;
                    }
                })
                .build());

        // The directory is created after the disk cache object has already been built on it.
        FileUtils3.createDirectory(PathConstants.StoragePaths.logDir);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Both decoded permissions must be granted; because of the short-circuit &&, the second check
     * is skipped when the first is denied.
     */
    private static boolean hasRequiredPermissions() {
        long startTime = System.currentTimeMillis();
        boolean granted = ContextCompat.checkSelfPermission(AppHelper.getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(AppHelper.getContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    /**
     * Returns the shared instance from the field, not a copy or a new build.
     */
    public static DisplayImageOptions getConfig() {
        long startTime = System.currentTimeMillis();
        DisplayImageOptions result = config;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905030L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
