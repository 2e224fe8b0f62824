/*
 * Declares a WebView resource cache. Two hooks return a WebResourceResponse, one for a platform
 * WebResourceRequest and one for a bare url. Load methods drive a given WebView, and the rest
 * manage the cache: clearing, force mode, prefetch with headers and user agent, a stream by
 * relative path, clean-up and its directory.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/** A WebView resource cache: serves page resources from local files, assets or an HTTP disk cache. */
public interface WebViewCache {
    WebResourceResponse interceptWebResourceRequest(WebResourceRequest request);

    WebResourceResponse interceptRequest(String url);

    void setUrlAndUserAgent(String url, String userAgent);

    void loadUrl(WebView webView, String url);

    void loadUrlWithHeaders(WebView webView, String url, Map<String, String> headers);

    void clearCache();

    InputStream openCachedStream(String relPath);

    void setForceCache(boolean forceCache);

    void cleanUp();

    void prepareUrl(String url, Map<String, String> headers, String userAgent);

    File getCacheDir();
}
