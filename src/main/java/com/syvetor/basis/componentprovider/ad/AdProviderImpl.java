/*
 * Keeps two flags: whether the user has consented and whether the ad source registry has been
 * built. At start, initComponent records consent, preInit sets up the SDK and the registry, and
 * init applies consent and starts the platforms. init runs preInit itself if it has not yet run.
 * Every ad made here is a RewardAd, whichever method makes it.
 */
package com.syvetor.basis.componentprovider.ad;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

import unnamed.AdSdkConfig;
import unnamed.AdStrategyConfigManager;
import unnamed.AdInstance;
import unnamed.AdInstanceListener;
import unnamed.AdRequest;
import unnamed.AdSourceRegistry;
import unnamed.SdkInfo;
import unnamed.HostAppConfigHolder;
import unnamed.AppSdk;
import unnamed.LaunchConfig;
import unnamed.ModuleRegistry;
import unnamed.RewardAd;
import unnamed.RewardVideoBaseAd;
import unnamed.SdkConfigHolder;
import unnamed.StringDecoder;

/**
 * The ad provider: configures the ad sources (AdSourceRegistry with the SDK config of SdkConfigHolder),
 * hands the privacy state to them and makes ad objects (RewardAd) for the loaders.
 */
public class AdProviderImpl implements IAdProvider, IAdComponent, IAdService, IAdCodes, IAdGate {

    /**
     * Starts false, so isBlockedBeforeConsent refuses every unit until initComponent is called
     * with beforeConsent false.
     */
    private boolean consented;
    private boolean registryReady;

    @Override
    public void initComponent(Application application, boolean beforeConsent) {
        // Consent reaches the registry here only if the registry already exists; otherwise init
        // applies the stored flag after building it.
        consented = !beforeConsent;
        if (registryReady) {
            AdSourceRegistry.getInstance().applyConsent(consented);
        }
    }

    @Override
    public void preInit(Application application, LaunchConfig launchConfig) {
        AdSdkConfig config = SdkConfigHolder.getInstance().getConfig(launchConfig);
        AppSdk.init(application, config);
        AdStrategyConfigManager.getInstance().init();
        AdSourceRegistry.initialize(config);
        // Set only after every step above has returned, so if preInit throws, a later init runs it
        // again.
        registryReady = true;
    }

    @Override
    public void init(Application application, LaunchConfig launchConfig) {
        if (!registryReady) {
            preInit(application, launchConfig);
        }
        AdSourceRegistry.getInstance().applyConsent(consented);
        AdSourceRegistry.getInstance().initPlatforms();
    }

    @Override
    public void setTestDeviceId(String deviceId) {
        AppSdk.getConfig().setTestId(deviceId);
    }

    @Override
    public int getSDKVersionCode() {
        return ModuleRegistry.getModule(SdkInfo.class).getSDKVersionCode();
    }

    @Override
    public String getSDKVersionName() {
        return HostAppConfigHolder.getInstance().getConfig().getSdkVersion();
    }

    @Override
    public AdInstance loadAd(AdRequest request, AdInstanceListener listener) {
        AdInstance ad = createAd(request, listener);
        ad.load();
        return ad;
    }

    @Override
    public boolean checkSource(String sourceId) {
        // Answers false before preInit, so there is no registry lookup before the registry exists.
        return registryReady && AdSourceRegistry.getInstance().getPlatform(sourceId) != null;
    }

    @Override
    public AdInstance createAd(AdRequest request, AdInstanceListener listener) {
        // The listener is stored on the request itself, and the request carries it into the
        // RewardAd.
        request.setListener(listener);
        return createAd(request);
    }

    @Override
    public AdInstance createSizedAd(Activity activity, JSONObject json, AdInstanceListener listener) {
        AdRequest request = new AdRequest();
        request.setActivity(activity);
        request.setUnitId(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        return createAd(request, listener);
    }

    @Override
    public void showFullScreen(Activity activity, JSONObject params, AdInstance ad) {
        ad.show(activity);
    }

    @Override
    public AdInstance createAd(AdRequest request) {
        return new RewardAd(request);
    }

    @Override
    public AdInstance createRewardAd(AdRequest request) {
        return new RewardAd(request);
    }

    @Override
    public int getReadyCode() {
        // Returns the RewardVideoBaseAd loading code, which callers compare a failed show against.
        return RewardVideoBaseAd.ReportCode.CODE_LOADING;
    }

    /** Before the user agrees to the privacy policy no ad unit may load. */
    @Override
    public boolean isBlockedBeforeConsent(String unitId) {
        // The unit id plays no part: the answer depends only on consent.
        return !consented;
    }
}
