package com.syvetor.basis.componentprovider.task;

/** Background tasks started with the app. */
public interface ITaskProvider {
    void start();
}
