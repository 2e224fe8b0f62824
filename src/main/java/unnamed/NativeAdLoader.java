/*
 * Loads one native ad through the TTAdSdk and exposes it to the rest of the ad core. doLoad builds
 * a slot with createAdSlot and hands it to TTAdNative; the result arrives later in the listener,
 * which either reports failure or keeps the first ad, wraps it in a CsjNativeAdAdapter stored in
 * baseNativeAd, and notifies adListener. getBidPosition builds the same slot to request a bidding
 * token, and a non-empty bidAdm is attached to every slot built. fetchRawResponse and destroy work
 * on nativeAd, which only a successful load sets.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲原生广告加载器
 */
@Deprecated
public class NativeAdLoader extends CsjBaseAdLoader {

    /**
     * Stays null until onNativeAdLoad receives a non-empty list, so it is only usable after a
     * successful load.
     */
    public TTNativeAd nativeAd;

    public NativeAdLoader(Context rawContext, BaseController controller, PositionConfigBean.PositionConfigItem configItem, AdLoaderListener adListener, NativeAdState nativeAdState, String posId) {
        super(rawContext, controller, configItem, adListener, nativeAdState, posId);
    }

    @Override
    public void doLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        TTAdNative ttAdNative = createTtAdNative();
        AdSlot adSlot = createAdSlot();
        // doLoad returns before any result; success or failure is reported only from one of the
        // two callbacks below.
        ttAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The load has ended here, so the pending timeout is cancelled before the failure
                // is reported.
                cancelTimeout();
                // The failure text starts with the numeric SDK error code, followed by the SDK
                // message.
                loadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706686904637L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list counts as a failure and takes the same cancel-then-fail
                // path as onError, but without an error code.
                if (list == null || list.isEmpty()) {
                    cancelTimeout();
                    loadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1706686904637L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // Only the first ad is kept; the slot asks for one ad via setAdCount(1).
                nativeAd = list.get(0);
                logExtraParams(nativeAd.getMediaExtraInfo());
                // The adapter receives this loader as well as the listener, so it can reach back
                // to the loader for the ad it wraps.
                baseNativeAd = new CsjNativeAdAdapter(nativeAd, adListener, NativeAdLoader.this);
                Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The listener is optional; without it the loaded ad is still stored in nativeAd
                // and baseNativeAd.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706686904637L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904664L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过反射读取广告内部的扩展信息JSON
     */
    @Override
    public Object fetchRawResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of nativeAd, then a field of that object, then calls a no-argument method
        // on the result and takes its return value as the JSON; any failure on the way is thrown
        // to the caller.
        JSONObject extraInfoJsonObject = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904664L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfoJsonObject;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // When no ad was ever loaded, the SDK destroy call is skipped and only the base class
        // cleanup runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904664L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Showing is handled entirely by the base class's showInternal.
        showInternal(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904664L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        // A fresh slot is built here, so the token reflects the current positionId and any bidAdm
        // already set.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), false, 2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904664L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    public final AdSlot createAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every slot uses the same fixed image size and ad type and requests a single ad.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // The bid response is attached only when present; TextUtils.isEmpty treats null as empty.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after the defaults above, so any builder setter it calls replaces the value set
        // there.
        applyAdSlotParams(builder);

        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904664L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }
}
