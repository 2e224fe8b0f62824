// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): answers every load through the caller's
// listener with a plain ad made from the request (code id, sizes, bid); no code id -> the SDK's no-fill error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class TTAdNativeImpl implements TTAdNative {
    static final int ERROR_NO_CODE_ID = 40006;
    private final Context context;

    TTAdNativeImpl(Context context) {
        this.context = context;
    }

    private boolean invalid(AdSlot slot) {
        return slot == null || TextUtils.isEmpty(slot.getCodeId());
    }

    private static <T> List<T> listOf(T item) {
        List<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    /** Answers a load on the main thread: the SDK's error without a code id, else the loaded ad. */
    private void answer(final AdSlot adSlot, final ErrorListener error, final Runnable load) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (invalid(adSlot)) {
                    error.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                load.run();
            }
        });
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    /**
     * The timeout is ignored in this stub, which answers on a later main-thread turn. The SDK
     * fails the load when the timeout passes first. Here load success and render success also come
     * back to back, with no render step between them.
     */
    @Override
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        answer(adSlot, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)), () -> {
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd(context, adSlot));
        });
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        answer(adSlot, listener::onError, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadNativeAd(final AdSlot adSlot, final NativeAdListener listener) {
        // In this stub, native, feed and draw loads each give a list of exactly one ad, whatever
        // count the slot asks for.
        answer(adSlot, listener::onError, () -> listener.onNativeAdLoad(listOf(new TTNativeAd(context, adSlot))));
    }

    @Override
    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        answer(adSlot, listener::onError, () -> listener.onFeedAdLoad(listOf(new TTFeedAd(context, adSlot))));
    }

    @Override
    public void loadDrawFeedAd(final AdSlot adSlot, final DrawFeedAdListener listener) {
        answer(adSlot, listener::onError, () -> listener.onDrawFeedAdLoad(listOf(new TTDrawFeedAd(context, adSlot))));
    }

    private void loadExpress(final AdSlot adSlot, final NativeExpressAdListener listener) {
        answer(adSlot, listener::onError,
                () -> listener.onNativeExpressAdLoad(listOf(new TTNativeExpressAd(context, adSlot))));
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpress(adSlot, listener);
    }
}
