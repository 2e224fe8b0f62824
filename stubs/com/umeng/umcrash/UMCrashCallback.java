/*
 * Stand-in for Umeng crash's callback (com.umeng.umcrash.UMCrashCallback): extra text attached to a crash report.
 */
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
