package com.syvetor.basis.componentprovider.ad;

/** Whether the ad provider refuses a unit (obfuscated names kept as RewardAd calls them). */
public interface IAdGate {
    boolean ll111(String unitId);
}
