package unnamed;

import android.app.Activity;

import java.io.File;

/** Installs a downloaded app package. */
public class UpdateManager {
    private File apkFile;

    public void setApkFile(File apkFile) {
        this.apkFile = apkFile;
    }

    public Installer installer() {
        return new Installer();
    }

    /** Opens the system installer for the downloaded package. */
    public class Installer {
        public void install(Activity activity) {
            if (apkFile != null && activity != null) {
                AppHelper.installApk(apkFile.getPath(), activity);
            }
        }
    }
}
