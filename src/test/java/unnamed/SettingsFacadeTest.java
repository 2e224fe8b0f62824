package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings facade keeps its values: SharedPrefs-backed ones and MMKV-backed ones (MMKV stand-in over
 * SharedPreferences). All keys are hidden strings (empty), so each test stores one kind of value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsFacadeTest {

    private static final String HIDDEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        HostAppConfigHolder.getInstance().setConfig(new AppConfigImpl(app));
    }

    @Test
    public void prefsValueRoundTrip() {
        SettingsManager.getInstance().setLongPref(1234L);

        assertEquals(1234L, SettingsManager.getInstance().getLongPref());
        // written through SharedPrefs into the app's preferences
        assertEquals(1234L, app.getSharedPreferences(HIDDEN, Context.MODE_PRIVATE).getLong(HIDDEN, 0L));
    }

    @Test
    public void privacyTokenIsStored() {
        SettingsManager.getInstance().setPrivacyToken("42");

        // read back as the notification text reads it, and from the app's preferences
        assertEquals("42", SettingsManager.getInstance().getNullableString());
        assertEquals("42", app.getSharedPreferences(HIDDEN, Context.MODE_PRIVATE).getString(HIDDEN, null));
    }

    @Test
    public void mmkvValueRoundTripThroughTheStandIn() {
        SettingsManager.getInstance().setMmkvValue("token-42");

        assertEquals("token-42", SettingsManager.getInstance().getMmkvValue());
        assertEquals("token-42", com.tencent.mmkv.MMKV.mmkvWithID(HIDDEN).decodeString(HIDDEN));
    }

    @Test
    public void launchCountIsCountedInMmkv() {
        SettingsManager.incrementLaunchCount();
        SettingsManager.incrementLaunchCount();

        assertEquals(2L, SettingsManager.getLaunchCount());
    }

    @Test
    public void blackBoxWaitTimeIsKeptInMmkvCache() {
        BlackBoxLoader.saveWaitTime(2000L);

        assertEquals(2000L, MmkvCache.getWaitTime());
    }
}
