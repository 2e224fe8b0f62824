package unnamed;

import wendu.dsbridge.DWebView;

/**
 * A Java object exposed to the page's JS through the web view's bridge.
 */
public interface WebJsPlugin {
    void onCreate(DWebView dWebView, JsInjectContainer injectJSContainer);

    void onDestroy(DWebView dWebView);
}
