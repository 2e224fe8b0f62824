/*
 * Wraps an SDK reward-video ad so that it works as a RatedAdLoader. doLoad creates the SDK's
 * RewardVideoAd with an anonymous listener, configures it and starts the load. The SDK then calls
 * that listener, which forwards load, show, click, skip, completion, reward and close events to
 * the inherited adListener, and routes failures through loadFailed and then cancelTimeout. The
 * rewardVideoAd field is the state that doLoad, the callbacks, showAd, onBidLoss and loadSource
 * share, so doLoad must run before any of the others. The many static helpers each take the
 * wrapper and either return one inherited field (adListener, logTag, positionId) or make one
 * inherited call, and the callbacks reach all wrapper state through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

// Every method measures its own run time and prints it when it exceeds a fixed threshold.
public class RewardVideoAdWrapper extends RatedAdLoader {

    /**
     * Holds the SDK ad that the latest doLoad call created, and each later doLoad call replaces
     * it. It stays null until doLoad runs. onBidLoss checks it for null, but showAd and loadSource
     * use it directly, so both need a prior doLoad.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Hands every argument unchanged to RatedAdLoader and creates no SDK object, so nothing is
     * requested until doLoad is called.
     */
    public RewardVideoAdWrapper(
        Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfig,
        AdLoaderListener adListener, NativeAdState nativeAdState, String str) {
        super(context, controller, positionConfig, adListener, nativeAdState, str);
    }

    /**
     * Passes the SDK's failure message to the inherited loadFailed. It does not cancel the
     * timeout; onAdFailed calls releaseAfterFailure right after this.
     */
    public static void reportFailure(RewardVideoAdWrapper nativeAdWrapper, String str) {
        long functionEntryTime = System.currentTimeMillis();
        nativeAdWrapper.loadFailed(str);
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener, which may be null. onAdSkip null-checks the same field through
     * getSkipListener and then calls through this helper, so the check holds only if adListener is
     * not reassigned between the two reads.
     */
    public static AdLoaderListener getListenerForSkip(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Like every *LogTag helper here, this returns the single inherited logTag. The helpers differ
     * only in which callback uses them, so all callback log lines share one tag.
     */
    public static String getFailLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Read by onAdLoaded as the tag for its info line, which is written before any ECPM handling
     * or listener notification.
     */
    public static String getLoadedLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns null before doLoad has run. onAdShow checks this result before it reads the ECPM
     * level, while onAdLoaded calls getECPMLevel on it without a check.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = nativeAdWrapper.rewardVideoAd;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAd;
    }

    public static String getRewardLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getCloseLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Used by onAdShow after getShowListenerOrNull has confirmed that adListener is not null.
     */
    public static AdLoaderListener getShowListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdLoaderListener getSkipListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used by playCompletion to call onVideoComplete once getCompletionListenerOrNull has returned
     * a non-null adListener.
     */
    public static AdLoaderListener getCompletionListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDownloadSuccessLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getShowLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getRewardVerifyLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * onRewardVerify checks this result before it chooses between the reward path and the error
     * event, so a null adListener skips both.
     */
    public static AdLoaderListener getRewardListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Has the declared type AdLoaderListener, but onRewardVerify casts the result to
     * AdEventListener. A listener that does not implement that interface therefore makes the cast
     * throw ClassCastException whenever reward verification fails.
     */
    public static AdLoaderListener getErrorReceiver(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdLoaderListener getClickListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Does the same as reportFailure. onVideoDownloadFailed uses it to pass a fixed message to
     * loadFailed, while onAdFailed passes the SDK's own message.
     */
    public static void reportFailureWithMessage(RewardVideoAdWrapper nativeAdWrapper, String str) {
        long functionEntryTime = System.currentTimeMillis();
        nativeAdWrapper.loadFailed(str);
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getShowListenerOrNull(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdLoaderListener getCompletionListenerOrNull(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdLoaderListener getCloseListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getClickLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Cancels the inherited timeout after a video download failure, once loadFailed has already
     * been called, so the timeout cannot report the same load a second time.
     */
    public static void releaseOnDownloadFailure(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        nativeAdWrapper.cancelTimeout();
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getShowLogTagAlt(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getRewardedListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdLoaderListener getClickedListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdLoaderListener getClosedListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSkipLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getCompletionLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * The onAdFailed counterpart of releaseOnDownloadFailure. Its cancelTimeout call comes after
     * reportFailure in the callback.
     */
    public static void releaseAfterFailure(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        nativeAdWrapper.cancelTimeout();
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getLoadedListenerOrNull(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdLoaderListener getCloseListenerOrNull(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdLoaderListener getLoadedListener(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        AdLoaderListener listener = nativeAdWrapper.adListener;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDownloadFailLogTag(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Receives the double that onAdLoaded gets from parseRate, autoboxed to Double, and stores it
     * through the inherited setEcpm before the loaded listener is told.
     */
    public static void reportEcpm(RewardVideoAdWrapper nativeAdWrapper, Double d) {
        long functionEntryTime = System.currentTimeMillis();
        nativeAdWrapper.setEcpm(d);
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited positionId. This is the same id that doLoad passes to the
     * RewardVideoAd constructor, so the show log reports the placement that was actually
     * requested.
     */
    public static String getPlacementId(RewardVideoAdWrapper nativeAdWrapper) {
        long functionEntryTime = System.currentTimeMillis();
        String placementId = nativeAdWrapper.positionId;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904976L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Builds a new SDK ad and starts its load. Results arrive later through the anonymous
     * listener, not as a return value.
     */
    @Override
    public void doLoad() {
        // This start time covers only the synchronous setup and the load() call, not the time
        // until the SDK answers.
        long functionEntryTime = System.currentTimeMillis();
        (rewardVideoAd = new RewardVideoAd(
            context, positionId, new RewardVideoAd.RewardVideoAdListener() {
                // The SDK calls this when playback reaches the end. It logs, then calls
                // onVideoComplete only if adListener is set.
                @Override
                public void playCompletion() {
                    // This local shadows the doLoad variable with the same name, so each callback
                    // times only its own body and not the time since doLoad began.
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.info(getCompletionLogTag(
                        RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (RewardVideoAdWrapper.getCompletionListenerOrNull(RewardVideoAdWrapper.this) != null) {
                        RewardVideoAdWrapper.getCompletionListener(RewardVideoAdWrapper.this)
                            .onVideoComplete();
                    }
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Handles a click on the ad: it logs and, when a listener exists, forwards
                // onAdClicked.
                @Override
                public void onAdClick() {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.info(getClickLogTag(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Both getClickListener and getClickedListener read adListener, so this check
                    // protects the call that follows.
                    if (RewardVideoAdWrapper.getClickListener(RewardVideoAdWrapper.this) != null) {
                        RewardVideoAdWrapper.getClickedListener(RewardVideoAdWrapper.this)
                            .onAdClicked();
                    }
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The float argument is ignored. A close is reported to the listener as two events
                // in a fixed order: onAdDismissed, then onAdClosed.
                @Override
                public void onAdClose(float f) {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.info(getCloseLogTag(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (RewardVideoAdWrapper.getCloseListenerOrNull(RewardVideoAdWrapper.this)
                        != null) {
                        RewardVideoAdWrapper.getCloseListener(RewardVideoAdWrapper.this).onAdDismissed();
                        RewardVideoAdWrapper.getClosedListener(RewardVideoAdWrapper.this)
                            .onAdClosed();
                    }
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Appends the SDK's error string to the error log. It then reports the load as
                // failed, and only after that cancels the timeout, so the failure goes out before
                // the timeout is released.
                @Override
                public void onAdFailed(String str) {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.error(getFailLogTag(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                        + str);

                    reportFailure(RewardVideoAdWrapper.this, str);

                    releaseAfterFailure(RewardVideoAdWrapper.this);
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Runs when the SDK has an ad ready. The order matters: the ECPM is stored before
                // onAdLoaded is called, so the listener can read the rate as soon as it is
                // notified.
                @Override
                public void onAdLoaded() {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.info(getLoadedLogTag(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Only in the state that isStateFive tests does the SDK's ECPM level string
                    // get parsed by the inherited parseRate and stored. In any other state the
                    // stored ECPM is left as it was.
                    if (isStateFive()) {
                        double rate = parseRate(getRewardVideoAd(RewardVideoAdWrapper.this)
                            .getECPMLevel());

                        reportEcpm(RewardVideoAdWrapper.this, rate);
                    }

                    // The loaded notification is sent whether or not an ECPM was stored above.
                    if (getLoadedListenerOrNull(RewardVideoAdWrapper.this)
                        != null) {
                        getLoadedListener(RewardVideoAdWrapper.this)
                            .onAdLoaded();
                    }
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Tells the listener first, then reports the win to the SDK with the ad's own ECPM
                // level and logs the unit id, placement id and that level.
                @Override
                public void onAdShow() {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.info(getShowLogTagAlt(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (getShowListenerOrNull(RewardVideoAdWrapper.this) != null) {
                        getShowListener(RewardVideoAdWrapper.this).onAdShow();
                    }

                    // Protects both the debug log and biddingSuccess from a missing ad. The
                    // listener call above does not depend on this check.
                    if (getRewardVideoAd(RewardVideoAdWrapper.this) != null) {
                        Logger.debug(getShowLogTag(
                            RewardVideoAdWrapper.this),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            getAdSource()
                                .getUnitId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            getPlacementId(RewardVideoAdWrapper.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            getRewardVideoAd(RewardVideoAdWrapper.this)
                                .getECPMLevel());

                        // Reads getECPMLevel again rather than reusing the value from the log
                        // line, so the two calls could in principle return different values if the
                        // SDK changes it in between.
                        getRewardVideoAd(RewardVideoAdWrapper.this)
                            .biddingSuccess(RewardVideoAdWrapper.getRewardVideoAd(RewardVideoAdWrapper.this)
                                                .getECPMLevel());
                    }
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The float argument is ignored. A skip reaches the listener as onSkippedVideo,
                // and only when adListener is set.
                @Override
                public void onAdSkip(float f) {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.info(getSkipLogTag(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    if (getSkipListener(RewardVideoAdWrapper.this) != null) {
                        getListenerForSkip(RewardVideoAdWrapper.this)
                            .onSkippedVideo();
                    }
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Logs the boolean result. With a listener present, true calls onReward, and false
                // sends a CodedAdEvent with code -500 to the same listener cast to
                // AdEventListener.
                @Override
                public void onRewardVerify(boolean z) {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.info(getRewardLogTag(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            z);

                    if (getRewardListener(RewardVideoAdWrapper.this) != null) {
                        // If adListener is null, neither outcome is reported, so a verified reward
                        // is then dropped without notice.
                        if (z) {
                            Logger.info(getRewardVerifyLogTag(
                                            RewardVideoAdWrapper.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));

                            getRewardedListener(RewardVideoAdWrapper.this).onReward();
                        } else {
                            ((AdEventListener) getErrorReceiver(RewardVideoAdWrapper.this))
                                .onEvent(new CodedAdEvent(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    }
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Takes the same failure path as onAdFailed, first loadFailed and then
                // cancelTimeout, but with a fixed message, because this callback carries no error
                // text.
                @Override
                public void onVideoDownloadFailed() {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.error(getDownloadFailLogTag(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    reportFailureWithMessage(
                        RewardVideoAdWrapper.this,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                    releaseOnDownloadFailure(RewardVideoAdWrapper.this);
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Only logs. The listener is not told, so a finished download causes no state
                // change in this wrapper.
                @Override
                public void onVideoDownloadSuccess() {
                    long functionEntryTime = System.currentTimeMillis();
                    Logger.info(getDownloadSuccessLogTag(
                                    RewardVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long functionEndTime = System.currentTimeMillis();
                    if (functionEndTime - functionEntryTime > 1706686904994L) {
                        System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }, false)).setAppSid(AppSdk.getBaiduAppSid());

        // The SDK's download-confirmation policy is set to the value 3 here, before the load
        // starts.
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // The user id comes from AppSdk and the extra information from the inherited
        // getMediaExtra. Both are set on the ad before load so that they go out with the request.
        rewardVideoAd.setUserId(AppSdk.getUserId());
        rewardVideoAd.setExtraInfo(getMediaExtra());

        // The request parameters come from the inherited buildRequestParameters builder, which is
        // built once per doLoad call.
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());

        // load() comes last so that the app sid, policy, user id, extra information and parameters
        // are all in place when the request starts. Its outcome arrives through onAdLoaded,
        // onAdFailed or the download callbacks.
        rewardVideoAd.load();
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The activity argument is not used. The SDK's no-argument show() is called on the ad that
     * doLoad created, so calling this before doLoad throws NullPointerException.
     */
    @Override
    public void showAd(Activity activity) {
        long functionEntryTime = System.currentTimeMillis();
        rewardVideoAd.show();
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base-class handling runs first. Then, if an SDK ad exists, the loss is reported to the
     * SDK with the rate label and a statistics map built from the AdLoader argument.
     */
    @Override
    public void onBidLoss(AdLoader AdLoader) {
        long functionEntryTime = System.currentTimeMillis();
        super.onBidLoss(AdLoader);
        if (rewardVideoAd != null) {
            String str = getRateLabel();
            // The map is built once and used both for the debug log and for biddingFail, so the
            // logged values match the ones sent.
            HashMap biddingKeyInfo = buildStatsMap(AdLoader);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                getAdSource().getUnitId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingKeyInfo.toString());
            rewardVideoAd.biddingFail(str, biddingKeyInfo);
        }
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing to the RatedAdLoader check apart from the shared timing print.
     */
    @Override
    public boolean isEnabled() {
        long functionEntryTime = System.currentTimeMillis();
        boolean enabled = super.isEnabled();
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    // Reads a field nested two levels deep inside the SDK ad object via reflection.
    @Override
    public Object loadSource() throws Throwable {
        // The inner reflect reads the first named field of rewardVideoAd, and the outer reflect
        // reads the second named field from that result. A missing field makes ReflectUtils throw,
        // and the exception reaches the caller, which is why the method declares Throwable.
        long functionEntryTime = System.currentTimeMillis();
        Object source = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
            .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .get();
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    /**
     * Marks this loader as a reward-video source, so code that switches on AdSourceType treats it
     * that way.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long functionEntryTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Returns true on every call, because no branch or state is checked.
     */
    public boolean isRewardSupported() {
        long functionEntryTime = System.currentTimeMillis();
        long functionEndTime = System.currentTimeMillis();
        if (functionEndTime - functionEntryTime > 1706686904977L) {
            System.out.println(functionEndTime - functionEntryTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
