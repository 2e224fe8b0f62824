/*
 * Tests PeriodicTimer's pause and resume on Robolectric's main looper, recording the elapsed time
 * each onTick receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** resume() ticks once with the time since the last tick added, the paused span included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeriodicTimerTest {

    private final List<Long> ticks = new ArrayList<>();

    /**
     * Built with 10000 and 1000; the 1000 ms spacing of the recorded ticks fits the second value
     * being the tick interval.
     */
    private final PeriodicTimer timer = new PeriodicTimer(10_000L, 1_000L) {
        @Override
        public void onTick(long elapsedMillis) {
            ticks.add(elapsedMillis);
        }

        @Override
        public void onFinish(long elapsedMillis) {
        }
    };

    @Test
    public void resumeAddsThePausedSpan() {
        timer.start();
        // Ticks come at 0, 1000 and 2000 ms, so the pause at 2500 ms falls 500 ms after the last
        // tick.
        ShadowLooper.idleMainLooper(2_500, TimeUnit.MILLISECONDS);
        timer.pause();
        ShadowLooper.idleMainLooper(5_000, TimeUnit.MILLISECONDS);

        timer.resume();

        // The last value is 7500 = 2000 from the last tick + 500 before the pause + 5000 paused.
        assertEquals(List.of(0L, 1_000L, 2_000L, 7_500L), ticks);
    }
}
