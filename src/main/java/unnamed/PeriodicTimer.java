/*
 * Runs a countdown timer on an Android Handler that reports elapsed milliseconds through the
 * abstract onTick and onFinish callbacks until a fixed duration is used up. start() records a
 * baseline from SystemClock.elapsedRealtime and posts the first tick message. Each handled tick
 * adds the time since the last baseline to elapsedTotal, moves the baseline to now, and then
 * either finishes or schedules the next tick. pause() sets a flag and drops queued ticks, resume()
 * folds the gap since the baseline into the total and fires one onTick, and reset() zeroes the
 * total. The public mutators and the tick handler all lock the timer instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PeriodicTimer {

  private final long duration; //in millis
  private final long interval; //in millis

  /**
   * Baseline in elapsedRealtime milliseconds; elapsedTotal already counts everything up to this
   * instant.
   */
  private long startTime;
  private long elapsedTotal = 0;
  private boolean paused = false;

  private static final int TICK_MESSAGE = 1;

  /**
   * The no-argument Handler binds to the Looper of the thread constructing the timer, so callbacks
   * run on that thread.
   */
  private Handler handler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      long start = System.currentTimeMillis();

      PeriodicTimer timer = PeriodicTimer.this;
      try {
        synchronized (timer) {
          // A tick still queued when pause() runs is ignored here and not rescheduled.
          if (!PeriodicTimer.isPaused(timer)) {
            long oldStart = PeriodicTimer.getStartTime(timer);
            PeriodicTimer.setStartTime(timer, SystemClock.elapsedRealtime());
            PeriodicTimer.addElapsed(timer, PeriodicTimer.getStartTime(timer) - oldStart);

            // Finishing posts no further message, so the tick chain ends here.
            if (PeriodicTimer.getDuration(timer) <= PeriodicTimer.getElapsedTotal(timer)) {
              timer.onFinish(PeriodicTimer.getElapsedTotal(timer));
            } else {
              timer.onTick(PeriodicTimer.getElapsedTotal(timer));

              // Example: duration 10000, interval 1000, elapsedTotal 2300 gives 7700 remaining, so
              // delay becomes startTime + 1000 - now - 300, about 700 ms, aligning the next tick
              // to the 3000 mark. If only 600 remain, delay stays 600 so the last tick lands on
              // the duration.
              long delay = PeriodicTimer.getDuration(timer) - PeriodicTimer.getElapsedTotal(timer);
              if (delay > PeriodicTimer.getInterval(timer)) {

                delay = PeriodicTimer.getStartTime(timer) + PeriodicTimer.getInterval(timer)
                    - SystemClock.elapsedRealtime()
                    - (PeriodicTimer.getElapsedTotal(timer) % PeriodicTimer.getInterval(timer));
              }
              while (delay < 0) delay += PeriodicTimer.getInterval(timer);

              sendMessageDelayed(obtainMessage(TICK_MESSAGE), delay);
            }
          }
        }
      } finally {
        long e = System.currentTimeMillis();

        long taskTimes = e - start;

        if (taskTimes > 1706686905152L) {
          System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    }
  };

  /**
   * Both values are milliseconds; interval must be positive because it is a modulo divisor and the
   * step of the catch-up loop.
   */
  public PeriodicTimer(long duration, long interval) {
    this.duration = duration;
    this.interval = interval;
  }

  public static long setStartTime(PeriodicTimer timer, long startTime) {
    long start = System.currentTimeMillis();
    timer.startTime = startTime;
    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return startTime;
  }

  public static long getStartTime(PeriodicTimer timer) {
    long start = System.currentTimeMillis();
    long startTime = timer.startTime;
    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return startTime;
  }

  public static long getInterval(PeriodicTimer timer) {
    long start = System.currentTimeMillis();
    long interval = timer.interval;
    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return interval;
  }

  public static boolean isPaused(PeriodicTimer timer) {
    long start = System.currentTimeMillis();
    boolean paused = timer.paused;
    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return paused;
  }

  /**
   * Returns the new running total after adding.
   */
  public static long addElapsed(PeriodicTimer timer, long add) {
    long start = System.currentTimeMillis();
    long elapsedTotal = timer.elapsedTotal += add;
    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return elapsedTotal;
  }

  public static long getDuration(PeriodicTimer timer) {
    long start = System.currentTimeMillis();
    long duration = timer.duration;
    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return duration;
  }

  public static long getElapsedTotal(PeriodicTimer timer) {
    long start = System.currentTimeMillis();
    long elapsedTotal = timer.elapsedTotal;
    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return elapsedTotal;
  }

  public abstract void onTick(long elapsedMillis);

  public abstract void onFinish(long elapsedMillis);

  /**
   * Leaves startTime and any queued tick alone, so a running timer keeps ticking and counts again
   * from zero.
   */
  public synchronized void reset() {
    long start = System.currentTimeMillis();

    this.elapsedTotal = 0;
    paused = false;

    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Time since the old baseline, including any paused span, is added to the total; no tick message
   * is posted.
   */
  public synchronized PeriodicTimer resume() {
    long start = System.currentTimeMillis();

    handler.removeMessages(TICK_MESSAGE);
    long oldStart = startTime;
    long delay = (startTime = SystemClock.elapsedRealtime()) - oldStart;
    PeriodicTimer.this.onTick(elapsedTotal += delay);

    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return this;
  }

  /**
   * If the total already meets the duration, onFinish fires at once and nothing is scheduled;
   * otherwise the first tick is sent without delay.
   */
  public synchronized PeriodicTimer start() {
    long start = System.currentTimeMillis();

    paused = false;

    if (duration <= elapsedTotal) {
      onFinish(elapsedTotal);
    } else {
      startTime = SystemClock.elapsedRealtime();
      handler.sendMessage(handler.obtainMessage(TICK_MESSAGE));
    }

    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return this;
  }

  /**
   * Adds the time since the baseline even while paused, so it keeps growing between pause() and
   * the next start().
   */
  public final synchronized long getElapsed() {
    long start = System.currentTimeMillis();

    long result = elapsedTotal + SystemClock.elapsedRealtime() - startTime;

    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return result;
  }

  /**
   * The paused span is not added to the total here; a later start() resets the baseline and drops
   * it, whereas resume() counts it.
   */
  public synchronized void pause() {
    long start = System.currentTimeMillis();

    paused = true;
    handler.removeMessages(TICK_MESSAGE);

    long e = System.currentTimeMillis();

    long taskTimes = e - start;

    if (taskTimes > 1706686905152L) {
      System.out.println(taskTimes + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

}
