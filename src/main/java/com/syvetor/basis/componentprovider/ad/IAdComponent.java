package com.syvetor.basis.componentprovider.ad;

import unnamed.AdInstance;
import unnamed.AdRequest;

/** Makes an ad object for a request. */
public interface IAdComponent {
    AdInstance createAd(AdRequest request);
}
