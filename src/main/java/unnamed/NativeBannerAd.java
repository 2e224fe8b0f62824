/*
 * Loads one banner express ad through the ad SDK, renders it, and later places its view into the
 * container held by nativeAdState. doLoad builds the request with createAdSlot and keeps the first
 * returned ad in expressAd. It installs expressListener and calls render, so success or failure is
 * reported only from the render callbacks. showAd attaches that same ad view to the container, and
 * destroy releases it. The public static helpers let the anonymous callbacks read adListener and
 * positionId, set the loading and available flags, or cancel the load timeout.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * A loader for a single ad: each load keeps at most one TTNativeExpressAd, and a new successful
 * load replaces the previous reference without destroying it.
 */
public class NativeBannerAd extends CsjBaseAdLoader {
    /**
     * Height passed to setExpressViewAcceptedSize; it stays 0 unless a caller assigns it before
     * createAdSlot runs.
     */
    public int expressHeight = 0;
    /**
     * Created once per successful load and reused by showAd, so clicks, shows and render results
     * all reach the same handlers.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener expressListener;
    /**
     * Set in onNativeExpressAdLoad and cleared by destroy; showAd and fetchRawResponse both depend
     * on it.
     */
    public TTNativeExpressAd expressAd;

    public NativeBannerAd(Context context, BaseController baseController,
                          PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdLoaderListener listener, NativeAdState adState, String adPosId) {
        super(context, baseController, positionConfigItem, listener, adState, adPosId);
    }

    @Override
    public void doLoad() {
        long start = System.currentTimeMillis();
        // The slot is built before the request, so the container width at this moment decides the
        // express width.
        AdSlot adSlot = createAdSlot();
        createTtAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // The SDK error code and message are joined into one failure string and handed to
                // loadFailed in the base class.
                NativeBannerAd.notifyLoadError(NativeBannerAd.this,
                        code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Despite its name, retryLoad only cancels the load timeout; no second request is
                // issued here.
                NativeBannerAd.retryLoad(NativeBannerAd.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904614L) {

                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long start = System.currentTimeMillis();
                // An empty or null list returns without calling loadFailed or cancelling the
                // timeout, so any outcome is left to the base class timeout.
                if (list == null || list.size() == 0) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904614L) {

                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // createAdSlot requests exactly one ad, so only the first element is used.
                expressAd = list.get(0);
                // The media extra info is logged once per load, before rendering starts.
                logExtraParams(expressAd.getMediaExtraInfo());
                // A fresh download listener is set here and again in showAd, so one is in place
                // both after load and at display time.
                expressAd.setDownloadListener(new TimedDownloadListener());
                // Load success is reported from onRenderSuccess rather than from this callback, so
                // an ad that fails to render is reported as a load error.
                expressListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long start = System.currentTimeMillis();
                        // Every static getter used in these callbacks reads the same adListener
                        // field, so the null check guards the call on the next line.
                        if (NativeBannerAd.getInteractionListener(NativeBannerAd.this) != null) {
                            NativeBannerAd.getClickListener(NativeBannerAd.this).onAdClicked();
                        }
                        Logger.info(NativeBannerAd.getTrackingId(NativeBannerAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686904609L) {

                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long start = System.currentTimeMillis();
                        // A shown ad clears both available and loading, so the base class no
                        // longer treats this ad as ready to show or still loading.
                        NativeBannerAd.setExposed(NativeBannerAd.this, false);
                        NativeBannerAd.setShowing(NativeBannerAd.this, false);
                        // onAdShow reaches adListener only when a listener was registered; the log
                        // line runs either way.
                        if (NativeBannerAd.getShowListenerRef(NativeBannerAd.this) != null) {
                            NativeBannerAd.getShowListener(NativeBannerAd.this).onAdShow();
                        }
                        Logger.info(NativeBannerAd.getUnitId(NativeBannerAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686904609L) {

                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long start = System.currentTimeMillis();
                        // Cancelling the timeout first stops the base class from also reporting a
                        // timeout for a load that has already failed.
                        NativeBannerAd.refreshSlot(NativeBannerAd.this);
                        Logger.error(NativeBannerAd.getSlotId(NativeBannerAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The render error is reported with code and message combined, in the same
                        // way as a request error in onError.
                        NativeBannerAd.notifyLoadError(NativeBannerAd.this,
                                code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686904609L) {

                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long start = System.currentTimeMillis();
                        // A successful render cancels no timeout here; it only calls onAdLoaded on
                        // adListener.
                        if (NativeBannerAd.getAdListener(NativeBannerAd.this) != null) {
                            NativeBannerAd.getLoadListener(NativeBannerAd.this).onAdLoaded();
                        }
                        Logger.info(NativeBannerAd.getPosId(NativeBannerAd.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686904609L) {

                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be set before render, because render results arrive only
                // through onRenderSuccess and onRenderFail.
                expressAd.setExpressInteractionListener(expressListener);
                expressAd.render();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904614L) {

                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reaches into the loaded ad by reflection to return its raw response as a JSONObject. Any
     * missing field or method, or a result that is not a JSONObject, surfaces as the declared
     * Throwable.
     */
    @Override
    public Object fetchRawResponse() throws Throwable {
        long start = System.currentTimeMillis();
        // The chain reads one field of expressAd and then one field of that value, then invokes a
        // no-argument method on the result; the names come from StringDecoder.
        JSONObject mediaExtra = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaExtra;
    }

    /**
     * Adds the loaded ad view to the container only when an ad exists, its view has no parent, and
     * nativeAdState supplies a container; otherwise nothing happens.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Android throws if a view that already has a parent is added again, so an ad view that is
        // already on screen is skipped.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (nativeAdState != null && nativeAdState.getContainer() != null) {
                // The listeners are set again here, which keeps callbacks routed to this loader at
                // display time.
                expressAd.setDownloadListener(new TimedDownloadListener());
                expressAd.setExpressInteractionListener(expressListener);
                // The dislike dialog needs the Activity passed to showAd, so it is bound here
                // rather than during load.
                expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String dlss, boolean b) {
                        long start = System.currentTimeMillis();

                        // Removing the view clears its parent, so a later showAd call can attach
                        // the same ad again.
                        if (expressAd != null) {
                            ViewUtils.removeFromParent(expressAd.getExpressAdView());
                        }
                        // Choosing a dislike option reports onAdClosed to adListener after the
                        // view has been detached.
                        if (NativeBannerAd.getDislikeListener(NativeBannerAd.this) != null) {
                            NativeBannerAd.getCloseListener(NativeBannerAd.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686904662L) {

                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Cancelling the dislike dialog changes no state and calls no listener.
                    @Override
                    public void onCancel() {
                        long start = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686904662L) {

                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onShow() {
                        long start = System.currentTimeMillis();

                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1706686904662L) {

                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // This addView is the only place where the ad view enters the view tree.
                nativeAdState.getContainer().addView(expressAd.getExpressAdView());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Express width follows the container's content width; 320 when it is unknown.
    public final AdSlot createAdSlot() {
        // Builds the request used by both doLoad and getBidPosition, so a bid token and a load use
        // the same size settings.
        long start = System.currentTimeMillis();
        // Example: before layout the container reports width 0, so the width is not positive and
        // 320 stays in use.
        int expressW = 320;
        if (nativeAdState != null && nativeAdState.getContainer() != null) {
            ViewGroup container = nativeAdState.getContainer();
            // Example: a width of 1080 with padding 24 at each side gives 1032, and that value
            // then goes through SizeUtil.dpToPx.
            int width = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (width > 0) {
                expressW = SizeUtil.dpToPx(width);
            }
        }
        // An ad count of 1 is why the load callback reads only the first list element.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressW, expressHeight)
                .setImageAcceptedSize(640, 320);
        // When bidAdm holds a bid response, the request is bound to it; an empty or null value
        // leaves a normal request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // The base class hook runs after the fixed settings and before build, so it can change any
        // value set above.
        applyAdSlotParams(builder);
        AdSlot build = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904544L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * The base class is torn down first; then the SDK ad is destroyed and the reference cleared,
     * so a later showAd does nothing.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the SDK ad manager for a bidding token for a slot built the same way as a real load,
     * using the current container width and bidAdm.
     */
    @Override
    public String getBidPosition() {
        long start = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Only cancels the base class load timeout; it is called first in onRenderFail.
     */
    public static void refreshSlot(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        nativeBannerAd.cancelTimeout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener, which may be null. The other listener getters below read the same field
     * under different names.
     */
    public static AdLoaderListener getAdListener(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = nativeBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Same adListener read as getAdListener; onAdClicked uses it as the null check.
     */
    public static AdLoaderListener getInteractionListener(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = nativeBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Same adListener read; onAdClicked calls it after the null check.
     */
    public static AdLoaderListener getClickListener(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = nativeBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Same adListener read; the dislike onSelected calls onAdClosed on it.
     */
    public static AdLoaderListener getCloseListener(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = nativeBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Same adListener read; the dislike onSelected uses it as the null check.
     */
    public static AdLoaderListener getDislikeListener(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = nativeBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Only cancels the load timeout, exactly as refreshSlot does; onError calls it after reporting
     * the failure.
     */
    public static void retryLoad(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        nativeBannerAd.cancelTimeout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the base class loading flag, not a separate showing flag, and returns the value it
     * was given.
     */
    public static boolean setShowing(NativeBannerAd nativeBannerAd, boolean showing) {
        long start = System.currentTimeMillis();
        nativeBannerAd.loading = showing;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showing;
    }

    /**
     * Passes the message straight to the base class loadFailed; both request errors and render
     * errors go through it.
     */
    public static void notifyLoadError(NativeBannerAd nativeBannerAd, String msg) {
        long start = System.currentTimeMillis();
        nativeBannerAd.loadFailed(msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId, which is also the code id in the ad slot; onRenderSuccess logs under it.
     */
    public static String getPosId(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        String str = nativeBannerAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Writes the base class available flag and returns the value it was given; onAdShow sets it to
     * false.
     */
    public static boolean setExposed(NativeBannerAd nativeBannerAd, boolean exposed) {
        long start = System.currentTimeMillis();
        nativeBannerAd.available = exposed;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return exposed;
    }

    /**
     * Same adListener read; onAdShow calls it after the null check.
     */
    public static AdLoaderListener getShowListener(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = nativeBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Returns positionId; onAdShow logs under it.
     */
    public static String getUnitId(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        String str = nativeBannerAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same adListener read; onRenderSuccess calls onAdLoaded on it.
     */
    public static AdLoaderListener getLoadListener(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = nativeBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Returns positionId; onRenderFail logs its error under it.
     */
    public static String getSlotId(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        String str = nativeBannerAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same adListener read; onAdShow uses it as the null check.
     */
    public static AdLoaderListener getShowListenerRef(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = nativeBannerAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Returns positionId; onAdClicked logs under it.
     */
    public static String getTrackingId(NativeBannerAd nativeBannerAd) {
        long start = System.currentTimeMillis();
        String str = nativeBannerAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904543L) {

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
