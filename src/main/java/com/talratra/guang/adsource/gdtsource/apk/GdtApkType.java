package com.talratra.guang.adsource.gdtsource.apk;

/** What the GDT "open or install app" dialog offers (AppInstallOpenHelper). */
public final class GdtApkType {
    private GdtApkType() {
    }

    public enum Type {
        NO_APP,
        INSTALL,
        OPEN
    }
}
