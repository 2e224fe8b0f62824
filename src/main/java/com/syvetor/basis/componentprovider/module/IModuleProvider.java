package com.syvetor.basis.componentprovider.module;

import android.app.Application;

/** The app's service modules (ModuleRegistry). */
public interface IModuleProvider {
    void init(Application application);
}
