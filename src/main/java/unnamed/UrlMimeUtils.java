/*
 * Derives a url's file extension from its parsed path and maps it, lowercased, to a MIME type
 * through MimeTypeMap, returning an empty string instead of null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/** File extension and MIME type of a url, from its path. */
public class UrlMimeUtils {

    public static String getFileExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a directory, so "/a.b/file" gives "", while
        // "/x/p.HTML?q=1" gives "HTML" because the query is not part of the path.
        return dot > slash ? path.substring(dot + 1) : "";
    }

    public static String getMimeType(String url) {
        String extension = getFileExtension(url);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return mimeType != null ? mimeType : "";
    }
}
