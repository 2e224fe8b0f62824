/*
 * Loads one draw ad through KsAdSDK once the SDK is ready, and keeps the first ad returned
 * together with an interaction listener that passes clicks and impressions on to the
 * AdLoaderListener. The load callback sets the drawAd and interactionListener fields, and showAd
 * and getAdSourceData read them, so a load must succeed before the ad can be shown or its source
 * data read. showAd adds the ad's view to the container held by nativeAdState. The class reports
 * itself as a bidding source.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdPresenter extends KsBiddingAd {

    /**
     * Created on each successful load and set on the ad again in showAd just before its view is
     * added.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    /**
     * First ad of the last successful load. It stays null until then, so showAd does nothing and
     * getAdSourceData fails on the null reference.
     */
    private KsDrawAd drawAd;

    public KsDrawAdPresenter(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem itemData,
                             AdLoaderListener adListener, NativeAdState nativeAdState,String posId) {
        super(context, baseController, itemData, adListener, nativeAdState,posId);
    }

    @Override
    public void doLoad() {
        // The request is not sent directly; runIfSdkReady decides when loadDrawAd2 runs.
        runIfSdkReady(this::loadDrawAd2);
    }

    private void loadDrawAd2() {
        // A fresh scene is built from buildScene for every request.
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Every failure path cancels the timeout before calling loadFailed.
                KsDrawAdPresenter.this.cancelTimeout();
                KsDrawAdPresenter.this.loadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                Logger.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as a failed load.
                // Any ads after the first are ignored.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    KsDrawAdPresenter.this.cancelTimeout();
                    KsDrawAdPresenter.this.loadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    KsDrawAdPresenter.this.drawAd = list.get(0);
                    // The report extras are applied before onAdLoaded is signalled, so they are in
                    // place once listeners hear of the load.
                    KsDrawAdPresenter.this.applyReportExtras(KsDrawAdPresenter.this.drawAd.getMediaExtraInfo());
                    // Only clicks and shows reach adListener, each guarded against a null
                    // listener. The video playback callbacks only log.
                    KsDrawAdPresenter.this.interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Logger.info(KsDrawAdPresenter.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (KsDrawAdPresenter.this.adListener != null) {
                                KsDrawAdPresenter.this.adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            Logger.info(KsDrawAdPresenter.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (KsDrawAdPresenter.this.adListener != null) {
                                KsDrawAdPresenter.this.adListener.onAdShow();
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            Logger.info(KsDrawAdPresenter.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            Logger.info(KsDrawAdPresenter.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayError() {
                            Logger.info(KsDrawAdPresenter.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            Logger.info(KsDrawAdPresenter.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            Logger.info(KsDrawAdPresenter.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    };
                    KsDrawAdPresenter.this.drawAd.setAdInteractionListener(KsDrawAdPresenter.this.interactionListener);
                    // onAdLoaded fires only after drawAd and its listener are both set.
                    if (KsDrawAdPresenter.this.adListener != null) {
                        KsDrawAdPresenter.this.adListener.onAdLoaded();
                    }
                }
            }
        });
    }


    @Override
    public void showAd(Activity activity) {
        // A view that already has a parent is skipped, because Android's addView throws
        // IllegalStateException for a child that is already attached elsewhere.
        if (drawAd != null && activity != null && drawAd.getDrawView(activity).getParent() == null) {
            // Without a container the call returns silently and shows nothing.
            if (nativeAdState != null && nativeAdState.getContainer() != null) {
                drawAd.setAdInteractionListener(interactionListener);
                nativeAdState.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
    }

    // Reads the ad template from a private field of the SDK's draw ad and returns its first ad info
    @Override
    public Object getAdSourceData() throws Throwable {
        Field mModelField = drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mModelField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) mModelField.get(drawAd);
        // An empty ad info list gives null rather than an exception.
        if (adTemplate == null || adTemplate.adInfoList.size() <= 0) return null;
        return adTemplate.adInfoList.get(0);
    }

    @Override
    public boolean isBidding() {
        // Always true, so this source always takes part in bidding.
        return true;
    }
}
