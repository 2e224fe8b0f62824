package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/** Told what the GDT install/open dialog led to (AppInstallOpenHelper). */
public interface InstallOpenCallback {
    void onAction(GdtApkType.Type type);

    void onActionAlt(GdtApkType.Type type);
}
