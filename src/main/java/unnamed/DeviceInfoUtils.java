package unnamed;

import android.content.Context;

/**
 * The stored id of the device info: WebViewUtils hands it the user agent of the web view it sets up;
 * it is kept in the app's preferences, so a later run has it before a web view is made.
 */
public final class DeviceInfoUtils {
    private static final String PREFS = "device_info";
    private static final String KEY_STORED_ID = "stored_id";
    private static volatile String storedId;

    private DeviceInfoUtils() {
    }

    public static void setStoredId(String id) {
        storedId = id;
        AppHelper.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_STORED_ID, id).apply();
    }

    public static String getStoredId(Context context) {
        String id = storedId;
        return id != null ? id : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_STORED_ID, "");
    }
}
