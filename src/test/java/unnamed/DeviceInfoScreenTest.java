package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Fields of the device-info JSON taken from the device: the screen entry, and the maker checks. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoScreenTest {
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
        JSONObject info = ResourceInfo.getInstance().getScreenInfo(res);
        assertEquals(dm.widthPixels, info.getInt("width"));
        assertEquals(dm.heightPixels, info.getInt("height"));
        assertEquals(dm.densityDpi, info.getInt("densityDpi"));
        assertEquals(res.getConfiguration().screenWidthDp, info.getInt("widthDp"));
    }

    @Test
    public void makerChecksFollowBuild() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Xiaomi");
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "HONOR");
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "ZUK Z1");
        assertTrue(DeviceTraits.isManufacturerMatch());
        assertTrue(DeviceTraits.isBrandMatchB());
        assertTrue(DeviceTraits.isModelMatchB());
        assertFalse(DeviceTraits.isModelMatchA());
        assertFalse(DeviceTraits.isBrandMatchD());
    }
}
