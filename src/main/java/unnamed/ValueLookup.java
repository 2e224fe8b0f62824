package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Debug-build sources of a device id override (DeviceInfoReader.getDeviceId): a "name=value" text on the clipboard,
 * a value kept in the shared MediaStore settings, or an id made once for this install and kept.
 */
public final class ValueLookup {
    private static final String PREFS = "value_lookup";

    private ValueLookup() {
    }

    public static String readClipboardValue(Context context, String name) {
        CharSequence text = DeviceUtils.getClipboardText(context);
        if (text == null || TextUtils.isEmpty(name)) {
            return "";
        }
        String s = text.toString().trim();
        String prefix = name + "=";
        return s.startsWith(prefix) ? s.substring(prefix.length()).trim() : "";
    }

    public static String queryContentValue(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String value = MediaStoreSettingsCache.getInstance().get(name, "");
        return value == null ? "" : value;
    }

    public static String getOrFetchValue(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String value = prefs.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            value = IdGenerator.generateDeviceId();
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }
}
