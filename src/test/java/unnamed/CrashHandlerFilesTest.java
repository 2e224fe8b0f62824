/*
 * Checks the crash handler against a Robolectric application. Before each test the host config is
 * set if it is absent, the JVM's default handler is saved and replaced by a no-op platform
 * handler, and then init installs the handler over it. After each test the handler puts the
 * platform handler back, and the saved handler is restored. The tests cover that installing, the
 * listing and deleting of crash files in the files dir, and the listing of a handler that was
 * never given init.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * CrashHandler lists and deletes the crash files in the app's files dir, and installs itself as the
 * uncaught-exception handler.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerFilesTest {
    private final CrashHandler handler = new CrashHandler();
    private Thread.UncaughtExceptionHandler previous;
    private final Thread.UncaughtExceptionHandler platform = (t, e) -> { };

    @Before
    public void install() {
        Application app = RuntimeEnvironment.getApplication();
        // The holder is shared by every test in the JVM, so the config is set only when no earlier
        // test has set it.
        if (HostAppConfigHolder.getInstance().getConfig() == null) {
            HostAppConfigHolder.getInstance().setConfig(new AppConfigImpl(app));
        }
        previous = Thread.getDefaultUncaughtExceptionHandler();
        // A known no-op handler goes in first, so restoreDefaultHandler can be checked to hand
        // back exactly this object.
        Thread.setDefaultUncaughtExceptionHandler(platform);
        handler.init(app);
    }

    @After
    public void uninstall() {
        // The handler first puts back what it replaced, then the handler saved in install goes
        // back, so the next test starts from the same default.
        handler.restoreDefaultHandler();
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void theAppsStartInstallsTheCrashHandler() {
        // previous is read in install before the platform stub goes in, so it holds whatever the
        // application start left as the default; the test expects that to be the singleton.
        assertSame(CrashHandler.getInstance(), previous);
    }

    @Test
    public void installsItselfAsTheUncaughtExceptionHandler() {
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        handler.restoreDefaultHandler();
        assertSame(platform, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void crashFilesAreListedAndDeletedInTheFilesDir() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Two files named crash-N.log hold the same one-line text; the listing is sorted below
        // because File listing order is not guaranteed.
        for (String name : new String[]{"crash-1.log", "crash-2.log"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                out.write("java.lang.IllegalStateException: boom".getBytes());
            }
        }
        String[] listed = handler.listCrashFiles();
        Arrays.sort(listed);
        assertArrayEquals(new String[]{"crash-1.log", "crash-2.log"}, listed);
        // readFileText ends each line it reads with a newline, so the one-line text comes back
        // with a trailing "\n".
        assertEquals("java.lang.IllegalStateException: boom\n",
                FileUtils5.readFileText(new File(dir, listed[0]).getPath()));

        handler.deleteCrashFiles();
        assertEquals(0, handler.listCrashFiles().length);
        assertFalse(new File(dir, "crash-1.log").exists());
    }

    @Test
    public void nothingIsListedBeforeInit() {
        // Without init the listing is null, not an empty array.
        assertNull(new CrashHandler().listCrashFiles());
    }
}
