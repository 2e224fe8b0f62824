/*
 * Adapts the ad SDK's UnifiedInterstitialAD to the RewardVideoBaseAd lifecycle. doLoad builds the
 * SDK object with a listener whose callbacks turn SDK events into price reports, loadFailed calls
 * and adListener notifications. showAd then displays the loaded ad in a caller-supplied activity,
 * and destroy releases it. The interstitialAd field is shared by every method and stays null until
 * doLoad gets past its activity check, which is why onAdReady, showAd, onAdShowFailed and destroy
 * check it first. Bidding outcomes go back to the SDK as win or loss notifications, and
 * fetchRawResponse reads the SDK's raw JSON through reflection for getExtraData.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广点通插屏广告实现类
 * 支持广点通插屏广告的加载和展示
 */
public class GdtInterstitialAd extends RewardVideoBaseAd {

    /**
     * Set only in doLoad, after an activity was found; it stays null if doLoad returned early or
     * was never called.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * All arguments go straight to the base class; this adapter keeps no constructor state of its
     * own.
     */
    public GdtInterstitialAd(Context context, BaseController adInfo, PositionConfigBean.PositionConfigItem item,
                             AdLoaderListener tVideoAdListener, NativeAdState tVideoAdCallback, String posId) {
        super(context, adInfo, item, tVideoAdListener, tVideoAdCallback, posId);
    }

    @Override
    public void doLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK object is built from an Activity, so without one the load fails at once. The
        // pending timeout is cancelled before loadFailed runs, in the same order that onNoAD uses.
        if (getActivity() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.info(positionId, message);
            cancelTimeout();
            loadFailed(message);
            // The toast is shown only when the SDK config is in debug mode, and its text includes
            // getSourceName and the failure message.
            if (AppSdk.getConfig().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + " " + message, Toast.LENGTH_SHORT).show();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1706686904914L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        UnifiedInterstitialADListener interstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM and its level are read from the SDK object at receive time and reported
                // before loadSucceeded is set and onAdLoaded fires. A listener reacting to the
                // load therefore runs after the price has already been reported.
                reportPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                handleExtras(interstitialAd.getExtraInfo());
                loadSucceeded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // On no fill, loadPlaceholderUrl is called with the fixed arguments shown, then
                // the timeout is cancelled. The failure message passed to loadFailed joins the SDK
                // error code and the SDK error text.
                loadPlaceholderUrl("", 0, 3);
                cancelTimeout();
                loadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Opening, leaving the app, video caching and render results are not forwarded. Only
            // exposure, click and close reach adListener.
            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                // Exposure, not opening, is the event reported to adListener as onAdShow.
                Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShow();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904914L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        Activity activity = getActivity();
        // With an empty or null slotId the three-argument constructor is used. Otherwise the
        // five-argument form passes null followed by slotId.
        if (TextUtils.isEmpty(slotId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, interstitialADListener, null, slotId);
        }

        // Mute options are set before loadAD so the request carries them, and showAd sets them
        // again just before display.
        applyVideoOption();
        interstitialAd.loadAD();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            // The win notice sends biddingPrice from the base class. It is skipped when doLoad
            // never created the ad.
            interstitialAd.sendWinNotification(biddingPrice);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject rawResponse = fetchRawResponse();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawResponse;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The base cleanup runs first, then the SDK object is destroyed if it exists.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Does nothing when no ad was created. Otherwise the configured mute mode is applied again
        // so it also holds at display time.
        if (interstitialAd != null) {
            applyVideoOption();
            interstitialAd.show(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the SDK's raw response JSON by following a chain of fields via reflection.
     */
    public JSONObject fetchRawResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The first lookup uses the class two levels above the runtime class of interstitialAd.
        // Each later step looks up a field on the runtime class of the value before it, except the
        // last two steps, which use that class's superclass. If any step yields null, the next
        // getClass call throws NullPointerException, and this leaves through the throws clause.
        Object firstField = ReflectionUtil.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        Object secondField = ReflectionUtil.getFieldValue(firstField, firstField.getClass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        Object thirdField = ReflectionUtil.getFieldValue(secondField, secondField.getClass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        Object fourthField = ReflectionUtil.getFieldValue(thirdField, thirdField.getClass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        Object fifthField = ReflectionUtil.getFieldValue(fourthField, fourthField.getClass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        Object sixthField = ReflectionUtil.getFieldValue(fifthField, fifthField.getClass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        Object seventhField = ReflectionUtil.getFieldValue(sixthField, sixthField.getClass().getSuperclass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        // The cast throws ClassCastException if the final field does not hold a JSONObject.
        JSONObject rawResponse = (JSONObject) ReflectionUtil.getFieldValue(seventhField, seventhField.getClass().getSuperclass(), StringDecoder.decode(new byte[]{},new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rawResponse;
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true unconditionally, so validity here does not depend on whether a load
        // succeeded.
        return true;
    }

    @Override
    public void onAdShowFailed(String failureReason, int errorCode) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            // The debug log joins the source unit id, the position id, the failure reason and the
            // error code.
            Logger.debug(positionId, StringDecoder.decode(new byte[]{},new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{},new byte[]{}) + positionId + StringDecoder.decode(new byte[]{},new byte[]{}) + failureReason + StringDecoder.decode(new byte[]{},new byte[]{}) + errorCode);
            // The loss notice passes errorCode, the constant 1 and failureReason. It is skipped
            // when there is no ad object.
            interstitialAd.sendLossNotification(errorCode, 1, failureReason);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies the mute settings for the configured video mode; mode 0 leaves the SDK defaults.
     */
    private void applyVideoOption() {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with muted 1, autoplay and detail page are both muted. With any other nonzero
        // value, such as 2, an option is built with both unmuted. With 0, setVideoOption is never
        // called, so the SDK defaults stay in place.
        if (interstitialAd != null && positionConfigItem.getMuted() != 0) {
            boolean autoPlayMuted = positionConfigItem.getMuted() == 1;
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(autoPlayMuted)
                    .setDetailPageMuted(autoPlayMuted)
                    .build();
            interstitialAd.setVideoOption(videoOption);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904914L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
