/*
 * Adapts a splash ad from the bundled splash SDK to the shared ad-loader flow of the base class.
 * doLoad builds an SDK listener and only fetches the ad, and that listener turns SDK callbacks
 * into adListener events, records the price and sets the loaded flag. showAd later places the
 * fetched ad in the container held by nativeAdState, or reports a failure when the container or
 * the activity cannot be used. Bidding results go back to the SDK through onAdReady for a win and
 * onAdShowFailed for a loss, and getExtraData reads the ad's JSON out of SDK internals by
 * reflection. doLoad must run first, because every other path uses splashAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdAgent extends RewardVideoBaseAd {
    /**
     * Created in doLoad and null until then; onAdReady and onAdShowFailed skip their SDK call
     * while it is null.
     */
    private SplashAD splashAd;
    /**
     * Set true only in onADLoaded and never cleared, since it is private; onNoAD uses it to choose
     * between reporting the error and requesting the fallback.
     */
    private boolean loaded;
    /**
     * Lets adListener.onAdTick fire at most once per instance; it is private and never reset, so a
     * second countdown on the same object sends no tick.
     */
    private boolean countdownDone;

    /**
     * Keeps no state of its own; every argument goes to the base class, and the inherited fields
     * used below (context, positionId, slotId, logTag, adListener, nativeAdState) come from there.
     */
    public SplashAdAgent(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem item,
                         AdLoaderListener listener, NativeAdState adState, String tag) {
        super(context, baseController, item, listener, adState, tag);
    }


    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        // Each callback calls adListener only when it is non-null, so a load with no listener
        // still runs the SDK flow.
        SplashADListener splashListener = new SplashADListener() {
            /**
             * 广告被点击
             */
            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904912L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告被关闭
             */
            @Override
            public void onADDismissed() {
                long startTime = System.currentTimeMillis();
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // The SDK's dismiss event is reported to the listener as a close.
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904912L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告曝光
             */
            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                // Exposure is only logged; no listener event is sent for it.
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904912L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告成功拉取
             *
             * @param expireTime 到期时间
             */
            @Override
            public void onADLoaded(long expireTime) {
                long startTime = System.currentTimeMillis();
                // Price and extra info are handed to the base class before loaded is set and
                // before the listener hears of the load, so both are recorded by the time
                // onAdLoaded runs.
                reportPrice(splashAd.getECPM(), splashAd.getECPMLevel());
                loaded = true;
                handleExtras(splashAd.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904912L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告展示成功
             */
            @Override
            public void onADPresent() {
                long startTime = System.currentTimeMillis();
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShow();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904912L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告倒计时，回调返回剩余时间，单位毫秒
             *
             * @param millisUntilFinished 剩余毫秒数
             */
            @Override
            public void onADTick(long millisUntilFinished) {
                long startTime = System.currentTimeMillis();
                // Only the first tick with 900 ms or less left notifies; with ticks at 1900, 900
                // and 0, the 900 tick fires onAdTick and sets countdownDone, so the 0 tick does
                // nothing.
                if (millisUntilFinished <= 900) {
                    if (adListener != null && !countdownDone) {
                        Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + millisUntilFinished);
                        adListener.onAdTick();
                        countdownDone = true;
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904912L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告加载失败
             *
             * @param err 错误信息
             */
            @Override
            public void onNoAD(AdError err) {
                long startTime = System.currentTimeMillis();
                // A null error falls back to code 500 and an empty message, so the log and the
                // failure text can still be built.
                int errorCode = err != null ? err.getErrorCode() : 500;
                String errorMessage = err != null ? err.getErrorMsg() : "";
                Logger.error(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorCode
                        + StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                // loading is cleared before either branch runs, so it ends false whether or not
                // the ad had loaded.
                loading = false;
                // If the ad had already loaded, the error is reported and the load is marked
                // failed; otherwise the fallback request is made, the failure is passed on and the
                // pending timeout is cancelled.
                if (loaded) {
                    reportAdError(errorCode, errorMessage);
                    loadFailed(errorCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                } else {
                    // 请求兜底
                    loadPlaceholderUrl("", 0, 3);
                    loadFailed(errorCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                    cancelTimeout();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904912L) {
                    System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        };
        // A null or empty slotId picks the constructor without it; both constructors get 5000 as
        // the fetch-delay argument.
        if (TextUtils.isEmpty(slotId)) {
            splashAd = new SplashAD(context, positionId, splashListener, 5000);
        } else {
            splashAd = new SplashAD(context, positionId, splashListener, 5000, slotId);
        }
        // only fetch, without show
        splashAd.fetchAdOnly();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdReady() {
        long startTime = System.currentTimeMillis();
        // Reports the winning bid price to the SDK; before doLoad there is no ad, so nothing is
        // sent.
        if(null != splashAd) {
            splashAd.sendWinNotification(biddingPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Any exception from the reflection walk reaches the caller, as the throws clause allows.
        JSONObject jsonObject = readExtraInfoJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        showSplashAd(activity);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        // Always reports that showing needs an Activity.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always reports caching as supported, with no check on the ad.
     */
    public boolean isCacheSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void showSplashAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        boolean canPlay;
        // The null check runs first, and && short-circuits, so isAttachedToWindow is only reached
        // with a non-null container.
        boolean hasContainer = (nativeAdState != null) && (nativeAdState.getContainer() != null);
        // A null activity and a finishing one both count as not ready.
        boolean actReady = activity != null && !activity.isFinishing();
        canPlay = hasContainer && nativeAdState.getContainer().isAttachedToWindow() && actReady;
        Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + canPlay);

        // All three must hold: a container, that container attached to a window, and an activity
        // that is not finishing; splashAd must already exist from doLoad.
        if (canPlay) {
            splashAd.showAd(nativeAdState.getContainer());
        } else {
            // When any check fails the ad is not shown; the failure is reported with code -500 and
            // the load is marked failed.
            Logger.error(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            reportAdError(-500, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            loadFailed(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShowFailed(String pubId, int price) {
        long startTime = System.currentTimeMillis();
        // The same loss reason goes to the SDK on every call.
        int lossReason = 1;
        // The loss, carrying the competing price and pubId, is logged and sent only when an ad was
        // created.
        if (splashAd != null) {
            Logger.debug(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + pubId
                    + StringCipher.decrypt(new byte[]{}, new byte[]{}) + price);
            splashAd.sendLossNotification(price, lossReason, pubId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Each of the six reads takes the object returned by the one before it: the first reads
     * splashAd through the grandparent class of its runtime type, the next four use each object's
     * own class, and the last uses the superclass of the fifth object and casts the result to
     * JSONObject. A null in the middle throws NullPointerException at getClass, and whatever
     * ReflectionUtil throws also reaches the caller; a null from the last read is returned as is.
     */
    public JSONObject readExtraInfoJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Walks a chain of SDK-internal fields by reflection down to the ad's JSON data
        Object wrapped = ReflectionUtil.getFieldValue(splashAd, splashAd.getClass().getSuperclass().getSuperclass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Object inner = ReflectionUtil.getFieldValue(wrapped, wrapped.getClass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Object innerCore = ReflectionUtil.getFieldValue(inner, inner.getClass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Object holder = ReflectionUtil.getFieldValue(innerCore, innerCore.getClass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        Object jsonOwner = ReflectionUtil.getFieldValue(holder, holder.getClass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = (JSONObject) ReflectionUtil.getFieldValue(jsonOwner, jsonOwner.getClass().getSuperclass(),
                StringCipher.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904913L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

}
