/*
 * Start hooks: init receives the application, and onInitComplete takes no arguments.
 */
package com.syvetor.basis.componentprovider.startup;

import android.app.Application;

/** The app's start hooks. */
public interface IStartupProvider {
    void init(Application application);

    void onInitComplete();
}
