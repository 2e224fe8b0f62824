/*
 * Loads and shows a KsAdSDK full-screen video ad as a bidding ad source. doLoad hands the request
 * to runIfSdkReady, and the load callback keeps the first returned ad in fullScreenVideoAd and
 * reports success or failure to adListener. showAd needs a loaded, enabled ad: it attaches an
 * interaction listener that forwards playback and click events to adListener, then starts portrait
 * playback. getAdSourceData reads a private field of the same loaded ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenVideoAdapter extends KsBiddingAd {

    /**
     * Assigned only in the successful load branch and null before that; showAd checks for null,
     * while getAdSourceData uses it directly and so needs a completed load.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;

    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenVideoAdapter(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigBean, AdLoaderListener adListener, NativeAdState nativeAdState, String positionId) {
        super(context, baseController, positionConfigBean, adListener, nativeAdState, positionId);
    }

    @Override
    public void doLoad() {
        // Passed as a method reference, so when the request actually runs is decided by
        // runIfSdkReady.
        runIfSdkReady(this::requestFullScreenAd);
    }

    private void requestFullScreenAd() {

        // Results arrive asynchronously in the anonymous listener below.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The failure reason is built as the code, a decoded separator, then the message.
                Logger.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The timeout is cancelled before loadFailed, the same order as in the
                // empty-result branch.
                cancelTimeout();
                loadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                Logger.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all fall through to the
                // failure branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    // 一次拉一条广告
                    fullScreenVideoAd = list.get(0);
                    // Report extras are applied before onAdLoaded, so they are in place when the
                    // listener reacts.
                    applyReportExtras(fullScreenVideoAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    cancelTimeout();
                    loadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        });
    }

    @Override
    public boolean isBidding() {
        // A constant true, so this source always takes part in bidding.
        return true;
    }

    @Override
    public boolean isValid() {
        // Returns true whatever the state of fullScreenVideoAd; showAd does its own null and
        // isAdEnable check.
        return true;
    }

    @Override
    public Object getAdSourceData() throws Throwable {
        // getDeclaredField searches only the runtime class itself, not its superclasses; a missing
        // field or failed cast propagates to the caller through the throws clause.
        Field mAdInfo = fullScreenVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mAdInfo.setAccessible(true);
        AdInfo adInfo = (AdInfo) mAdInfo.get(fullScreenVideoAd);
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        // If the ad is missing or disabled, or the activity is null, nothing is shown and
        // adListener gets no callback.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            if (activity != null) {
                // showLandscape(false) requests portrait playback.
                KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
                // A new listener is set on every showAd call, replacing any earlier one before
                // playback begins.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // A page dismissal reports both events, dismissed first and then
                            // closed.
                            adListener.onAdDismissed();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int errorCode, int extra) {
                        // Playback errors are only logged and are not forwarded to adListener.
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // The show event is tied to the start of video playback.
                            adListener.onAdShow();
                        }
                    }
                });

                fullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
            }
        }
    }

}
