/*
 * Static helpers: one reads the Android ID through DeviceInfoReader, and the other reports whether
 * the active network is connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Device checks used before the launch config and ad tracking.
 */
public final class HmsSupportChecker {

    private HmsSupportChecker() {
    }

    public static String getAndroidId(Context context) {
        return DeviceInfoReader.getAndroidId(context);
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
