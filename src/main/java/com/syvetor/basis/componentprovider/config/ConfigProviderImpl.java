package com.syvetor.basis.componentprovider.config;

import unnamed.AdConfigManager2;

/**
 * Server config through AdConfigManager2 (remote fetch, cached fallback). This app sets no overrides:
 * the override getters answer null, so the server rules and stored settings apply.
 */
public class ConfigProviderImpl implements IConfigProvider, ISettingsProvider {
    @Override
    public void loadConfig() {
        AdConfigManager2.getInstance().fetchRemoteConfig();
    }

    @Override
    public void load() {
        AdConfigManager2.getInstance().requestConfigLoad();
    }

    @Override
    public Boolean getNetworkCheckOverride() {
        return null;
    }

    @Override
    public Boolean getOverrideState() {
        return null;
    }
}
