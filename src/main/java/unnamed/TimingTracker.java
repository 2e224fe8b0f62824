/*
 * Records lifecycle timestamps from SystemClock.elapsedRealtime, a boot-relative millisecond clock
 * that keeps counting during sleep, and turns pairs of them into durations. Each mark method
 * stamps one field, and each span getter subtracts the earlier mark from the later one, clamping
 * the result at zero. If only the later mark of a pair is set, the result is that stamp's raw
 * boot-relative value; if only the earlier one is set, the result is zero. Fields start at zero,
 * and marking again overwrites the earlier stamp.
 */
package unnamed;

import android.os.SystemClock;

public class TimingTracker {
    /**
     * Every stamp is in milliseconds since boot; zero means the event has not been marked, which
     * getStartOrResume relies on.
     */
    private long startTime;
    private long pauseTime;
    private long resumeTime;
    private long initTime;
    private long requestTime;
    private long failTime;
    private long loadTime;
    private long readyTime;
    private long expireTime;
    private long showTime;
    private long clickTime;
    private long dismissTime;
    private long closeTime;
    private long hideTime;
    private long doneTime;
    private long endTime;
    private long finishTime;
    private long stopTime;
    /**
     * Caller-supplied value that no clock stamp feeds; only setElapsed writes it.
     */
    private long elapsed;

    public TimingTracker() {
    }

    /**
     * Opens the span reported by getInitDuration, which ends at markFinish.
     */
    public void markInit() {
        long msCallTime = System.currentTimeMillis();
        this.initTime = SystemClock.elapsedRealtime();
        // The wall-clock span around the stamp is compared with a fixed threshold and printed only
        // above it; each method in this class repeats the same pattern.
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Start point for getShowDuration; markDone closes it.
     */
    public void markShow() {
        long msCallTime = System.currentTimeMillis();
        this.showTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Earlier end of getDismissDuration, measured up to markDismiss.
     */
    public void markHide() {
        long msCallTime = System.currentTimeMillis();
        this.hideTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Later end of getShowDuration; if markShow has not run yet, that getter returns this stamp as
     * is.
     */
    public void markDone() {
        long msCallTime = System.currentTimeMillis();
        this.doneTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Closes the getInitDuration span opened by markInit.
     */
    public void markFinish() {
        long msCallTime = System.currentTimeMillis();
        this.finishTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Later end of getClickFailDuration, which counts from markFail to this click.
     */
    public void markClick() {
        long msCallTime = System.currentTimeMillis();
        this.clickTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Ends the span that getRequestDuration measures from markRequest.
     */
    public void markClose() {
        long msCallTime = System.currentTimeMillis();
        this.closeTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Opens getReadyDuration; markReady closes it.
     */
    public void markLoad() {
        long msCallTime = System.currentTimeMillis();
        this.loadTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Closes getReadyDuration; if stamped earlier than markLoad, the duration clamps to zero.
     */
    public void markReady() {
        long msCallTime = System.currentTimeMillis();
        this.readyTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Baseline for getActiveDuration, also returned raw by getPauseTime.
     */
    public void markPause() {
        long msCallTime = System.currentTimeMillis();
        this.pauseTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Used by getActiveDuration when the start stamp is not later than the pause, and by
     * getStartOrResume when the start stamp is zero.
     */
    public void markResume() {
        long msCallTime = System.currentTimeMillis();
        this.resumeTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Opens the getRequestDuration span.
     */
    public void markRequest() {
        long msCallTime = System.currentTimeMillis();
        this.requestTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Earlier end of getClickFailDuration.
     */
    public void markFail() {
        long msCallTime = System.currentTimeMillis();
        this.failTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * First choice in both getActiveDuration and getStartOrResume.
     */
    public void markStart() {
        long msCallTime = System.currentTimeMillis();
        this.startTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Opens getEndDuration; markEnd closes it.
     */
    public void markStop() {
        long msCallTime = System.currentTimeMillis();
        this.stopTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Closes getDismissDuration, counted from markHide.
     */
    public void markDismiss() {
        long msCallTime = System.currentTimeMillis();
        this.dismissTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Closes getEndDuration, counted from markStop.
     */
    public void markEnd() {
        long msCallTime = System.currentTimeMillis();
        this.endTime = SystemClock.elapsedRealtime();
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public long getActiveDuration() {
        long msCallTime = System.currentTimeMillis();
        long active = this.startTime - this.pauseTime;
        // 开始时间不晚于暂停时间时，改用恢复时间计算
        long r = Math.max(0L, active <= 0L ? this.resumeTime - this.pauseTime : active);
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905031L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    /**
     * Returns the raw pause stamp, or zero if markPause has not run; it is a timestamp, not a
     * duration.
     */
    public long getPauseTime() {
        long msCallTime = System.currentTimeMillis();
        long pauseTime = this.pauseTime;
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905031L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return pauseTime;
    }

    public long getRequestDuration() {
        long msCallTime = System.currentTimeMillis();
        // Example: request at 2000 and close at 2600 give 600; a close stamped before the request
        // gives 0.
        long r = Math.max(0L, this.closeTime - this.requestTime);
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    public long getInitDuration() {
        long msCallTime = System.currentTimeMillis();
        // If markInit ran but markFinish has not, the difference is negative and the result is 0.
        long r = Math.max(0L, this.finishTime - this.initTime);
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    public long getReadyDuration() {
        long msCallTime = System.currentTimeMillis();
        // If only markReady ran, loadTime is still 0 and the result is the raw ready stamp.
        long r = Math.max(0L, this.readyTime - this.loadTime);
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    public long getShowDuration() {
        long msCallTime = System.currentTimeMillis();
        // Only the latest show and done stamps count, since each mark overwrites its field.
        long r = Math.max(0L, this.doneTime - this.showTime);
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    public long getClickFailDuration() {
        long msCallTime = System.currentTimeMillis();
        // Positive only when the click was stamped after the failure; a click before the failure
        // reports 0.
        long r = Math.max(0L, this.clickTime - this.failTime);
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    public long getEndDuration() {
        long msCallTime = System.currentTimeMillis();
        // Counts from stop to end, clamped at zero like the other span getters.
        long r = Math.max(0L, this.endTime - this.stopTime);
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    public long getDismissDuration() {
        long msCallTime = System.currentTimeMillis();
        // Counts from hide to dismiss; a dismiss without a hide returns the raw dismiss stamp.
        long r = Math.max(0L, this.dismissTime - this.hideTime);
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;
    }

    /**
     * Returns what setElapsed stored, or 0 if it was never called.
     */
    public long getElapsed() {
        long msCallTime = System.currentTimeMillis();
        long elapsed = this.elapsed;
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905031L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return elapsed;
    }

    public long getStartOrResume() {
        long msCallTime = System.currentTimeMillis();
        long startTime = this.startTime;
        // Zero stands for unset here, so the resume stamp is returned only when markStart has not
        // run, and it may itself be 0.
        if (startTime != 0L) {
            long consumeTime = System.currentTimeMillis() - msCallTime;
            if (consumeTime > 1706686905031L) {
                long timeUsed = consumeTime;
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return startTime;
        } else {
            long resumeTime = this.resumeTime;
            long consumeTime = System.currentTimeMillis() - msCallTime;
            if (consumeTime > 1706686905031L) {
                long timeUsed = consumeTime;
                System.out.println(timeUsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return resumeTime;
        }
    }

    /**
     * Stores the value as given, negative included; no other method in this class changes it.
     */
    public void setElapsed(long elapsed) {
        long msCallTime = System.currentTimeMillis();
        this.elapsed = elapsed;
        long consumeTime = System.currentTimeMillis() - msCallTime;
        if (consumeTime > 1706686905030L) {
            long timeUsed = consumeTime;
            System.out.println(timeUsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
