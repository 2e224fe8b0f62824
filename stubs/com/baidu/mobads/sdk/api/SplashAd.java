// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): a splash ad made from the request (ad place id).
// load() answers onADLoaded + onAdCacheSuccess (no id -> onAdFailed); show(activity) puts a plain view over the
// activity's content and reports present, then the dismiss; a click on it reports a click.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class SplashAd {
    private final String adPlaceId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private final StubRuntime.Bid bid = new StubRuntime.Bid();
    private String appSid;
    private boolean loaded;
    private View view;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adPlaceId)) {
                    listener.onAdFailed("no ad for an empty ad place id");
                    return;
                }
                loaded = true;
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(Activity activity) {
        if (!loaded || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        view = StubRuntime.label(activity, "splash " + adPlaceId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The SDK keeps the splash up for its countdown or until skipped; here the label is
        // removed and onAdDismissed follows right after onAdPresent in the same posted task, so
        // the app moves on almost at once.
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdPresent();
                if (view != null && view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                listener.onAdDismissed();
            }
        });
    }

    public void destroy() {
        loaded = false;
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price) {
        bid.success(price);
    }

    public void biddingFail(String price, HashMap<String, Object> info) {
        bid.fail(price, info);
    }
}
