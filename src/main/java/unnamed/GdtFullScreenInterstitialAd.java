/*
 * Adapts the SDK's UnifiedInterstitialAD, loaded and shown in full-screen mode, to the project's
 * reward-video loader base class. doLoad creates the SDK ad with a listener that turns SDK
 * callbacks into base-class bookkeeping and adListener events; that bookkeeping covers the price
 * report, extras, loadSucceeded, the timeout cancel and loadFailed. showAd, onAdReady,
 * onAdShowFailed and destroy then act on the same unifiedAd field, and do nothing while it is
 * null. getExtraData reads a JSONObject out of the SDK ad's internals by reflection, so it needs
 * an ad that doLoad has created. The base class owns the timeout, price, position and listener
 * state that these methods share.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class GdtFullScreenInterstitialAd extends RewardVideoBaseAd {

    /**
     * Set only in doLoad, after an activity is found, and stays null if doLoad never ran or failed
     * the activity check. The assignment comes before loadFullScreenAD, so callbacks raised by
     * that load can read it without a null check.
     */
    private UnifiedInterstitialAD unifiedAd;

    /**
     * Every argument goes to the base class unchanged; the factory passes its logSuffix as the
     * last one, which is named unitId here.
     */
    public GdtFullScreenInterstitialAd(Context context, BaseController baseController,
                              PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdLoaderListener adListener, NativeAdState rewardAdState, String unitId) {
        super(context, baseController, positionConfigItem, adListener, rewardAdState, unitId);
    }

    /**
     * The full-screen interstitial reports itself as REWARD_VIDEO, so any code branching on the
     * source type treats it as a reward video.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        // Elapsed-time guard; the threshold is never reached in practice.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Returns true with no check of the activity, the config or the SDK.
     */
    public boolean isSupported() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true even before doLoad or after destroy; whether a load arrived is tracked by
     * loadSucceeded, which only onADReceive sets.
     */
    @Override
    public boolean isValid() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Sends the SDK a win notification carrying biddingPrice from the base class; when no SDK ad
     * was created the call has no effect.
     */
    @Override
    public void onAdReady() {
        long start = System.currentTimeMillis();
        if (unifiedAd != null) {
            unifiedAd.sendWinNotification(biddingPrice);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the source name, position ID, message and error code, then tells the SDK it lost,
     * passing the error code, a fixed 1 and the message in that order. Nothing is logged or sent
     * when no SDK ad exists.
     */
    @Override
    public void onAdShowFailed(String message, int errorCode) {
        long start = System.currentTimeMillis();
        if (unifiedAd != null) {
            Logger.debug(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getName()
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId
                    + StringCipher.decrypt(new byte[]{}, new byte[]{})
                    + message + StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorCode);
            unifiedAd.sendLossNotification(errorCode, 1, message);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the activity to the SDK's full-screen show without checking loadSucceeded, and does
     * nothing before doLoad has created the ad.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (unifiedAd != null) {
            unifiedAd.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class is torn down first, then the SDK ad is destroyed if one was created.
     */
    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A host activity is required because the SDK ad is built from one; without it the load fails
     * at once instead of waiting on the SDK.
     */
    @Override
    public void doLoad() {
        long start = System.currentTimeMillis();
        if (getActivity() == null) {
            String message = StringCipher.decrypt(new byte[]{}, new byte[]{});
            Logger.info(logTag, message);
            // Cancels the base-class timeout before reporting failure, the same order onNoAD uses.
            cancelTimeout();
            loadFailed(message);
            // The toast appears only when the SDK config is in debug mode, and names the source
            // and the failure message.
            if (AppSdk.getConfig().isDebugMode()) {
                Toast.makeText(context, StringCipher.decrypt(new byte[]{}, new byte[]{}) + getSourceName() + " " + message,
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            UnifiedInterstitialADListener unifiedListener = new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    long start = System.currentTimeMillis();
                    Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // Price is reported from the SDK's eCPM and eCPM level, and extras are
                    // handled, before loadSucceeded is set and onAdLoaded fires, so both are done
                    // by the time the listener hears of the load.
                    reportPrice(unifiedAd.getECPM(), unifiedAd.getECPMLevel());
                    handleExtras(unifiedAd.getExtraInfo());
                    loadSucceeded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    // Video callbacks are attached only once the ad has arrived; of these, only
                    // onVideoComplete reaches adListener and the rest only log.
                    unifiedAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                        @Override
                        public void onVideoInit() {
                            long start = System.currentTimeMillis();
                            Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoLoading() {
                            long start = System.currentTimeMillis();
                            Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoReady(long l) {
                            long start = System.currentTimeMillis();
                            // The long argument from the SDK is appended to the log line as it is.
                            Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}) + l);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoStart() {
                            long start = System.currentTimeMillis();
                            Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPause() {
                            long start = System.currentTimeMillis();
                            Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            long start = System.currentTimeMillis();
                            Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            // The only media event forwarded to the loader listener.
                            if (adListener != null) {
                                adListener.onVideoComplete();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            long start = System.currentTimeMillis();
                            String msg = StringCipher.decrypt(new byte[]{}, new byte[]{});
                            // The error is null-checked here and only logged; a video error does
                            // not mark the load failed or notify adListener.
                            if (adError != null) {
                                msg += StringCipher.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg()
                                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorCode();
                            }
                            Logger.info(null, msg);
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPageOpen() {
                            long start = System.currentTimeMillis();
                            Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPageClose() {
                            long start = System.currentTimeMillis();
                            Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1706686904906L) {
                                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoCached() {
                    long start = System.currentTimeMillis();
                    Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onNoAD(AdError adError) {
                    long start = System.currentTimeMillis();
                    // Calls the base helper with an empty URL, 0 and 3 before logging. The failure
                    // message built below is the SDK error code, a decoded separator and the SDK
                    // message, so code 100 with message M gives "100", then the separator, then
                    // "M".
                    loadPlaceholderUrl("", 0, 3);
                    Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    // As in the no-activity path, the timeout is cancelled before loadFailed.
                    cancelTimeout();
                    String errorMsg = adError.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{})
                            + adError.getErrorMsg();
                    loadFailed(errorMsg);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADOpened() {
                    long start = System.currentTimeMillis();
                    Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposure() {
                    long start = System.currentTimeMillis();
                    Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // Exposure, not onADOpened, is what the loader reports as the ad being shown.
                    if (adListener != null) {
                        adListener.onAdShow();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADClicked() {
                    long start = System.currentTimeMillis();
                    Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    // Clicks are forwarded one to one.
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADLeftApplication() {
                    // Leaving the application is neither logged nor forwarded.
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADClosed() {
                    long start = System.currentTimeMillis();
                    Logger.info(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // A close produces two listener calls, onAdDismissed and then onAdClosed,
                        // in that order.
                        adListener.onAdDismissed();
                        adListener.onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRenderSuccess() {
                    // Render success and failure are ignored; the load outcome is decided only by
                    // onADReceive, onNoAD and the no-activity branch.
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRenderFail() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904907L) {
                        System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            };
            Activity activity = getActivity();
            // An empty or null slotId uses the three-argument constructor; otherwise the
            // five-argument form is used, with null in the fourth place and slotId last.
            if (TextUtils.isEmpty(slotId)) {
                unifiedAd = new UnifiedInterstitialAD(activity, positionId, unifiedListener);
            } else {
                unifiedAd = new UnifiedInterstitialAD(activity, positionId, unifiedListener, null, slotId);
            }
            // The video option is applied after construction and before loadFullScreenAD, so it is
            // in place for this load.
            applyVideoOption();
            // The outcome is reported through the listener's onADReceive or onNoAD, not by a
            // return value.
            unifiedAd.loadFullScreenAD();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void applyVideoOption() {
        long start = System.currentTimeMillis();
        if (unifiedAd != null) {
            // 0 leaves the SDK default; 1 mutes, any other value unmutes
            if (positionConfigItem.getMuted() != 0) {
                // Auto-play and the detail page always share one flag: a muted value of 1 mutes
                // both, and a value such as 2 unmutes both.
                boolean muted = positionConfigItem.getMuted() == 1;
                VideoOption vo = new VideoOption.Builder()
                        .setAutoPlayMuted(muted)
                        .setDetailPageMuted(muted)
                        .build();
                unifiedAd.setVideoOption(vo);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        long start = System.currentTimeMillis();
        // Returns the reflected JSONObject typed as Object; any reflection failure propagates to
        // the caller as a Throwable.
        JSONObject object = getReflectedJson();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    // Reads a JSONObject out of the SDK ad through a chain of its private fields.
    public JSONObject getReflectedJson() throws Throwable {
        long start = System.currentTimeMillis();
        UnifiedInterstitialAD container = unifiedAd;
        // The first field is read on the grandparent class of the SDK ad's runtime class, so this
        // hop depends on the depth of the SDK's class hierarchy. If doLoad never created the ad,
        // container is null and getClass throws NullPointerException.
        Object delegate = ReflectionUtil.getFieldValue(container, container.getClass().getSuperclass().getSuperclass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Each later hop looks the field up on the runtime class of the value just read, so a null
        // at any step ends in NullPointerException.
        delegate = ReflectionUtil.getFieldValue(delegate, delegate.getClass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        delegate = ReflectionUtil.getFieldValue(delegate, delegate.getClass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        delegate = ReflectionUtil.getFieldValue(delegate, delegate.getClass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // The last field is declared on the superclass of the fourth object's class, not on its
        // own class.
        delegate = ReflectionUtil.getFieldValue(delegate, delegate.getClass().getSuperclass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904907L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // A final value that is not a JSONObject throws ClassCastException, while a null passes
        // through as null.
        return (JSONObject) delegate;
    }
}
