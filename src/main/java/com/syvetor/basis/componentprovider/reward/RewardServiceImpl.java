/*
 * Records reward-flow outcomes in two instance fields for later reads: a result or a timeout
 * overwrites the last outcome, and each state-change notice raises a counter.
 */
package com.syvetor.basis.componentprovider.reward;

import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * Keeps the last reward result of the reward flow (RewardCountdown) and logs each step.
 */
public class RewardServiceImpl implements IRewardService, IEventService {

    /**
     * Null until the first result or timeout, so a reader can tell no outcome yet apart from not
     * rewarded.
     */
    private Boolean lastRewarded;
    private int stateChanges;

    @Override
    public void onRewardResult(boolean rewarded, boolean rewardInfo) {
        lastRewarded = rewarded;
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewarded + rewardInfo);
    }

    @Override
    public void onRewardTimeout() {
        // A timeout counts as not rewarded and replaces any earlier result.
        lastRewarded = Boolean.FALSE;
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void notifyRewardStateChanged() {
        stateChanges++;
    }

    public Boolean getLastRewarded() {
        return lastRewarded;
    }

    public int getStateChanges() {
        return stateChanges;
    }
}
