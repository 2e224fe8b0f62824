/*
 * Persists one boolean flag in a SharedPrefsHelper store that is opened on the application when a
 * FlagStore is constructed. isEnabled reads the flag and setEnabled overwrites it.
 */
package unnamed;

public class FlagStore {
    private final SharedPrefsHelper prefs = new SharedPrefsHelper(AppSdk.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        // Defaults to true, so the flag reads as enabled until setEnabled(false) has been stored.
        boolean enabled = prefs.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905498L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    public void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905498L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
