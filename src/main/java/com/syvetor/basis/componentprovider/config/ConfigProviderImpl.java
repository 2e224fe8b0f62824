package com.syvetor.basis.componentprovider.config;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AdStrategyConfigManager;

/**
 * Server config through AdStrategyConfigManager (remote fetch, cached fallback). The overrides are the main
 * business service's switches (AnswerMainBusinessService: local switch for the network check, remote
 * switch for the remote setting); null there means the server rules and stored settings apply.
 */
public class ConfigProviderImpl implements IConfigProvider, ISettingsProvider {
    @Override
    public void loadConfig() {
        AdStrategyConfigManager.getInstance().fetchRemoteConfig();
    }

    @Override
    public void load() {
        AdStrategyConfigManager.getInstance().requestConfigLoad();
    }

    @Override
    public Boolean getNetworkCheckOverride() {
        return ComponentManager.Companion.getInstance().getMainService().getLocalSwitch();
    }

    @Override
    public Boolean getOverrideState() {
        return ComponentManager.Companion.getInstance().getMainService().getRemoteSwitch();
    }
}
