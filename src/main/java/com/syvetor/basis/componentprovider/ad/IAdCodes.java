package com.syvetor.basis.componentprovider.ad;

/** Ad result codes shared with the ad core. */
public interface IAdCodes {
    /** The code of a show that failed because the ad is still loading (shown once it is ready). */
    int getReadyCode();
}
