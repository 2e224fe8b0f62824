/*
 * Adapts a RewardVideoAD reward-video ad to the RewardVideoBaseAd lifecycle: doLoad builds a
 * RewardVideoADListener, creates the ad and calls loadAD, and the listener callbacks forward load,
 * show, click, reward, completion, close and error events to the shared adListener while updating
 * adStatistics and ActivityMonitor. Two flags carry the state: loaded is set by the first onADLoad
 * and decides whether a later onError counts as a show-phase or a load failure, and shown blocks a
 * second showAd. showAd registers reportEvents with ActivityMonitor under positionKey before
 * showing, and onADShow (or an error after loading) calls removeExcludedActivity with that same
 * key. Bidding results go back to the ad through onAdReady (win) and onAdShowFailed (loss). Every
 * method except the constructor times its own body and prints the elapsed value only above a fixed
 * bound, and the inner callbacks reach adapter and base-class fields through the static accessors
 * at the end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * @Description: 激励视频-优量汇
 */
public class GdtRewardVideoAdapter extends RewardVideoBaseAd {

    /**
     * Created in doLoad and null until then, which is why onAdReady, showAd and onAdShowFailed
     * check it before use.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Set to true by the first onADLoad through setLoaded; it both makes repeated onADLoad
     * callbacks return early and sends any later onError down the show-phase branch instead of the
     * load-failure branch.
     */
    private boolean loaded = false;
    /**
     * Set to true by showAd just before showAD is called; isShown ORs it with the ad's own
     * hasShown so either source reports the ad as shown.
     */
    private boolean shown = false;
    /**
     * Per-instance key under which showAd registers reportEvents with ActivityMonitor, and which
     * onADShow and the loaded-state onError pass to removeExcludedActivity.
     */
    private String positionKey;
    /**
     * Four entries built in the constructor and handed together with positionKey to
     * ActivityMonitor.putRule when the ad is shown.
     */
    private ArrayList<String> reportEvents;


    /**
     * Passes all arguments to the base class and then builds only the per-instance key and event
     * list; no ad object exists and nothing loads until doLoad runs.
     */
    public GdtRewardVideoAdapter(Context context, BaseController controller,
                                 PositionConfigBean.PositionConfigItem adPositionConfig, AdLoaderListener listener,
                                 NativeAdState state, String tag) {
        super(context, controller, adPositionConfig, listener, state, tag);
        // Key is a fixed prefix, then the position type, then this instance's hashCode(),
        // concatenated with no separator; with position type 3 and hash code 1234 the key ends in
        // "31234", so adapters of the same type differ as long as their hash codes differ.
        positionKey = l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adPositionConfig.
                getAdPositionType() + hashCode();
        // Filled with exactly four entries here and never changed afterwards in this class; showAd
        // passes the whole list to putRule.
        reportEvents = new ArrayList<>();
        reportEvents.add(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        reportEvents.add(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        reportEvents.add(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        reportEvents.add(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

    }

    /**
     * @Description: 创建激励视频广告并开始加载
     */
    @Override
    public void doLoad() {
        // Start of the timing pattern repeated in every method below: take the time, do the work,
        // and print the difference only when it exceeds the fixed bound.
        long startTime = System.currentTimeMillis();
        RewardVideoADListener listener = new RewardVideoADListener() {

            // Exposure only writes a log line with the source name and positionId; no listener is
            // notified here, the show event reaches adListener from onADShow instead.
            @Override
            public void onADExpose() {
                long startTime = System.currentTimeMillis();
                Logger.debug(getExposeTag(GdtRewardVideoAdapter.this),
                        GdtRewardVideoAdapter.this.toString() + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + getExposeInfo(GdtRewardVideoAdapter.this)
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + getExposePositionId(GdtRewardVideoAdapter.this));
                long elapsed = System.currentTimeMillis() - startTime;
                // The print runs only when the measured duration is larger than this fixed bound;
                // every later method closes with the same check.
                if (elapsed > 1706686904909L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the reward, logs one value from the callback map, and then tells adListener
            // that the reward was granted; the map value is only logged and is not handed to the
            // listener.
            @Override
            public void onReward(Map<String, Object> map) {
                long startTime = System.currentTimeMillis();
                Logger.debug(getRewardTag(GdtRewardVideoAdapter.this),
                        GdtRewardVideoAdapter.this.toString() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                // Reads one entry under a fixed key; if the map has no such entry, Map.get returns
                // null and the next log line shows "null".
                Object value = map.get(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                Logger.debug(getRewardLogTag(GdtRewardVideoAdapter.this), GdtRewardVideoAdapter.this.toString() + value);
                // getRewardListener and getRewardCallback both read the same adListener field, so
                // this null check covers the call that follows.
                if (getRewardListener(GdtRewardVideoAdapter.this) != null) {
                    getRewardCallback(GdtRewardVideoAdapter.this).onReward();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904909L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // Records the tap-position result on adStatistics before forwarding the click, so
            // listener code that runs in onAdClicked already sees the updated statistics.
            @Override
            public void onADClick() {
                long startTime = System.currentTimeMillis();
                Logger.debug(getClickTag(GdtRewardVideoAdapter.this), l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                if (getClickListenerRef(GdtRewardVideoAdapter.this) != null) {
                    // isSamePositionTap is read from ActivityMonitor at the moment of the click
                    // and stored with setVisible; when adListener is null this statistic is not
                    // updated at all.
                    getClickStats(GdtRewardVideoAdapter.this).setVisible(ActivityMonitor.getInstance().isSamePositionTap());
                    getClickListener(GdtRewardVideoAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904909L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // Completion is forwarded to adListener.onVideoComplete only when a listener is set;
            // otherwise the event is just logged.
            @Override
            public void onVideoComplete() {
                long startTime = System.currentTimeMillis();
                Logger.debug(getCompleteTag(GdtRewardVideoAdapter.this),
                        GdtRewardVideoAdapter.this.toString() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                if (getCompleteListenerRef(GdtRewardVideoAdapter.this) != null) {
                    getCompleteListener(GdtRewardVideoAdapter.this).onVideoComplete();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904909L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // On close, adListener gets onAdDismissed first, then adStatistics records the
            // tap-position result, then onAdClosed; the three steps run only when adListener is
            // non-null.
            @Override
            public void onADClose() {
                long startTime = System.currentTimeMillis();
                Logger.debug(getCloseTag(GdtRewardVideoAdapter.this),
                        GdtRewardVideoAdapter.this.toString() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                if (getCloseListener(GdtRewardVideoAdapter.this) != null) {
                    getCloseTracker(GdtRewardVideoAdapter.this).onAdDismissed();
                    getCloseStats(GdtRewardVideoAdapter.this).setVisible(ActivityMonitor.getInstance().isSamePositionTap());
                    getCloseCallback(GdtRewardVideoAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904909L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // Logs the failure, then picks one of two paths by the loaded flag: after a successful
            // load the error is treated as a show-phase failure, before it as a load failure.
            @Override
            public void onError(AdError adError) {
                long startTime = System.currentTimeMillis();
                // Defaults for the error code and message, replaced by the values from adError
                // when it is present.
                int code = 500;
                String msg = "";
                // A null adError leaves code at 500 and msg empty, and the log line ends with an
                // empty message.
                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }
                Logger.debug(getErrorTag(GdtRewardVideoAdapter.this),
                        GdtRewardVideoAdapter.this.toString() + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + getErrorInfo(GdtRewardVideoAdapter.this)
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + getErrorPositionId(GdtRewardVideoAdapter.this)
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + (adError != null ? adError.getErrorMsg() : ""));
                // With a null adError nothing beyond the log line happens: no failure reason is
                // set and no listener or report is triggered.
                if (adError != null) {
                    // Loaded means onADLoad already ran, so this branch clears the ActivityMonitor
                    // entry that showAd registered under positionKey, stores "code + separator +
                    // message" as the fail reason and calls reportAdError with the same code and
                    // message.
                    if (isLoaded(GdtRewardVideoAdapter.this)) {
                        ActivityMonitor.getInstance().removeExcludedActivity(getPositionKey(GdtRewardVideoAdapter.this));
                        setLoadErrorMsg(GdtRewardVideoAdapter.this, adError.getErrorCode()
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        GdtRewardVideoAdapter.this.reportAdError(code, msg);
                    } else {
                        // Load-phase failure: loadPlaceholderUrl is called with an empty string, 0
                        // and 3, and then the fail reason is stored in the same
                        // code-separator-message form.
                        GdtRewardVideoAdapter.this.loadPlaceholderUrl("", 0, 3);
                        setShowErrorMsg(GdtRewardVideoAdapter.this, adError.getErrorCode()
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        // Runs after the fail reason is stored and hands the base-class
                        // errorMessage field to loadFailed, which ends this load attempt.
                        reportLoadError(GdtRewardVideoAdapter.this);
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904910L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // Caching is only logged; readiness is signalled from onADLoad, so nothing waits on
            // this callback.
            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                Logger.debug(getCachedTag(GdtRewardVideoAdapter.this),
                        GdtRewardVideoAdapter.this.toString() + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904909L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // On show, the ActivityMonitor entry for positionKey is removed and two results are
            // recorded on adStatistics before adListener.onAdShow is called.
            @Override
            public void onADShow() {
                long startTime = System.currentTimeMillis();
                Logger.debug(getShowTag(GdtRewardVideoAdapter.this),
                        GdtRewardVideoAdapter.this.toString() + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + getShowInfo(GdtRewardVideoAdapter.this)
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + getShowPositionId(GdtRewardVideoAdapter.this));
                // Uses the same positionKey that showAd passed to putRule before calling showAD;
                // the boolean returned by removeExcludedActivity is stored right after through
                // setEnabled.
                boolean rewardIsShown = ActivityMonitor.getInstance().removeExcludedActivity(getPositionKey(GdtRewardVideoAdapter.this));
                getShowStatsCheck(GdtRewardVideoAdapter.this).setEnabled(rewardIsShown);
                // Adds a keyed value built from a fixed key and adStatistics.getComment() to
                // ActivityMonitor; whether it was added is then stored with setKeyedValueAdded.
                boolean enable = ActivityMonitor.getInstance().addKeyedValue(l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                        , getShowStatsAfter(GdtRewardVideoAdapter.this).getComment());
                getShowStatsUpdate(GdtRewardVideoAdapter.this).setKeyedValueAdded(enable);
                // getShowCallback and getShowListener return the same adListener field, so the
                // null check covers the onAdShow call.
                if (getShowCallback(GdtRewardVideoAdapter.this) != null) {
                    getShowListener(GdtRewardVideoAdapter.this).onAdShow();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904909L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }

            // Handles the load-success callback at most once per adapter: the first call sets
            // loaded, reports the price and extras, marks the ad ready and tells adListener that
            // the ad has loaded.
            @Override
            public void onADLoad() {
                long startTime = System.currentTimeMillis();
                Logger.debug(getLoadTag(GdtRewardVideoAdapter.this),
                        GdtRewardVideoAdapter.this.toString() + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + getLoadInfo(GdtRewardVideoAdapter.this)
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{})
                                + getLoadPositionId(GdtRewardVideoAdapter.this));
                // A repeated onADLoad only logs and returns, so pricing, extras and onAdLoaded are
                // not sent twice unless setLoaded is called with false somewhere.
                if (isLoaded(GdtRewardVideoAdapter.this)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1706686904909L) {
                        System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Set before anything is reported, so an onError that arrives after this point
                // takes the show-phase branch.
                setLoaded(GdtRewardVideoAdapter.this, true);
                // Reads eCPM and eCPM level from the loaded ad and passes them to reportPrice;
                // getRewardVideoAd returns the field assigned in doLoad before loadAD was called.
                GdtRewardVideoAdapter.this.reportPrice(getRewardVideoAd(GdtRewardVideoAdapter.this).getECPM(),
                        getRewardVideoAd(GdtRewardVideoAdapter.this).getECPMLevel());
                // Extra info from the loaded ad is handed to the base class's handleExtras before
                // the listener hears about the load.
                GdtRewardVideoAdapter.this.handleExtras(getRewardVideoAd(GdtRewardVideoAdapter.this).getExtraInfo());
                // Sets the base-class loadSucceeded field, separate from the local loaded flag,
                // before onAdLoaded so that listener code sees the ad as ready.
                setAdReady(GdtRewardVideoAdapter.this, true);
                if (getLoadListenerRef(GdtRewardVideoAdapter.this) != null) {
                    getLoadListener(GdtRewardVideoAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904909L) {
                    System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        };

        // The ad is stored in the field before loadAD starts, because onADLoad reads it back
        // through getRewardVideoAd to query eCPM and extra info.
        rewardVideoAd = createRewardVideoAd(context, positionId, listener, slotId);
        // Starts the asynchronous load; results arrive later through onADLoad or onError on the
        // listener built above.
        rewardVideoAd.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Sends a win notice with the base-class biddingPrice; when doLoad has not run yet the field
     * is null and nothing is sent.
     */
    @Override
    public void onAdReady() {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            rewardVideoAd.sendWinNotification(biddingPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @Description: 当前广告是否已展示
     */
    @Override
    public boolean isShown() {
        long startTime = System.currentTimeMillis();
        // True when showAd has already started a show or the ad itself reports it was shown; with
        // no ad object created and shown false, the result is false.
        boolean result = shown || (rewardVideoAd != null && rewardVideoAd.hasShown());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 通过反射逐层读取广告对象内部的 JSONObject
    public JSONObject getAdInfoJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The class argument names the class that declares the field, so the lookup starts two
        // levels up from the ad's runtime class rather than at the class itself.
        Object level1 = ReflectionUtil.getFieldValue(rewardVideoAd, rewardVideoAd.getClass().getSuperclass().getSuperclass(),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // The second and third levels use each value's own runtime class; a null value at any
        // level throws NullPointerException at getClass(), and the method passes that on to its
        // caller.
        Object level2 = ReflectionUtil.getFieldValue(level1, level1.getClass(),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        Object level3 = ReflectionUtil.getFieldValue(level2, level2.getClass(),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // The final field is cast to JSONObject; if it holds another type the cast throws
        // ClassCastException.
        JSONObject result = (JSONObject) ReflectionUtil.getFieldValue(level3, level3.getClass().getSuperclass(),
                l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object getExtraData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Delegates to the reflection walk; any exception it raises reaches the caller of
        // getExtraData unchanged.
        JSONObject result = getAdInfoJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Shows the ad at most once: a repeated call, or an ad that reports it has already been shown,
     * only writes a warning, and a missing ad object does nothing at all.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Once shown is true every later call stops here with a warning, even before any show
        // callback has arrived.
        if (shown) {
            Logger.warn(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686904910L) {
                System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When doLoad has not run, rewardVideoAd is null and the call returns silently with no
        // warning.
        if (rewardVideoAd != null) {
            // 检查广告是否播放过
            if (!rewardVideoAd.hasShown()) {
                // The flag is set before putRule and showAD so that a second showAd made while the
                // first is still opening is rejected at the guard above.
                shown = true;
                // The rule is registered before showAD so that it is already present when onADShow
                // or onError calls removeExcludedActivity with the same key.
                ActivityMonitor.getInstance().putRule(positionKey, reportEvents);
                rewardVideoAd.showAD();

            } else {
                // In this case shown stays false, yet isShown still returns true because the ad's
                // hasShown is true.
                Logger.warn(null, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true without any check.
     */
    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns true without checking load or show state.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Loss notice for bidding: logs the unit id, positionId, content and imp, then passes imp, the
     * fixed value 1 and content to sendLossNotification; nothing is sent when no ad object exists.
     */
    @Override
    public void onAdShowFailed(String content, int imp) {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            Logger.debug(logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + positionId
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + content
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + imp);
            rewardVideoAd.sendLossNotification(imp, 1, content);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }

    }

    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the base-class logTag used as the tag of onError's log line.
     */
    public static String getErrorTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener; onADLoad calls onAdLoaded on it after getLoadListenerRef found it
     * non-null.
     */
    public static AdLoaderListener getLoadListener(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId for the exposure log line.
     */
    public static String getExposePositionId(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adStatistics, whose getComment() value onADShow passes to
     * ActivityMonitor.addKeyedValue.
     */
    public static AdPositionConfig getShowStatsAfter(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig value = v.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes the base-class loadSucceeded field and returns the value written, so true in goes
     * with true out.
     */
    public static boolean setAdReady(GdtRewardVideoAdapter v, boolean val) {
        long startTime = System.currentTimeMillis();
        v.loadSucceeded = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Returns adListener for the onAdClicked call in onADClick.
     */
    public static AdLoaderListener getClickListener(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId for the error log line.
     */
    public static String getErrorPositionId(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904911L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getSourceName() for the error log line.
     */
    public static String getErrorInfo(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.getSourceName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores msg with setFailReason; onError's loaded branch uses it.
     */
    public static void setLoadErrorMsg(GdtRewardVideoAdapter v, String msg) {
        long startTime = System.currentTimeMillis();
        v.setFailReason(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904911L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the key that onADShow and onError pass to removeExcludedActivity.
     */
    public static String getPositionKey(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.positionKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the onADLoad log line.
     */
    public static String getLoadTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Reads the private loaded flag, which onADLoad uses to skip repeats and onError uses to pick
     * its branch.
     */
    public static boolean isLoaded(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        boolean value = v.loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Reports a load failure by handing the base-class errorMessage field to loadFailed.
     */
    public static void reportLoadError(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        v.loadFailed(v.errorMessage);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904911L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; onADClose calls the close steps only when this is non-null.
     */
    public static AdLoaderListener getCloseListener(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adStatistics for the setEnabled call in onADShow.
     */
    public static AdPositionConfig getShowStatsCheck(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig value = v.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the ad field; the value is null if doLoad has not assigned it.
     */
    public static RewardVideoAD getRewardVideoAd(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        RewardVideoAD value = v.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for onADShow's null check.
     */
    public static AdLoaderListener getShowCallback(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the exposure log line.
     */
    public static String getExposeTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for onReward's null check.
     */
    public static AdLoaderListener getRewardListener(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the close log line.
     */
    public static String getCloseTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the show log line.
     */
    public static String getShowTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getSourceName() for the show log line.
     */
    public static String getShowInfo(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.getSourceName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for onVideoComplete's null check.
     */
    public static AdLoaderListener getCompleteListenerRef(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the onAdShow call.
     */
    public static AdLoaderListener getShowListener(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the onAdDismissed call, made first of the close steps.
     */
    public static AdLoaderListener getCloseTracker(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the completion log line.
     */
    public static String getCompleteTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the onReward call.
     */
    public static AdLoaderListener getRewardCallback(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the onAdClosed call, made last of the close steps.
     */
    public static AdLoaderListener getCloseCallback(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes the private loaded flag and returns the value written; onADLoad is the only caller in
     * this class and passes true.
     */
    public static boolean setLoaded(GdtRewardVideoAdapter v, boolean val) {
        long startTime = System.currentTimeMillis();
        v.loaded = val;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    /**
     * Returns logTag for the click log line.
     */
    public static String getClickTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId for the show log line.
     */
    public static String getShowPositionId(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adStatistics for the setVisible call made while the ad closes.
     */
    public static AdPositionConfig getCloseStats(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig value = v.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for onADClick's null check.
     */
    public static AdLoaderListener getClickListenerRef(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for the onVideoComplete call.
     */
    public static AdLoaderListener getCompleteListener(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getSourceName() for the exposure log line.
     */
    public static String getExposeInfo(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.getSourceName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the second reward log line, the one holding the map value.
     */
    public static String getRewardLogTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adStatistics for the setVisible call made on click.
     */
    public static AdPositionConfig getClickStats(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig value = v.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId for the load log line.
     */
    public static String getLoadPositionId(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the caching log line.
     */
    public static String getCachedTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns adListener for onADLoad's null check.
     */
    public static AdLoaderListener getLoadListenerRef(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener value = v.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stores msg with setFailReason; onError's load-failure branch uses it before reportLoadError.
     */
    public static void setShowErrorMsg(GdtRewardVideoAdapter v, String msg) {
        long startTime = System.currentTimeMillis();
        v.setFailReason(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904911L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adStatistics for the setKeyedValueAdded call in onADShow.
     */
    public static AdPositionConfig getShowStatsUpdate(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig value = v.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns logTag for the first reward log line.
     */
    public static String getRewardTag(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getSourceName() for the load log line.
     */
    public static String getLoadInfo(GdtRewardVideoAdapter v) {
        long startTime = System.currentTimeMillis();
        String value = v.getSourceName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904910L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        return value;
    }

}
