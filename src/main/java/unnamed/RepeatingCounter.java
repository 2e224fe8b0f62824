/*
 * Wraps PeriodicTimer so that it restarts itself after each finish, either a set number of times
 * or without limit. remaining counts the cycles still allowed, and Integer.MAX_VALUE means
 * unlimited. The running flag makes start idempotent while a cycle is active; reset, pause, resume
 * and the final finish clear it. Each method times its own body and prints the duration if it
 * exceeds a fixed constant.
 */
package unnamed;

// 重复倒计时器

public class RepeatingCounter extends PeriodicTimer {
    /**
     * Equals Integer.MAX_VALUE; onFinish compares against Integer.MAX_VALUE directly, not this
     * field.
     */
    public static final int MAX_COUNT = 2147483647;
    /**
     * The number of cycles left, including the current one; Integer.MAX_VALUE is never
     * decremented.
     */
    private            int  remaining;

    /**
     * Set by start and cleared by reset, pause, resume and clearRunning, so a second start during
     * a cycle returns early.
     */
    private boolean running;

    /**
     * Passes Integer.MAX_VALUE as the cycle count, so this timer repeats without limit.
     */
    public RepeatingCounter(long maxCountDownTimeSeconds, long countDownInterval) {
        this(maxCountDownTimeSeconds, countDownInterval, Integer.MAX_VALUE);
    }

    /**
     * reset runs first because it clears running; without it, start would see running set and
     * return without restarting the countdown.
     */
    private void runCycle() {
        long elapsedTime = System.currentTimeMillis();
        reset();
        start();
        long time = System.currentTimeMillis() - elapsedTime;
        if (time > 1706686905153L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized void reset() {
        long elapsedTime = System.currentTimeMillis();
        super.reset();
        running = false;
        long time = System.currentTimeMillis() - elapsedTime;
        if (time > 1706686905153L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized PeriodicTimer resume() {
        long elapsedTime = System.currentTimeMillis();
        // running is cleared before delegating, so a later start() reaches super.start again
        // instead of returning early.
        running = false;
        PeriodicTimer resumeResult = super.resume();
        long time = System.currentTimeMillis() - elapsedTime;
        if (time > 1706686905153L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resumeResult;
    }

    @Override
    public final synchronized PeriodicTimer start() {
        long elapsedTime = System.currentTimeMillis();
        // When a cycle is already running, the method returns this and does not call super.start.
        if (running) {
            long time = System.currentTimeMillis() - elapsedTime;
            if (time > 1706686905153L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
        running = true;
        PeriodicTimer startResult = super.start();
        long time = System.currentTimeMillis() - elapsedTime;
        if (time > 1706686905153L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startResult;
    }

    public void logCycleTime(int remainingCycles) {
        long elapsedTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - elapsedTime;
        if (time > 1706686905153L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does no per-tick work beyond timing its own body.
     */
    @Override
    public void onTick(long timeLeft) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905152L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only calls resume, which also clears the running flag.
     */
    public void stepBack() {
        long startTime = System.currentTimeMillis();
        resume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905153L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearRunning() {
        long startTime = System.currentTimeMillis();
        running = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905153L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final synchronized void pause() {
        long startTime = System.currentTimeMillis();
        super.pause();
        running = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905153L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls start, which does nothing while running is set.
     */
    public void restart() {
        long startTime = System.currentTimeMillis();
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905153L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * For example, with remaining 3 the first finish leaves 2 and restarts, the second leaves 1
     * and restarts, and the third leaves 0 and stops, giving three countdowns in all. A starting
     * value of 0 or less is decremented and stops at the first finish.
     */
    @Override
    public final void onFinish(long finishTime) {
        long startTime = System.currentTimeMillis();
        if (remaining == Integer.MAX_VALUE) {
            runCycle();
            logCycleTime(Integer.MAX_VALUE);
        } else {
            remaining--;
            if (remaining > 0) {
                runCycle();
                logCycleTime(remaining);
            } else {
                logCycleTime(0);
                clearRunning();
            }
        }

        // 检查总耗时
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905153L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the cycle count without validation; values of 1 or less stop after the first
     * countdown.
     */
    public RepeatingCounter(long maxCountDownTimeSeconds, long countDownInterval, int remaining) {
        super(maxCountDownTimeSeconds, countDownInterval);
        this.remaining = remaining;
    }
}
