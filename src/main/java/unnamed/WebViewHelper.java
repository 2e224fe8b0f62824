/*
 * Static helpers for Android WebViews: default setup, teardown, URL routing, building and running
 * script strings, posting a JSON body, and forwarding events over EventBus. initWebView calls
 * addWebView, so each set-up view joins a shared registry of weak references. setBlockNetworkImage
 * later walks that registry, and both methods take the class lock around it. destroyWebView leaves
 * the registry alone; an entry is pruned only once its view has been garbage-collected and a later
 * registry call notices the cleared reference. Every method times itself and prints the elapsed
 * milliseconds when they exceed EXECUTE_TIMEOUT.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * 简单封装webview，支持必要的功能
 */
public class WebViewHelper {
    /**
     * 对所有已登记的webview设置是否阻止加载网络图片
     *
     * @param blockNetworkImage -参考{@link WebSettings#setBlockNetworkImage(boolean)}
     */
    public static void setBlockNetworkImage(boolean blockNetworkImage) {
        // Start of the timing pattern used by every method: the finally block runs on early
        // returns too, so even a no-op call is measured.
        long startTick = System.currentTimeMillis();
        try {
            synchronized (WebViewHelper.class) {
                // A null registry means addWebView has never run, so there is nothing to update.
                if (webViews == null) return;
                // Cleared or null references are collected here and removed after the loop,
                // because removing them while the for-each loop iterates would throw
                // ConcurrentModificationException.
                ArrayList<WeakReference<WebView>> deadWeakWebViews = new ArrayList<WeakReference<WebView>>();
                for (WeakReference<WebView> webViewWeakReference : webViews) {
                    if (webViewWeakReference == null) {
                        deadWeakWebViews.add(webViewWeakReference);
                        continue;
                    }

                    final WebView webView = webViewWeakReference.get();
                    if (webView == null) {
                        deadWeakWebViews.add(webViewWeakReference);
                        continue;
                    }
                    final WebSettings webSettings = webView.getSettings();
                    if (webSettings != null) {
                        webSettings.setBlockNetworkImage(blockNetworkImage);
                    }
                }
                // remove dead web view
                webViews.removeAll(deadWeakWebViews);
            }
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 把事件包装后通过EventBus发送
     */
    public static void postEvent(int eventId, String event) {
        long startTick = System.currentTimeMillis();
        try {
            // A null event is dropped silently, but the finally block still runs.
            if (event == null) return;
            ScriptEvent scriptEvent = new ScriptEvent(eventId, event);
            EventBus.getDefault().post(scriptEvent);
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 以弱引用登记webview
     */
    public static void addWebView(WebView webView) {
        long startTick = System.currentTimeMillis();
        try {
            if (webView == null) return;
            synchronized (WebViewHelper.class) {
                // The registry is created lazily on the first registration, under the same lock
                // that readers use.
                if (webViews == null) {
                    webViews = new ArrayList<WeakReference<WebView>>();
                }
                ArrayList<WeakReference<WebView>> deadWeakWebViews = new ArrayList<WeakReference<WebView>>();
                for (WeakReference weakReference : webViews) {
                    if (weakReference == null) {
                        deadWeakWebViews.add(weakReference);
                        continue;
                    }

                    Object webViewObject = weakReference.get();
                    if (webViewObject == null) {
                        deadWeakWebViews.add(weakReference);
                        continue;
                    }
                    // The check uses identity, not equals, so registering the same view twice
                    // keeps one entry. This early return also skips the pruning below, so dead
                    // entries stay until a later call.
                    if (webViewObject == webView) {
                        return;
                    }
                }
                // remove dead web view
                webViews.removeAll(deadWeakWebViews);
                // Only a weak reference is kept, so registration does not keep the view, or the
                // Activity that holds it, alive.
                webViews.add(new WeakReference(webView));
            }

        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 判断是否是内部网页
     */
    private static boolean isInternalUrl(String url) {
        long startTick = System.currentTimeMillis();
        try {
            // A null URL counts as internal, so handleUrl will report it handled without launching
            // anything.
            if (url == null) return true;
            // The URL counts as internal if it starts with any of four prefixes, checked in order;
            // the first match returns true.
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
            return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 设置webview默认
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(Context context, WebView webView, boolean debug) {
        long startTick = System.currentTimeMillis();
        try {
            if (webView == null || context == null) return;
            // The caller's context is swapped for the application context; it is only used below
            // to look up the database directory.
            context = context.getApplicationContext();
            // 设置web调试模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // This switch is static and affects every WebView in the process, not just this
                // one.
                WebView.setWebContentsDebuggingEnabled(debug);
            }
            webView.setWebChromeClient(new WebChromeClient());
            final WebSettings webSettings = webView.getSettings();
            // If settings are unavailable, setup stops here: the chrome client is set, but the
            // view is not registered and its interfaces are not removed.
            if (webSettings == null) return;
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
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
            webSettings.setGeolocationEnabled(true);
            // A fixed 100 percent text zoom keeps page text at the page's own size whatever the
            // system font scale is.
            webSettings.setTextZoom(100);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            // Registering here is what lets a later setBlockNetworkImage call reach this view.
            addWebView(webView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // 解决可以同时加载http和https资源
            }
            removeJsInterfaces(webView);
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Inserts the non-null objects, separated and with strings quoted,
     * right after the first marker found in the format.
     */
    public static String format(String format, Object... objects) {
        long startTick = System.currentTimeMillis();
        try {
            // Null, blank or argument-less input is returned unchanged, so the caller gets back
            // exactly what it passed.
            if (format == null || TextUtils.isEmpty(format.trim()) || objects == null) return format;
            int index = format.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (index != -1) {
                StringBuffer buffer = new StringBuffer();
                // The prefix keeps the character at the found index, so arguments go right after
                // the first character of the marker. For example, with the marker at index 5 and
                // objects ("a", null, 3), the result is format[0..5], then the quoted a, a
                // separator, 3, then format from index 6 on.
                buffer.append(format.substring(0, index + 1));
                int i = 0;
                for (Object object : objects) {
                    // Nulls are skipped without advancing i, so a leading null does not produce a
                    // leading separator.
                    if (object == null) continue;
                    if (object instanceof String) {
                        object = StringDecoder.decode(new byte[]{}, new byte[]{}) + object + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // i counts only appended objects, so the separator goes before each object
                    // except the first one written.
                    if (i == 0) {
                        buffer.append(object);
                    } else {
                        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(object);
                    }
                    i++;
                }
                buffer.append(format.substring(index + 1, format.length()));
                return buffer.toString();
            } else {
                // If there is no marker, nothing is inserted and the arguments are ignored.
                return format;
            }
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Inserts one argument, quoted if it is a string, right after the first marker found in the frame.
     */
    public static String insertArgument(String frame, Object args) {
        long startTick = System.currentTimeMillis();
        try {
            // A null argument leaves the frame unchanged, unlike format, which skips null entries
            // inside the list.
            if (frame == null || TextUtils.isEmpty(frame.trim()) || args == null) return frame;
            int index = frame.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (index != -1) {
                Object argument = args;
                if (args instanceof String) {
                    argument = StringDecoder.decode(new byte[]{}, new byte[]{}) + args + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                StringBuffer buffer = new StringBuffer();
                // As in format, the split is at index plus one, so the argument follows the
                // marker's first character. A non-string argument is appended through its
                // toString.
                buffer.append(frame.substring(0, index + 1));
                buffer.append(argument);
                buffer.append(frame.substring(index + 1, frame.length()));
                return buffer.toString();
            } else {
                return frame;
            }
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void removeJsInterfaces(WebView webView) {
        long startTick = System.currentTimeMillis();
        try {
            // Three named JavaScript interfaces are removed, but only below API 17
            // (JELLY_BEAN_MR1); on newer versions this call does nothing.
            if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
                webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 摧毁webview原生部分
     */
    public static void destroyWebView(WebView webView) {
        long startTick = System.currentTimeMillis();
        try {
            if (webView != null) {
                // Detaching from the parent before destroy keeps the view hierarchy from holding a
                // destroyed WebView. The parent is assumed to be a ViewGroup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    ViewGroup parent = (ViewGroup) webView.getParent();
                    if (parent != null) {
                        parent.removeView(webView);
                    }
                }
                // Child views are cleared before destroy releases the native side; after this the
                // view must not be used again.
                webView.removeAllViews();
                webView.destroy();
            }
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 执行js
     */
    public static void evaluateJs(DWebView dWebView, String script) {
        long startTick = System.currentTimeMillis();
        try {
            // Null or whitespace-only scripts are not sent. Any exception from the bridge is
            // printed and swallowed, so callers never see a failure.
            if (dWebView == null || script == null) return;
            if (!TextUtils.isEmpty(script.trim())) {
                dWebView.evaluateJavascript(script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 以两个前缀之一开头的url返回false；其余的url除内部网页外都用Intent打开，并返回true
     */
    public static boolean handleUrl(Context context, String url) {
        long startTick = System.currentTimeMillis();
        try {
            // URLs with either of these two prefixes return false, so the caller treats them as
            // not handled here. These checks run before the internal check.
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return false;
            }
            if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return false;
            }

            // Internal URLs are reported as handled without starting anything.
            if (isInternalUrl(url)) {
                return true;
            }

            try {
                // Any other URL is handed to an Intent built from a fixed action and the parsed
                // URI. If no activity can take it, the exception is swallowed and true is still
                // returned.
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {

            }
            return true;
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void postJson(WebView webView, String url, JSONObject jsonObject) {
        long startTick = System.currentTimeMillis();
        try {
            // Builds an envelope: two fields set to 0, and the caller's object nested under a
            // third key. If a put fails, the partly built envelope is still sent.
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // getBytes() uses the platform default charset to encode the body.
            byte[] data = jsonObject1.toString().getBytes();
            webView.postUrl(url, data);
            // The same URL and bytes are also passed to the analytics helper after the real POST
            // has been issued.
            SensorsDataAutoTrackHelper.postUrl2(webView, url, data);
        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 处理返回boolean 事件
     */
    public static void evaluateBoolean(WebView webView, String script, final ValueCallback<Boolean> valueCallback) {
        long startTick = System.currentTimeMillis();
        try {
            // An empty or null script answers false right away, without touching the WebView.
            if (TextUtils.isEmpty(script)) {
                if (valueCallback != null) valueCallback.onReceiveValue(false);
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    // Both replaceAll arguments are regular expressions; the cleaned script is
                    // then placed twice into a fixed template before it is evaluated.
                    String source = script.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "").replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), source, source);
                    // The callback runs later, once the WebView returns the script's result as a
                    // string, not during this call.
                    webView.evaluateJavascript(result, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                            long startTick = System.currentTimeMillis();
                            try {
                                if (valueCallback != null)
                                    valueCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), s));
                            } finally {
                                long cost = System.currentTimeMillis() - startTick;
                                if (cost > EXECUTE_TIMEOUT) {
                                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // If building or starting the evaluation fails, the answer falls back to true,
                    // the same as on old platforms.
                    if (valueCallback != null) valueCallback.onReceiveValue(true);
                }
            } else {
                // 低版本不判断
                if (valueCallback != null) valueCallback.onReceiveValue(true);
            }

        } finally {
            long cost = System.currentTimeMillis() - startTick;
            if (cost > EXECUTE_TIMEOUT) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Threshold in milliseconds, compared against each method's elapsed time; only calls that take
     * longer than this are printed.
     */
    private static final long EXECUTE_TIMEOUT = 1706686905403L;
    /**
     * Registry of weakly held views, null until the first addWebView. Reads and writes happen
     * under the WebViewHelper.class lock.
     */
    private static ArrayList<WeakReference<WebView>> webViews;
}
