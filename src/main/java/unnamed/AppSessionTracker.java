/*
 * Measures how long a session stays open, starting from the one activity whose canonical class
 * name is passed in, and counts how often that activity is resumed per day. Lifecycle callbacks
 * drive it. onActivityStarted builds a PeriodicTask once and records the session start time.
 * onActivityPaused measures elapsed time and, when its int argument is 0, marks the session to
 * stop and calls timer.execute. Each TimeoutTask run saves the counters through SharedPrefsHelper,
 * hands a StatReportTask to BackgroundExecutor, and then posts the timeout runnable, which resets
 * the session.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class AppSessionTracker {

    /**
     * These go to PeriodicTask.configure as the first delay and the period: 60,000 ms and 180,000
     * ms.
     */
    private static final int initialDelayMs = 1000 * 60;
    private static final int periodMs = 1000 * 60 * 3;
    public static final String logTag = StringDecoder.iIiil1(
            new byte[]{},
            new byte[]{});

    public static final String countKey = StringDecoder.iIiil1(
            new byte[]{},
            new byte[]{}
    );

    public static final String tagSuffix = StringDecoder.iIiil1(
            new byte[]{},
            new byte[]{}
    );

    /**
     * This array is empty, so isBlocked returns false for every class name and no activity is
     * skipped.
     */
    public static final String[] blockedNames = {};

    /**
     * Matched against each activity's canonical class name. Only this activity creates the timer
     * and raises the daily count.
     */
    private final String activityName;

    /**
     * Created in loadState during construction, so it exists before any callback reads or writes
     * counters.
     */
    private SharedPrefsHelper prefs;

    /**
     * Stays null until the tracked activity starts. hasTimer uses it to decide whether pause and
     * start events are handled at all.
     */
    private PeriodicTask timer;


    /**
     * Built once, so getTimeoutTask returns the same runnable every time. Running it calls
     * reportSession.
     */
    private final Runnable timeoutTask;

    /**
     * Holds the number of resumes on day lastDay. lastDay is a Calendar.DAY_OF_YEAR value, so day
     * 40 of one year matches day 40 of any other year.
     */
    private int dailyCount;
    private int lastDay;

    /**
     * A value of 0 means no session is running. Otherwise it is the wall-clock start time in epoch
     * milliseconds.
     */
    private long sessionStart;
    private long elapsedMs;
    /**
     * Set by a pause with n == 0, so the next resetSession clears sessionStart instead of
     * restarting the timing.
     */
    private boolean pendingStop;

    public AppSessionTracker(String name) {
        this.activityName = name;
        this.timeoutTask = () -> reportSession();
        this.sessionStart = 0L;
        this.elapsedMs = 0L;
        this.pendingStop = false;
        loadState();
    }

    /**
     * On a new day the count becomes 1 whatever the flag is. For example, if lastDay is 40 and
     * today is 41, dailyCount becomes 1 even when persistSession passes false. On the same day,
     * only a true flag (from onActivityResumed) adds one.
     */
    private void updateDailyCount(boolean allowIncrement) {
        long m = System.currentTimeMillis(); 
        Calendar cal = Calendar.getInstance();
        int today = cal.get(Calendar.DAY_OF_YEAR);
        if (lastDay == today) {
            if (allowIncrement) dailyCount++;
        } else {
            dailyCount = 1;
            lastDay = today;
        }
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }

    public static Runnable getTimeoutTask(AppSessionTracker appSessionTracker) {
        long m = System.currentTimeMillis(); 
        Runnable runnable = appSessionTracker.timeoutTask;
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
        return runnable;
    }

    /**
     * Elapsed time is measured first so the reported value matches the moment of saving. Passing
     * false only rolls the day over and never counts a resume.
     */
    private void persistSession() {
        long m = System.currentTimeMillis(); 
        this.elapsedMs = computeElapsed();
        updateDailyCount(false);
        writeCounters();
        // The report gets the elapsed time and count as they are at this moment and runs off the
        // calling thread.
        BackgroundExecutor.executeInBackground(new StatReportTask(elapsedMs, dailyCount));
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }



    /**
     * Uses a substring match, so an entry blocks every class name that contains it.
     */
    private boolean isBlocked(String query) {
        long m = System.currentTimeMillis(); 
        for (String currentPhrase : blockedNames) {
            if (query.contains(currentPhrase)) {
                long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
                return true;
            }
        }
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
        return false;
    }



    /**
     * TimeoutTask calls this to save and report before it posts the reset.
     */
    public static void flushSession(AppSessionTracker appSessionTracker) {
        long m = System.currentTimeMillis(); 
        appSessionTracker.persistSession();
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }



    /**
     * Truncates to whole seconds for the log messages. For example, 125,900 ms gives 125.
     */
    private int getElapsedSeconds() {
        long m = System.currentTimeMillis(); 
        int n = (int) (elapsedMs / 1000L);

        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
        return n;
    }

    /**
     * The persisted count only survives if it belongs to today. Otherwise it restarts at 0, so the
     * first resume today makes it 1.
     */
    private void loadState() {
        long m = System.currentTimeMillis(); 
        prefs = new SharedPrefsHelper(AppSdk.getApplication(), StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
        dailyCount = prefs.getInt(StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
        lastDay = prefs.getInt(StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
        Calendar cal = Calendar.getInstance();
        int todayYear = cal.get(Calendar.DAY_OF_YEAR);
        if (lastDay != todayYear) {
            dailyCount = 0;
            lastDay = todayYear;
        }
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }

    private boolean hasTimer() {
        long m = System.currentTimeMillis(); 
        boolean notNull = timer != null;
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
        return notNull;
    }

    /**
     * Saves both values together so a later instance can tell whether the stored count belongs to
     * today.
     */
    private void writeCounters() {
        long m = System.currentTimeMillis(); 
        prefs.putInt(StringDecoder.iIiil1(new byte[]{}, new byte[]{}), dailyCount);
        prefs.putInt(StringDecoder.iIiil1(new byte[]{}, new byte[]{}), lastDay);
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }



    /**
     * If a pause with n == 0 came first, sessionStart goes to 0 and the next onActivityStarted
     * starts a fresh session. Otherwise timing restarts from now. Both branches clear elapsedMs.
     */
    private void resetSession() {
        long m = System.currentTimeMillis(); 
        if (pendingStop) {
            pendingStop = false;
            sessionStart = 0L;
        } else {
            sessionStart = System.currentTimeMillis();
        }
        elapsedMs = 0L;
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }


    private boolean isTrackedActivity(Activity activity) {
        long m = System.currentTimeMillis(); 
        boolean equals = activity.getClass().getCanonicalName().equals(activityName);
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
        return equals;
    }

    /**
     * Runs as the posted timeout runnable after each flush, so every saved session period is
     * followed by a reset.
     */
    private void reportSession() {
        long m = System.currentTimeMillis(); 
        Logger.info(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
        resetSession();
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }

    /**
     * When sessionStart is 0, this returns the whole current epoch time, not a session length.
     */
    private long computeElapsed() {
        long m = System.currentTimeMillis(); 
        long currentTimeMillis = System.currentTimeMillis() - sessionStart;
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
        return currentTimeMillis;
    }

    /**
     * Only the tracked activity counts. The counters are written at once, so the increment is
     * stored before any later event.
     */
    public void onActivityResumed(Activity activity) {
        long m = System.currentTimeMillis(); 
        if (!isTrackedActivity(activity)) {
            long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
            return;
        }
        updateDailyCount(true);
        writeCounters();
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }

    public void onActivityPaused(Activity activity, int n) {
        long m = System.currentTimeMillis(); 
        // Pauses before the tracked activity has first started are ignored.
        if (!hasTimer()) {
            long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
            return;
        }
        this.elapsedMs = computeElapsed();
        // n == 0 is the only case that ends the session. In every other case the elapsed time is
        // just refreshed and logged.
        if (n == 0) {
            String className = activity.getClass().getSimpleName();
            if (isBlocked(className)) {
                Logger.warn(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}) + className);
                long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
                return;
            }
            Logger.info(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
            // Setting the flag before timer.execute means any resetSession that follows clears
            // sessionStart instead of restarting it.
            pendingStop = true;
            timer.execute();
        }
        Logger.info(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}) + getElapsedSeconds() + StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }


    public void onActivityStarted(Activity activity, int n) {
        long m = System.currentTimeMillis(); 
        // The timer is created once, when the tracked activity first starts
        if (timer == null && isTrackedActivity(activity)) {
            timer = new PeriodicTask();
            timer.configure(new TimeoutTask(), initialDelayMs, periodMs);
            Logger.info(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
        }
        if (hasTimer()) {
            String className;
            Logger.info(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
            // A non-zero start means a session is already running. The start event then only
            // refreshes elapsedMs instead of starting over.
            if (sessionStart != 0) {
                long milliseconds = computeElapsed();
                elapsedMs = milliseconds;
                Logger.info(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}) + getElapsedSeconds() + StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
            } else {
                className = activity.getClass().getSimpleName();
                if (isBlocked(className)) {
                    Logger.warn(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}) + className);
                    long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
                    return;
                }
                // A new session begins only here, and only when no session is running and the
                // class is not blocked. The timer is then asked to schedule its next run.
                sessionStart = System.currentTimeMillis();
                if (timer != null) {
                    timer.scheduleNext();
                }
                Logger.info(logTag, StringDecoder.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
        long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
    }

    /**
     * Runs on each timer tick. It saves and reports first, then posts the reset. In that order,
     * elapsedMs is measured before resetSession sets it back to zero.
     */
    public class TimeoutTask implements Runnable {

        /**
         * The constructor is private, so only onActivityStarted creates instances, once per
         * tracker.
         */
        private TimeoutTask() {
        }

        @Override
        public void run() {
            long m = System.currentTimeMillis(); 
            AppSessionTracker.flushSession(AppSessionTracker.this);
            HandlerUtil.postToBackground(getTimeoutTask(AppSessionTracker.this));
            long _e = System.currentTimeMillis() - m; if (_e > 1706686905143L) System.out.println(_e + StringDecoder.iIiil1(new byte[]{}, new byte[]{})); 
        }
    }
}
