package unnamed;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener. A device creates the Application once a process, but Robolectric creates one a test in the
 * same JVM, and each App start installs CrashHandler as the JVM's default handler again. Installed over itself, it
 * hands every crash of a background thread on to itself without end, writing a crash file each time. After each
 * test the handler that the JVM started with is put back, so each App start finds what a process starts with.
 */
public class DefaultHandlerRestorer extends RunListener {
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
    }
}
