/*
 * Wraps a Baidu RewardVideoAd so the loader framework can load, show and bid on it through the
 * RatedAdLoader contract. doLoad builds the SDK object with an anonymous listener, applies its
 * settings and starts the request. The SDK then drives the callbacks. They forward show, click,
 * close, skip, completion and readiness to the shared adListener, and report failures through
 * loadFailed. The ad counts as loaded only once its video has downloaded, which is also where the
 * ECPM may be stored. The rewardVideoAd field is shared by the callbacks, showAd, onBidLoss and
 * loadSource, so doLoad has to run before any of them.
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

/**
 * 激励视频广告适配器。
 */
public class RewardVideoAdapter extends RatedAdLoader {

    /**
     * Null until doLoad runs, and replaced by a new SDK object on every doLoad call. The callbacks
     * read this field rather than a captured local, so they always see the most recent instance.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Every argument goes straight to RatedAdLoader; no adapter-specific state exists until doLoad
     * creates the SDK object.
     */
    public RewardVideoAdapter(Context context, BaseController adInfo, PositionConfigBean.PositionConfigItem config, AdLoaderListener listener, NativeAdState callback, String unitId) {
        super(context, adInfo, config, listener, callback, unitId);
    }

    /**
     * Creates a new SDK ad for the inherited positionId and starts loading it. Results arrive
     * later through the listener callbacks, not through a return value.
     */
    @Override
    public void doLoad() {
        long time = System.currentTimeMillis();
        // The listener is an anonymous inner class, so it reaches this adapter's logTag,
        // adListener and positionId directly, and passes RewardVideoAdapter.this to the static
        // helpers.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {

            // Only logs. An SDK response is not yet treated as ready; readiness is signalled from
            // onVideoDownloadSuccess once the video file is available.
            @Override
            public void onAdLoaded() {
                long time = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reports the failure with the SDK's reason through failWith, which calls loadFailed,
            // then calls retryLoad, whose body only runs cancelTimeout. No new request is issued
            // here.
            @Override
            public void onAdFailed(String reason) {
                long time = System.currentTimeMillis();
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);

                // loadFailed receives the SDK reason string unchanged, including when it is empty.
                failWith(RewardVideoAdapter.this, reason);

                retryLoad(RewardVideoAdapter.this);
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the show event, then reports a won bid to the SDK. The price sent is the
            // ad's own ECPM level, so the winning value returned to the SDK is whatever it quoted
            // itself.
            @Override
            public void onAdShow() {
                long time = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Each forwarding callback checks adListener for null, so events are dropped
                // without error when no listener is attached.
                if (adListener != null) {
                    adListener.onAdShow();
                }

                if (rewardVideoAd != null) {
                    // The debug line joins the unit id from getAdSource(), the positionId and the
                    // ECPM level. The level is read again for biddingSuccess from the same SDK
                    // object.
                    Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoAd.getECPMLevel());
                    rewardVideoAd.biddingSuccess(rewardVideoAd.getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the click only; no bidding or state change happens on this event.
            @Override
            public void onAdClick() {
                long time = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The progress value passed by the SDK is ignored, so the close is forwarded whatever
            // point playback reached.
            @Override
            public void onAdClose(float progress) {
                long time = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // As with close, the skip is forwarded as onSkippedVideo no matter how far playback
            // got.
            @Override
            public void onAdSkip(float progress) {
                long time = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The ad counts as loaded here. When isStateFive() holds, parseRate turns the SDK's
            // ECPM level into a number, which is stored through setEcpm before onAdLoaded fires. A
            // listener reading the price inside that callback therefore sees the new value;
            // otherwise the parent's ECPM is left as it was.
            @Override
            public void onVideoDownloadSuccess() {
                long time = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (isStateFive()) {
                    // parseRate returns a double, which is boxed into the Double parameter of the
                    // static setEcpm wrapper.
                    double rate = parseRate(rewardVideoAd.getECPMLevel());
                    setEcpm(RewardVideoAdapter.this, rate);
                }

                if (adListener != null) {
                    // This is the only place the loaded event reaches adListener, so moving it
                    // earlier would report readiness before the video exists.
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwarded as onVideoComplete; fires when the SDK reports the end of playback,
            // separately from close.
            @Override
            public void playCompletion() {
                long time = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (adListener != null) {
                    adListener.onVideoComplete();
                }
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The verification flag is not read and nothing reaches adListener, so listeners get
            // no separate reward event from this adapter.
            @Override
            public void onRewardVerify(boolean rewardVerify) {
                long time = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Handles a response whose video could not be fetched, in the same way as onAdFailed.
            // loadFailed gets a fixed message instead of an SDK reason, then
            // retryLoadAfterDownload cancels the timeout.
            @Override
            public void onVideoDownloadFailed() {
                long time = System.currentTimeMillis();
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                failDownloadWith(RewardVideoAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                retryLoadAfterDownload(RewardVideoAdapter.this);
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1706686904991L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, false);

        // These settings must be applied before load() below so that they become part of the
        // request it sends.
        rewardVideoAd.setAppSid(AppSdk.getBaiduAppSid());

        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // The user id and extra info come from AppSdk and the parent's getMediaExtra, and are
        // passed through unchanged.
        rewardVideoAd.setUserId(AppSdk.getUserId());
        rewardVideoAd.setExtraInfo(getMediaExtra());

        // buildRequestParameters comes from the parent; its builder is finished here so the SDK
        // receives a complete parameter object.
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The activity argument is unused; show() is called on the SDK object directly. doLoad must
     * have run first, since rewardVideoAd is dereferenced without a check.
     */
    @Override
    public void showAd(Activity activity) {
        long time = System.currentTimeMillis();
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the parent's loss handling first, then tells the SDK it lost. It sends the label from
     * getRateLabel and a stats map built by buildStatsMap from the loader passed in. The null
     * check skips the SDK call when doLoad never ran.
     */
    @Override
    public void onBidLoss(AdLoader failAdLoader) {
        long time = System.currentTimeMillis();
        super.onBidLoss(failAdLoader);

        if (rewardVideoAd != null) {
            String levelTag = getRateLabel();
            // The raw HashMap is printed through toString in the debug line and then passed
            // unchanged to biddingFail, so buildStatsMap must not return null.
            HashMap backupData = buildStatsMap(failAdLoader);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + levelTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupData.toString());
            rewardVideoAd.biddingFail(levelTag, backupData);
        }
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds no rule of its own; the result is exactly the parent's isEnabled.
     */
    @Override
    public boolean isEnabled() {
        long time = System.currentTimeMillis();
        boolean creativeCheck = super.isEnabled();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return creativeCheck;
    }

    /**
     * Reads one field from rewardVideoAd by reflection, then a field of that value, and returns
     * the inner object. Field names are resolved at run time, so a change in the SDK's internal
     * layout surfaces as an exception from here, which the throws Throwable clause passes to the
     * caller.
     */
    @Override
    public Object loadSource() throws Throwable {
        long time = System.currentTimeMillis();
        // Reads a nested field of the SDK ad object by reflection
        Object realSource = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return realSource;
    }

    /**
     * Always reports FULL_VIDEO as the source type, whatever the state of the ad.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long time = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904985L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Returns the adapter's positionId. Like every static helper below, it takes the adapter
     * explicitly and does not check it for null.
     */
    public static String getAdIdForLog(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String result = adapter.positionId;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Its body only cancels the parent's timeout. It is called from onVideoDownloadFailed after
     * the failure has been reported.
     */
    public static void retryLoadAfterDownload(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        adapter.cancelTimeout();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the adapter's adListener, which may be null; callers must check it, as the callbacks
     * do.
     */
    public static AdLoaderListener getSkipListener(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same field as the other listener accessors: every one of them returns the single shared
     * adListener.
     */
    public static AdLoaderListener getClickListener(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns logTag; this and each other log-tag accessor read the same single field.
     */
    public static String getDownloadFailLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Identical in effect to failWith: the message goes to loadFailed. It is used by
     * onVideoDownloadFailed with a fixed message.
     */
    public static void failDownloadWith(RewardVideoAdapter adapter, String msg) {
        long time = System.currentTimeMillis();
        adapter.loadFailed(msg);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same logTag value that onAdFailed uses for its error line.
     */
    public static String getFailLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the shared logTag.
     */
    public static String getShowLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the shared adListener, possibly null.
     */
    public static AdLoaderListener getCompletionListenerForCallback(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the shared logTag.
     */
    public static String getCloseLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the listener that onVideoDownloadSuccess notifies, which is the same shared field.
     */
    public static AdLoaderListener getDownloadSuccessListener(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the shared adListener, possibly null.
     */
    public static AdLoaderListener getShowListenerForCallback(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the shared logTag.
     */
    public static String getSkipLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the shared adListener, possibly null.
     */
    public static AdLoaderListener getLoadedListener(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the shared logTag.
     */
    public static String getShowEventLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the current SDK object: null before doLoad, otherwise the instance from the latest
     * doLoad call.
     */
    public static RewardVideoAd getRewardAd(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        RewardVideoAd ad = adapter.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Despite its name, returns the listener itself rather than a boolean; null means no listener
     * is attached.
     */
    public static AdLoaderListener hasClickListener(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the shared adListener, possibly null.
     */
    public static AdLoaderListener getCloseListener(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Called from onAdFailed after failWith has reported the error; its body only runs
     * cancelTimeout on the adapter.
     */
    public static void retryLoad(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        adapter.cancelTimeout();
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared adListener, possibly null.
     */
    public static AdLoaderListener getCompletionListener(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the shared logTag.
     */
    public static String getClickLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the shared logTag.
     */
    public static String getCompletionLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the shared logTag.
     */
    public static String getDownloadSuccessLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the shared adListener, possibly null.
     */
    public static AdLoaderListener getSkipListenerForCallback(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reports a load failure through loadFailed. onAdFailed calls it with the SDK's reason before
     * cancelling the timeout.
     */
    public static void failWith(RewardVideoAdapter adapter, String msg) {
        long time = System.currentTimeMillis();
        adapter.loadFailed(msg);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared logTag.
     */
    public static String getLoadedLogTag(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        String tag = adapter.logTag;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the shared adListener, possibly null.
     */
    public static AdLoaderListener getCloseListenerForCallback(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Static wrapper used by onVideoDownloadSuccess; the rate it receives is the boxed result of
     * parseRate and is handed to the instance setEcpm.
     */
    public static void setEcpm(RewardVideoAdapter adapter, Double rate) {
        long time = System.currentTimeMillis();
        adapter.setEcpm(rate);
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared adListener, possibly null.
     */
    public static AdLoaderListener getShowListener(RewardVideoAdapter adapter) {
        long time = System.currentTimeMillis();
        AdLoaderListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1706686904984L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
