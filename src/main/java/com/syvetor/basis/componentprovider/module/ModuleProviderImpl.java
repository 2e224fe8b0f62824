/*
 * Passes the application to ModuleRegistry.initModules, which creates the registered modules; the
 * provider keeps no state of its own.
 */
package com.syvetor.basis.componentprovider.module;

import android.app.Application;

import unnamed.ModuleRegistry;

/** Creates the registered modules through ModuleRegistry. */
public class ModuleProviderImpl implements IModuleProvider {
    @Override
    public void init(Application application) {
        ModuleRegistry.initModules(application);
    }
}
