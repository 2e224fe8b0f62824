/*
 * Wraps one AdInstance made by the ComponentManager ad component and routes its events through the
 * inner ForwardingAdListener to the caller's AdInstanceListener. A load starts the ad and a
 * timeout task on the handler. If the task fires first, a failure is forwarded and the late real
 * result is dropped once. The show methods store a tip text or a dialog config, which the
 * forwarding listener puts over the top activity when the ad reports it was shown. In a debug
 * build whose stored setting matches, the real ad is skipped and the callbacks are simulated after
 * a delay.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.TimedMessageDialog;

public class AdInstanceController {
    /**
     * Tip text for an AdTipView, shown at the next onAdShowed and then cleared, so it appears for
     * one show only.
     */
    private String pendingTip;
    /**
     * Built with no Looper argument, so it runs on the Looper of the thread that built the
     * controller. It only carries the load-timeout task, and every load, show, load result and
     * failure clears all of its callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Set once the timeout has fired; the next onAdLoaded or onAdFailed is then swallowed and the
     * flag is reset.
     */
    private boolean timedOut = false;
    /**
     * Dialog config for the next onAdShowed, used only when no tip is pending, then cleared.
     */
    private TimedMessageDialog.Config pendingDialog = null;

    private final AdInstance ad;

    /**
     * Stays null with the (AdRequest) constructor until setAdListener is called; until then the
     * timeout report and the debug simulations send nothing.
     */
    private ForwardingAdListener adListener;

    /**
     * Keeps whatever listener the request already carries, so no timeout filtering or tip display
     * applies through this path.
     */
    public AdInstanceController(AdRequest request) {
        this.ad = ComponentManager.Holder.getInstance().getAdComponent().createAd(request);
    }

    public AdInstanceController(Context context, String positionID, AdInstanceListener adListenerAdapter) {
        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setUnitId(positionID);

        this.ad = ComponentManager.Holder.getInstance().getAdComponent().createAd(request);

        // The wrapper replaces the request's listener, so the caller's adapter only hears events
        // after the wrapper has filtered them.
        adListener = new ForwardingAdListener(ad, adListenerAdapter);
        ad.setListener(adListener);
    }

    public AdInstanceController(Context context, String positionID, ViewGroup bannerContainer, AdInstanceListener adListenerAdapter) {
        AdRequest request = new AdRequest();
        request.setContext(context);
        request.setUnitId(positionID);
        request.setContainer(bannerContainer);

        this.ad = ComponentManager.Holder.getInstance().getAdComponent().createAd(request);

        adListener = new ForwardingAdListener(ad, adListenerAdapter);
        ad.setListener(adListener);
    }

    public AdInstanceController(AdRequest request, AdInstanceListener adListenerAdapter) {
        this.ad = ComponentManager.Holder.getInstance().getAdComponent().createAd(request);

        adListener = new ForwardingAdListener(ad, adListenerAdapter);
        ad.setListener(adListener);
    }

    /**
     * Makes a separate instance that only preloads and is not held by any controller: after
     * delayedPreLoadTime ms when that is positive, otherwise at once on the calling thread.
     */
    public static void preloadAd(AdRequest adRequest, int delayedPreLoadTime) {
        if (delayedPreLoadTime > 0) {
            TaskSchedulerFacade.postDelayed(() -> {
                AdInstance adInstance = ComponentManager.Holder.getInstance().getAdComponent().createAd(adRequest);
                adInstance.preload();
            }, delayedPreLoadTime);
        } else {
            AdInstance adInstance = ComponentManager.Holder.getInstance().getAdComponent().createAd(adRequest);
            adInstance.preload();
        }
    }

    public boolean isAdReady() {
        return ad.isReady();
    }

    public void loadAd() {
        loadAdWithTimeout(5000);
    }

    public void loadAdWithTimeout(long timeOutMiss) {
        // Drops the timer of an earlier load so only one timeout is ever pending.
        handler.removeCallbacksAndMessages(null);

        // In a debug build whose stored setting equals the expected value, nothing is loaded and
        // no timer starts; onAdLoaded is forwarded after 2000 ms through notifyAdShown.
        if (DebugFlags.isDebug() && MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
            .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 调试模式下跳过真实广告，直接模拟回调
            TaskSchedulerFacade.postDelayed(() -> notifyAdShown(), 2000);
            return;
        }

        // 加载广告
        ad.load();
        // Cleared so a timeout left over from an earlier load cannot swallow this load's result.
        timedOut = false;
        // 开启超时监测
        handler.postDelayed(() -> {
            reportTimeout();
        }, timeOutMiss);
    }

    public void stopAd() {
        ad.stop();
    }

    public void destroy() {
        ad.destroy();
    }

    public void resumeAd() {
        ad.resume();
    }

    public void showAd(Activity activity) {
        showAdTip(activity, null);
    }

    public void showAdDialog(Activity activity, String tip) {
        handler.removeCallbacksAndMessages(null);

        if (DebugFlags.isDebug() && MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
            .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Debug path: after 1 ms the wrapper hears onAdShowed and then onAdClosed; with no
            // pending config, no dialog is shown.
            TaskSchedulerFacade.postDelayed(() -> notifyLoadedAndShowDelayed(), 1);
            return;
        }

        pendingDialog = new TimedMessageDialog.Config();
        // The config is only stored here; ForwardingAdListener shows it over the top activity once
        // the ad reports it was shown.
        pendingDialog.duration = -1;
        pendingDialog.content = tip;

        ad.show(activity);
    }

    public void showAdTip(Activity activity, String tip) {
        handler.removeCallbacksAndMessages(null);

        if (DebugFlags.isDebug() && MediaStoreSettingsCache.getInstance().get(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
            .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 调试模式下跳过真实广告，直接模拟展示回调
            TaskSchedulerFacade.postDelayed(() -> notifyLoadedAndShow(), 1);
            return;
        }

        // A null tip, as from showAd, leaves nothing to display; the ad is shown plainly.
        pendingTip = tip;

        ad.show(activity);
    }

    public void showIfConnected() {
        // Despite the name, this only preloads, and only when the settings check passes; nothing
        // is shown.
        if (SettingsManager.getInstance().isEnabledAndNotOverridden()) {
            ad.preload();
        }
    }

    public void dismissAd() {
        ad.dismiss();
    }

    public AdInstanceInfo getAdInfo() {
        return ad.getAdInfo();
    }

    public AdRequest getRequest() {
        return ad.getAdRequest();
    }

    public void setAdListener(AdInstanceListener aListenerAdapter) {
        // The new wrapper goes straight onto the request and replaces any earlier one.
        adListener = new ForwardingAdListener(ad, aListenerAdapter);
        ad.getAdRequest().setListener(adListener);
    }

    /**
     * Inner class, so it shares pendingTip, pendingDialog, timedOut and the handler with the
     * controller. Each callback first calls the empty base method and then the delegate.
     */
    public class ForwardingAdListener extends AdInstanceListener {
        private final AdInstance ad;
        private final AdInstanceListener delegate;

        public ForwardingAdListener(AdInstance ad, AdInstanceListener aListenerAdapter) {
            this.ad = ad;
            this.delegate = aListenerAdapter;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            delegate.onAdClicked();
        }

        @Override
        public void onVideoFinished() {
            super.onVideoFinished();
            delegate.onVideoFinished();
        }

        @Override
        public void onRewardFinished() {
            super.onRewardFinished();
            delegate.onRewardFinished();
        }

        @Override
        public void onSkippedVideo() {
            super.onSkippedVideo();
            delegate.onSkippedVideo();
        }

        @Override
        public void onAdShowed() {
            super.onAdShowed();
            if (ad.getAdRequest() != null) {
                ad.getAdRequest().getUnitId();
            }

            // A tip takes priority over a pending dialog. Both are cleared even when there is no
            // top activity, so neither appears at a later show.
            if (!TextUtils.isEmpty(pendingTip)) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity != null) {
                    AdTipView adTipView = new AdTipView(topActivity);
                    adTipView.setTip(getRequest().getUnitId(), pendingTip, null);
                    adTipView.show(getRequest().getUnitId());
                }
                pendingTip = null;
            } else if (pendingDialog != null) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity != null) {
                    new TimedMessageDialog(topActivity).show(pendingDialog);
                }

                pendingDialog = null;
            }

            delegate.onAdShowed();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            delegate.onAdClosed();
        }

        @Override
        public void onAdFailed(String msg) {
            super.onAdFailed(msg);

            // The real failure cancels the pending timeout before the timedOut check.
            handler.removeCallbacksAndMessages(null);

            // When reportTimeout itself calls this method, timedOut is still false, because it is
            // set only after the call. So the timeout failure reaches the delegate, and only the
            // later real result is swallowed.
            if (timedOut) {
                timedOut = false;
                return;
            }

            delegate.onAdFailed(msg);
        }

        @Override
        public void onAdShowFailed(ErrorInfo error) {
            super.onAdShowFailed(error);
            delegate.onAdShowFailed(error);
        }

        @Override
        public void onStimulateSuccess() {
            super.onStimulateSuccess();
            delegate.onStimulateSuccess();
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            delegate.onAdExposed();
        }

        @Override
        public void onAdRendered() {
            super.onAdRendered();
            delegate.onAdRendered();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();

            // A load result in time cancels the timeout task, so no failure follows the success.
            handler.removeCallbacksAndMessages(null);

            if (timedOut) {
                timedOut = false;
                return;
            }

            delegate.onAdLoaded();
        }
    }

    /**
     * Runs on the handler when the load gives no result in time. The failure is forwarded before
     * timedOut is set, for the reason given in onAdFailed.
     */
    private void reportTimeout() {
        if (adListener != null) {
            adListener.onAdFailed(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        timedOut = true;
    }

    private void notifyAdShown() {
        // 业务逻辑不用显示广告
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    private void notifyLoadedAndShow() {
        // 业务逻辑不用显示广告
        if (adListener != null) {
            adListener.onAdShowed();
            adListener.onAdClosed();
        }
    }

    private void notifyLoadedAndShowDelayed() {
        // 业务逻辑不用显示广告
        if (adListener != null) {
            adListener.onAdShowed();
            adListener.onAdClosed();
        }
    }
}
