/*
 * Reads and writes string preferences in one private SharedPreferences file through a single
 * instance created eagerly. Each call fetches the file from AppHelper's context again, and
 * putString saves with apply(), so the write reaches disk asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A plain preference store (the app's SharedPreferences) for SettingsManager's values kept as text.
 */
public class PrefStoreHolder {
    private static final String PREFS = "pref_store";
    private static final PrefStoreHolder instance = new PrefStoreHolder();

    private PrefStoreHolder() {
    }

    public static PrefStoreHolder getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppHelper.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
