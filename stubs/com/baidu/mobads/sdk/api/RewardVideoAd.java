// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): a reward video made from the request (ad place
// id). load() answers onAdLoaded + onVideoDownloadSuccess (no id -> onAdFailed); show() reports show, click,
// completion, the reward and the close.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class RewardVideoAd {
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final StubRuntime.Bid bid = new StubRuntime.Bid();
    private String appSid;
    private String userId;
    private String extraInfo;
    private int downloadAppConfirmPolicy;
    private RequestParameters requestParameters;
    private boolean loaded;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public RewardVideoAd setAppSid(String appSid) {
        this.appSid = appSid;
        return this;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        this.downloadAppConfirmPolicy = policy;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.requestParameters = parameters;
    }

    /**
     * Reports load and video download for any non-empty place id without a request, whereas the
     * SDK fetches the ad and its video over the network.
     */
    public void load() {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adPlaceId)) {
                    listener.onAdFailed("no ad for an empty ad place id");
                    return;
                }
                loaded = true;
                listener.onAdLoaded();
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return loaded;
    }

    /**
     * Fires show, click, completion, reward and close at once with no video played, whereas in the
     * SDK these follow the user's viewing and taps.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                listener.onAdClick();
                listener.playCompletion();
                listener.onRewardVerify(true);
                listener.onAdClose(1f);
            }
        });
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price) {
        bid.success(price);
    }

    public void biddingFail(String price, HashMap<String, Object> info) {
        bid.fail(price, info);
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);
    }
}
