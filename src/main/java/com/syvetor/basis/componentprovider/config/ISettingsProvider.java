package com.syvetor.basis.componentprovider.config;

/** Settings overrides. */
public interface ISettingsProvider {
    /** A forced remote switch, or null to follow the stored settings. */
    Boolean getOverrideState();
}
