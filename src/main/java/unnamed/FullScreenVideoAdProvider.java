/*
 * Loads a full-screen video ad through the TTAdNative SDK, keeps the loaded ad, and later shows it
 * on a given activity. doLoad starts an asynchronous request. On failure the request cancels the
 * inherited timeout and calls loadFailed. On success it stores the ad in fullScreenAd, builds
 * interactionListener to forward the ad's events to adListener, and then reports onAdLoaded.
 * showAd and fetchRawResponse both read that stored state, so showAd does nothing until a load has
 * succeeded. destroy drops the stored ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdProvider extends CsjBaseAdLoader {

    /**
     * Set only by the load callback and cleared by destroy; while it is null, showAd shows
     * nothing.
     */
    public TTFullScreenVideoAd fullScreenAd;

    /**
     * Built on each successful load and attached again in showAd, so show-time events still reach
     * adListener.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdProvider(Context ctx,
                                     BaseController baseController,
                                     PositionConfigBean.PositionConfigItem positionConfigItem,
                                     AdLoaderListener callback,
                                     NativeAdState recordBean,
                                     String requestId
    ) {
        super(ctx, baseController, positionConfigItem, callback, recordBean, requestId);
    }

    @Override
    public void doLoad() {
        // buildAdSlot is also used by getBidPosition, so the load request and the bidding token
        // describe the same slot.
        TTAdNative ttAdNative = createTtAdNative();
        AdSlot adSlot = buildAdSlot();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.error(logTag, toString() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + requestId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + i + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + s);
                // Cancels the pending timeout first, then reports the failure with the error code
                // and message joined into one string.
                cancelTimeout();
                loadFailed(i + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                Logger.info(logTag, toString() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + requestId);
                // Stored before the interaction listener is built, so showAd and fetchRawResponse
                // work on this same ad object.
                fullScreenAd = fullScreenVideoAd;
                logExtraParams(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new TimedDownloadListener());
                //设置广告互动监听回调
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.info(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + requestId);
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        // Records a play under the state's key, or under an empty key when no
                        // nativeAdState was supplied.
                        VideoAdPlayTracker.getInstance(AppSdk.getApplication())
                                .logEvent(nativeAdState != null ? nativeAdState.getKey() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.info(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger.info(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // A close reports both dismissed and closed to the same listener, in
                            // that order.
                            adListener.onAdDismissed();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.info(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }

                        // The tracker is refreshed only when the video completes; a skipped video
                        // goes through onSkippedVideo, which does not refresh it.
                        VideoAdPlayTracker.getInstance(AppSdk.getApplication())
                                .refresh();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.info(logTag, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
//设置广告互动监听回调
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded fires only after the interaction listener is attached, so a caller
                // that shows the ad at once still receives its events.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // Caching only logs here, since the ad was already reported as loaded in the load
                // callback.
                Logger.info(logTag, toString() + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Starting at fullScreenAd, reads one field, then a field of that value, then calls a method
     * on the inner object and casts its result to JSONObject; any reflection error is passed to
     * the caller through the throws clause.
     */
    @Override
    public Object fetchRawResponse() throws Throwable {
        // reads a JSON object held in nested internal fields of the loaded ad
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd)
                .field(StringDecoder.decrypt(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decrypt(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        // If either the ad or the activity is missing, the call does nothing and reports nothing.
        if (fullScreenAd != null && activity != null) {
            // Each show attaches a new download listener in place of the one set at load time.
            fullScreenAd.setDownloadListener(new TimedDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public String getBidPosition() {
        // Requests a bidding token from the SDK for the same slot that doLoad builds.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
