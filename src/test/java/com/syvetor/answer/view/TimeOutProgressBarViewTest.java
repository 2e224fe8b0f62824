/*
 * Drives the countdown ring on Robolectric's paused main looper. The first test starts a countdown
 * and cancels it, then moves the clock past its length and expects no end call. The second test
 * cancels one countdown, starts another, and expects exactly one end call from the new one.
 */
package com.syvetor.answer.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/** The countdown ring calls its end callback when the countdown runs out, not when it is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class TimeOutProgressBarViewTest {

    @Test
    public void cancelDoesNotCallTheEnd() {
        TimeOutProgressBarView view = new TimeOutProgressBarView(RuntimeEnvironment.getApplication());
        AtomicInteger ends = new AtomicInteger();
        // The Kotlin lambda must return Unit.INSTANCE to satisfy the Function0 shape.
        view.startCountdown(3, 0, null, () -> { ends.incrementAndGet(); return Unit.INSTANCE; });
        view.cancel();
        // idleFor moves the looper clock forward and runs every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, ends.get());
    }

    @Test
    public void countdownStartedAfterACancelCallsItsEnd() {
        TimeOutProgressBarView view = new TimeOutProgressBarView(RuntimeEnvironment.getApplication());
        // A null end callback is accepted, and this countdown is then cancelled before the new one
        // starts.
        view.startCountdown(3, 0, null, null);
        view.cancel();
        AtomicInteger ends = new AtomicInteger();
        view.startCountdown(1, 0, null, () -> { ends.incrementAndGet(); return Unit.INSTANCE; });
        // Two seconds cover the countdown of 1, so exactly one end call is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ends.get());
    }
}
