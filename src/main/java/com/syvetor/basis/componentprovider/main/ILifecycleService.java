package com.syvetor.basis.componentprovider.main;

/** What the app's foreground watch tells the main business. */
public interface ILifecycleService {
    boolean isSplashSuppressed();

    void onAppForeground();

    void onAppBackground();
}
