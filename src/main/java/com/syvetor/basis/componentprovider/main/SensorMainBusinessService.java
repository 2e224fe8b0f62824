package com.syvetor.basis.componentprovider.main;

import com.syvetor.main.MainActivity;

/**
 * Base of the main business services: the main activity they serve, the splash rule on return from
 * background (no splash when the business does not want one) and the page-destroy hook.
 */
public abstract class SensorMainBusinessService implements IMainBusinessService, ILifecycleService, IDebugProvider {

    @Override
    public String getMainActivityName() {
        return MainActivity.class.getName();
    }

    @Override
    public boolean isSplashSuppressed() {
        return !needShowSplash();
    }

    @Override
    public void onMainPageDestroy() {
    }
}
