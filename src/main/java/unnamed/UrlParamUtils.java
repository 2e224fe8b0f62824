/*
 * Merges a map of query parameters into a URL. Keys already present with a non-empty value are
 * rewritten in place by a regex replacement, and all other keys are appended with Uri.Builder.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class UrlParamUtils {

    /**
     * Returns the URL unchanged when either the URL or the key is empty. Otherwise replaceAll
     * treats the built pattern as a regex and the replacement text specially, so characters such
     * as dots in the key, or dollar signs and backslashes in the value, affect the result.
     */
    private static String replaceParam(String originUrl, String paramKey, String paramValue) {
        long j = System.currentTimeMillis();
        if (TextUtils.isEmpty(originUrl) || TextUtils.isEmpty(paramKey)) {
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1706686905397L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return originUrl;
        }
        String newUrl = originUrl.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + paramKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}),
                paramKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + paramValue);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newUrl;
    }

    public static String mergeParams(String originUrl, Map<String, String> params) {
        long j = System.currentTimeMillis();
        String mergedUrl = originUrl;
        // Presence is checked against the original URL, not against the partly rewritten one.
        Uri parsedUri = Uri.parse(mergedUrl);
        Map<String, String> newParams = new HashMap<>();

        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            // A key that is present but has an empty value counts as absent and is appended. For
            // example, merging {a=1} into x?a= gives x?a=&a=1.
            if (TextUtils.isEmpty(parsedUri.getQueryParameter(key))) {
                newParams.put(key, entry.getValue());
            } else {
                mergedUrl = replaceParam(mergedUrl, key, entry.getValue());
            }
        }

        // Re-parses the possibly rewritten URL so appended parameters come after any in-place
        // replacements. Their order follows HashMap iteration and is not fixed.
        if (newParams.size() > 0) {
            Uri uriObj = Uri.parse(mergedUrl);
            Uri.Builder builder = uriObj.buildUpon();
            for (Map.Entry<String, String> entry : newParams.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            mergedUrl = builder.toString();
        }
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1706686905397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mergedUrl;
    }
}
