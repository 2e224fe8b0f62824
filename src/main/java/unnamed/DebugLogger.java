/*
 * Writes debug-level messages to the Android log under one fixed tag, optionally only when a
 * caller-supplied condition holds.
 */
package unnamed;

import android.util.Log;

public class DebugLogger {
    private static final String TAG =StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void logIf(String message, boolean condition) {
            if (condition) {log(message);}
    }

    public static void log(String message) {
            Log.d(TAG, message);
    }
}
