// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): a template ad. render() makes a plain view and
// reports render success; the view reports exposure when attached to a window and a click when clicked.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public class ExpressResponse {
    private final String adPlaceId;
    private final View view;
    private final StubRuntime.Bid bid = new StubRuntime.Bid();
    private ExpressInteractionListener listener;
    private Activity activity;
    private boolean rendered;

    ExpressResponse(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
        this.view = StubRuntime.label(context, "express " + adPlaceId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClick();
                }
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdExposed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The real render lays out the server's ad template and can call onAdRenderFail; here it
     * always succeeds with a plain text label and reports width and height as 0.
     */
    public void render() {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                rendered = true;
                if (listener != null) {
                    listener.onAdRenderSuccess(view, 0, 0);
                }
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public int getStyleType() {
        return 0;
    }

    public boolean isAdAvailable() {
        return rendered;
    }

    public void bindInteractionActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Always empty here, where the SDK gives the ad's price level.
     */
    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price) {
        bid.success(price);
    }

    public void biddingFail(String price, HashMap<String, Object> info) {
        bid.fail(price, info);
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
