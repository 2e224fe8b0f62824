/*
 * Static helpers that send a message to the Android log at verbose, info, error or warn level
 * under one shared tag. Nothing is logged unless the debug flag is set.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once when the class initialises, so a later change to what DebugFlags reports does not
     * affect these methods.
     */
    public static final boolean DEBUG = DebugFlags.isEnabled();

    public static void logVerbose(String msg) {
        if (DEBUG) {
            Log.v(TAG, msg);
        }
    }

    public static void logInfo(String msg) {
        if (DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void logError(String msg) {
        if (DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void logWarn(String msg) {
        if (DEBUG) {
            Log.w(TAG, msg);
        }
    }
}
