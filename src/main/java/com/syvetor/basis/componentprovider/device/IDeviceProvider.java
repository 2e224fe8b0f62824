package com.syvetor.basis.componentprovider.device;

/** The install id. */
public interface IDeviceProvider {
    String getInstallBootId();
}
