/*
 * Tracks which ad positions and receive IDs have been shown, a last-saved time and an enabled
 * switch. Positions and the time are persisted through the second preference store, shown receives
 * through the third, and every write ends with apply(). The enabled switch lives only in an
 * in-memory map on the single shared instance that getInstance returns.
 */
package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdPrefStore implements PreferenceStore {

    /**
     * Holds only the enabled switch, so its value is lost when the process ends.
     */
    private Map<String, Boolean> storage = new HashMap<>();


    private AdPrefStore() {
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        if (!storage.containsKey(key)) {
            return defaultValue;
        }

        if (storage.get(key) == null) {
            return defaultValue;
        }

        return storage.get(key);
    }

    /**
     * The holder class is initialized only on first access, so the one instance is created lazily.
     */
    public static AdPrefStore getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void saveShowedReceives(Set<String> showedReceives) {
        if (showedReceives == null) {
            return;
        }
        SharedPrefs res = SharedPrefs.openPrefsThird(AppHelper.getApplication());
        res.putStringSet(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), showedReceives);
        res.apply();
    }

    @Override
    public int countUnshowedReceives(Set<String> showReceives) {
        Set<String> showedReceives = SharedPrefs.openPrefsThird(AppHelper.getApplication()).getStringSet(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), new HashSet<>());
        if (showReceives != null) {
            // The caller's set is changed in place. For example, a set of {a, b, c} with {b}
            // stored leaves {a, c} and returns 2. A null set returns 0.
            showReceives.removeAll(showedReceives);
            return showReceives.size();
        }
        return 0;
    }

    @Override
    public void setEnabled(boolean enabled) {
        storage.put(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), enabled);
    }

    @Override
    public boolean isPositionShowed(String positionID) {
        Set<String> showedAdPositions = SharedPrefs.openPrefsSecond(AppHelper.getApplication()).getStringSet(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), new HashSet<>());

        return showedAdPositions.contains(positionID);
    }

    @Override
    public boolean isEnabled() {
        // Reads as enabled until setEnabled stores false.
        return getBoolean(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), true);
    }

    @Override
    public String getSavedTime() {
        // Returns an empty string when no time has been saved yet.
        return SharedPrefs.openPrefsSecond(AppHelper.getApplication()).getString(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), "");
    }

    @Override
    public void saveCurrentTime() {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getApplication());
        // Stores the server clock, not the device clock, as a formatted date-time string.
        sp.putString(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), DateStyleUtils.formatWithStyle(new Date(ServerTimeUtil.getServerTime()), DateStyle.YYYY_MM_DD_HH_MM_SS));
        sp.apply();
    }

    @Override
    public void addShowedPosition(String posID) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getApplication());

        Set<String> showedAdPositions = sp.getStringSet(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), new HashSet<>());
        // Adding an ID already present leaves the set unchanged.
        showedAdPositions.add(posID);

        sp.putStringSet(StringDecoder.decode(new byte[]{
        }, new byte[]{
        }), showedAdPositions);
        sp.apply();
    }

    public static class InstanceHolder {
        private static final AdPrefStore instance = new AdPrefStore();

        private InstanceHolder() {
        }

        public static AdPrefStore getInstance() {
            return instance;
        }
    }
}
