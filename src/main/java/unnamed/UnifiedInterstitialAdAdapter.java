/*
 * Adapts a full-screen interstitial ad from the com.qq.e SDK to the shared reward-video base
 * class, turning SDK callbacks into calls on the adapter's AdLoaderListener. doLoad builds the SDK
 * ad with an anonymous listener and starts the load; onADReceive reports price and extras, marks
 * the load as succeeded and notifies the listener. Later showAd displays the loaded ad, onAdReady
 * and onAdShowFailed send bidding win or loss notices, and destroy releases it. The interstitialAd
 * field is null until doLoad reaches construction, so each later method checks it first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class UnifiedInterstitialAdAdapter extends RewardVideoBaseAd {

    /**
     * Set only in doLoad; stays null when no Activity was available, which makes showAd,
     * onAdReady, onAdShowFailed and destroy skip their SDK calls.
     */
    private UnifiedInterstitialAD interstitialAd;

    public UnifiedInterstitialAdAdapter(Context context, BaseController baseController,
                                        PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener,
                                        NativeAdState rewardVideoAdState, String positionId) {
        super(context, baseController, positionConfigItem, adListener, rewardVideoAdState, positionId);
    }

    @Override
    public void doLoad() {
        // The SDK ad is built from an Activity, so without one the load fails at once; the timeout
        // is cancelled before loadFailed so only this failure is reported.
        if (getActivity() == null) {
            String message = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
            Logger.info(logTag, message);
            cancelTimeout();
            loadFailed(message);
            // The toast appears only in debug mode and shows the source name followed by the same
            // message that was logged.
            if (AppSdk.getConfig().isDebugMode()) {
                Toast.makeText(context, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + getSourceName() + " " + message,
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                // Price and extras are read from the ad before loadSucceeded is set and onAdLoaded
                // fires, so the listener sees them already recorded.
                reportPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                handleExtras(interstitialAd.getExtraInfo());
                loadSucceeded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only after a successful receive; of its callbacks
                // only onVideoComplete reaches the adapter listener, the rest just log.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + duration);
                    }

                    @Override
                    public void onVideoStart() {
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // The error text and code are appended only when adError is non-null,
                        // otherwise nothing is added to the log line.
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + (adError == null ? ""
                                : l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg()
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorCode()));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                });

            }

            @Override
            public void onADOpened() {
                Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposure() {
                Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                // A close fires both onAdDismissed and onAdClosed, in that order.
                if (adListener != null) {
                    adListener.onAdDismissed();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onNoAD(AdError adError) {
                // Unlike the missing-Activity path, a no-fill first calls loadPlaceholderUrl, then
                // cancels the timeout and fails with the SDK error code followed by its message.
                loadPlaceholderUrl("", 0, 3);
                Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                cancelTimeout();
                loadFailed(adError.getErrorCode() + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
            }

            @Override
            public void onVideoCached() {
                Logger.info(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        };

        Activity activity = getActivity();
        // An empty or null slotId uses the three-argument constructor; any other value uses the
        // five-argument one, passing null and the slotId.
        if (TextUtils.isEmpty(slotId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, unifiedInterstitialADListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, positionId, unifiedInterstitialADListener, null,
                    slotId);
        }
        // Loading is asynchronous; the outcome arrives through onADReceive or onNoAD.
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void onAdReady() {
        // Sends the win notice with the stored biddingPrice, but only when an SDK ad was built.
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(biddingPrice);
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        // Any exception raised by the reflective lookup propagates to the caller unchanged.
        return extractJsonObject();
    }

    @Override
    public void destroy() {
        // The base class is torn down before the SDK ad is destroyed.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Walks a chain of private SDK fields by reflection and returns the JSON data found at its end.
     */
    public JSONObject extractJsonObject() throws Throwable {
        // The first field is read from the grandparent class of the ad object; each following step
        // reads a named field from the runtime class of the previous result.
        Object firstField = ReflectionUtil.getFieldValue(interstitialAd, interstitialAd.getClass()
                .getSuperclass().getSuperclass(), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // Each step calls getClass on the value just read, so a null anywhere in the chain ends
        // the walk with an exception instead of returning null.
        Object secondField = ReflectionUtil.getFieldValue(firstField, firstField.getClass(),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        Object thirdField = ReflectionUtil.getFieldValue(secondField,
                secondField.getClass(), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        Object fourthField = ReflectionUtil.getFieldValue(thirdField,
                thirdField.getClass(), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // The last field is declared on the superclass of the fourth object and is cast to
        // JSONObject, so a value of another type raises ClassCastException.
        return (JSONObject) ReflectionUtil
                .getFieldValue(fourthField, fourthField.getClass()
                        .getSuperclass(), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            // The ad is shown in the Activity passed in, not the one used when loading; with no
            // loaded ad the call does nothing.
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public boolean isValid() {
        // Always reports the ad as valid, whether or not interstitialAd was loaded.
        return true;
    }

    @Override
    public void onAdShowFailed(String reportMessage, int reportCode) {
        if (interstitialAd != null) {
            // Logs the source unit id, position id, message and code before reporting the loss.
            Logger.debug(logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + positionId
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + reportMessage
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + reportCode);
            // Forwards the caller's reportCode and reportMessage to the SDK loss notice together
            // with a fixed second argument of 1.
            interstitialAd.sendLossNotification(reportCode, 1, reportMessage);
        }
    }

    public boolean canLoad() {
        // Always allows loading; the Activity check happens later inside doLoad.
        return true;
    }
}
