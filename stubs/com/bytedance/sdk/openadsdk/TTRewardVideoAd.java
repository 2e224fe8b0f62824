// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): a reward video. showRewardVideoAd reports,
// in order, show, a click on the bar, video complete, the reward, and the close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class TTRewardVideoAd {
    /** A loaded video stays valid for the SDK's 30 minutes. */
    static final long VALID_MILLIS = 30 * 60 * 1000L;
    private final AdSlot slot;
    private final long expirationTimestamp;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.expirationTimestamp = System.currentTimeMillis() + VALID_MILLIS;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return StubRuntime.mediaExtra(slot);
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays in this stub. Every show reports the whole run in one posted task, including
     * a verified reward with amount 1. The SDK reports these as the video plays and gives the
     * reward only when the user earns it.
     */
    public void showRewardVideoAd(Activity activity) {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onAdVideoBarClick();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "reward", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
