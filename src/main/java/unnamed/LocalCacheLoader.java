package unnamed;

import java.io.File;

/** Finds a page resource kept in a local cache directory, where each file is named by the md5 of its url. */
public class LocalCacheLoader {
    private static final LocalCacheLoader INSTANCE = new LocalCacheLoader();

    public static LocalCacheLoader getInstance() {
        return INSTANCE;
    }

    public File findCachedFile(File dir, String url) {
        if (dir == null || url == null) {
            return null;
        }
        File file = new File(dir, Md5Util.md5(url));
        return file.isFile() ? file : null;
    }
}
