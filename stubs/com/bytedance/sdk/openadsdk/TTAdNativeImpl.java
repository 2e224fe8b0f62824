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

    @Override
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (invalid(adSlot)) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, "code id is empty"));
                    return;
                }
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(new CSJSplashAd(context, adSlot));
            }
        });
    }

    @Override
    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (invalid(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    @Override
    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (invalid(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }

    @Override
    public void loadNativeAd(final AdSlot adSlot, final NativeAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (invalid(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                listener.onNativeAdLoad(TTAdNativeImpl.<TTNativeAd>listOf(new TTNativeAd(context, adSlot)));
            }
        });
    }

    @Override
    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (invalid(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                listener.onFeedAdLoad(TTAdNativeImpl.<TTFeedAd>listOf(new TTFeedAd(context, adSlot)));
            }
        });
    }

    @Override
    public void loadDrawFeedAd(final AdSlot adSlot, final DrawFeedAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (invalid(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                listener.onDrawFeedAdLoad(TTAdNativeImpl.<TTDrawFeedAd>listOf(new TTDrawFeedAd(context, adSlot)));
            }
        });
    }

    private void loadExpress(final AdSlot adSlot, final NativeExpressAdListener listener) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (invalid(adSlot)) {
                    listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                    return;
                }
                listener.onNativeExpressAdLoad(TTAdNativeImpl.<TTNativeExpressAd>listOf(new TTNativeExpressAd(context, adSlot)));
            }
        });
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
