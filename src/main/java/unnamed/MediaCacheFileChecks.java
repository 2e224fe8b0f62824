package unnamed;

import java.io.File;

/** File checks of the video cache (MediaCacheManager). */
public final class MediaCacheFileChecks {
    private MediaCacheFileChecks() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** A cache directory is available when it exists (or can be made) and can be written. */
    public static boolean isAvailable(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        return dir.isDirectory() && dir.canWrite();
    }
}
