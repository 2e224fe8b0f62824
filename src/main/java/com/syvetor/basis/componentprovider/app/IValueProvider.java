package com.syvetor.basis.componentprovider.app;

/** Values of the SDK config read by navigation and the ad style. */
public interface IValueProvider {
    String getValue();

    int getAdStyle();
}
