package com.syvetor.basis.componentprovider.reward;

/** Results of the reward flow. */
public interface IRewardService {
    void onRewardResult(boolean rewarded, boolean rewardInfo);

    void onRewardTimeout();
}
