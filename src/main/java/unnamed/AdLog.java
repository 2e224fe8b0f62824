/*
 * Wraps android.util.Log so that each call first asks the shared ScoreLevel config whether its
 * level may be written and drops the message if not. Tags are built by buildTag, which adds the
 * caller's class and calling method only for the overloads that take an Object caller. The
 * overloads that take a Throwable or no caller pass null, so their tag is just the prefix plus the
 * given tag. The remaining static helpers forward straight to the config or to Log without the
 * level check.
 */
package unnamed;

import android.util.Log;

public final class AdLog {

    /**
     * The numeric levels match the android.util.Log priorities (VERBOSE 2 up to ASSERT 7), so they
     * can be passed to Log.println and compared with one another directly.
     */
    public static final int LEVEL_ASSERT = 7;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_INFO = 4;
    public static final String LOG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_WARN = 5;
    /**
     * Shared by every method here. All level checks and both flag getters read this one instance.
     */
    private static ScoreLevel config = new ScoreLevel();

    /**
     * The caller object only shapes the tag. It never affects whether the line is written.
     */
    public static final void debug(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, caller), msg);
        }
    }

    /**
     * The throwable goes to Log.d, which appends its stack trace. The tag gets no caller prefix.
     */
    public static final void debug(String tag, String msg, Throwable thr) {
        if (config.isAtLeast(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), msg, thr);
        }
    }

    public static final void error(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_ERROR)) {
            Log.e(buildTag(tag, caller), msg);
        }
    }

    public static final void error(String tag, String msg) {
        if (config.isAtLeast(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), msg);
        }
    }

    public static final void error(String tag, String msg, Throwable thr) {
        if (config.isAtLeast(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), msg, thr);
        }
    }

    // Prefixes the tag with the caller's class and calling method when a caller is given.
    private static final String buildTag(String tag, Object caller) {
        // Starts from a fixed decoded prefix that every tag shares, with or without a caller.
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Any exception, such as a stack trace with fewer than three frames, is swallowed. The
        // prefix built so far is then returned, possibly without the tag appended.
        try {
            if (caller != null) {
                // Uses the runtime class of the caller, so a subclass instance shows the subclass
                // name.
                prefix = new StringBuilder(String.valueOf(prefix)).append(caller.getClass().getName()).toString();
                prefix = new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                // frame 2: the method that called the public logging method
                prefix = new StringBuilder(String.valueOf(prefix)).append(new Exception().getStackTrace()[2].getMethodName()).toString();
                prefix = new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
            }
            // The tag is always appended last, after the optional class and method part.
            prefix = new StringBuilder(String.valueOf(prefix)).append(tag).toString();
        } catch (Exception e) {
        }
        return prefix;
    }

    public static final void info(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_INFO)) {
            Log.i(buildTag(tag, caller), msg);
        }
    }

    public static final void info(String tag, String msg, Throwable thr) {
        if (config.isAtLeast(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), msg, thr);
        }
    }

    /**
     * Unlike the fixed-level methods, the priority comes from the caller and is checked as given.
     * For example, println(5, tag, msg) writes only if config.isAtLeast(5) holds. It then returns
     * Log.println's result, and -1 when filtered.
     */
    public static final int println(int priority, String tag, String msg) {
        if (config.isAtLeast(priority)) {
            return Log.println(priority, buildTag(tag, null), msg);
        }
        return -1;
    }

    public static final void verbose(String tag, String msg, Throwable thr) {
        if (config.isAtLeast(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), msg, thr);
        }
    }

    public static final void verbose(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, caller), msg);
        }
    }

    public static final void warn(String tag, String msg, Object caller) {
        if (config.isAtLeast(LEVEL_WARN)) {
            Log.w(buildTag(tag, caller), msg);
        }
    }

    public static final void warn(String tag, String msg, Throwable thr) {
        if (config.isAtLeast(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), msg, thr);
        }
    }

    public static final void debug(String tag, String msg) {
        if (config.isAtLeast(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), msg);
        }
    }

    public static final void info(String tag, String msg) {
        if (config.isAtLeast(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), msg);
        }
    }

    public static final void verbose(String tag, String msg) {
        if (config.isAtLeast(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), msg);
        }
    }

    public static final void warn(String tag, String msg) {
        if (config.isAtLeast(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), msg);
        }
    }

    /**
     * Reports config.isLegacy(). It does not consult the level threshold.
     */
    public static final boolean isEnabled() {
        return config.isLegacy();
    }

    /**
     * Reports config.isEnabled(). It is independent of the level checks made by the logging
     * methods.
     */
    public static final boolean isDebuggable() {
        return config.isEnabled();
    }

    /**
     * Asks the platform about the tag directly. It ignores the ScoreLevel config that the logging
     * methods use, so the two answers can differ.
     */
    public static final boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static final String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }
}
