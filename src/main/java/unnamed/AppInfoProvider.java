package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * The same SDK view as AppSdk under the name some ad classes use: every member hands on to AppSdk.
 */
public final class AppInfoProvider {

    private AppInfoProvider() {
    }

    public static Application getApplication() {
        return AppSdk.getApplication();
    }

    public static AdSdkConfig getConfig() {
        return AppSdk.getConfig();
    }

    public static boolean isDebug() {
        return AppSdk.isDebug();
    }

    public static boolean isInitialized() {
        return AppSdk.isInitialized();
    }

    public static String getChannelNameForApp() {
        return AppSdk.getChannelNameForApp();
    }

    public static String getUniqueId(Context context) {
        return AppSdk.getUniqueId(context);
    }

    public static AppSdk.AppInfo getAppInfo() {
        return AppSdk.getAppInfo();
    }
}
