/*
 * Adapts a rewarded-video ad from KsAdSDK to the app's bidding ad framework. doLoad hands
 * loadRewardAd to runIfSdkReady; loadRewardAd asks the SDK's load manager for ads, keeps the first
 * one, applies its report extras and calls onAdLoaded, or cancels the timeout and reports a load
 * failure. showAd attaches an interaction listener that forwards click, dismiss, reward, play
 * start, end, error and skip events to adListener, updates adStatistics, registers a rule with
 * ActivityMonitor under adPositionKey, then starts playback. The static helpers read or write
 * instance state for the anonymous listener classes, and each wraps that access in the same
 * wall-clock timing check. A successful load must come before showAd or getAdSourceData.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Bidding adapter for one rewarded-video position; both isBidding and isCacheable return true, and
 * the loaded ad is kept in rewardVideoAd until it is shown.
 */
public class KsRewardVideoAdapter extends KsBiddingAd {
    /**
     * Null until onRewardVideoAdLoad stores the first ad of a non-empty result; showAd checks for
     * null, but getAdSourceData dereferences it directly.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Built once in the constructor and never changed; showAd passes it to putRule, and the
     * play-start and play-error callbacks pass it to removeExcludedActivity under the same key.
     */
    private String adPositionKey;
    /**
     * Holds exactly the one entry added in the constructor, since nothing in this class adds more;
     * showAd passes the whole list to putRule.
     */
    private ArrayList<String> cacheKeys;

    public KsRewardVideoAdapter(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener mLogListener, NativeAdState nativeAdState, String str) {
        super(context, baseController, positionConfigItem, mLogListener, nativeAdState, str);
        // The key is a decoded prefix, then the position type, then this instance's hashCode,
        // joined as strings; with position type 3 and hashCode 12345 it is the prefix followed by
        // "312345". Two adapters for the same position type therefore usually get different keys,
        // though hashCode values can collide.
        this.adPositionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.cacheKeys = new ArrayList<>();
        // The entry is decoded at construction time, so every showAd call registers the same
        // single cache key.
        this.cacheKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the inherited adStatistics so the click callback can record the tap-position result
     * on it before it forwards the click.
     */
    public static AdPositionConfig getConfigForClick(KsRewardVideoAdapter ksRewardVideoAdapter) {
        // Reads the wall clock before and after the access; the difference is printed with a
        // decoded suffix only when it exceeds the fixed threshold, and every method in this class
        // repeats this timing block.
        long start = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = ksRewardVideoAdapter.adStatistics;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Returns the inherited logTag used when the page-dismiss event is logged; the other getTagFor
     * helpers below return the same field for other callbacks.
     */
    public static String getTagForDismiss(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the stored ad; onRewardVideoAdLoad reads it back through this helper right after
     * storing it so that it can pass the ad's media extra info on.
     */
    public static KsRewardVideoAd getRewardVideoAd(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = ksRewardVideoAdapter.rewardVideoAd;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Returns the raw adListener; the extra-reward callback casts the result to AdEventListener
     * only after two other helpers have confirmed the listener is non-null and of that type.
     */
    public static AdLoaderListener getListenerForExtraReward(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getTagForLoadError(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the ad and returns the same reference; its only caller is the load callback, which
     * passes the first element of the returned list.
     */
    public static KsRewardVideoAd setRewardVideoAd(KsRewardVideoAdapter ksRewardVideoAdapter, KsRewardVideoAd ksRewardVideoAd) {
        long start = System.currentTimeMillis();
        ksRewardVideoAdapter.rewardVideoAd = ksRewardVideoAd;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    public static String getTagForSkip(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdPositionConfig getConfigForComment(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = ksRewardVideoAdapter.adStatistics;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Gives the play-start and play-error callbacks the per-instance key that showAd registered
     * with putRule, so removal targets the same rule.
     */
    public static String getAdPositionKey(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.adPositionKey;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdPositionConfig getConfigForKeyedValue(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = ksRewardVideoAdapter.adStatistics;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Records the playback failure text through the inherited setFailReason; onVideoPlayError
     * builds that text as the two SDK error integers joined by a decoded separator.
     */
    public static void setPlayError(KsRewardVideoAdapter ksRewardVideoAdapter, String str) {
        long start = System.currentTimeMillis();
        ksRewardVideoAdapter.setFailReason(str);
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPositionConfig getConfigForPlayStart(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = ksRewardVideoAdapter.adStatistics;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    public static AdLoaderListener getListenerForPlayEnd(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Cancels the inherited timeout on the empty-result path; the load callback calls it before
     * setEmptyResultLoadError so the timeout is stopped before the failure is reported.
     */
    public static void hideLoadingOnEmptyResult(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        ksRewardVideoAdapter.cancelTimeout();
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used only as the null check in onRewardVideoAdLoad; getListenerForLoaded then reads the same
     * field again, so both calls see the same listener.
     */
    public static AdLoaderListener getListenerForLoadCheck(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForDismiss(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getTagForClick(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904777L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListenerForDismissCheck(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForPlayStart(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdPositionConfig getConfigForDismiss(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = ksRewardVideoAdapter.adStatistics;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Cancels the inherited timeout on the SDK error path, and onError calls it before
     * setRequestLoadError, keeping the same order as the empty-result path.
     */
    public static void hideLoadingOnLoadError(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        ksRewardVideoAdapter.cancelTimeout();
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getListenerForPlayStartCheck(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForLoaded(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForExtraRewardCheck(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForRewardVerifyCheck(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getTagForExtraRewardWarning(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reports a load failure through the inherited loadFailed when the SDK returns an error; the
     * failure text is the error code and message joined by a decoded separator.
     */
    public static void setRequestLoadError(KsRewardVideoAdapter ksRewardVideoAdapter, String str) {
        long start = System.currentTimeMillis();
        ksRewardVideoAdapter.loadFailed(str);
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getListenerForClose(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForPlayEndCheck(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getTagForExtraReward(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getTagForPlayError(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getTagForRewardVerify(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getTagForPlayStart(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getTagForPlayEnd(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getTagForLoad(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        String str = ksRewardVideoAdapter.logTag;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListenerForSkipCheck(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForSkip(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Also calls loadFailed, but with a fixed decoded message, for a result that is null, empty,
     * or whose first element is null.
     */
    public static void setEmptyResultLoadError(KsRewardVideoAdapter ksRewardVideoAdapter, String str) {
        long start = System.currentTimeMillis();
        ksRewardVideoAdapter.loadFailed(str);
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getListenerForClick(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForClickCheck(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForRewardVerify(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListenerForExtraRewardType(KsRewardVideoAdapter ksRewardVideoAdapter) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = ksRewardVideoAdapter.adListener;
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904778L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Sends one load request built from buildScene() and handles the outcome in the anonymous
     * listener; success and both failure paths each end in exactly one of onAdLoaded or
     * loadFailed, and onAdLoaded is skipped when there is no listener.
     */
    private void loadRewardAd() {
        long start = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildScene().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long start = System.currentTimeMillis();
                // Logs the SDK's error code and message at error level before any state changes.
                Logger.error(KsRewardVideoAdapter.getTagForLoadError(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // Cancels the timeout first and only then reports the failure; the failure text is
                // the code and message joined, so code 500 and message m give "500", a separator,
                // then m.
                KsRewardVideoAdapter.hideLoadingOnLoadError(KsRewardVideoAdapter.this);
                KsRewardVideoAdapter.setRequestLoadError(KsRewardVideoAdapter.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long end = System.currentTimeMillis();
                long dur = end - start;
                if (dur > 1706686904776L) {
                    System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long start = System.currentTimeMillis();
                // The load callback is logged at error level whether or not the list holds a
                // usable ad.
                Logger.error(KsRewardVideoAdapter.getTagForLoad(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used, and later elements are ignored; a null list, an empty
                // list and a null first element all take the failure branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    KsRewardVideoAdapter.setRewardVideoAd(KsRewardVideoAdapter.this, list.get(0));
                    // Must follow setRewardVideoAd, because the media extra info is read through
                    // the getter from the ad that was just stored.
                    KsRewardVideoAdapter.this.applyReportExtras(KsRewardVideoAdapter.getRewardVideoAd(KsRewardVideoAdapter.this).getMediaExtraInfo());
                    // The loaded notification is skipped when there is no listener, but the ad
                    // stays stored either way and can still be shown.
                    if (KsRewardVideoAdapter.getListenerForLoadCheck(KsRewardVideoAdapter.this) != null) {
                        KsRewardVideoAdapter.getListenerForLoaded(KsRewardVideoAdapter.this).onAdLoaded();
                    }
                } else {
                    // Same order as onError: the timeout is cancelled before loadFailed is called.
                    KsRewardVideoAdapter.hideLoadingOnEmptyResult(KsRewardVideoAdapter.this);
                    KsRewardVideoAdapter.setEmptyResultLoadError(KsRewardVideoAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long end = System.currentTimeMillis();
                long dur = end - start;
                if (dur > 1706686904776L) {
                    System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
                long dur = end - start;
                if (dur > 1706686904776L) {
                    System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904777L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad() {
        long start = System.currentTimeMillis();
        runIfSdkReady(() -> {
            loadRewardAd();
        });
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904777L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the SDK's internal ad info from the loaded ad by reflection.
    @Override
    public Object getAdSourceData() throws Throwable {
        // The field name is decoded at runtime, and getDeclaredField looks only at fields declared
        // by the ad's runtime class, not its superclasses. It throws NoSuchFieldException if no
        // such field exists, and a NullPointerException if no ad has been loaded.
        long start = System.currentTimeMillis();
        Field field = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setAccessible lets the reflective read work even if the field is not public.
        field.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than AdInfo;
        // because the method declares Throwable, every such failure reaches the caller.
        AdInfo adInfo = (AdInfo) field.get(this.rewardVideoAd);
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904777L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public boolean isBidding() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904777L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, so the bidding path in KsBiddingAd treats every instance as a bidding ad.
        return true;
    }

    public boolean isCacheable() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904777L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always true, whatever the state of the loaded ad.
        return true;
    }

    /**
     * Reports a playback failure to the listener. An AdEventListener receives a CodedAdEvent
     * carrying the code and message; any other listener gets only onAdShowFailed and loses both;
     * with no listener nothing happens.
     */
    public void notifyPlayError(int i, String str) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = this.adListener;
        if (adListener4 != null) {
            if (adListener4 instanceof AdEventListener) {
                ((AdEventListener) adListener4).onEvent(new CodedAdEvent(i, str));
            } else {
                adListener4.onAdShowFailed();
            }
        }
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904777L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Shows only if an ad was loaded, the SDK reports it enabled, and an activity was
        // supplied; otherwise the else branch reports onAdShowFailed when there is a listener.
        if (this.rewardVideoAd != null && this.rewardVideoAd.isAdEnable() && activity != null) {
            // The interaction listener is attached before showRewardVideoAd is called, so every
            // callback from this showing goes through it.
            this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long start = System.currentTimeMillis();
                    // The click is logged even when there is no listener; the statistics update
                    // and the forward both depend on the listener check.
                    Logger.info(KsRewardVideoAdapter.getTagForClick(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdapter.getListenerForClickCheck(KsRewardVideoAdapter.this) != null) {
                        // Records the tap-position check from ActivityMonitor as the visible flag
                        // on adStatistics before the click is forwarded.
                        KsRewardVideoAdapter.getConfigForClick(KsRewardVideoAdapter.this).setVisible(ActivityMonitor.getInstance().isSamePositionTap());
                        KsRewardVideoAdapter.getListenerForClick(KsRewardVideoAdapter.this).onAdClicked();
                    }
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long start = System.currentTimeMillis();
                    // Logs the extra-reward type the SDK passed, whatever its value.
                    Logger.info(KsRewardVideoAdapter.getTagForExtraReward(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    // Only type 1 is forwarded; any other value is logged as a warning and
                    // dropped.
                    if (i == 1) {
                        // The extra reward reaches the listener only as a plain AdEvent, and only
                        // if the listener implements AdEventListener; a plain AdLoaderListener
                        // receives nothing here.
                        if (KsRewardVideoAdapter.getListenerForExtraRewardCheck(KsRewardVideoAdapter.this) != null && (KsRewardVideoAdapter.getListenerForExtraRewardType(KsRewardVideoAdapter.this) instanceof AdEventListener)) {
                            ((AdEventListener) KsRewardVideoAdapter.getListenerForExtraReward(KsRewardVideoAdapter.this)).onEvent(new AdEvent());
                        }
                    } else {
                        Logger.warn(KsRewardVideoAdapter.getTagForExtraRewardWarning(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long start = System.currentTimeMillis();
                    // The dismiss is logged before the listener check, so it is logged even when
                    // nothing is notified.
                    Logger.info(KsRewardVideoAdapter.getTagForDismiss(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdapter.getListenerForDismissCheck(KsRewardVideoAdapter.this) != null) {
                        // On dismiss the tap-position result is written to adStatistics again, and
                        // then onAdDismissed and onAdClosed are called in that order. Both are
                        // skipped when there is no listener.
                        KsRewardVideoAdapter.getConfigForDismiss(KsRewardVideoAdapter.this).setVisible(ActivityMonitor.getInstance().isSamePositionTap());
                        KsRewardVideoAdapter.getListenerForDismiss(KsRewardVideoAdapter.this).onAdDismissed();
                        KsRewardVideoAdapter.getListenerForClose(KsRewardVideoAdapter.this).onAdClosed();
                    }
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i2) {
                    long start = System.currentTimeMillis();
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long start = System.currentTimeMillis();
                    Logger.info(KsRewardVideoAdapter.getTagForRewardVerify(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // onReward is called once for each onRewardVerify the SDK sends, and is
                    // skipped when there is no listener.
                    if (KsRewardVideoAdapter.getListenerForRewardVerifyCheck(KsRewardVideoAdapter.this) != null) {
                        KsRewardVideoAdapter.getListenerForRewardVerify(KsRewardVideoAdapter.this).onReward();
                    }
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long start = System.currentTimeMillis();
                    // Completion is forwarded as onVideoComplete; a skip goes through
                    // onVideoSkipToEnd and onSkippedVideo instead.
                    Logger.info(KsRewardVideoAdapter.getTagForPlayEnd(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdapter.getListenerForPlayEndCheck(KsRewardVideoAdapter.this) != null) {
                        KsRewardVideoAdapter.getListenerForPlayEnd(KsRewardVideoAdapter.this).onVideoComplete();
                    }
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i2) {
                    long start = System.currentTimeMillis();
                    // Removes the rule that showAd registered under adPositionKey before reporting
                    // the error, so the rule does not outlive a failed playback.
                    ActivityMonitor.getInstance().removeExcludedActivity(KsRewardVideoAdapter.getAdPositionKey(KsRewardVideoAdapter.this));
                    Logger.info(KsRewardVideoAdapter.getTagForPlayError(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    // With i = 2 and i2 = 7, the fail reason is "2", a separator, then "7".
                    // notifyPlayError then receives code 2 and a message made of a decoded prefix
                    // followed by "7".
                    KsRewardVideoAdapter.setPlayError(KsRewardVideoAdapter.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    KsRewardVideoAdapter.this.notifyPlayError(i, StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long start = System.currentTimeMillis();
                    Logger.info(KsRewardVideoAdapter.getTagForPlayStart(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Removing the key that showAd registered happens first, and its boolean
                    // result is stored as the enabled flag on adStatistics.
                    boolean removeExcludedActivity = ActivityMonitor.getInstance().removeExcludedActivity(KsRewardVideoAdapter.getAdPositionKey(KsRewardVideoAdapter.this));
                    KsRewardVideoAdapter.getConfigForPlayStart(KsRewardVideoAdapter.this).setEnabled(removeExcludedActivity);
                    // Adds the comment from adStatistics under a decoded key, and the boolean
                    // result is stored as the keyed-value flag.
                    boolean addKeyedValue = ActivityMonitor.getInstance().addKeyedValue(StringDecoder.decode(new byte[]{}, new byte[]{}), KsRewardVideoAdapter.getConfigForComment(KsRewardVideoAdapter.this).getComment());
                    KsRewardVideoAdapter.getConfigForKeyedValue(KsRewardVideoAdapter.this).setKeyedValueAdded(addKeyedValue);
                    // onAdShow fires when playback starts rather than when showAd is called, and
                    // only after both ActivityMonitor results have been recorded.
                    if (KsRewardVideoAdapter.getListenerForPlayStartCheck(KsRewardVideoAdapter.this) != null) {
                        KsRewardVideoAdapter.getListenerForPlayStart(KsRewardVideoAdapter.this).onAdShow();
                    }
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long j) {
                    long start = System.currentTimeMillis();
                    // The skip is logged at info level even when there is no listener to notify.
                    Logger.info(KsRewardVideoAdapter.getTagForSkip(KsRewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdapter.getListenerForSkipCheck(KsRewardVideoAdapter.this) != null) {
                        KsRewardVideoAdapter.getListenerForSkip(KsRewardVideoAdapter.this).onSkippedVideo();
                    }
                    long end = System.currentTimeMillis();
                    long dur = end - start;
                    if (dur > 1706686904777L) {
                        System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Playback is requested in portrait, because showLandscape is false.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // A muted value of 0 leaves the SDK's sound default, 1 turns sound off, and any other
            // non-zero value turns it on; for example 2 gives setVideoSoundEnable(true).
            if (this.positionConfigItem.getMuted() != 0) {
                build.setVideoSoundEnable(!(this.positionConfigItem.getMuted() == 1));
            }
            // Registers the rule before showRewardVideoAd, so it is already in place when playback
            // starts and the play-start or play-error callback can remove it.
            ActivityMonitor.getInstance().putRule(this.adPositionKey, this.cacheKeys);
            this.rewardVideoAd.showRewardVideoAd(activity, build);
        } else if (this.adListener != null) {
            // A failed precondition is reported only when a listener exists; without one the call
            // does nothing.
            this.adListener.onAdShowFailed();
        }
        long end = System.currentTimeMillis();
        long dur = end - start;
        if (dur > 1706686904777L) {
            System.out.println(dur + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
