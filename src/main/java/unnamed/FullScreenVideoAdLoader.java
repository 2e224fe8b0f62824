/*
 * Loads and shows a full-screen video ad through the ad SDK's TTAdNative, and passes each
 * lifecycle event on to the AdLoaderListener held by the base loader. doLoad builds an AdSlot with
 * buildAdSlot3 and requests the ad. A successful load stores the returned TTFullScreenVideoAd and
 * a freshly built interaction listener in fields, and showAd reattaches both before displaying, so
 * showAd does nothing until a load has succeeded. A failed load calls cancelTimeout and then
 * loadFailed. The static helpers each read one loader field (positionId, adListener or
 * nativeAdState) or make one call, and the anonymous SDK callbacks reach loader state only through
 * them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告加载器
 *
 */
public class FullScreenVideoAdLoader extends CsjBaseAdLoader {

    /**
     * Holds the ad handed to onFullScreenVideoAdLoad. It stays null until a load succeeds, and
     * showAd checks it before any use; fetchRawResponse reads through it by reflection, so it also
     * needs a loaded ad.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and kept here so that showAd can attach the same listener
     * again just before display; without the field the show step would have nothing to reattach.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenInteractionListener;

    /**
     * Hands every argument unchanged to CsjBaseAdLoader and requests nothing; no network work
     * starts until doLoad is called.
     */
    public FullScreenVideoAdLoader(Context context, BaseController adInfo2,
                                   PositionConfigBean.PositionConfigItem positionConfig,
                                   AdLoaderListener adListener, NativeAdState adCallback,
                                   String positionId) {
        super(context, adInfo2, positionConfig, adListener, adCallback, positionId);
    }

    /**
     * Returns loader.positionId and nothing else; onError uses it as the log tag. The static
     * getters below follow the same one-read pattern, and each takes the loader explicitly so the
     * anonymous callbacks can pass FullScreenVideoAdLoader.this.
     */
    public static String getPositionId(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns positionId for use as the log tag in onSkippedVideo.
     */
    public static String getPositionIdForSkip(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener; onAdClose calls onAdClosed on it after onAdDismissed, inside the same
     * null check.
     */
    public static AdLoaderListener getCallback(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check made before a click is reported; it reads the same adListener field that
     * getClickCallback returns, so the two agree unless the field is reassigned between the two
     * reads.
     */
    public static AdLoaderListener getClickCallbackCheck(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener so that onAdVideoBarClick can call onAdClicked on it.
     */
    public static AdLoaderListener getClickCallback(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId for use as the log tag in onVideoComplete.
     */
    public static String getPositionIdForComplete(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener so that the load callback can call onAdLoaded once the ad and its
     * interaction listener are in place.
     */
    public static AdLoaderListener getLoadedCallback(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reports the load as failed by calling loadFailed with the given text; onError passes the SDK
     * error code joined to its message, so a code of 40001 with message "no fill" arrives as a
     * single string beginning with 40001 and ending with "no fill".
     */
    public static void setErrorMessage(FullScreenVideoAdLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's getSourceName() for the onError log line.
     */
    public static String getSourceName(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceName = loader.getSourceName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return sourceName;
    }

    /**
     * Returns positionId under a code-id name; buildAdSlot3 passes that same positionId to
     * setCodeId, so the logged code id always equals the position id.
     */
    public static String getCodeId(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Ignores the loader and returns AppSdk.getApplication(); onVideoComplete uses it to reach the
     * VideoAdPlayTracker instance.
     */
    public static Application getApplicationForVideoComplete(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Null check on adListener made before onVideoComplete is forwarded.
     */
    public static AdLoaderListener getCompleteCallbackCheck(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check on adListener made before a skip is forwarded.
     */
    public static AdLoaderListener getSkipCallbackCheck(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns getSourceName() for the onAdShow log line.
     */
    public static String getSourceNameForShow(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceName = loader.getSourceName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return sourceName;
    }

    /**
     * Returns adListener so that onSkippedVideo can forward the skip.
     */
    public static AdLoaderListener getSkipCallback(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId for use as the log tag in onAdClose.
     */
    public static String getPositionIdForClose(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns positionId for use as the log tag in onAdShow.
     */
    public static String getPositionIdForShow(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener so that the video-complete event can be forwarded.
     */
    public static AdLoaderListener getCompleteCallback(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns nativeAdState; onAdShow reads getAdId from it, but only after getBidInfoCheck has
     * found it non-null.
     */
    public static NativeAdState getBidInfo(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdState adCallback = loader.nativeAdState;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Null check on adListener made before onAdShow is forwarded.
     */
    public static AdLoaderListener getShowCallbackCheck(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId for the code-id part of the onError log line.
     */
    public static String getCodeIdForError(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Null check on adListener; when it fails, onAdClose sends neither the dismissed nor the
     * closed event.
     */
    public static AdLoaderListener getCloseCallbackCheck(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null check on adListener made before onAdLoaded is sent.
     */
    public static AdLoaderListener getLoadCallbackCheck(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Guard for the ad id lookup in onAdShow; when nativeAdState is null, the tracker is given an
     * empty string instead.
     */
    public static NativeAdState getBidInfoCheck(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdState adCallback = loader.nativeAdState;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Returns positionId for the code-id part of the onAdShow log line.
     */
    public static String getCodeIdForShow(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns getSourceName() for the log line written when a load succeeds.
     */
    public static String getSourceNameForLoad(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String sourceName = loader.getSourceName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return sourceName;
    }

    /**
     * Returns adListener so that onAdClose can call onAdDismissed on it.
     */
    public static AdLoaderListener getCloseCallback(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns positionId for use as the log tag when the video reports it is cached.
     */
    public static String getPositionIdForCached(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns positionId for use as the log tag when the ad loads.
     */
    public static String getPositionIdForLoadCallback(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Calls cancelTimeout on the loader; onError calls this before setErrorMessage, so the timeout
     * is cancelled before the failure is reported.
     */
    public static void releaseAd(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.cancelTimeout();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId for use as the log tag when the video bar is clicked.
     */
    public static String getPositionIdForVideoBar(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Returns adListener so that onAdShow can call it after getShowCallbackCheck has passed.
     */
    public static AdLoaderListener getShowCallbackTarget(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Ignores the loader and returns AppSdk.getApplication(), which onAdShow needs to get the
     * VideoAdPlayTracker.
     */
    public static Application getApplicationForShow(FullScreenVideoAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Starts one request and returns at once; the outcome comes back only through the listener
     * below, either as onError or as onFullScreenVideoAdLoad followed by the cache callbacks.
     */
    @Override
    public void doLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot3();
        createTtAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // Inside this anonymous class the unqualified toString() is the listener object's
                // own, not the loader's; the rest of the line joins decoded text with the source
                // name, code id, error code and message.
                Logger.error(getPositionId(FullScreenVideoAdLoader.this), toString() + StringDecoderclass.decode(new byte[]{}, new byte[]{}) + getSourceName(FullScreenVideoAdLoader.this) + StringDecoderclass.decode(new byte[]{}, new byte[]{}) + getCodeIdForError(FullScreenVideoAdLoader.this) + StringDecoderclass.decode(new byte[]{}, new byte[]{}) + code + StringDecoderclass.decode(new byte[]{}, new byte[]{}) + message);
                // The timeout is cancelled before the failure is reported, so the error path
                // issues only these two calls in this order.
                releaseAd(FullScreenVideoAdLoader.this);
                // The code and message are merged into one string, because loadFailed takes a
                // single text argument.
                setErrorMessage(FullScreenVideoAdLoader.this, code + StringDecoderclass.decode(new byte[]{}, new byte[]{}) + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904624L) {
                    System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long currentTimeMillis1 = System.currentTimeMillis();
                Logger.info(getPositionIdForLoadCallback(FullScreenVideoAdLoader.this), toString() + StringDecoderclass.decode(new byte[]{}, new byte[]{}) + getSourceNameForLoad(FullScreenVideoAdLoader.this) + StringDecoderclass.decode(new byte[]{}, new byte[]{}) + getCodeId(FullScreenVideoAdLoader.this));
                // The ad is stored before anything else touches it, because the lines that follow
                // and showAd all read it from this field.
                fullScreenVideoAd = ttFullScreenVideoAd;
                // Hands the SDK's media extra info to logExtraParams for logging.
                logExtraParams(fullScreenVideoAd.getMediaExtraInfo());
                // A new TimedDownloadListener is attached here, and showAd attaches another fresh
                // one before display.
                fullScreenVideoAd.setDownloadListener(new TimedDownloadListener());
                // Every method of this listener logs with the position id and forwards the event
                // to adListener only when that field is non-null.
                fullScreenInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(getPositionIdForShow(FullScreenVideoAdLoader.this), StringDecoderclass.decode(new byte[]{}, new byte[]{}) + getSourceNameForShow(FullScreenVideoAdLoader.this) + StringDecoderclass.decode(new byte[]{}, new byte[]{}) + getCodeIdForShow(FullScreenVideoAdLoader.this));
                        // The show event goes to adListener only when the field is set, and the
                        // tracker call below runs either way.
                        if (getShowCallbackCheck(FullScreenVideoAdLoader.this) != null) {
                            getShowCallbackTarget(FullScreenVideoAdLoader.this).onAdShow();
                        }
                        // Records the show with VideoAdPlayTracker, keyed by the ad id from
                        // nativeAdState, or by an empty string when nativeAdState is null.
                        VideoAdPlayTracker.getInstance(getApplicationForShow(FullScreenVideoAdLoader.this)).logEvent(getBidInfoCheck(FullScreenVideoAdLoader.this) != null ? getBidInfo(FullScreenVideoAdLoader.this).getAdId() : "");
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904677L) {
                            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(getPositionIdForVideoBar(FullScreenVideoAdLoader.this), StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        // A click on the video bar is forwarded as a generic onAdClicked.
                        if (getClickCallbackCheck(FullScreenVideoAdLoader.this) != null) {
                            getClickCallback(FullScreenVideoAdLoader.this).onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904677L) {
                            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(getPositionIdForClose(FullScreenVideoAdLoader.this), StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        // One close from the SDK produces two events on adListener, onAdDismissed
                        // and then onAdClosed, and both are skipped when the listener is null.
                        if (getCloseCallbackCheck(FullScreenVideoAdLoader.this) != null) {
                            getCloseCallback(FullScreenVideoAdLoader.this).onAdDismissed();
                            getCallback(FullScreenVideoAdLoader.this).onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904677L) {
                            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(getPositionIdForComplete(FullScreenVideoAdLoader.this), StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        // The completion is forwarded only when adListener is set, while the
                        // tracker refresh below always runs.
                        if (getCompleteCallbackCheck(FullScreenVideoAdLoader.this) != null) {
                            getCompleteCallback(FullScreenVideoAdLoader.this).onVideoComplete();
                        }
                        // Refreshes the VideoAdPlayTracker after every completed video, whether or
                        // not a listener is attached.
                        VideoAdPlayTracker.getInstance(getApplicationForVideoComplete(FullScreenVideoAdLoader.this)).refresh();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904677L) {
                            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(getPositionIdForSkip(FullScreenVideoAdLoader.this), StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        // A skip is forwarded to adListener's onSkippedVideo when the listener is
                        // set.
                        if (getSkipCallbackCheck(FullScreenVideoAdLoader.this) != null) {
                            getSkipCallback(FullScreenVideoAdLoader.this).onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904677L) {
                            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                };
                // Attaches the listener at once, so events raised before showAd still reach it;
                // showAd sets the same object again.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenInteractionListener);
                // onAdLoaded is sent last, after fullScreenVideoAd and
                // fullScreenInteractionListener are both assigned, so a caller that calls showAd
                // from inside onAdLoaded finds them ready.
                if (getLoadCallbackCheck(FullScreenVideoAdLoader.this) != null) {
                    getLoadedCallback(FullScreenVideoAdLoader.this).onAdLoaded();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1706686904624L) {
                    System.out.println(l1 + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs that the video is cached; no state changes and no listener is told.
                Logger.info(getPositionIdForCached(FullScreenVideoAdLoader.this), toString() + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904624L) {
                    System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd arg0) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904624L) {
                    System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the slot used by both doLoad and getBidPosition, so the bidding token and the load
     * describe the same request. The code id is positionId, and the express size (500 by 500),
     * deep-link support and orientation value 1 are fixed for every instance.
     */
    public final AdSlot buildAdSlot3() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty is true for both null and "", so withBid is applied only when bidAdm
        // holds some text.
        if (!(TextUtils.isEmpty(bidAdm))) {
            builder.withBid(bidAdm);
        }
        // applyAdSlotParams runs after the fixed settings and before build, so whatever it sets on
        // the builder is the final value in the slot.
        applyAdSlotParams(builder);
        AdSlot slot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    // Reads nested SDK fields by reflection
    @Override
    public Object fetchRawResponse() throws Throwable {
        // Follows two fields and then one method call starting from fullScreenVideoAd. Any
        // reflection failure, or a final result that is not a JSONObject, ends as a Throwable
        // thrown to the caller instead of a null return.
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoderclass.decode(new byte[]{}, new byte[]{})).get();
        obj = ReflectUtils.reflect(obj).field(StringDecoderclass.decode(new byte[]{}, new byte[]{})).get();
        obj = ReflectUtils.reflect(obj).method(StringDecoderclass.decode(new byte[]{}, new byte[]{})).get();
        JSONObject object = (JSONObject) obj;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Does nothing unless both a loaded ad and a non-null activity are given; in that case it
     * reattaches a fresh download listener and the stored interaction listener, then shows the ad
     * with the GAME_GIFT_BONUS scene and a null third argument.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new TimedDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenInteractionListener);
            //展示广告，并传入广告展示的场景
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new slot through buildAdSlot3 and asks TTAdSdk's ad manager for a bidding token for
     * it, passing true and 8; that token is the method's result.
     */
    @Override
    public String getBidPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Returns REWARD_VIDEO on every call, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Returns true whether or not fullScreenVideoAd has been set; the null check inside showAd is
     * what keeps an unloaded ad from being displayed.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904658L) {
            System.out.println(l + StringDecoderclass.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
