/*
 * Keeps a strong reference to a Context and weak references to a WebView and a JsBridgeHost, so
 * the holder alone does not keep the view or the bridge alive. The getters return null once a
 * referent has been collected or after release() has run, so callers must check for null.
 * release() marks the holder destroyed and drops every reference.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    private static final String KEY =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public Context context;
    public WeakReference<WebView> webViewRef;
    public WeakReference<JsBridgeHost> bridgeRef;
    /**
     * Set only by release() and never reset, so a released holder cannot be reused.
     */
    public boolean destroyed = false;

    public WebViewHolder(Context context, WebView webView, JsBridgeHost bridge) {
        this.context = context;
        // Only the WebView and the bridge are weakly held. The context stays strongly reachable
        // until release() clears it.
        this.webViewRef = new WeakReference<>(webView);
        this.bridgeRef = new WeakReference<>(bridge);
    }

    public WebView getWebView() {
        long start = System.currentTimeMillis();
        // The null check is needed because release() sets the field itself to null. get()
        // separately returns null after clear() or garbage collection.
        WebView data = webViewRef != null ? webViewRef.get() : null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905007L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    public JsBridgeHost getBridge() {
        long start = System.currentTimeMillis();
        JsBridgeHost data = bridgeRef != null ? bridgeRef.get() : null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905007L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    public void release() {
        long start = System.currentTimeMillis();
        // Each reference is cleared and then nulled under a null check. A second call to release()
        // therefore skips those steps and only rewrites destroyed and context.
        destroyed = true;
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (bridgeRef != null) {
            bridgeRef.clear();
            bridgeRef = null;
        }
        // Dropping the context lets it be collected even if this holder stays reachable.
        context = null;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905007L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
