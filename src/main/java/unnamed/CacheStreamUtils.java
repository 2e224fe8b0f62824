package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** Opens a file of the WebView cache directory by its relative path (null when absent). */
public class CacheStreamUtils {
    public static InputStream open(File dir, String relPath) {
        File file = new File(dir, relPath);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
