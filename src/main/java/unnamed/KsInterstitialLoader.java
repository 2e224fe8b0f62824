/*
 * Loads and shows a KsAdSDK interstitial ad as a bidding ad source. doLoad waits for the SDK
 * through runIfSdkReady and then issues the request, whose result arrives later on an SDK
 * callback. On success the callback keeps the first ad in interstitialAd, builds
 * adInteractionListener, and only then signals onAdLoaded. On error or an empty result it cancels
 * the timeout and reports loadFailed. showAd and getAdSourceData read the two fields the callback
 * wrote, so they depend on a successful load having happened first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Interstitial loader that always reports itself as bidding and as an INTERACTION source. Its ad
 * state lives in two fields written by the load callback.
 */
public class KsInterstitialLoader extends KsBiddingAd {

    /**
     * Null until a load callback delivers a non-empty list. It then holds only the first ad of
     * that list, and each later successful load replaces it.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Created fresh on each successful load. It is set on the ad right after loading and set again
     * in showAd before every show.
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;

    /**
     * All arguments go straight to KsBiddingAd, and no state is set here; the ad fields start
     * null.
     */
    public KsInterstitialLoader(Context context, BaseController sdk, PositionConfigBean.PositionConfigItem configItem, @Nullable AdLoaderListener adListener, NativeAdState adState, String adKey) {
        super(context, sdk, configItem, adListener, adState, adKey);
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        runIfSdkReady(this::requestInterstitialAd);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686904792L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request from the superclass's buildScene() and hands the SDK a listener. Exactly
     * one of onError or onInterstitialAdLoad decides the outcome; onRequestResult only logs.
     */
    private void requestInterstitialAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadInterstitialAd(buildScene().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime2 = System.currentTimeMillis();
                Logger.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                cancelTimeout();
                loadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1706686904791L) {
                    System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRequestResult(int i) {
                long startTime2 = System.currentTimeMillis();
                Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1706686904791L) {
                    System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long startTime2 = System.currentTimeMillis();
                Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                if (list == null || list.size() == 0) {
                    cancelTimeout();
                    loadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1706686904791L) {
                        System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Only index 0 is kept. For example, a list of three ads keeps the first, and the
                // other two are dropped.
                interstitialAd = list.get(0);
                // Passes the ad's media extra info to the superclass before any listener is told
                // the load succeeded.
                applyReportExtras(interstitialAd.getMediaExtraInfo());
                // Maps SDK events to adListener. Click, show, page dismiss and skip are forwarded;
                // the other events only log.
                adInteractionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        long startTime3 = System.currentTimeMillis();
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1706686904791L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long startTime3 = System.currentTimeMillis();
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1706686904791L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        long startTime3 = System.currentTimeMillis();
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1706686904791L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        long startTime3 = System.currentTimeMillis();
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1706686904791L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        long startTime3 = System.currentTimeMillis();
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1706686904791L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        long startTime3 = System.currentTimeMillis();
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1);
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1706686904791L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPlayStart() {
                        long startTime3 = System.currentTimeMillis();
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1706686904791L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        long startTime3 = System.currentTimeMillis();
                        Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1706686904791L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaching the listener here means SDK events from this ad are routed even before
                // showAd sets it again.
                interstitialAd.setAdInteractionListener(adInteractionListener);
                // Called only after interstitialAd and adInteractionListener are set. A listener
                // that calls showAd straight from onAdLoaded therefore passes its null check.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1706686904791L) {
                    System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686904792L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the SDK's private ad template and returns its first AdInfo
    @Override
    public Object getAdSourceData() throws Throwable {
        // interstitialAd is dereferenced without a check, so this method needs a completed load. A
        // missing field, or a field of another type, surfaces through the declared Throwable.
        long startTime = System.currentTimeMillis();
        // getDeclaredField looks only at the ad's runtime class, not its superclasses. The field
        // name comes from StringDecoder.
        Field privateAdTemplateField = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        privateAdTemplateField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) privateAdTemplateField.get(interstitialAd);
        // A null template or an empty adInfoList yields null. Otherwise the first AdInfo is
        // returned, matching the choice of the first ad at load time.
        AdInfo adInfo = adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686904792L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public boolean isBidding() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686904792L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Both null cases end here without calling the SDK. adListener is told only if one was
        // supplied.
        if (interstitialAd == null || activity == null) {
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1706686904792L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A new default config is built for each show, so sound settings from an earlier show
        // never carry over.
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
        // Sets the current listener again, so this show reports through the listener created by
        // the latest load.
        interstitialAd.setAdInteractionListener(adInteractionListener);
        // 0 keeps the SDK default, 1 mutes, anything else enables sound
        int soundMode = this.positionConfigItem.getMuted();
        if (soundMode != 0) {
            playConfig.setVideoSoundEnable(soundMode != 1);
        }
        // The config is passed only after the sound setting above has been applied.
        interstitialAd.showInterstitialAd(activity, playConfig);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686904792L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType value = AdSourceType.INTERACTION;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1706686904792L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
