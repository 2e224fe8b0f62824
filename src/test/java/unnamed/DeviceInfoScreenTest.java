/*
 * Tests device facts read in a Robolectric environment. It compares the screen JSON with the
 * display metrics, the navigation bar height with the system dimension, and the status-bar fit
 * with the status bar height when the reflected lookup fails. It also checks the cached info
 * without a context, the maker checks against Build fields, and the OAID from ConfigLoader against
 * the device service. Build's static fields are captured when each test instance is made and
 * written back after the test, since makerChecksFollowBuild overwrites them. Other tests reset
 * static caches by reflection before they run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Fields of the device-info JSON taken from the device: the screen entry, the maker checks, the OAID; the status bar height. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoScreenTest {
    /**
     * JUnit makes a new instance for each test, so these always hold the values from before that
     * test changed anything.
     */
    private final String manufacturer = Build.MANUFACTURER;
    private final String brand = Build.BRAND;
    private final String model = Build.MODEL;

    @After
    public void restoreBuild() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        ReflectionHelpers.setStaticField(Build.class, "MODEL", model);
    }

    @Test
    public void screenEntryHoldsTheDisplayMetrics() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        // Each JSON key is compared with the matching DisplayMetrics or Configuration field read
        // from the same Resources.
        JSONObject info = ResourceInfo.getInstance().getScreenInfo(res);
        assertEquals(dm.widthPixels, info.getInt("width"));
        assertEquals(dm.heightPixels, info.getInt("height"));
        assertEquals(dm.densityDpi, info.getInt("densityDpi"));
        assertEquals(res.getConfiguration().screenWidthDp, info.getInt("widthDp"));
    }

    @Test
    public void navigationBarHeightIsTheNavigationBarsDimension() {
        Resources system = Resources.getSystem();
        // Reads the platform dimension by name from the system resources; the facade is expected
        // to return the same value for the app resources.
        int navBar = system.getDimensionPixelSize(system.getIdentifier("navigation_bar_height", "dimen", "android"));
        assertEquals(navBar,
                StatusBarFacade.getNavigationBarHeight(RuntimeEnvironment.getApplication().getResources()));
    }

    /**
     * cachedHeight is set to -1 before the call, so the result does not depend on what an earlier
     * test left in the static field.
     */
    @Test
    public void aViewFittedToTheStatusBarWhenTheReflectedLookupFailsGetsTheStatusBarHeight() {
        // the reflected lookup's class name is hidden (empty) here, so it throws as on newer platforms
        ReflectionHelpers.setStaticField(DeviceUtils.class, "cachedHeight", -1);
        Context app = RuntimeEnvironment.getApplication();
        View view = new View(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        DeviceUtils.fitViewToStatusBar(app, view);
        // The fitted height is compared with getStatusBarHeight rather than a fixed number, so the
        // check holds on any configured display.
        assertEquals(DeviceUtils.getStatusBarHeight(app), view.getLayoutParams().height);
    }

    @Test
    public void cachedInfoWithoutAContextIsEmpty() {
        // Clearing the static JSON and turning caching on makes buildDeviceInfo take the cached
        // path with nothing cached; with a null context the result is an empty object.
        ReflectionHelpers.setStaticField(DeviceInfo.class, "deviceInfoJson", null);
        DeviceInfo.setUseCache(true);
        try {
            assertEquals(0, DeviceInfo.buildDeviceInfo(null, false, true).length());
        } finally {
            // Caching is switched off in finally, so later tests build fresh info even when the
            // assertion fails.
            DeviceInfo.setUseCache(false);
        }
    }

    @Test
    public void makerChecksFollowBuild() {
        // Each check reads one Build field; these three values make three checks true and two
        // false.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HONOR");
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "ZUK Z1");
        assertTrue(DeviceTraits.isManufacturerMatch());
        assertTrue(DeviceTraits.isBrandMatchB());
        assertTrue(DeviceTraits.isModelMatchB());
        assertFalse(DeviceTraits.isModelMatchA());
        assertFalse(DeviceTraits.isBrandMatchD());
    }

    @Test
    public void oaidAskedOfTheIdSdkBecomesTheDeviceServicesOaid() throws Exception {
        // OpenStatsReporter's device report asks ConfigLoader, which resolves the OAID through OaidHelper
        ReflectionHelpers.setStaticField(ConfigLoader.class, "instance", null);
        AtomicReference<String> answer = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The singleton is cleared first, so requestConfig runs on a new instance; the callback
        // records the id and releases the latch.
        ConfigLoader.getInstance().requestConfig(RuntimeEnvironment.getApplication(), id -> {
            answer.set(id);
            done.countDown();
        });
        ShadowLooper.idleMainLooper(OaidHelper.DELAY_INIT_MS, TimeUnit.MILLISECONDS); // the ask runs after 200 ms
        // If the callback never comes, await returns false after five seconds and the test fails
        // instead of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotNull(answer.get());
        // The id passed to the callback must equal the OAID the device service holds, so both
        // paths give one value.
        assertEquals(answer.get(),
                ComponentManager.Companion.getInstance().getDeviceService().getMdidInfo().getOaid());
    }
}
