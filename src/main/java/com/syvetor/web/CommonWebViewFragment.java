/*
 * Base for fragments that host a page. Once the view exists, it searches the layout depth-first
 * for the first QuanWebView, wires its JS bridge with the fragment as both host and inject
 * container, and loads the url argument. Resume and pause are forwarded to the page, and the page
 * is released before the fragment's view goes away.
 */
package com.syvetor.web;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.web.view.QuanWebView;

import unnamed.JsBridgeHost;
import unnamed.JsInjectContainer;

/**
 * A page fragment: finds the {@link QuanWebView} of its layout, sets up the page's JS bridge and loads the url
 * given in its arguments ({@link #KEY_URL}); passes its lifecycle on to the page.
 */
public abstract class CommonWebViewFragment extends LayoutBaseFragment implements JsBridgeHost, JsInjectContainer {
    public static final String KEY_URL = "url";

    protected QuanWebView mQuanWebView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bridge is set up before loadUrl, so the JS object is already registered when the
        // page starts loading.
        initWebView(view);
        Bundle args = getArguments();
        // With no QuanWebView in the layout, or no arguments, nothing loads. A missing url key
        // gives null, which QuanWebView.loadUrl ignores.
        if (mQuanWebView != null && args != null) {
            mQuanWebView.loadUrl(args.getString(KEY_URL));
        }
    }

    public void initWebView(@NonNull View rootView) {
        mQuanWebView = findQuanWebView(rootView);
        if (mQuanWebView != null) {
            mQuanWebView.setupJs(this, this);
        }
    }

    /**
     * The search is depth-first in child order, so a QuanWebView nested in an earlier child wins
     * over a later direct child.
     */
    private static QuanWebView findQuanWebView(View view) {
        if (view instanceof QuanWebView) {
            return (QuanWebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                QuanWebView found = findQuanWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mQuanWebView != null) {
            mQuanWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mQuanWebView != null) {
            mQuanWebView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // onRelease destroys the inner web view and nulls it, so any later resume or pause on the
        // same QuanWebView does nothing.
        if (mQuanWebView != null) {
            mQuanWebView.onRelease();
        }
        super.onDestroyView();
    }
}
