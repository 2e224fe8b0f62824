/*
 * Loads and shows one vendor reward video for a position and turns the SDK's callbacks into calls
 * on the shared AdLoaderListener. doLoad requests the ad; when it arrives, the ad and a new
 * interaction listener are stored, and the listener is told the ad is loaded. showAd re-attaches
 * that interaction listener, registers an ActivityMonitor rule under adKey and starts playback,
 * while onAdShow and onVideoError later remove that rule. The static accessors read the loader's
 * inherited fields for the callbacks. rewardHandled keeps the reward from being granted twice.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class CsjRewardVideoAdLoader extends CsjBaseAdLoader {
    /**
     * Null until onRewardVideoAdLoad stores the loaded ad; showAd, onVideoError and
     * fetchRawResponse all read it.
     */
    public TTRewardVideoAd rewardVideo;
    /**
     * Built once per load and kept so showAd can attach it again right before each show.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    /**
     * Key of the ActivityMonitor rule this loader registers in showAd and removes when the ad
     * shows or fails.
     */
    public String adKey;
    /**
     * Tags handed to ActivityMonitor with the rule; the constructor fills in one decoded tag.
     */
    public ArrayList<String> extraTags;
    /**
     * Set by the first granted reward, so onReward reaches the listener at most once for this
     * loader.
     */
    public final AtomicBoolean rewardHandled = new AtomicBoolean(false);

    public CsjRewardVideoAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem config,
                          AdLoaderListener listener, NativeAdState adSpec, String adType) {
        super(context, controller, config, listener, adSpec, adType);
        // The key joins a decoded prefix, the position type and this object's hashCode, so two
        // loaders of the same position type get different rules.
        this.adKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + hashCode();
        this.extraTags = new ArrayList<>();
        this.extraTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Accessors used by the callbacks; each one carries the same timing check.

    public static String getSlotId(CsjRewardVideoAdLoader ad) {
        // Returns slotId; the onAdShow log prints it.
        long startTime = System.currentTimeMillis();
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static AdLoaderListener getAdListener(CsjRewardVideoAdLoader ad) {
        // Returns adListener; onAdShow tests it for null before it notifies.
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdType(CsjRewardVideoAdLoader ad) {
        // Returns logTag; it tags the onVideoComplete log line.
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getFallbackListener(CsjRewardVideoAdLoader ad) {
        // Returns adListener; when a reward does not arrive, it decides whether the listener can
        // take a CodedAdEvent.
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void notifyFailure(CsjRewardVideoAdLoader ad, String message) {
        // Passes the message to loadFailed; onError uses it after the timeout is cancelled.
        long startTime = System.currentTimeMillis();
        ad.loadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getPlayListener(CsjRewardVideoAdLoader ad) {
        // Returns adListener; the load callback tests it for null before onAdLoaded.
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdPositionConfig getStats(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adStatistics; onAdShow records through it the result of addKeyedValue.
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static String getAdTypeAlt(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns slotId; the load success log prints it.
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getSlotName(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns slotId; the load error log prints it.
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static Application getApplication(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns the app's Application from AppSdk; onAdShow hands it to VideoAdPlayTracker.
        Application application = AppSdk.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static String getAdTypeName(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns logTag; it tags the onAdClose log line.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getClosedListener(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; onVideoComplete tests it for null.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdPlacement(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns positionId; the onAdShow log prints it.
        String adCodeId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdLoaderListener getCloseCallback(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; it receives onReward when the granted reward type is not 0.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdPositionConfig getStatsHolder(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adStatistics; onAdShow reads the legacy name from it.
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static AdLoaderListener getVideoListener(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; onVideoComplete forwards the completion to it.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getSkipListener(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; onAdClose sends it onAdClosed.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeAdState getAdSpec(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns nativeAdState; onAdShow logs its key with the play tracker.
        NativeAdState adSpec = ad.nativeAdState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSpec;
    }

    public static AdLoaderListener getClickListener(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; the click callback sends it onAdClicked.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getRewardListener(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; onAdShow forwards the show to it.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdTypeLabel(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns logTag; it tags the warning for a reward that did not arrive.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdPositionConfig getStatsSink(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adStatistics; onAdShow records through it whether the rule removal found a rule.
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static void reportError(CsjRewardVideoAdLoader ad, String message) {
        long startTime = System.currentTimeMillis();
        // Stores the message as the fail reason; onVideoError uses it before it reports the error
        // code.
        ad.setFailReason(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getErrorListener(CsjRewardVideoAdLoader ad) {
        // Returns adListener; it receives onReward when the granted reward type is 0.
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdTypeKey(CsjRewardVideoAdLoader ad) {
        // Returns logTag; it tags the debug line for a reward of type 0.
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getPlacementName(CsjRewardVideoAdLoader ad) {
        // Returns logTag; it tags the onVideoError log line.
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getRewardCallback(CsjRewardVideoAdLoader ad) {
        // Returns adListener; the reward-type-0 branch tests it for null before it claims
        // rewardHandled.
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdCode(CsjRewardVideoAdLoader ad) {
        // Returns positionId; the load success log prints it.
        long startTime = System.currentTimeMillis();
        String adCodeId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static Application getAppContext(CsjRewardVideoAdLoader ad) {
        // Returns the app's Application; onVideoComplete uses it to refresh the play tracker.
        long startTime = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static String getAdTypeText(CsjRewardVideoAdLoader ad) {
        // Returns logTag; it tags the info line that lists the reward bundle values.
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getPositionLabel(CsjRewardVideoAdLoader ad) {
        // Returns logTag; it tags the onRewardVerify debug line.
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdCodeValue(CsjRewardVideoAdLoader ad) {
        // Returns positionId; the onVideoError log prints it.
        long startTime = System.currentTimeMillis();
        String adCodeId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdLoaderListener getLoadedListener(CsjRewardVideoAdLoader ad) {
        // Returns adListener; it is sent onAdLoaded once the ad and its interaction listener are
        // in place.
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdTypeId(CsjRewardVideoAdLoader ad) {
        // Returns logTag; it tags the load error log line.
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getSkipCallback(CsjRewardVideoAdLoader ad) {
        // Returns adListener; the nonzero reward type branch tests it for null before it claims
        // rewardHandled.
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdCodeName(CsjRewardVideoAdLoader ad) {
        // Returns positionId; the load error log prints it.
        long startTime = System.currentTimeMillis();
        String adCodeId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdPositionConfig getStatsTracker(CsjRewardVideoAdLoader ad) {
        // Returns adStatistics; the click callback sets its visible flag.
        long startTime = System.currentTimeMillis();
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static String getLoadLogTag(CsjRewardVideoAdLoader ad) {
        // Returns logTag; it tags the load success log line.
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getSlotTitle(CsjRewardVideoAdLoader ad) {
        // Returns slotId; the onVideoError log prints it.
        long startTime = System.currentTimeMillis();
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static void releaseResources(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Only cancels the timeout; onError runs this first so the failure is reported through
        // loadFailed alone.
        ad.cancelTimeout();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPositionConfig getStatsRecorder(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adStatistics; onAdClose sets its visible flag.
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static void reportErrorCode(CsjRewardVideoAdLoader ad, int code, String message) {
        long startTime = System.currentTimeMillis();
        // With no listener nothing is reported; an AdEventListener gets the code and message as a
        // CodedAdEvent, and any other listener only gets onAdShowFailed without the code.
        AdLoaderListener adListener = ad.adListener;
        if (adListener != null) {
            if (adListener instanceof AdEventListener) {
                ((AdEventListener) adListener).onEvent(new CodedAdEvent(code, message));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getCallbackOne(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; onAdClose tests it for null before the close calls.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getCallbackTwo(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; onAdClose sends it onAdDismissed.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getCallbackThree(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; it is cast to AdEventListener for a missed reward, after the type
        // check made through the same field.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeAdState getCurrentAdSpec(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns nativeAdState; onAdShow tests it for null before it reads the key.
        NativeAdState adSpec = ad.nativeAdState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSpec;
    }

    public static AdLoaderListener getSkipCallbackTwo(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; onSkippedVideo forwards the skip to it.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static Application getAppContextTwo(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns the app's Application; onVideoError uses it to refresh the play tracker.
        Application application = AppSdk.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static AdLoaderListener getCloseListener(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; the click callback tests it for null.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getClickLogTag(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns logTag; it tags the click log line.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getVideoListenerTwo(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns adListener; onSkippedVideo tests it for null.
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPlacementLabel(CsjRewardVideoAdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Returns logTag; it tags the onAdShow log line.
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        // The slot comes from buildAdSlot, the same slot getBidPosition uses; only
        // onRewardVideoAdLoad and onError change this loader's state.
        createTtAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            /**
             * 视频缓存到本地的回调
             */
            @Override
            public void onRewardVideoCached() {
                // Caching finishing is ignored; the listener already learned of the ad in
                // onRewardVideoAdLoad.
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频缓存到本地的回调
             *
             * @param ad
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Same as above: this variant with the ad only returns.
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频广告加载回调
             *
             * @param ad 激励广告封装类
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long callbackStart = System.currentTimeMillis();
                Logger.info(CsjRewardVideoAdLoader.getLoadLogTag(CsjRewardVideoAdLoader.this), CsjRewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + CsjRewardVideoAdLoader.getAdTypeAlt(CsjRewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + CsjRewardVideoAdLoader.getAdCode(CsjRewardVideoAdLoader.this));
                // The ad is stored before anything else, since the interaction callbacks and
                // showAd read it from this field.
                CsjRewardVideoAdLoader.this.rewardVideo = ad;
                CsjRewardVideoAdLoader.this.logExtraParams(ad.getMediaExtraInfo());
                // A new TimedDownloadListener takes the ad's download events each time an ad
                // loads.
                CsjRewardVideoAdLoader.this.rewardVideo.setDownloadListener(new TimedDownloadListener());
                // Every load builds a new interaction listener, and the field is replaced so
                // showAd attaches the current one.
                CsjRewardVideoAdLoader.this.interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    /**
                     * 广告展示
                     */
                    @Override
                    public void onAdShow() {
                        long showStart = System.currentTimeMillis();
                        Logger.info(CsjRewardVideoAdLoader.getPlacementLabel(CsjRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + CsjRewardVideoAdLoader.getSlotId(CsjRewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + CsjRewardVideoAdLoader.getAdPlacement(CsjRewardVideoAdLoader.this));
                        // Removes the rule that showAd registered under adKey; whether a rule was
                        // there is stored in the statistics with setEnabled.
                        boolean removed = ActivityMonitor.getInstance().removeExcludedActivity(CsjRewardVideoAdLoader.this.adKey);
                        CsjRewardVideoAdLoader.getStatsSink(CsjRewardVideoAdLoader.this).setEnabled(removed);
                        ActivityMonitor monitor = ActivityMonitor.getInstance();
                        String legacyName = CsjRewardVideoAdLoader.getStatsHolder(CsjRewardVideoAdLoader.this).getLegacyName();
                        // The result of adding the legacy name under a decoded key goes to the
                        // statistics through setEnabled2.
                        boolean added = monitor.addKeyedValue(StringDecoder.decode(new byte[]{}, new byte[]{}), legacyName);
                        CsjRewardVideoAdLoader.getStats(CsjRewardVideoAdLoader.this).setEnabled2(added);
                        // The null check and the call read the same adListener field, so they
                        // always agree.
                        if (CsjRewardVideoAdLoader.getAdListener(CsjRewardVideoAdLoader.this) != null) {
                            CsjRewardVideoAdLoader.getRewardListener(CsjRewardVideoAdLoader.this).onAdShow();
                        }
                        // With no nativeAdState the tracker logs an empty key.
                        VideoAdPlayTracker.getInstance(CsjRewardVideoAdLoader.getApplication(CsjRewardVideoAdLoader.this)).logEvent(CsjRewardVideoAdLoader.getCurrentAdSpec(CsjRewardVideoAdLoader.this) != null ? CsjRewardVideoAdLoader.getAdSpec(CsjRewardVideoAdLoader.this).getKey() : "");
                        long elapsed = System.currentTimeMillis() - showStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 广告点击
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        long clickStart = System.currentTimeMillis();
                        Logger.info(CsjRewardVideoAdLoader.getClickLogTag(CsjRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (CsjRewardVideoAdLoader.getCloseListener(CsjRewardVideoAdLoader.this) != null) {
                            // The visible flag is set from isSamePositionTap before the listener
                            // hears of the click; with no listener neither happens.
                            CsjRewardVideoAdLoader.getStatsTracker(CsjRewardVideoAdLoader.this).setVisible(ActivityMonitor.getInstance().isSamePositionTap());
                            CsjRewardVideoAdLoader.getClickListener(CsjRewardVideoAdLoader.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - clickStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 广告关闭
                     */
                    @Override
                    public void onAdClose() {
                        long closeStart = System.currentTimeMillis();
                        Logger.info(CsjRewardVideoAdLoader.getAdTypeName(CsjRewardVideoAdLoader.this), CsjRewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (CsjRewardVideoAdLoader.getCallbackOne(CsjRewardVideoAdLoader.this) != null) {
                            // Order on close: onAdDismissed, then the statistics visible flag,
                            // then onAdClosed.
                            CsjRewardVideoAdLoader.getCallbackTwo(CsjRewardVideoAdLoader.this).onAdDismissed();
                            CsjRewardVideoAdLoader.getStatsRecorder(CsjRewardVideoAdLoader.this).setVisible(ActivityMonitor.getInstance().isSamePositionTap());
                            CsjRewardVideoAdLoader.getSkipListener(CsjRewardVideoAdLoader.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - closeStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频播放完成回调
                     */
                    @Override
                    public void onVideoComplete() {
                        long completeStart = System.currentTimeMillis();
                        Logger.info(CsjRewardVideoAdLoader.getAdType(CsjRewardVideoAdLoader.this), CsjRewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (CsjRewardVideoAdLoader.getClosedListener(CsjRewardVideoAdLoader.this) != null) {
                            CsjRewardVideoAdLoader.getVideoListener(CsjRewardVideoAdLoader.this).onVideoComplete();
                        }
                        // The play tracker is refreshed even when no listener is set.
                        VideoAdPlayTracker.getInstance(CsjRewardVideoAdLoader.getAppContext(CsjRewardVideoAdLoader.this)).refresh();
                        long elapsed = System.currentTimeMillis() - completeStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 奖励验证回调，只记录日志
                     *
                     * @param rewardVerify 是否有效
                     */
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long verifyStart = System.currentTimeMillis();
                        Logger.debug(CsjRewardVideoAdLoader.getPositionLabel(CsjRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long elapsed = System.currentTimeMillis() - verifyStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean rewardArrived, int rewardType, Bundle it) {
                        long rewardStart = System.currentTimeMillis();
                        // The five values are read from the bundle under decoded keys; a missing
                        // key gives 0, null or 0.0, the Bundle defaults.
                        int rewardTypeResult = it.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = it.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String extraInfo = it.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int extraInfojson = it.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float tranId = it.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.info(CsjRewardVideoAdLoader.getAdTypeText(CsjRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardArrived + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfojson + StringDecoder.decode(new byte[]{}, new byte[]{}) + tranId);
                        // A reward that did not arrive is passed on only to an AdEventListener, as
                        // a CodedAdEvent of the bundle's type and name; other listeners hear
                        // nothing.
                        if (!rewardArrived) {
                            Logger.warn(CsjRewardVideoAdLoader.getAdTypeLabel(CsjRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardTypeResult + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName);
                            if (CsjRewardVideoAdLoader.getFallbackListener(CsjRewardVideoAdLoader.this) instanceof AdEventListener) {
                                ((AdEventListener) CsjRewardVideoAdLoader.getCallbackThree(CsjRewardVideoAdLoader.this)).onEvent(new CodedAdEvent(rewardTypeResult, rewardName));
                            }
                        } else {
                            // Reward type 0 and any other type both end in onReward; type 0 only
                            // adds a debug line with the extra values.
                            if (rewardType == 0) {
                                Logger.debug(CsjRewardVideoAdLoader.getAdTypeKey(CsjRewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfojson);
                                // The null check comes first, so a missing listener does not use
                                // up rewardHandled; for example, two type-0 arrivals call onReward
                                // once, since the second finds the flag already true.
                                if (CsjRewardVideoAdLoader.getRewardCallback(CsjRewardVideoAdLoader.this) != null && CsjRewardVideoAdLoader.this.rewardHandled.compareAndSet(false, true)) {
                                    CsjRewardVideoAdLoader.getErrorListener(CsjRewardVideoAdLoader.this).onReward();
                                }
                            } else if (CsjRewardVideoAdLoader.getSkipCallback(CsjRewardVideoAdLoader.this) != null && CsjRewardVideoAdLoader.this.rewardHandled.compareAndSet(false, true)) {
                                CsjRewardVideoAdLoader.getCloseCallback(CsjRewardVideoAdLoader.this).onReward();
                            }
                        }
                        long elapsed = System.currentTimeMillis() - rewardStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频异常回调
                     */
                    @Override
                    public void onVideoError() {
                        long errorStart = System.currentTimeMillis();
                        // The show rule is removed on error too, so it does not stay registered
                        // after a failed playback.
                        ActivityMonitor.getInstance().removeExcludedActivity(CsjRewardVideoAdLoader.this.adKey);
                        Logger.info(CsjRewardVideoAdLoader.getPlacementName(CsjRewardVideoAdLoader.this), CsjRewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + CsjRewardVideoAdLoader.getSlotTitle(CsjRewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + CsjRewardVideoAdLoader.getAdCodeValue(CsjRewardVideoAdLoader.this));
                        VideoAdPlayTracker.getInstance(CsjRewardVideoAdLoader.getAppContextTwo(CsjRewardVideoAdLoader.this)).refresh();
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                        // When the stored ad is past its expiration timestamp, a decoded suffix is
                        // added to the fail reason to mark the ad as expired.
                        if (CsjRewardVideoAdLoader.this.rewardVideo != null && System.currentTimeMillis() > CsjRewardVideoAdLoader.this.rewardVideo.getExpirationTimestamp()) {
                            tag += StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        // The fail reason is stored before the listener hears of the error; the
                        // listener then gets code -500 as a CodedAdEvent or onAdShowFailed.
                        CsjRewardVideoAdLoader.reportError(CsjRewardVideoAdLoader.this, tag);
                        CsjRewardVideoAdLoader.reportErrorCode(CsjRewardVideoAdLoader.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - errorStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long skipStart = System.currentTimeMillis();
                        if (CsjRewardVideoAdLoader.getVideoListenerTwo(CsjRewardVideoAdLoader.this) != null) {
                            CsjRewardVideoAdLoader.getSkipCallbackTwo(CsjRewardVideoAdLoader.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - skipStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attached right after loading; showAd attaches the same listener again before
                // playing.
                CsjRewardVideoAdLoader.this.rewardVideo.setRewardAdInteractionListener(CsjRewardVideoAdLoader.this.interactionListener);
                // onAdLoaded comes last, so a listener that calls showAd at once finds the ad and
                // its interaction listener ready.
                if (CsjRewardVideoAdLoader.getPlayListener(CsjRewardVideoAdLoader.this) != null) {
                    CsjRewardVideoAdLoader.getLoadedListener(CsjRewardVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onError(int code, String message) {
                long callbackStart = System.currentTimeMillis();
                Logger.error(CsjRewardVideoAdLoader.getAdTypeId(CsjRewardVideoAdLoader.this), CsjRewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + CsjRewardVideoAdLoader.getSlotName(CsjRewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + CsjRewardVideoAdLoader.getAdCodeName(CsjRewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The timeout is cancelled before loadFailed; for example, code 40001 and text x
                // give a message of 40001, a decoded separator and x.
                CsjRewardVideoAdLoader.releaseResources(CsjRewardVideoAdLoader.this);
                CsjRewardVideoAdLoader.notifyFailure(CsjRewardVideoAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object fetchRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object obj = rewardVideo;
        // Follows two decoded field names down from the stored ad and then calls a decoded method
        // on the inner object; a missing member or a result that is not a JSONObject ends in an
        // exception thrown to the caller.
        Object bridge = ReflectUtils.reflect(obj).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object adType = ReflectUtils.reflect(bridge).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject result = (JSONObject) ReflectUtils.reflect(adType).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();
        TTRewardVideoAd video = this.rewardVideo;
        // Nothing happens when no ad has loaded yet or no activity is given.
        if (video != null && activity != null) {
            // 设置回调
            video.setRewardAdInteractionListener(interactionListener);

            // The rule is registered before playback starts, so onAdShow can remove it and report
            // whether it was still there.
            ActivityMonitor.getInstance().putRule(adKey, extraTags);
            rewardVideo.showRewardVideoAd(activity);
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686904586L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidPosition() {
        long startTime = System.currentTimeMillis();
        // The bidding token is built from the same slot doLoad requests; the true flag and the
        // value 7 are passed to the SDK as given.
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports valid, whether or not an ad has loaded.
        return true;
    }
}
