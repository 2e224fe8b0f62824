package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.JsBridgeHost;
import unnamed.JsInjectContainer;
import unnamed.WebJsPlugin;

/**
 * A page view: a {@link BaseWebView} inside its own container, under the views declared as its children in the
 * layout. It exposes its JS plugin to the page and passes the host's lifecycle on to it.
 */
public class QuanWebView extends FrameLayout {
    private FrameLayout webContainer;
    private BaseWebView webView;
    private WebJsPlugin webJsPlugin;

    public QuanWebView(Context context) {
        super(context);
    }

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (webView != null) {
            return;
        }
        webContainer = new FrameLayout(getContext());
        webView = new BaseWebView(getContext());
        webContainer.addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(webContainer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onViewReady();
    }

    /** Called once the web view is in place, with the layout's child views. */
    public void onViewReady() {
    }

    public BaseWebView getWebView() {
        return webView;
    }

    public ViewGroup getWebContainer() {
        return webContainer;
    }

    public WebJsPlugin getWebJsPlugin() {
        return webJsPlugin;
    }

    public void setWebJsPlugin(WebJsPlugin webJsPlugin) {
        this.webJsPlugin = webJsPlugin;
    }

    /** Exposes the JS plugin to the page. */
    public void setupJs(JsBridgeHost container, JsInjectContainer injectContainer) {
        if (webJsPlugin != null && webView != null) {
            webView.addJavascriptObject(webJsPlugin, null);
            webJsPlugin.onCreate(webView, injectContainer);
        }
    }

    public void loadUrl(String url) {
        if (webView != null && url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    /** Ends the page: the plugin is told and the web view destroyed. */
    public void onRelease() {
        if (webView == null) {
            return;
        }
        if (webJsPlugin != null) {
            webJsPlugin.onDestroy(webView);
        }
        webContainer.removeView(webView);
        webView.destroy();
        webView = null;
    }
}
