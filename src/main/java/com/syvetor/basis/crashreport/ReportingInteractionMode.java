package com.syvetor.basis.crashreport;

/** How CrashHandler tells the user of a crash it has recorded. */
public enum ReportingInteractionMode {
    SILENT,
    NOTIFICATION,
    TOAST
}
