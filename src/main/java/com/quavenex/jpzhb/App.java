package com.quavenex.jpzhb;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.main.MainActivity;

import unnamed.ActivityMonitor;
import unnamed.HostAppConfigHolder;
import unnamed.AppConfigImpl;
import unnamed.AppInitializer;
import unnamed.ClassAliasRegistry;
import unnamed.ClassMappingLoader;
import unnamed.LaunchConfig;
import unnamed.Logger;
import unnamed.ModuleRegistry;

/**
 * The application: ARouter and utilcode started as the libraries are, app configuration (AppConstants and
 * AppHelper read it), then the service map, the pre-start hooks (storage, Umeng pre-init, log interceptor,
 * foreground watch), the activity rules monitor, and the start. The SDK core services start only once
 * privacy is agreed (AppInitializer).
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        Utils.init(this);
        HostAppConfigHolder.getInstance().setConfig(new AppConfigImpl(this));

        ClassMappingLoader.registerAll();
        ClassAliasRegistry.registerAll();
        ModuleRegistry.initModules(this);

        AppInitializer.getInstance().onAppCreate();
        registerActivityLifecycleCallbacks(ActivityMonitor.getInstance());

        LaunchConfig launchConfig = new LaunchConfig();
        launchConfig.launchActivity = MainActivity.class;
        launchConfig.activityTracker = ActivityMonitor.getInstance();
        try {
            AppInitializer.getInstance().start(launchConfig);
        } catch (RuntimeException e) {
            // a step of the start stopped (its hidden strings are empty here, e.g. the display service's
            // name): the app still comes up, on what was started before that step
            Logger.error(null, e.toString());
        }
    }
}
