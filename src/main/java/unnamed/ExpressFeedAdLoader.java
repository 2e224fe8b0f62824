/*
 * Loads one express draw-feed ad through the TTAdNative loader, renders it, and later attaches its
 * view to the container held by nativeAdState. doLoad builds a slot with buildAdSlot5, requests
 * the ad, keeps the first returned ad in expressAd, wires download and interaction listeners, then
 * calls render. The render callbacks report loaded, shown, clicked or failed to adListener and the
 * base loader. showAd, fetchRawResponse and destroy work on the expressAd stored by a successful
 * load, and getBidPosition reuses the same slot to ask the SDK for a bidding token.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressFeedAdLoader extends CsjBaseAdLoader {
    /**
     * Holds the first ad from the last successful load; it is null before loading and after
     * destroy, and showAd and destroy check for that.
     */
    public TTNativeExpressAd expressAd;

    public ExpressFeedAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfig,
                               AdLoaderListener listener, NativeAdState nativeAdState, String mPlacementId4Log) {
        super(context, controller, positionConfig, listener, nativeAdState, mPlacementId4Log);
    }

    @Override
    public void doLoad() {
        long time159 = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot5();
        // The request is asynchronous: doLoad returns right away, and the outcome arrives later in
        // either onError or onNativeExpressAdLoad.
        createTtAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long time160 = System.currentTimeMillis();
                Logger.error(ExpressFeedAdLoader.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The SDK code and message are logged and passed to loadFailed, and then the
                // timeout pending in the base loader is cancelled.
                ExpressFeedAdLoader.this.loadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                ExpressFeedAdLoader.this.cancelTimeout();
                long time161 = System.currentTimeMillis() - time160;
                if (time161 > 1706686904524L) {
                    System.out.println(time161 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long time162 = System.currentTimeMillis();
                // A null or empty list counts as a failure reported with the base loader's
                // errorMessage, since there is no ad to render.
                if (ads == null || ads.size() == 0) {
                    ExpressFeedAdLoader.this.loadFailed(ExpressFeedAdLoader.this.errorMessage);
                    long time163 = System.currentTimeMillis() - time162;
                    if (time163 > 1706686904524L) {
                        System.out.println(time163 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; the slot asks for one ad with setAdCount(1), and any
                // extra ads in the list are ignored.
                ExpressFeedAdLoader.this.expressAd = ads.get(0);

                ExpressFeedAdLoader.this.logExtraParams(expressAd.getMediaExtraInfo());

                // 开启播放中断
                ExpressFeedAdLoader.this.expressAd.setCanInterruptVideoPlay(true);

                // Each loaded ad gets its own new TimedDownloadListener for download events.
                ExpressFeedAdLoader.this.expressAd.setDownloadListener(new TimedDownloadListener());

                // Load success is not reported when the ad arrives: adListener.onAdLoaded fires
                // only from onRenderSuccess, after render below completes, so a render failure
                // ends in loadFailed instead.
                ExpressFeedAdLoader.this.expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long time164 = System.currentTimeMillis();
                        // adListener may be null, so every forwarding callback checks it before
                        // calling.
                        if (ExpressFeedAdLoader.this.adListener != null) {
                            ExpressFeedAdLoader.this.adListener.onAdClicked();
                        }
                        long time165 = System.currentTimeMillis() - time164;
                        if (time165 > 1706686904533L) {
                            System.out.println(time165 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long time166 = System.currentTimeMillis();
                        if (ExpressFeedAdLoader.this.adListener != null) {
                            ExpressFeedAdLoader.this.adListener.onAdShow();
                        }
                        long time167 = System.currentTimeMillis() - time166;
                        if (time167 > 1706686904533L) {
                            System.out.println(time167 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long time168 = System.currentTimeMillis();
                        Logger.error(ExpressFeedAdLoader.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        // A render failure is handled like a load error: the timeout is cancelled
                        // and the code plus message go to loadFailed.
                        ExpressFeedAdLoader.this.cancelTimeout();
                        ExpressFeedAdLoader.this.loadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                        long time169 = System.currentTimeMillis() - time168;
                        if (time169 > 1706686904533L) {
                            System.out.println(time169 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long time170 = System.currentTimeMillis();
                        if (ExpressFeedAdLoader.this.adListener != null) {
                            ExpressFeedAdLoader.this.adListener.onAdLoaded();
                        }
                        long time171 = System.currentTimeMillis() - time170;
                        if (time171 > 1706686904533L) {
                            System.out.println(time171 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });

                // render is called only after the interaction listener is set, because its result
                // is delivered only through onRenderSuccess or onRenderFail.
                ExpressFeedAdLoader.this.expressAd.render();
                long time172 = System.currentTimeMillis() - time162;
                if (time172 > 1706686904524L) {
                    System.out.println(time172 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long time173 = System.currentTimeMillis() - time159;
        if (time173 > 1706686904548L) {
            System.out.println(time173 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object fetchRawResponse() throws Throwable {
        long time174 = System.currentTimeMillis();
        // 通过反射读取广告内部的 JSON 数据
        JSONObject requestBody = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long time175 = System.currentTimeMillis() - time174;
        if (time175 > 1706686904548L) {
            System.out.println(time175 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestBody;
    }

    @Override
    public void destroy() {
        long time176 = System.currentTimeMillis();
        // Base cleanup runs first, then the SDK ad is destroyed and the reference cleared, so a
        // later showAd or destroy skips it.
        super.destroy();
        if (this.expressAd != null) {
            this.expressAd.destroy();
            this.expressAd = null;
        }
        long time177 = System.currentTimeMillis() - time176;
        if (time177 > 1706686904548L) {
            System.out.println(time177 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long time178 = System.currentTimeMillis();
        // The view is added only while it has no parent, so calling showAd twice does not add it
        // again; ViewGroup.addView refuses a child that already has a parent. Without a state or
        // container the call does nothing.
        if (this.expressAd != null && this.expressAd.getExpressAdView().getParent() == null) {
            if (this.nativeAdState != null && this.nativeAdState.getContainer() != null) {
                this.nativeAdState.getContainer().addView(this.expressAd.getExpressAdView());
            }
        }
        long time179 = System.currentTimeMillis() - time178;
        if (time179 > 1706686904548L) {
            System.out.println(time179 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建AdSlot
     */
    public final AdSlot buildAdSlot5() {
        long time180 = System.currentTimeMillis();
        // The app screen size is the fallback when there is no container or the container has no
        // usable size yet.
        int mExpressViewWidth = ScreenUtils.getAppScreenWidth();
        int mExpressViewHeight = ScreenUtils.getAppScreenHeight();

        // 获取广告容器的大小，如果获取不到，就用上面默认的值
        ViewGroup adContainer = null;
        if (nativeAdState != null) {
            adContainer = nativeAdState.getContainer();
        }
        if (adContainer != null) {
            int containerWidth = adContainer.getWidth();
            int containerHeight = adContainer.getHeight();
            // Both sides must be positive for the container size to be used; for example, a
            // container measuring 1080 by 0 before layout is ignored and the screen size is kept.
            if (containerWidth > 0 && containerHeight > 0) {
                mExpressViewWidth = containerWidth;
                mExpressViewHeight = containerHeight;
            }
        }
        // The slot asks for one ad with deep link support; the express view size goes through
        // SizeUtil.dpToPx, while the image size uses the unconverted values.
        AdSlot.Builder mAdSlotBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(SizeUtil.dpToPx(mExpressViewWidth), SizeUtil.dpToPx(mExpressViewHeight))
                .setImageAcceptedSize(mExpressViewWidth, mExpressViewHeight)
                .setOrientation(1);
        // A non-empty bidAdm makes the request load that specific bid result through withBid.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            mAdSlotBuilder.withBid(this.bidAdm);
        }

        // applyAdSlotParams runs after the defaults above, so any field it sets on the same
        // builder replaces the value set here.
        applyAdSlotParams(mAdSlotBuilder);

        AdSlot result = mAdSlotBuilder.build();
        long time181 = System.currentTimeMillis() - time180;
        if (time181 > 1706686904548L) {
            System.out.println(time181 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getBidPosition() {
        long time182 = System.currentTimeMillis();
        // A new slot is built on each call, so the token request reflects the current bidAdm and
        // container size.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 9);
        long time183 = System.currentTimeMillis() - time182;
        if (time183 > 1706686904548L) {
            System.out.println(time183 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

}
