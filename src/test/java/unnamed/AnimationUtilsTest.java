package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The bounce animation runs to its end without a listener (the listener is optional). */
@RunWith(RobolectricTestRunner.class)
public class AnimationUtilsTest {

    @Test
    public void rotateBounceRunsWithoutListener() {
        AnimationUtils.playRotateBounce(new TextView(RuntimeEnvironment.getApplication()), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
