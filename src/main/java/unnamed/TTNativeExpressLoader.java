/*
 * Loads one template-rendered feed ad from the ByteDance ad SDK and places it in the container
 * held by the native ad state. doLoad builds a slot from buildAdSlot9 and requests the ad. On
 * delivery it keeps the first ad, attaches listeners and starts render. A successful render stores
 * the view and its size and reports onAdLoaded, after which showAd can wrap that view in a centred
 * FrameLayout. Load errors, an empty result and render failures all end in loadFailed; destroy
 * releases the ad and clears the reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

// 穿山甲模板广告加载器
public class TTNativeExpressLoader extends CsjBaseAdLoader {

    /**
     * First ad of the last successful load; null before loading and after destroy, which also
     * turns fetchRawResponse into a null result and makes the dislike callback skip view removal.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Set only in onRenderSuccess, so it stays null when rendering fails and showAd then adds
     * nothing.
     */
    public View adView;
    /**
     * Rendered size after SizeUtil.spToPx conversion; zero until a render succeeds, which makes
     * showAd fall back to default layout params.
     */
    public int adWidth;
    public int adHeight;
    /**
     * Kept in a field so that showAd can register the same callbacks again on the ad before
     * display.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public TTNativeExpressLoader(Context context,
                                 BaseController controller,
                                 PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdLoaderListener adListener,
                                 NativeAdState state,
                                 String extra) {
        super(context,
                controller,
                positionConfigItem,
                adListener, state, extra);
    }

    @Override
    public void doLoad() {
        // The slot is built before the request so its width reflects the container's current
        // measured size.
        AdSlot adSlot = buildAdSlot9();
        TTAdNative ttAdNative = createTtAdNative();
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                setFailReason(code + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message);
                Logger.error(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + message);
                // 加载失败
                loadFailed(errorMessage);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list fails with whatever errorMessage already holds, since no
                // setFailReason call happens on this path.
                if (ads == null || ads.isEmpty()) {
                    // 空列表
                    loadFailed(errorMessage);
                    return;
                }
                Logger.info(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}));

                // Only one ad is used, which matches setAdCount(1) in the slot.
                expressAd = ads.get(0);
                logExtraParams(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new TimedDownloadListener());
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int errorCode) {
                        Logger.error(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg);
                        setFailReason(errorCode + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + msg);
                        // 渲染失败
                        loadFailed(errorMessage);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        adView = view;
                        // Stored for showAd. For example, a reported 300 by 150 becomes the pixel
                        // values SizeUtil.spToPx returns for 300 and 150.
                        adWidth = SizeUtil.spToPx(width);
                        adHeight = SizeUtil.spToPx(height);

                        Logger.info(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        // 渲染成功
                        if (adListener != null) {
                            // Loaded is signalled only after render succeeds, not when the ad list
                            // arrives, so listeners never see a loaded ad without a view.
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Render must follow setExpressInteractionListener, because its outcome is
                // delivered only through that listener.
                expressAd.render();
            }
        });
    }

    /**
     * Starts from a width of 320. When a container exists, its width minus left and right padding
     * is used. For example, 1080 minus 20 and 20 gives 1040, which is passed through
     * SizeUtil.dpToPx. A result of zero or less, as before layout, falls back to 320. Height 0
     * leaves the height to the template.
     */
    public final AdSlot buildAdSlot9() {
        int adWidth = 320;
        NativeAdState state = this.nativeAdState;
        if (state != null && state.getContainer() != null) {
            ViewGroup container = this.nativeAdState.getContainer();
            adWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (adWidth > 0) {
                adWidth = SizeUtil.dpToPx(adWidth);
            } else {
                adWidth = 320;
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, 0)
                .setImageAcceptedSize(640, 320);
        // A non-empty bid payload switches the slot to a bidding request; otherwise the plain code
        // id is used.
        if (!TextUtils.isEmpty(bidAdm)) {
            // 竞价广告
            builder.withBid(bidAdm);
        }
        applyAdSlotParams(builder);
        return builder.build();
    }

    @Override
    public Object fetchRawResponse() throws Throwable {
        TTNativeExpressAd expressAd = this.expressAd;
        if (expressAd == null) {
            return null;
        }
        // Reads a field of the ad, then a field of that object, then calls a method on the result
        // and casts it to JSONObject. Any failed lookup or cast is thrown to the caller.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                        .field(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .get())
                .field(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void destroy() {
        // The base class is torn down first, and only then is the SDK ad destroyed and its
        // reference dropped.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null) {
            Logger.error(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Listeners are set again at show time so clicks, impressions and downloads report through
        // this loader even if they were replaced after load.
        if (expressAd != null) {
            expressAd.setDownloadListener(new TimedDownloadListener());

            expressAd.setExpressInteractionListener(interactionListener);

            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String s, boolean b) {
                    TTNativeExpressAd ad = expressAd;
                    if (ad != null) {
                        // Choosing a dislike reason detaches the express view and then reports the
                        // ad as closed.
                        ViewUtils.removeFromParent(ad.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onShow() {

                }
            });
        }
        // The parent check stops repeated showAd calls from adding the same view twice, which
        // would throw because a view can have only one parent.
        if (adView != null && adView.getParent() == null) {
            NativeAdState state = this.nativeAdState;
            if (state != null && state.getContainer() != null) {
                ViewGroup container = this.nativeAdState.getContainer();
                ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activity);
                // The cast holds because lp was created as FrameLayout.LayoutParams; the gravity
                // it sets only matters if the container honours it.
                FrameLayout.LayoutParams flp2 = (FrameLayout.LayoutParams) lp;
                flp2.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                container.addView(frameLayout, lp);

                // Without a recorded size, the view is added with default layout params; otherwise
                // it gets the rendered pixel size, centred in the wrapper.
                if (adWidth <= 0 || adHeight <= 0) {
                    frameLayout.addView(adView);
                } else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adWidth, adHeight);
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
                    frameLayout.addView(adView, layoutParams);
                }
            }
        }
    }

    @Override
    public String getBidPosition() {
        // A fresh slot is built here, so the token request uses the container width at call time
        // and any bid payload already set.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot9(), true, 5);
    }
}
