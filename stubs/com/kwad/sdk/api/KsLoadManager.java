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
        return scene == null ? null : "ks-" + scene.getPosId();
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (scene.getPosId() <= 0) {
                    listener.onError(StubRuntime.NO_AD, "no ad");
                    return;
                }
                List<KsRewardVideoAd> list = listOf(new KsRewardVideoAd(scene));
                listener.onRewardVideoResult(list);
                listener.onRewardVideoAdLoad(list);
            }
        });
    }

    public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (scene.getPosId() <= 0) {
                    listener.onError(StubRuntime.NO_AD, "no ad");
                    return;
                }
                List<KsFullScreenVideoAd> list = listOf(new KsFullScreenVideoAd(scene));
                listener.onFullScreenVideoResult(list);
                listener.onFullScreenVideoAdLoad(list);
            }
        });
    }

    public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (scene.getPosId() <= 0) {
                    listener.onError(StubRuntime.NO_AD, "no ad");
                    return;
                }
                listener.onRequestResult(1);
                listener.onInterstitialAdLoad(KsLoadManager.<KsInterstitialAd>listOf(new KsInterstitialAd(scene)));
            }
        });
    }

    public void loadSplashScreenAd(final KsScene scene, final SplashScreenAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (scene.getPosId() <= 0) {
                    listener.onError(StubRuntime.NO_AD, "no ad");
                    return;
                }
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new KsSplashScreenAd(scene));
            }
        });
    }

    public void loadDrawAd(final KsScene scene, final DrawAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (scene.getPosId() <= 0) {
                    listener.onError(StubRuntime.NO_AD, "no ad");
                    return;
                }
                listener.onDrawAdLoad(KsLoadManager.<KsDrawAd>listOf(new KsDrawAd(scene)));
            }
        });
    }

    public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (scene.getPosId() <= 0) {
                    listener.onError(StubRuntime.NO_AD, "no ad");
                    return;
                }
                listener.onNativeAdLoad(KsLoadManager.<KsNativeAd>listOf(new KsNativeAd(scene)));
            }
        });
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
