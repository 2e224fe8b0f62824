package unnamed;

import android.os.Environment;

import java.io.File;

/** Where Logger copies the lines it is asked to write to a file (infoToFile/errorToFile). */
public final class LogConfig {
    private LogConfig() {
    }

    public static final class Settings {
        public static String logFile = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DOWNLOADS + File.separator + "log.txt";

        private Settings() {
        }
    }
}
