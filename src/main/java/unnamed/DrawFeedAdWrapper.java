/*
 * Loads one draw-style video feed ad through the SDK's TTAdNative, wraps the first result in a
 * CsjNativeAdAdapter stored as baseNativeAd, and then notifies the AdLoaderListener. Failures
 * reset state and report through loadFailed. The drawFeedAd field is the shared state: showAd,
 * fetchRawResponse and destroy all read it, so showAd and fetchRawResponse need a successful load
 * first. wrapListener may swap the parent's view for a BannerAdView built over the state's
 * container. getBidPosition asks the SDK for a bidding token built from the same slot as doLoad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

//视频feed
public class DrawFeedAdWrapper extends CsjBaseAdLoader {

    /**
     * Set only by onDrawFeedAdLoad, to the first ad of a non-empty result; null until then.
     */
    public TTDrawFeedAd drawFeedAd;

    public DrawFeedAdWrapper(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionItem,
                             AdLoaderListener adListener, NativeAdState state, String logTag) {
        super(context, controller, positionItem, adListener, state, logTag);
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        // The outcome comes back only through this listener, using the slot from buildAdSlot,
        // which getBidPosition also uses.
        createTtAdNative().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // State is cleared before reporting, and the failure text starts with the numeric
                // error code followed by the SDK message.
                resetState();
                loadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list is handled like onError. Only the first ad is kept and any
                // others in the list are ignored.
                if (list != null && !list.isEmpty()) {
                    drawFeedAd = list.get(0);
                    logExtraParams(drawFeedAd.getMediaExtraInfo());
                    // Sets the SDK's interruptible-video flag on the ad before it is wrapped.
                    drawFeedAd.setCanInterruptVideoPlay(true);
                    // The adapter receives the listener and this wrapper, and onAdLoaded fires
                    // only after baseNativeAd is assigned, so listeners can use it at once.
                    baseNativeAd = new CsjNativeAdAdapter(drawFeedAd, adListener, DrawFeedAdWrapper.this);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    resetState();
                    loadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904566L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //此方法慎重修改
    @Override
    public Object fetchRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Walks two reflected fields and then a reflected method. A missing name surfaces as the
        // declared Throwable, and a non-JSONObject result fails the cast. drawFeedAd must already
        // be loaded.
        TTNativeAd ttNativeAd = drawFeedAd;
        Object ttVfObject = ReflectUtils.reflect(ttNativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object innerObject = ReflectUtils.reflect(ttVfObject).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject object = (JSONObject) ReflectUtils.reflect(innerObject).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904566L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The SDK ad is destroyed before the base cleanup. The null check covers a wrapper that
        // never loaded.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904566L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // A null activity skips the download binding but still shows the ad. drawFeedAd must be
        // non-null here.
        if (activity != null) {
            drawFeedAd.setActivityForDownloadApp(activity);
        }
        showInternal(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904566L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdStyleView wrapListener(AdStyleView container) {
        long startTime = System.currentTimeMillis();
        AdStyleView nc = super.wrapListener(container);
        // A BannerAdView produced by the parent is returned unchanged.
        if (nc instanceof BannerAdView) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904566L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return nc;
        }

        // With no state or no container there is nothing to host a banner, so the parent's view is
        // kept.
        ViewGroup viewGroup = nativeAdState == null ? null : nativeAdState.getContainer();
        if (viewGroup == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904566L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return nc;
        }

        BannerAdView bnc = new BannerAdView(context, viewGroup);
        if (nativeAdState.getDimensions() != null) {
            bnc.setGradientColors(nativeAdState.getDimensions());
        }
        // A style of 0 means no override; any other value becomes the button text color.
        if (nativeAdState.getAdStyle() != 0) {
            bnc.setBtnTextColor(nativeAdState.getAdStyle());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904566L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bnc;
    }

    @Override
    public String getBidPosition() {
        long startTime = System.currentTimeMillis();
        // The token uses the same slot as doLoad, and the literal arguments are passed to the SDK
        // unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904566L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
