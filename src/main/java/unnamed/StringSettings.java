/*
 * Lazy singleton that saves and reads one string under a fixed key in MediaStoreSettingsCache.
 */
package unnamed;

public class StringSettings {

    private StringSettings() {
    }

    private static final String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static volatile StringSettings instance;

    public static StringSettings getInstance() {
        // Double-checked locking; volatile makes the fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (StringSettings.class) {
                if (instance == null) {
                    instance = new StringSettings();
                }
            }
        }
        return instance;
    }

    public void saveString(String value) {
        MediaStoreSettingsCache.getInstance().put(PREF_KEY, value);
    }

    public String getString() {
        // An empty string is the fallback when nothing is saved.
        return MediaStoreSettingsCache.getInstance().get(PREF_KEY, "");
    }

}
