package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.talratra.guang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The privacy step as MainActivity runs it (PrivacyManager.checkAndShowPrivacy), in strict mode: the dialog
 * comes up once the launch config is answered; accepting reports state 1 and proceeds, and later checks proceed
 * at once; declining reports state 2 and stays. The ad SDK config is the one the ad provider's pre-init makes.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    private final List<String> steps = new ArrayList<>();
    private final Destination destination = new Destination() {
        @Override
        public void onPrivacyState(int state) {
            steps.add("state" + state);
        }

        @Override
        public void proceed() {
            steps.add("proceed");
        }
    };
    private Object savedConfig;
    private Activity activity;

    @Before
    public void setUp() {
        savedConfig = ReflectionHelpers.getStaticField(AppSdk.class, "config");
        ReflectionHelpers.setField(SdkConfigHolder.getInstance(), "config", null);
        ReflectionHelpers.setStaticField(PrivacyManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LaunchRouter.class, "instance", null);
        LaunchConfig launchConfig = new LaunchConfig();
        launchConfig.strict = true;
        AppSdk.init(RuntimeEnvironment.getApplication(), SdkConfigHolder.getInstance().getConfig(launchConfig));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(PrivacyManager.class, "instance", null);
        ReflectionHelpers.setStaticField(LaunchRouter.class, "instance", null);
        ReflectionHelpers.setField(SdkConfigHolder.getInstance(), "config", null);
        ReflectionHelpers.setStaticField(AppSdk.class, "config", savedConfig);
    }

    private void answerPrivacyDialog(int button) {
        PrivacyManager.getInstance().checkAndShowPrivacy(activity, destination);
        LaunchRouter.getInstance().onConfigLoaded(null);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void acceptingProceedsAndLaterChecksProceedAtOnce() {
        answerPrivacyDialog(R.id.btn_privacy_positive);

        assertEquals(List.of("state0", "state1", "proceed"), steps);
        assertTrue(PrivacyManager.getInstance().isBlocked());

        steps.clear();
        PrivacyManager.getInstance().checkAndShowPrivacy(activity, destination);
        assertEquals(List.of("proceed"), steps);
    }

    @Test
    public void decliningReportsItAndDoesNotProceed() {
        answerPrivacyDialog(R.id.btn_privacy_negative);

        assertEquals(List.of("state0", "state2"), steps);
    }
}
