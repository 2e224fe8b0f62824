// Stand-in for the Tencent GDT ad SDK (com.qq.e): an interstitial (half or full screen) made from the request.
// Loading answers receive + cached + render success (no position id -> no-ad); showing reports opened,
// exposure, click and close (and the video start/complete to a media listener).
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.BidAd;
import com.qq.e.comm.StubRuntime;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD extends BidAd {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 java.util.Map<String, String> params, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        this.mediaListener = listener;
    }

    public void loadAD() {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onNoAD(new AdError(StubRuntime.NO_AD, "no ad for an empty position id"));
                    return;
                }
                loaded = true;
                listener.onADReceive();
                listener.onVideoCached();
                listener.onRenderSuccess();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return loaded;
    }

    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        // Fires every callback in one post with no screen shown and no user input, so a click and
        // close always follow exposure, whereas the SDK reports a click only when the user taps
        // the ad; the activity, params and video option are never read.
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
                if (mediaListener != null) {
                    mediaListener.onVideoStart();
                    mediaListener.onVideoComplete();
                }
                listener.onADClicked();
                listener.onADClosed();
            }
        });
    }

    public void show() {
        show(null);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
        loaded = false;
    }
}
