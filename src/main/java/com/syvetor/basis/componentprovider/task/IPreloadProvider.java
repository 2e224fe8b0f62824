/*
 * A single hook that receives the application in order to preload.
 */
package com.syvetor.basis.componentprovider.task;

import android.app.Application;

/** Preloading after consent. */
public interface IPreloadProvider {
    void preload(Application application);
}
