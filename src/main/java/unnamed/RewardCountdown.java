/*
 * Runs a reward flow that is started by handleRewardStart and is fed a duration through
 * onDurationSet, in either order. handleRewardStart checks eligibility once and caches it, then
 * uses the stored duration: 0 waits up to 5 seconds, NO_DURATION ends with no reward, and any
 * other value requests a reward ad. When the ad loads, its info is posted as JSON through
 * RequestManager, and the response decides what the reward service is told. Every result goes
 * through postUnityEvent, which notifies the event service and posts a sticky MainEventE before
 * the reward service is called.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 奖励倒计时/奖励回调
 */
public class RewardCountdown {

    /**
     * Marks that no duration exists; both handleRewardStart and onDurationSet answer it with
     * result (false, false) and make no ad request.
     */
    public static final long NO_DURATION = -1;
    /**
     * Holds only the most recent timer subscription, so cancelTimer can stop only that one.
     */
    private Disposable disposable;
    private static volatile RewardCountdown instance;
    /**
     * Null until isRewardAvailable first runs, then kept for the life of the singleton.
     */
    private Boolean childMode;
    /**
     * Read by the load listener when its callback runs, so releaseAd running in between makes the
     * listener see null.
     */
    public AdInstance adRequest;
    /**
     * 0 means no duration has arrived yet; handleRewardStart does not clear it, so a later call
     * reuses the same value.
     */
    private final AtomicLong time = new AtomicLong(0);
    /**
     * Set only while the 5-second timer is pending; it decides whether onDurationSet acts now or
     * just stores the duration.
     */
    private AtomicBoolean waiting = new AtomicBoolean(false);

    private RewardCountdown() {

    }

    /**
     * The posted event carries rewardInfo, not rewarded, so (true, false) posts false.
     */
    private void reportAndCheckChildMode(boolean rewarded, boolean rewardInfo) {

        postUnityEvent(rewardInfo);

        ComponentManager.Companion.getInstance().getRewardService().onRewardResult(rewarded, rewardInfo);
    }

    /**
     * Posts false and then calls the service's timeout callback instead of onRewardResult.
     */
    private void reportTimeout() {
        postUnityEvent(false);

        ComponentManager.Companion.getInstance().getRewardService().onRewardTimeout();
    }

    private void postUnityEvent(boolean b) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + b;
        ComponentManager.Companion.getInstance().getEventService().notifyRewardStateChanged();
        // Being sticky, the last state also reaches subscribers that register after the post.
        EventBus.getDefault().postSticky(new MainEventE(b));


    }

    /**
     * Clearing waiting first means a duration that arrives after the timeout is only stored and
     * starts no ad load.
     */
    private void onCountDownComplete(Long aLong) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        waiting.set(false);
        reportTimeout();
    }

    /**
     * Debug shortcut: with a numeric cached value, for example "1.5", builds a reward-video info
     * with value 1.5, uploads it and returns true so onLoaded skips the ad; a non-numeric value
     * returns false so the normal ad path runs.
     */
    private boolean checkCacheRewardCallback() {
        if (DebugFlags.isEnabled()) {
            String cachedValue = InformationEdit.getRewardValue();
            if (!TextUtils.isEmpty(cachedValue) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cachedValue)) {
                AdInstanceInfo adInfo = new AdInstanceInfo();
                adInfo.setSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setAdId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo.setUnitId(StringDecoder.decode(new byte[]{},              new byte[]{}));
                try {
                    adInfo.setValue(Double.parseDouble(cachedValue));
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},              new byte[]{});
                    return false;
                }
                uploadRewardCallback(adInfo);
                return true;
            }
        }
        return false;
    }

    public static void forwardRecord(RewardCountdown countdown, AdInstanceInfo record) {
        countdown.uploadRewardCallback(record);
    }

    public static void forwardResult(RewardCountdown countdown, boolean rewarded, boolean rewardInfo) {
        countdown.reportAndCheckChildMode(rewarded, rewardInfo);
    }

    /**
     * Double-checked locking works because instance is volatile; the private constructor leaves
     * this as the only way to get an instance.
     */
    public static RewardCountdown getInstance() {
        if (instance == null) {
            synchronized (RewardCountdown.class) {
                if (instance == null) {
                    instance = new RewardCountdown();
                }
            }
        }

        return instance;
    }

    /**
     * Sends session id, value, ad id and unit id with retry; a response goes to onSuccess and an
     * error to onError.
     */
    private void uploadRewardCallback(AdInstanceInfo info) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},              new byte[]{}), info.getSessionId());
            jsonObject.put(StringDecoder.decode(new byte[]{},          new byte[]{}), info.getValue());
            jsonObject.put(StringDecoder.decode(new byte[]{},             new byte[]{}), info.getAdId());
            jsonObject.put(StringDecoder.decode(new byte[]{},                new byte[]{}), info.getUnitId());

            StringDecoder.decode(new byte[]{},              new byte[]{});
            String message = StringDecoder.decode(new byte[]{},           new byte[]{}) + jsonObject.toString();
            RequestManager.getInstance().postWithRetry(jsonObject,
                    response -> onSuccess(info, response), error -> onError(error));
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the request is reported the same way as a network error.
            reportAndCheckChildMode(true, false);
        }

    }

    private void onError(VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        reportAndCheckChildMode(true, false);
    }

    /**
     * The response body is not read; any success stores the value as text, for example 1.5 becomes
     * "1.5", and then reports (true, true).
     */
    private void onSuccess(AdInstanceInfo info, JSONObject response) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        SettingsManager.getInstance().setPrivacyFlag(true);
        SettingsManager.getInstance().setPrivacyToken(String.valueOf(info.getValue()));
        reportAndCheckChildMode(true, true);
    }

    /**
     * 开倒计时
     */
    private void startCountdown() {
        // One-shot timer on the io scheduler; unless cancelTimer disposes it first, it ends the
        // wait with a timeout report.
        disposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> onCountDownComplete(aLong));
    }

    /**
     * Passes the duration to the ad request as a decimal string, for example 30 becomes "30".
     */
    private void onLoaded(long duration) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        //调试用的本地缓存值存在时，直接上报，结束流程
        if (checkCacheRewardCallback()) {
            return;
        }
        // Destroys any previous ad so that only one ad and one listener stay live.
        releaseAd();
        AdRequest adRequest1 = new AdRequest();
        adRequest1.setContext(AppHelper.getAppContext());
        adRequest1.setDuration(String.valueOf(duration));
        adRequest = ComponentManager.Companion.getInstance().getAdService().createRewardAd(adRequest1);
        adRequest.setListener(new AdInstanceListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Copied into a local so the null check and getAdInfo use the same object.
                AdInstance current = adRequest;
                if (current == null) {
                    forwardResult(RewardCountdown.this, true, false);
                    return;
                }
                AdInstanceInfo adInfo = current.getAdInfo();
                if (adInfo != null) {
                    // Only this path reaches the upload; every other outcome here reports rewarded
                    // but without reward info.
                    forwardRecord(RewardCountdown.this, adInfo);
                } else {
                    forwardResult(RewardCountdown.this, true, false);
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // A failed load still reports rewarded as true, with no reward info.
                forwardResult(RewardCountdown.this, true, false);

            }
        });
        // Loading after setListener ensures no callback fires before the listener is set.
        adRequest.load();
    }

    private void releaseAd() {
        if (adRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            adRequest.destroy();
            adRequest = null;
        }
    }

    /**
     * Ineligible users and NO_DURATION both end at once with (false, false); 0 means the duration
     * has not arrived, so the call waits for onDurationSet or the timeout.
     */
    public void handleRewardStart() {
        if (isRewardAvailable()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + time.get();
            long current = time.get();
            if (current == 0) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waiting.set(true);
                //时长尚未设置，启动倒计时
                startCountdown();
            } else if (current == RewardCountdown.NO_DURATION) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waiting.set(false);
                reportAndCheckChildMode(false,false);
            } else {
                waiting.set(false);
                //开始请求广告
                onLoaded(current);
            }
        } else {
            waiting.set(false);
            reportAndCheckChildMode(false,false);
        }
    }


    /**
     * 结果只计算一次并缓存
     *
     */
    public boolean isRewardAvailable() {
        if (childMode == null) {
            // The checks run in order: disabled setting gives false; an expired date gives true
            // before the account check; then an account id or the flag being off gives false;
            // otherwise true.
            if (!SettingsManager.getInstance().isEnabledAndNotOverridden()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                childMode = false;
                return false;
            }
            if (SettingsManager.getInstance().isDateExpired()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                childMode = true;
                return true;
            }
            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountService().getAccountId())
                    || SettingsManager.getInstance().isFlagOff()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                childMode = false;
                return false;
            }
            childMode = true;
            return true;
        }
        return childMode;
    }


    public void onDurationSet(long duration) {
        // Only a pending wait makes this call act immediately; otherwise the duration waits for
        // the next handleRewardStart.
        if (waiting.get()) {
            //倒计时进行中：取消计时并直接处理
            waiting.set(false);
            // Cancelling stops the timer from also reporting a timeout for the same wait.
            cancelTimer();
            if (duration != RewardCountdown.NO_DURATION) {
                onLoaded(duration);
            } else {
                reportAndCheckChildMode(false,false);
            }
        } else {
            //未在等待：先记录时长
            time.set(duration);
        }
    }

    /**
     * Leaves the disposed handle in the field and does not change waiting.
     */
    public void cancelTimer() {
        Disposable current = this.disposable;
        if (current != null) {
            current.dispose();
        }
    }
}
