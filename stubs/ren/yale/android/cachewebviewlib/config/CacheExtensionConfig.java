/*
 * Stand-in for ren.yale CacheWebView's CacheExtensionConfig (not served): which file extensions a
 * WebView cache may keep, and which are HTML pages. Only the members the app calls.
 */
package ren.yale.android.cachewebviewlib.config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class CacheExtensionConfig {
    private static final Set<String> STATIC = new HashSet<>(Arrays.asList(
            "html", "htm", "js", "ico", "css", "png", "jpg", "jpeg", "gif", "bmp", "ttf", "woff", "woff2",
            "otf", "eot", "svg", "xml", "swf", "txt", "text", "conf", "webp"));
    private static final Set<String> NO_CACHE = new HashSet<>(Arrays.asList(
            "mp4", "mp3", "ogg", "avi", "wmv", "flv", "rmvb", "3gp"));
    private static final Set<String> HTML = new HashSet<>(Arrays.asList("html", "htm"));

    public boolean canCache(String extension) {
        if (extension == null) {
            return false;
        }
        String ext = extension.toLowerCase(Locale.ROOT).trim();
        return !NO_CACHE.contains(ext) && STATIC.contains(ext);
    }

    public boolean isHtml(String extension) {
        return extension != null && HTML.contains(extension.toLowerCase(Locale.ROOT).trim());
    }
}
