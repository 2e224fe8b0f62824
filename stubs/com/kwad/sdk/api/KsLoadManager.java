// Stand-in for the Kuaishou ad SDK (com.kwad.sdk): loads ads. Every load answers the caller's listener with one
// plain ad made from the scene (position id, the S2S bid response the code set); position id 0 -> no ad.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    private static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    /** The token a S2S bid request carries, made from the scene. */
    public String getBidRequestToken(KsScene scene) {
        // Gives a readable token built from the position id, not the opaque token the SDK gives
        // for a bid request.
        return scene == null ? null : "ks-" + scene.getPosId();
    }

    /** Answers a load on the main thread: no ad for position id 0, else the loaded ad. */
    private static void answer(final KsScene scene, final ErrorListener error, final Runnable load) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                // No network is used: a position id of 0 or less is the only failure, and any
                // other id loads.
                if (scene.getPosId() <= 0) {
                    error.onError(StubRuntime.NO_AD, "no ad");
                    return;
                }
                load.run();
            }
        });
    }

    private interface ErrorListener {
        void onError(int code, String msg);
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        answer(scene, listener::onError, () -> {
            // Always one ad, whatever adNum the scene asks for; the SDK can return up to that
            // many.
            List<KsRewardVideoAd> list = listOf(new KsRewardVideoAd(scene));
            listener.onRewardVideoResult(list);
            listener.onRewardVideoAdLoad(list);
        });
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        answer(scene, listener::onError, () -> {
            List<KsFullScreenVideoAd> list = listOf(new KsFullScreenVideoAd(scene));
            listener.onFullScreenVideoResult(list);
            listener.onFullScreenVideoAdLoad(list);
        });
    }

    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        answer(scene, listener::onError, () -> {
            // Always reports one ad here; the SDK reports how many ads the request got.
            listener.onRequestResult(1);
            listener.onInterstitialAdLoad(listOf(new KsInterstitialAd(scene)));
        });
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        answer(scene, listener::onError, () -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
        });
    }

    public void loadDrawAd(final KsScene scene, final DrawAdListener listener) {
        answer(scene, listener::onError, () -> listener.onDrawAdLoad(listOf(new KsDrawAd(scene))));
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        answer(scene, listener::onError, () -> listener.onNativeAdLoad(listOf(new KsNativeAd(scene))));
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface DrawAdListener {
        void onDrawAdLoad(List<KsDrawAd> ads);

        void onError(int code, String msg);
    }
}
