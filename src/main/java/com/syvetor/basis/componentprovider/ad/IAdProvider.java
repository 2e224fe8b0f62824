/*
 * The interface through which the app start and the ad loaders reach the ad SDK. In
 * AdProviderImpl, initComponent records privacy consent, preInit builds the SDK and the ad source
 * registry, and init applies consent and starts the platforms, running preInit first if it has not
 * yet run.
 */
package com.syvetor.basis.componentprovider.ad;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

import unnamed.AdInstance;
import unnamed.AdInstanceListener;
import unnamed.AdRequest;
import unnamed.LaunchConfig;

/**
 * The ad SDK as the app start and the ad loaders use it.
 */
public interface IAdProvider {
    void initComponent(Application application, boolean beforeConsent);

    void preInit(Application application, LaunchConfig launchConfig);

    void init(Application application, LaunchConfig launchConfig);

    void setTestDeviceId(String deviceId);

    int getSDKVersionCode();

    String getSDKVersionName();

    AdInstance loadAd(AdRequest request, AdInstanceListener listener);

    boolean checkSource(String sourceId);

    AdInstance createAd(AdRequest request, AdInstanceListener listener);

    AdInstance createSizedAd(Activity activity, JSONObject json, AdInstanceListener listener);

    void showFullScreen(Activity activity, JSONObject params, AdInstance ad);
}
