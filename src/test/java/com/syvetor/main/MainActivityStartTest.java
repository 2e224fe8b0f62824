package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quavenex.jpzhb.App;
import com.quavenex.jpzhb.R;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SdkInfo;
import unnamed.AppSdk;
import unnamed.ModuleRegistry;

/**
 * The program's start: the Application from the manifest sets up the service map and runs the start, which its
 * hidden strings stop at the display-metrics step (the display service's name is empty), before the ad SDK's
 * config is made; MainActivity then shows its splash and stops in the privacy step, which reads that config.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void appStartsAndMainActivityShowsItsSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(ModuleRegistry.getModule(SdkInfo.class));
        assertTrue(ComponentManager.Companion.getInstance().getMainService() instanceof AnswerMainBusinessService);
        assertNull(AppSdk.getConfig());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        NullPointerException stop = null;
        try {
            controller.create();
        } catch (NullPointerException e) {
            stop = e;
        }
        assertNotNull(stop);
        assertEquals(unnamed.PrivacyManager.class.getName(), stop.getStackTrace()[0].getClassName());
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.main_splash).getVisibility());
    }
}
