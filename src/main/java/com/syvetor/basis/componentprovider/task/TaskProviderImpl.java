package com.syvetor.basis.componentprovider.task;

import android.app.Application;

import unnamed.AdPreloadManager;
import unnamed.HeartbeatReporter;

/**
 * Preloads the ad positions (AdPreloadManager) and starts the heartbeat reporter.
 */
public class TaskProviderImpl implements IPreloadProvider, ITaskProvider {
    @Override
    public void preload(Application application) {
        AdPreloadManager.getSharedInstance().preloadAll();
    }

    @Override
    public void start() {
        HeartbeatReporter.start();
    }
}
