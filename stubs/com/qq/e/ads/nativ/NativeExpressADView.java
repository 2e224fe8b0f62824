// Stand-in for the Tencent GDT ad SDK (com.qq.e): a template ad view. render() fills it with a plain label and
// reports render success; it reports exposure when rendered while attached or attached once rendered and a click when clicked.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.BidAd;
import com.qq.e.comm.StubRuntime;
import com.qq.e.comm.pi.AdData;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final BidAd bid;
    private final String posId;
    private NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, String posId, String token, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
        this.bid = new BidAd(posId, token) {
        };
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NativeExpressADView.this.listener != null) {
                    NativeExpressADView.this.listener.onADClicked(NativeExpressADView.this);
                }
            }
        });
    }

    /**
     * Title and description are made from the position id, and the price values come from BidAd,
     * which knows no price.
     */
    public AdData getBoundData() {
        return new AdData() {
            @Override
            public int getECPM() {
                return bid.getECPM();
            }

            @Override
            public String getECPMLevel() {
                return bid.getECPMLevel();
            }

            @Override
            public String getTitle() {
                return "ad " + posId;
            }

            @Override
            public String getDesc() {
                return "ad for position " + posId;
            }
        };
    }

    /**
     * Draws a plain text label instead of the template creative and always reports success, never
     * onRenderFail.
     */
    public void render() {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                removeAllViews();
                StubRuntime.fill(NativeExpressADView.this, "express " + posId);
                listener.onRenderSuccess(NativeExpressADView.this);
                if (isAttachedToWindow()) {
                    listener.onADExposure(NativeExpressADView.this);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && getChildCount() > 0) {
            listener.onADExposure(this);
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
