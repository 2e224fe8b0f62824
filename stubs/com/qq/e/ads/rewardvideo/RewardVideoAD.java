// Stand-in for the Tencent GDT ad SDK (com.qq.e): a reward video made from the request (position id, token).
// loadAD answers onADLoad + onVideoCached (no position id -> onError no-ad); showAD reports show, expose, click,
// complete, the reward (with the verification user/custom data) and close.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.BidAd;
import com.qq.e.comm.StubRuntime;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends BidAd {
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private ServerSideVerificationOptions options;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this(context, posId, listener, volumeOn, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        super(posId, token);
        this.listener = listener;
        this.volumeOn = volumeOn;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(posId)) {
                    listener.onError(new AdError(StubRuntime.NO_AD, "no ad for an empty position id"));
                    return;
                }
                loaded = true;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isValid() {
        return loaded && !shown;
    }

    /**
     * Shows nothing and needs no viewing: show, expose, click, completion, reward and close all
     * fire in one post, whereas the SDK waits for the user; volumeOn is never read.
     */
    public void showAD() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        StubRuntime.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                listener.onADClick();
                listener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                if (options != null) {
                    reward.put("userId", options.getUserId());
                    reward.put("customData", options.getCustomData());
                }
                reward.put("transId", posId + "-" + System.currentTimeMillis());
                listener.onReward(reward);
                listener.onADClose();
            }
        });
    }
}
