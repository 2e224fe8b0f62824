package com.syvetor.basis.componentprovider.reward;

/** Reward state change notice. */
public interface IEventService {
    void notifyRewardStateChanged();
}
