package com.syvetor.basis.componentprovider.config;

/** The server config. */
public interface IConfigProvider {
    void loadConfig();

    void load();

    /** A forced network-check switch, or null to follow the server rules. */
    Boolean getNetworkCheckOverride();
}
