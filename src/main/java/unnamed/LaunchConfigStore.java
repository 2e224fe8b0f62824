/*
 * Lazily creates one process-wide store backed by a SharedPrefsHelper file and writes the three
 * launch-config values into it.
 */
package unnamed;

import android.content.Context;

/**
 * Keeps the launch config that LaunchRouter gets from the server: blocked, cache enabled, cache time.
 */
public class LaunchConfigStore {
    private static final String PREFS = "launch_config";
    private static volatile LaunchConfigStore instance;
    private final SharedPrefsHelper prefs;

    private LaunchConfigStore(Context context) {
        prefs = new SharedPrefsHelper(context, PREFS);
    }

    public static LaunchConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (LaunchConfigStore.class) {
                if (instance == null) {
                    // Double-checked locking on the volatile field. The application context is
                    // kept, so the singleton holds no activity.
                    instance = new LaunchConfigStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * cacheTime is stored as given, with no unit conversion.
     */
    public void saveConfig(boolean blocked, boolean cacheEnabled, long cacheTime) {
        prefs.putBoolean("blocked", blocked);
        prefs.putBoolean("cache_enabled", cacheEnabled);
        prefs.putLong("cache_time", cacheTime);
    }
}
