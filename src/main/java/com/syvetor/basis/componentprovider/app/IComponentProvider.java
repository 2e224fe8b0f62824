package com.syvetor.basis.componentprovider.app;

/** Whether the SDK component is ready. */
public interface IComponentProvider {
    boolean isReady();
}
