package com.syvetor.basis.componentprovider.app;

import org.json.JSONObject;

import unnamed.AdSdkConfig;
import unnamed.AdSdkProxy;
import unnamed.AnalyticsHelper;
import unnamed.AppHelper;
import unnamed.AppSdk;
import unnamed.ChannelUtils;
import unnamed.ModuleRegistry;
import unnamed.UserService;

/**
 * App facts through the project's classes: channel (ChannelUtils), statistics (AnalyticsHelper),
 * SDK readiness (the UserService module, AdSdkProxy), SDK config values (AdSdkConfig).
 */
public class AppProviderImpl implements IAppInfoProvider, IComponentProvider, IStatProvider, IValueProvider {

    /** The app has one ad style. */
    public static final int AD_STYLE_DEFAULT = 0;

    @Override
    public String getChannel() {
        return ChannelUtils.getChannel(AppHelper.getContext());
    }

    @Override
    public boolean isReady() {
        UserService module = ModuleRegistry.getModule(UserService.class);
        return module instanceof AdSdkProxy && ((AdSdkProxy) module).isReady();
    }

    @Override
    public void trackEvent(String eventName, JSONObject properties) {
        AnalyticsHelper.trackEvent(eventName, properties);
    }

    @Override
    public String getValue() {
        AdSdkConfig config = AppSdk.getConfig();
        return config != null ? config.getExtraValue() : null;
    }

    @Override
    public int getAdStyle() {
        return AD_STYLE_DEFAULT;
    }
}
