/*
 * Static helpers for Android WebViews: they configure settings and client callbacks, tear views
 * down, run JavaScript snippets through evaluateJs, build and normalize URLs, and route URLs to
 * external activities. A shared registry of weak references to DWebViews is filled by addWebView,
 * which initWebViewDebug calls, and is walked by setBlockNetworkImageAll so image blocking can be
 * toggled on every live registered view. Both methods lock on the class object and prune cleared
 * references as they go. setupWebView wires a PageListener into a WebViewClient so page-finished
 * and URL-override events reach the caller.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewUtils {
    /**
     * Returned by encodeUrl when URLEncoder rejects the charset name, so callers still get a
     * non-null URL.
     */
    public static final String fallbackUrl = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Created lazily by addWebView, so it stays null until the first registration and
     * setBlockNetworkImageAll does nothing before then. Weak references keep the registry from
     * holding destroyed views alive.
     */
    private static ArrayList<WeakReference<DWebView>> webViews;

    /**
     * 是否是合法URL
     */
    public static boolean isValidUrl(String url) {
        // The pattern is compiled on every call, and matches() requires the whole trimmed URL to
        // fit it, not just a substring. A null url throws at trim().
        Pattern mPattern = Pattern.compile(StringDecoder.decode(new byte[] {}, new byte[] {}).trim());
        Matcher matcher = mPattern.matcher(url.trim());
        boolean bool = matcher.matches();
        if (bool) {
            return true;
        }
        return bool;
    }

    /**
     * Wraps jsonObject in an envelope with two fields set to 0 and the object under a third key,
     * then posts it as UTF-8 bytes. If a put throws, the exception is printed and the partly
     * filled envelope is still posted.
     */
    public static void postJson(final WebView webView, final String url, final JSONObject jsonObject) {
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            postData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            postData.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonObject);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        final byte[] postBytes = postData.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(url, postBytes);
        // Reports the same post to the analytics auto-track helper after the real post has been
        // issued.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, postBytes);
    }


    /**
     * Callbacks invoked from the WebViewClient that setupWebView installs; returning true from
     * shouldOverrideUrl claims the navigation, so the WebView does not load it.
     */
    public static interface PageListener {
        void onPageFinished2(WebView view, String url);

        boolean shouldOverrideUrl(WebView view, String url);
    }

    public static void destroyWebView(final WebView webView) {
        if (null == webView) {
            return;
        }
        // The view is detached from its parent before destroy(), because a WebView should not be
        // destroyed while it is still attached to the view hierarchy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            ViewParent webViewParent = webView.getParent();
            if (webViewParent != null) {
                // Assumes the parent is a ViewGroup; any other ViewParent throws
                // ClassCastException here.
                ViewGroup parent = (ViewGroup) webViewParent;
                parent.removeView(webView);
            }
        }
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * 是否应用内页面打开
     */
    public static boolean isAppScheme(final String url) {
        // Uses contains, so either marker may appear anywhere in the URL, not only as a prefix; a
        // null url yields false.
        return url != null && (url.contains(StringDecoder.decode(new byte[] {}, new byte[] {})) || url.contains(StringDecoder.decode(new byte[] {}, new byte[] {})));
    }

    /**
     * The boolean tells the caller whether a back step was taken, so the caller can fall back to
     * its own handling when the history is empty.
     */
    public static boolean goBackIfPossible(final WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Like callJsBack and callJsClose, this decodes a fixed snippet and leaves the prefixing and
     * the API-level choice to evaluateJs.
     */
    public static void callJsRefresh(final DWebView webView) {
        final String javascriptString = StringDecoder.decode(new byte[] {}, new byte[] {});
        evaluateJs(webView, javascriptString);
    }

    public static void removeJsInterfaces(final WebView view) {
        if (null == view) {
            return;
        }
        // On this API level and above the method returns without removing anything; the three
        // removals run only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return;
        }
        final String firstInterface = StringDecoder.decode(new byte[] {}, new byte[] {});
        view.removeJavascriptInterface(firstInterface);
        final String secondInterface = StringDecoder.decode(new byte[] {}, new byte[] {});
        view.removeJavascriptInterface(secondInterface);
        final String thirdInterface = StringDecoder.decode(new byte[] {}, new byte[] {});
        view.removeJavascriptInterface(thirdInterface);
    }


    /**
     * 合法URL原样返回，否则返回编码后的形式
     */
    public static String normalizeUrl(@NonNull String url) {
        // When the URL starts with this prefix, another string is prepended before validation; a
        // URL that then passes isValidUrl is returned unchanged, and anything else is wrapped by
        // encodeUrl.
        if (url.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            url = StringDecoder.decode(new byte[] {}, new byte[] {}) + url;
        }
        if (WebViewUtils.isValidUrl(url)) {
            return url;
        }
        return encodeUrl(url);
    }

    /**
     * Returns true when the URL is treated as handled. For the two listed prefixes, an activity is
     * launched only if the URL also ends with the given suffix, and true comes back only if that
     * launch succeeds. A null url throws here, before isNonHttpUrl's null check is reached.
     */
    public static boolean handleUrlIntent(Context context, String url) {
        if (url.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))
                || url.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            if (url.endsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), Uri.parse(url)));
                    return true;
                } catch (final Exception ex) {
                    // ignored
                }
            }
            return false;
        } else {
            // URLs matching isNonHttpUrl are reported as handled without launching anything.
            if (isNonHttpUrl(url)) {
                return true;
            } else {
                try {
                    // Launch failures are swallowed, and true is still returned, so a caller never
                    // falls back to loading such a URL itself.
                    context.startActivity(new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), Uri.parse(url)));
                } catch (final Exception ex) {
                    // ignored
                }
                return true;
            }
        }
    }

    /**
     * Registers a view once, comparing by identity. A null view is ignored. If the view is already
     * present, the method returns from inside the loop, so cleared entries collected before that
     * point are not pruned on that call.
     */
    public static void addWebView(final DWebView view) {
        if (null == view) {
            return;
        }
        // The same class lock as setBlockNetworkImageAll, so the list is never walked while it is
        // being modified.
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }

            ArrayList<WeakReference<DWebView>> expired = new ArrayList<>();
            for (final WeakReference<DWebView> weakView : webViews) {
                if (weakView == null) {
                    expired.add(weakView);
                    continue;
                }

                if (weakView.get() == null) {
                    expired.add(weakView);
                    continue;
                }

                if (weakView.get() == view) {
                    return;
                }
            }
            // Pruning happens before the append, so the new reference is never inspected or
            // removed in the same call.
            webViews.removeAll(expired);

            webViews.add(new WeakReference<>(view));
        }
    }

    /**
     * Skips a null view and a null or whitespace-only script, and prints rather than rethrows any
     * exception from the call.
     */
    public static void evaluateJsSafely(BaseWebView view, String javascript) {
        try {
            if (view == null || javascript == null || TextUtils.isEmpty(javascript.trim())) {
                return;
            }
            view.evaluateJavascript(javascript);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On KITKAT and above, the snippet runs through evaluateJavascript with a null callback, so
     * any result is discarded. Older releases load the prefixed snippet as a URL and report it to
     * the analytics helper. A null webView throws.
     */
    private static void evaluateJs(final DWebView webView, final String javascript) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[] {}, new byte[] {}) + javascript, null);
        } else {
            String jsCallMethod = StringDecoder.decode(new byte[] {}, new byte[] {}) + javascript;
            webView.loadUrl(jsCallMethod);
            SensorsDataAutoTrackHelper.loadUrl2(webView, jsCallMethod);
        }
    }

    public static void callJsBack(DWebView webView) {
        final String javascriptString = StringDecoder.decode(new byte[] {}, new byte[] {});
        WebViewUtils.evaluateJs(webView, javascriptString);
    }

    /**
     * Returns early for a null view. If getSettings() is null, it returns after the chrome client
     * is set but before the WebViewClient is installed, so the listener is never wired.
     * setWebContentsDebuggingEnabled is static and applies to every WebView in the process.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(final DWebView webView, final boolean debuggable, final PageListener listener) {
        if (null == webView) {
            return;
        }
        // Overscroll is disabled here but not in initWebViewDebug; the two setups also differ in
        // file access, database and geolocation.
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }

        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) {
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(false);
        webSettings.setGeolocationEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        removeJsInterfaces(webView);
        // The user agent is read after all settings are applied and is handed to DeviceInfoUtils.
        DeviceInfoUtils.setStoredId(webSettings.getUserAgentString());

        //MediaPlayer 自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // onPageFinished notifies the listener before calling super. In shouldOverrideUrlLoading,
        // a true from the listener stops the load; otherwise the default decision is used.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (null != listener) {
                    listener.onPageFinished2(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (null != listener) {
                    if (listener.shouldOverrideUrl(view, url)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);//默认
            }
        });
    }


    public static void callJsClose(final DWebView webView) {
        final String javascriptString = StringDecoder.decode(new byte[] {}, new byte[] {});
        WebViewUtils.evaluateJs(webView, javascriptString);
    }

    /**
     * The whole URL is percent-encoded and appended to a fixed prefix. For example, "a b/c"
     * encodes as "a+b%2Fc", so slashes and spaces cannot break the resulting URL's structure.
     */
    public static String encodeUrl(@NonNull String url) {
        try {
            return StringDecoder.decode(new byte[] {}, new byte[] {}) + URLEncoder.encode(url, StringDecoder.decode(new byte[] {}, new byte[] {}));
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            return fallbackUrl;
        }
    }

    /**
     * Only views registered through addWebView are affected, which in this class means those set
     * up by initWebViewDebug; views configured only by setupWebView are not in the registry.
     */
    public static void setBlockNetworkImageAll(final boolean blockFlag) {
        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                return;
            }

            ArrayList<WeakReference<DWebView>> expired = new ArrayList<>();
            for (final WeakReference<DWebView> weakView : webViews) {
                if (weakView == null) {
                    expired.add(weakView);
                    continue;
                }

                final DWebView webView = weakView.get();
                if (webView == null) {
                    expired.add(weakView);
                    continue;
                }
                final WebSettings webSettings = webView.getSettings();
                if (null != webSettings) {
                    webSettings.setBlockNetworkImage(blockFlag);
                }
            }
            webViews.removeAll(expired);
        }
    }

    /**
     * Unlike setupWebView, this setup allows file access, enables a database stored in a private
     * app directory, enables geolocation, registers the view for setBlockNetworkImageAll, and
     * reports the view to analytics. It installs no WebViewClient.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebViewDebug(final Context context, final DWebView webView, final boolean debuggable) {
        if (null == webView) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debuggable);
        }

        webView.setWebChromeClient(new WebChromeClient());

        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) {
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDatabaseEnabled(true);
        // getDir creates the directory if it is missing, and MODE_PRIVATE keeps it private to the
        // app. A null context throws here, after the earlier settings have already been applied.
        String databasePath = context.getDir(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        webSettings.setGeolocationEnabled(true);

        // Registration happens only after settings were obtained; a view with null settings
        // returns earlier and is never registered.
        WebViewUtils.addWebView(webView);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        removeJsInterfaces(webView);

        AnalyticsHelper.showWebView(webView);
        DeviceInfoUtils.setStoredId(webSettings.getUserAgentString());

        //MediaPlayer 自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
    }


    /**
     * A null URL counts as non-HTTP. Otherwise the result is true exactly when the URL starts with
     * one of the four listed prefixes.
     */
    private static boolean isNonHttpUrl(final String url) {
        if (url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return true;
        }
        return false;
    }

    /**
     * The flag only chooses between two fixed snippets; both go through evaluateJs in the same
     * way.
     */
    public static void callJsToggle(DWebView mDWebView, boolean view) {
        String javascriptString;
        if (view) {
            javascriptString = StringDecoder.decode(new byte[] {}, new byte[] {});
        } else {
            javascriptString = StringDecoder.decode(new byte[] {}, new byte[] {});
        }
        evaluateJs(mDWebView, javascriptString);
    }
}
