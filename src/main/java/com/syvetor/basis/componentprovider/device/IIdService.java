package com.syvetor.basis.componentprovider.device;

/** The app's own device ids. */
public interface IIdService {
    String getPrimaryId();

    String getSecondaryId();
}
