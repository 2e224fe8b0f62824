/*
 * Tests PermissionTipRequester and PermissionSettingsOpener against Robolectric's shadows. Each
 * test reads the started activities from the shadow application's queue and reads the requester's
 * outcome through the granted and denied callbacks. setUp points AppSdk at the test application
 * and clears the requester's singleton, so every test builds the requester fresh. One test clears
 * it again partway through, so that a stored request time is read when the requester is built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The permission request of PermissionTipRequester: a granted permission answers at once; a request shows the tip
 * screen while the system asks; within 24 h of a recorded request the user is sent to the app's settings page,
 * as PermissionSettingsOpener does. The permission's name and the prefs keys are hidden strings (empty here).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionOutcomesTest {

    private static final String HIDDEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final List<String> outcomes = new ArrayList<>();
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(AppSdk.class, "application", app); // one Application per process
        ReflectionHelpers.setStaticField(PermissionTipRequester.class, "instance", null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Records which of the two callbacks ran, so each test can assert that a single outcome
     * arrived.
     */
    private void request() {
        PermissionTipRequester.getInstance().requestPermission(activity, "storage",
                () -> outcomes.add("granted"), () -> outcomes.add("denied"));
    }

    @Test
    public void grantedPermissionRunsOnGranted() {
        shadowOf(app).grantPermissions(HIDDEN);

        request();

        assertEquals(List.of("granted"), outcomes);
        // A granted permission starts nothing, neither the tip screen nor the settings page.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aRequestWithin24hOfTheLastOneOpensTheAppSettings() {
        PermissionTipRequester.getInstance().markRequested(HIDDEN);
        ReflectionHelpers.setStaticField(PermissionTipRequester.class, "instance", null); // next start reads the time

        request();

        // The system is not asked again: the caller hears denied and the settings page opens.
        assertEquals(List.of("denied"), outcomes);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertNotNull(settings);
        // The settings intent's URI carries the package name as its scheme-specific part.
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void settingsOpenerOpensTheAppsSettingsPage() {
        PermissionSettingsOpener.openSettings(activity);

        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());
        // Masking with the flag checks that NEW_TASK is set, whatever other flags the opener adds.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void settingsOpenerFallsBackInANewTaskFromTheApplication() {
        shadowOf(app).checkActivities(true); // the settings page is missing, only the fallback screen exists
        ResolveInfo fallbackScreen = new ResolveInfo();
        fallbackScreen.activityInfo = new ActivityInfo();
        fallbackScreen.activityInfo.packageName = app.getPackageName();
        fallbackScreen.activityInfo.name = "FallbackSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(HIDDEN), fallbackScreen);

        // Called with the application rather than an activity; Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context, and the assertion below
        // checks that flag on the fallback.
        PermissionSettingsOpener.openSettings(app);

        Intent fallback = shadowOf(app).getNextStartedActivity();
        // The fallback intent carries no data, unlike the intent for the settings page.
        assertNull(fallback.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, fallback.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void tipScreenOpensHalfASecondAfterTheRequest() {
        PermissionTipRequester.getInstance().recordAction("storage is needed");
        // The tip screen is posted with a delay; running the looper 500 ms ahead brings that task
        // due.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        Intent tip = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionTipActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals("storage is needed", tip.getStringExtra(HIDDEN));
    }
}
