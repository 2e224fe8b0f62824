package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A paused timer ticks again after resume() and does not count the paused time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PeriodicTimerTest {

    private final List<Long> ticks = new ArrayList<>();
    private Long finishedAt;

    private final PeriodicTimer timer = new PeriodicTimer(10_000L, 1_000L) {
        @Override
        public void onTick(long elapsedMillis) {
            ticks.add(elapsedMillis);
        }

        @Override
        public void onFinish(long elapsedMillis) {
            finishedAt = elapsedMillis;
        }
    };

    @Test
    public void resumeContinuesWithoutThePausedTime() {
        timer.start();
        ShadowLooper.idleMainLooper(2_500, TimeUnit.MILLISECONDS);
        assertEquals(List.of(0L, 1_000L, 2_000L), ticks);

        timer.pause();
        ShadowLooper.idleMainLooper(5_000, TimeUnit.MILLISECONDS);
        assertEquals(3, ticks.size());

        timer.resume();
        ShadowLooper.idleMainLooper(7_000, TimeUnit.MILLISECONDS);
        assertNull(finishedAt); // 2.5 s + 7 s counted: not done yet
        assertEquals(9_000L, (long) ticks.get(ticks.size() - 1));

        ShadowLooper.idleMainLooper(1_000, TimeUnit.MILLISECONDS);
        assertEquals(10_000L, (long) finishedAt);
    }
}
