/*
 * Loads a primary ad and, when a secondary unit id is given, a secondary ad at the same time, and
 * routes both ads' AdInstanceListener events into one internal AdEventListener that turns them
 * into AdLoadCallback calls. Shared atomic flags record which ads loaded or failed, and
 * scheduleTimeouts posts a wait task that reports a loaded secondary ad and a timeout task that
 * reports onAdTimeout. The lock makes the loaded-versus-timeout decision exclusive, so onAdLoaded
 * and onAdTimeout are never both delivered. The expected call order is setLoadCallback, load,
 * scheduleTimeouts, then show once loaded, and finally release; show prefers the primary ad and
 * switches to the secondary only when its price is higher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告加载器
 * - 同时加载主广告，以及可选的次广告
 * - 展示时在已加载的广告中选择，次广告价格更高时展示次广告
 * - 超过配置的等待时间仍未加载成功时回调超时
 */
public class PrimarySecondaryAdLoader {
    /** 日志标签 */
    public final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 广告配置 */
    public static class AdConfig {
        /** 超时时间 */
        @JSONField(name = "timeout")
        public int timeoutSeconds;
        /** 用户分组 */
        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Returns null when userGroup is unset. String.split treats the separator as a regular
         * expression and drops trailing empty entries.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /** 广告加载结果回调 */
    public interface AdLoadCallback {
        /**
         * 广告加载/展示结果通知
         *
         * @param played 是否展示成功
         */
        void onAdPlayed(boolean played);

        /**
         * 主广告加载失败回调（若主/次均失败或无次广告场景）
         */
        void onPrimaryFailed();

        /**
         * 广告加载成功回调
         */
        void onAdLoaded();

        /**
         * 广告展示成功回调
         */
        void onAdShown();

        /**
         * 广告关闭回调
         */
        void onAdClosed();

        /**
         * 广告加载超时回调
         */
        void onAdTimeout();
    }

    /** 单个广告事件监听器 */
    public interface AdEventListener {
        /**
         * 广告加载/展示结果通知
         *
         * @param played 是否展示成功
         */
        void onPrimaryResult(boolean played);

        /**
         * 广告关闭回调
         */
        void onAdClosed();

        /**
         * 广告展示回调
         */
        void onAdShown();

        /**
         * 广告播放结果回调
         *
         * @param played 是否展示成功
         */
        void onAdPlayed(boolean played);

        /**
         * 广告奖励结果回调
         *
         * @param rewarded 是否发放奖励
         */
        void onAdRewarded(boolean rewarded);

        /**
         * 广告点击回调
         */
        void onAdClicked();

        /**
         * 广告加载失败回调
         *
         * @param errorMsg 错误信息
         */
        void onAdFailed(String errorMsg);

        /**
         * 广告加载成功回调
         */
        void onAdLoaded();
    }

    /** 当前广告 */
    private AdInstance currentAd;
    /** 主广告 */
    private AdInstance primaryAd;
    /** 次广告 */
    private AdInstance secondaryAd;
    /** 广告事件监听器 */
    private AdEventListener adEventListener;

    /** 缓存超时时间 */
    private int cachedTimeoutSeconds = -1;
    /** 已用时间 */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /** 是否加载完成 */
    private final AtomicBoolean isFinished = new AtomicBoolean(false);
    /** 主广告是否加载成功 */
    private final AtomicBoolean primaryEnabled = new AtomicBoolean(false);
    /** 次广告是否加载成功 */
    private final AtomicBoolean secondaryEnabled = new AtomicBoolean(false);
    /** 主广告是否失败 */
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    /** 次广告是否失败 */
    private final AtomicBoolean secondaryFailed = new AtomicBoolean(false);
    /** 是否已超时 */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    /** 广告加载锁 */
    private final Object lock = new Object();
    /** 是否有次要广告 */
    private final AtomicBoolean hasSecondary = new AtomicBoolean(false);

    /** 广告加载结果回调 */
    private AdLoadCallback loadCallback;

    /** 超时任务处理器 */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /** 主线程处理器 */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 加载广告
     *
     * @param context 上下文
     * @param primaryUuid 主广告UUID
     * @param secondaryUuid 次广告UUID
     * @param container 广告容器
     */
    public void load(@NonNull Context context, @NonNull String primaryUuid, @Nullable String secondaryUuid, @NonNull ViewGroup container) {
        // A fresh listener is built on every load and shared by both ads, so the failure and
        // success rules below judge the primary and secondary by the combined flags rather than
        // per ad.
        adEventListener = new AdEventListener() {

            public boolean clicked = false;

            // Closing, video completion and reward completion all funnel here, so one show can
            // produce several onAdPlayed calls if the ad reports more than one of these events.
            private void doPlayed(boolean success) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (loadCallback != null) {
                    loadCallback.onAdPlayed(success);
                }
            }

            /**
             * 广告加载/展示结果通知
             *
             * @param success 是否成功
             */
            @Override
            public void onPrimaryResult(boolean success) {
                // Both the primary's and the secondary's close events arrive here, each with its
                // own source check as the result.
                doPlayed(success);
            }


            /**
             * 广告关闭回调
             */
            @Override
            public void onAdClosed() {
                // Reached from the ads' show-failure callbacks, not from a normal close, which
                // goes through onPrimaryResult instead.
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (loadCallback != null) {
                    loadCallback.onAdClosed();
                }
            }

            /**
             * 广告展示回调
             */
            @Override
            public void onAdShown() {
                if (loadCallback != null) {
                    loadCallback.onAdShown();
                }
            }

            /**
             * 广告播放完成回调
             *
             * @param success 是否成功
             */
            @Override
            public void onAdPlayed(boolean success) {
                doPlayed(success);
            }

            /**
             * 广告奖励回调
             *
             * @param success 是否奖励成功
             */
            @Override
            public void onAdRewarded(boolean success) {
                doPlayed(success);
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onAdClicked() {
                this.clicked = true;
            }

            /**
             * 广告加载失败回调
             *
             * @param errorMsg 错误信息
             */
            @Override
            public void onAdFailed(String errorMsg) {
                // The ads' callbacks set primaryFailed or secondaryFailed before calling this, so
                // the flags already include the current failure. With a secondary ad,
                // onPrimaryFailed fires only once both have failed. If one failed and the other is
                // still pending, neither branch matches and nothing happens; the pending ad's own
                // load or failure decides later.
                if (hasSecondary.get()) {
                    if (primaryFailed.get() && secondaryFailed.get()) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                        cancelTimeouts();
                        if (loadCallback != null) {
                            loadCallback.onPrimaryFailed();
                        }
                        return;
                    }

                    // One ad failed but the other already loaded, so the load is reported now,
                    // bypassing the secondary's wait gate. Cancelling first stops the timeout task
                    // from also firing.
                    if (primaryEnabled.get() || secondaryEnabled.get()) {
                        cancelTimeouts();
                        onAdLoaded();
                        return;
                    }

                } else if (primaryFailed.get()) {
                    // Without a secondary ad, a single primary failure ends the load at once.
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                    cancelTimeouts();
                    if (loadCallback != null) {
                        loadCallback.onPrimaryFailed();
                    }
                }
            }

            /**
             * 广告加载成功回调
             */
            @Override
            public void onAdLoaded() {
                // Called from the primary's load, the secondary's load or wait task, and the
                // failure fallback. isFinished limits onAdLoaded to one delivery, and checking
                // timedOut under the same lock as onLoadTimeout keeps a late load from following a
                // timeout.
                synchronized (lock) {
                    if (!timedOut.get()) {
                        // Removes both pending timer tasks, including the secondary wait task,
                        // even if the callback is not set yet.
                        cancelTimeouts();
                        if (loadCallback != null && !isFinished.get()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            loadCallback.onAdLoaded();
                            isFinished.set(true);
                        }
                    }
                }
            }
        };

        // TextUtils.isEmpty treats both null and an empty string as no secondary ad.
        if (!TextUtils.isEmpty(secondaryUuid)) {
            hasSecondary.set(true);
        }
        // hasSecondary is set before either load starts, because onAdFailed branches on it.
        loadPrimaryAd(context, primaryUuid, container, adEventListener);
        if (hasSecondary.get()) {
            loadSecondaryAd(context, secondaryUuid, container, adEventListener);
        }
    }

    /**
     * 设置广告加载结果回调
     *
     * @param callback 广告加载结果回调
     */
    public void setLoadCallback(AdLoadCallback callback) {
        // Every callback use is null-checked. Events that arrive before this is set are dropped,
        // and a dropped onAdLoaded does not set isFinished.
        this.loadCallback = callback;
    }

    /**
     * 安排超时任务
     */
    public void scheduleTimeouts() {
        // Cancelling first keeps repeated calls from stacking duplicate tasks on timeoutHandler.
        cancelTimeouts();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int intervalMs = UserGroupAdTimeoutConfig.getInstance().getIntervalMs();
        // secondaryMs is the smaller of the configured timeout in milliseconds and intervalMs. For
        // example, timeout 3 s and interval 5000 give 3000.
        int secondaryMs = computeTimeoutMillis();

        if (secondaryMs > 0) {
            // Runs 10 ms early, so when secondaryMs equals intervalMs the wait task still runs
            // before the timeout task. For example, timeout 6 s and interval 5000 give a wait task
            // at 4990 and a timeout at 5000. A zero timeout gives secondaryMs 0, and no wait task
            // is posted.
            timeoutHandler.postDelayed(() -> onSecondaryDelayElapsed(secondaryMs), secondaryMs - 10);
        }
        timeoutHandler.postDelayed(() -> onLoadTimeout(intervalMs), intervalMs);
    }

    /**
     * 取消所有超时任务
     */
    public void cancelTimeouts() {
        // Clears every pending task on timeoutHandler. The display timer lives on mainHandler and
        // is unaffected.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 释放广告资源
     */
    public void release() {
        // Only the ad instances are destroyed and dropped. The atomic flags, currentAd and
        // loadCallback keep their values.
        if (primaryAd != null) {
            primaryAd.destroy();
            primaryAd = null;
        }
        if (secondaryAd != null) {
            secondaryAd.destroy();
            secondaryAd = null;
        }
    }

    /**
     * 展示广告
     *
     * @param activity 页面
     */
    public void show(Activity activity) {
        // Selection example: primary loaded at price 1.2 and secondary at 1.5, so the secondary is
        // shown. With equal prices the primary stays, because the comparison is strict. If only
        // the secondary loaded, it is used without any price check.
        currentAd = null;
        if (primaryEnabled.get()) {
            currentAd = primaryAd;
        }

        if (secondaryEnabled.get()) {
            if (currentAd == null) {
                currentAd = secondaryAd;
                String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeoutMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                double primaryPrice = currentAd.getAdInfo().getPrice();
                double secondaryPrice = secondaryAd.getAdInfo().getPrice();

                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryPrice;
                if (secondaryPrice > primaryPrice) {
                    currentAd = secondaryAd;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        if (currentAd != null) {
            // prepareShow runs before show on the chosen instance.
            currentAd.prepareShow(activity);
            currentAd.show(activity);
            String thirdAdInfo = currentAd.getAdInfo() != null ? currentAd.getAdInfo().getAdName() : "";
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdAdInfo;

            // A stored interval of -1 disables the display timer. Otherwise, after that many
            // seconds, the current ad is told via onShowTimeElapsed. The primary's close, reward,
            // video-finish, show-failure and load-failure callbacks cancel this timer; of the
            // secondary's callbacks, only a show failure does.
            int storedInterval = UserGroupAdTimeoutConfig.getInstance().getStoredInterval();
            if (storedInterval != -1) {
                // Clears any earlier timer so at most one display timer is pending.
                mainHandler.removeCallbacksAndMessages(null);
                mainHandler.postDelayed(() -> showCurrentAdDelayed(storedInterval), storedInterval * 1000L);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            // Neither ad has loaded: the display timer is cleared, and the caller gets no callback
            // from this path.
            mainHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 获取当前广告
     *
     * @return 广告
     */
    public AdInstance getCurrentAd() {
        // Null before show runs, or when show found no loaded ad.
        return currentAd;
    }

    /**
     * 获取超时时间
     *
     * @return 超时时间/秒
     */
    public int getTimeoutSeconds() {
        // -1 marks the cache as unread. If the config itself returns -1, the value is read again
        // on every call.
        if (cachedTimeoutSeconds == -1) {
            cachedTimeoutSeconds = SplashTimeoutConfig.getInstance().getTimeout();
        }
        return cachedTimeoutSeconds;
    }

    /**
     * 展示后经过配置的时间，通知当前广告
     *
     * @param delayMillis 配置的延迟时间（秒）
     */
    private void showCurrentAdDelayed(int delayMillis) {
        // The argument is the stored interval in seconds, used here only in the log message.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMillis + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (currentAd != null) {
            currentAd.onShowTimeElapsed();
        }
    }

    /**
     * 计算超时毫秒数（用于主次超时判断）
     *
     * @return 超时毫秒数
     */
    private int computeTimeoutMillis() {
        // Example: 4 s gives 4000 ms. With intervalMs 3000 the result is 3000, so the wait never
        // exceeds the overall timeout interval.
        int seconds = getTimeoutSeconds();
        int ms = seconds * 1000;
        int intervalMs = UserGroupAdTimeoutConfig.getInstance().getIntervalMs();
        return (ms >= intervalMs) ? intervalMs : ms;
    }

    /**
     * 加载主广告
     *
     * @param context  上下文
     * @param uuid     广告位UUID
     * @param container 容器视图
     * @param listener 广告事件监听器
     */
    private void loadPrimaryAd(Context context, String uuid, ViewGroup container, @NonNull AdEventListener listener) {
        AdRequest primaryRequest = new AdRequest();
        primaryRequest.setContext(context);
        primaryRequest.setUnitId(uuid);
        primaryRequest.setContainer(container);
        // Both requests are marked as preloads.
        primaryRequest.setPreload(true);
        primaryRequest.setSceneTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The returned instance is stored before startAd runs, and isCheckSuccess reads this field
        // to judge each result.
        primaryAd = ComponentManager.Companion.getInstance().getAdProvider().loadAd(primaryRequest, new AdInstanceListener() {
            private boolean isCheckSuccess() {
                // The reported result is true only when the instance and its info exist and the ad
                // provider accepts the info's source id. The SDK event alone does not decide the
                // result.
                return primaryAd != null && primaryAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdProvider().checkSource(primaryAd.getAdInfo().getSourceId());
            }

            @Override
            public void onAdClosed() {
                // Closing ends the display, so the pending display timer is cancelled first.
                mainHandler.removeCallbacksAndMessages(null);
                listener.onPrimaryResult(isCheckSuccess());
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);
                mainHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{});
                // A show failure is reported as a close, not as onAdPlayed(false).
                listener.onAdClosed();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The flag is set before notifying, so show and the failure fallback see the
                // primary as loaded. Unlike the secondary, the primary reports its load
                // immediately, without a wait gate.
                primaryEnabled.set(true);
                listener.onAdLoaded();
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdShown();
            }

            @Override
            public void onRewardFinished() {
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdRewarded(isCheckSuccess());
            }

            @Override
            public void onVideoFinished() {
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdPlayed(isCheckSuccess());
            }

            @Override
            public void onAdFailed(String errorMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                mainHandler.removeCallbacksAndMessages(null);
                // Set before notifying, because onAdFailed reads both failure flags to decide
                // whether the whole load failed.
                primaryFailed.set(true);
                listener.onAdFailed(errorMsg);
            }
        });

        String msg3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + uuid + StringDecoder.decode(new byte[]{}, new byte[]{});
        startAd(primaryAd);
    }

    /**
     * 加载次广告
     *
     * @param context  上下文
     * @param uuid     广告位UUID
     * @param container 容器视图
     * @param listener 广告事件监听器
     */
    private void loadSecondaryAd(Context context, String uuid, ViewGroup container, AdEventListener listener) {
        AdRequest secondaryRequest = new AdRequest();
        secondaryRequest.setContext(context);
        secondaryRequest.setUnitId(uuid);
        secondaryRequest.setContainer(container);
        secondaryRequest.setPreload(true);
        secondaryRequest.setSceneTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        secondaryAd = ComponentManager.Companion.getInstance().getAdProvider().loadAd(secondaryRequest, new AdInstanceListener() {
            private boolean isCheckSuccess() {
                return secondaryAd != null && secondaryAd.getAdInfo() != null && ComponentManager.Companion.getInstance().getAdProvider().checkSource(secondaryAd.getAdInfo().getSourceId());
            }

            @Override
            public void onAdClosed() {
                // Unlike the primary, this close does not cancel the display timer.
                listener.onPrimaryResult(isCheckSuccess());
            }

            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                super.onAdShowFailed(errorInfo);
                mainHandler.removeCallbacksAndMessages(null);
                listener.onAdClosed();
            }

            @Override
            public void onVideoFinished() {
                listener.onAdPlayed(isCheckSuccess());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Set first, so the wait task and show see the secondary as available even when
                // this call does not report the load.
                secondaryEnabled.set(true);
                // 等待时间已过才立即回调，否则由等待任务回调
                if (elapsedSeconds.get() * 1000 >= computeTimeoutMillis()) {
                    // Example with computeTimeoutMillis at 3000: before the wait task runs,
                    // elapsedSeconds is -1, giving -1000 < 3000, so this stays silent and the wait
                    // task reports the load later. After it ran, elapsedSeconds is 3, giving 3000
                    // >= 3000, so the load is reported at once.
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdShowed() {
                super.onAdShowed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdShown();
            }

            @Override
            public void onRewardFinished() {
                listener.onAdRewarded(isCheckSuccess());
            }

            @Override
            public void onAdFailed(String errorMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg;
                // Set before notifying, for the same combined check as the primary's failure.
                secondaryFailed.set(true);
                listener.onAdFailed(errorMsg);
            }
        });

        String msg3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + uuid;
        startAd(secondaryAd);
    }

    /**
     * 开始加载广告
     *
     * @param ad 广告实例
     */
    private void startAd(AdInstance ad) {
        // init must come before load on each instance.
        ad.init();
        ad.load();
    }

    /**
     * 等待时间到达后，若次广告已加载则回调加载成功
     *
     * @param timeoutMs 超时时间/毫秒
     */
    private void onSecondaryDelayElapsed(int timeoutMs) {
        String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Stores whole seconds, so 2500 ms becomes 2. The secondary's load callback compares this
        // value against the wait time.
        elapsedSeconds.set(timeoutMs / 1000);
        if (!secondaryEnabled.get()) {
            return;
        }
        // Only reached when the secondary has loaded. onAdLoaded still ignores the call if the
        // load was already reported or a timeout came first.
        adEventListener.onAdLoaded();
    }

    /**
     * 广告加载超时回调，尚未加载完成时通知超时
     *
     * @param timeoutMs 超时时间/毫秒
     */
    private void onLoadTimeout(int timeoutMs) {
        // Also updates elapsedSeconds, so a secondary ad that loads after this point passes its
        // wait gate.
        elapsedSeconds.set(timeoutMs / 1000);
        String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedSeconds.get() + StringDecoder.decode(new byte[]{}, new byte[]{});

        // If nothing was reported yet, timedOut is set under the lock, so any later onAdLoaded is
        // ignored and the caller sees only onAdTimeout.
        synchronized (lock) {
            if (!isFinished.get()) {
                timedOut.set(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (loadCallback != null) {
                    loadCallback.onAdTimeout();
                }
            }
        }
    }
}
