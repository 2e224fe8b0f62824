package com.syvetor.basis.componentprovider.startup;

import android.app.Application;

import androidx.startup.AppInitializer;

import com.talratra.guang.adsource.baidusource.B;
import com.talratra.guang.adsource.csjsource.C;
import com.talratra.guang.adsource.gdtsource.G;
import com.talratra.guang.adsource.kuaishousource.k;

import unnamed.AppSdk;

/**
 * Runs the four ad-source initializers (androidx.startup, the same ones the manifest's
 * InitializationProvider lists; initialised once) and marks the SDK start finished.
 */
public class StartupProviderImpl implements IStartupProvider {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void init(Application application) {
        AppInitializer startup = AppInitializer.getInstance(application);
        startup.initializeComponent((Class) B.class);
        startup.initializeComponent((Class) G.class);
        startup.initializeComponent((Class) C.class);
        startup.initializeComponent((Class) k.class);
    }

    @Override
    public void onInitComplete() {
        AppSdk.setInitComplete();
    }
}
