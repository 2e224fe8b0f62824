// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): an interstitial made from the scene. Showing it reports
// show, play start, a click, play end, close and the page dismiss.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Map;

public class KsInterstitialAd {
    private final KsScene scene;
    private final AdTemplate adTemplate;
    private AdInteractionListener listener;

    KsInterstitialAd(KsScene scene) {
        this.scene = scene;
        this.adTemplate = StubRuntime.template(scene);
    }

    public Map<String, Object> getMediaExtraInfo() {
        return StubRuntime.mediaExtra(scene);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores activity and config, reporting show through close, a click included, in one posted
     * batch; the SDK shows the ad and reports real user actions.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoPlayStart();
                listener.onAdClicked();
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
