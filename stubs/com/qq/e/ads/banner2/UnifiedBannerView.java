// Stand-in for the Tencent GDT ad SDK (com.qq.e): a banner view. loadAD puts a plain label in it and answers
// onADReceive (no position id -> no-ad); it reports exposure when attached to a window and a click when clicked.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.BidAd;
import com.qq.e.comm.StubRuntime;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final BidAd bid;
    private UnifiedBannerADListener listener;
    private int refresh;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, String> params, String token) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        this.bid = new BidAd(posId, token) {
        };
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UnifiedBannerView.this.listener != null) {
                    UnifiedBannerView.this.listener.onADClicked();
                }
            }
        });
    }

    /**
     * Stored but unused: the banner never reloads, where the SDK refreshes it at this interval.
     */
    public void setRefresh(int seconds) {
        this.refresh = seconds;
    }

    public void loadAD() {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                // An empty id is the only failure; no network request is made.
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(StubRuntime.NO_AD, "no ad for an empty position id"));
                    return;
                }
                removeAllViews();
                StubRuntime.fill(UnifiedBannerView.this, "banner " + posId);
                listener.onADReceive();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure is reported on attach once filled, not when visible on screen as in the SDK.
        if (listener != null && getChildCount() > 0) {
            listener.onADExposure();
        }
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }

    public int getECPM() {
        return bid.getECPM();
    }

    public String getECPMLevel() {
        return bid.getECPMLevel();
    }

    public Map<String, Object> getExtraInfo() {
        return bid.getExtraInfo();
    }

    public void sendWinNotification(int price) {
        bid.sendWinNotification(price);
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        bid.sendLossNotification(price, reason, adnId);
    }
}
