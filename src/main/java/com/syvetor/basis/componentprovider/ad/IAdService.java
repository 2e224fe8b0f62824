package com.syvetor.basis.componentprovider.ad;

import unnamed.AdInstance;
import unnamed.AdRequest;

/** Makes the reward-video ad for a request. */
public interface IAdService {
    AdInstance createRewardAd(AdRequest request);
}
