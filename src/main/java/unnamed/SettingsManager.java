/*
 * Holds the app's settings behind one lazily created singleton and reads and writes flags,
 * strings, ints and longs in three stores: an MMKV instance that StorageProvider returns for
 * storeId, the SharedPrefs file opened by openPrefsSecond, and the PrefStoreHolder string store.
 * Every key comes from StringDecoder.decode, either once in a field initializer or freshly at each
 * call. A HashMap holds values that last only as long as this object. Several paths first check
 * the privacy flag read by isPrivacyAccepted. The one-line methods at the end forward to the
 * accessors above under other names.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SettingsManager {

    /**
     * volatile so that a thread reading this field in getInstance without the lock sees a fully
     * constructed object, not one still being built.
     */
    private static volatile SettingsManager instance;

    /**
     * Double-checked locking: the unlocked first test skips synchronization once the object
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static SettingsManager getInstance() {
        if (instance == null) {
            synchronized (SettingsManager.class) {
                if (instance == null) {
                    instance = new SettingsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Name of the MMKV instance used by every MMKV-backed method here. It is static so the static
     * launch-count methods can use it without an instance.
     */
    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String getStoredString() {
        // MMKV's decodeString returns null for a key that was never written, so callers must
        // handle null.
        String result = StorageProvider.getInstance().getMmkv(storeId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Cache key shared by getCachedInt and setCachedInt.
     */
    private static final String intKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Default true, so a key that was never written reads as enabled.
     */
    public boolean getBoolPrefTrue() {
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public boolean getMmkvFlag() {
        return StorageProvider.getInstance().getMmkv(storeId).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setMmkvValue(String value) {
        StorageProvider.getInstance().getMmkv(storeId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public String getMmkvValue() {
        return StorageProvider.getInstance().getMmkv(storeId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean getFlagTrue() {
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public boolean getFlagFalse() {
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setBoolPref(boolean value) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        // commit writes synchronously, so the value is stored before this method returns.
        sp.commit();
    }

    /**
     * The flag is stored whether or not privacy was accepted. Only the event waits for acceptance.
     * postSticky keeps the last SplashEvent, so subscribers that register later still receive it.
     */
    public void setFlagAndPostEvent(boolean flag) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
        sp.commit();
        if (isPrivacyAccepted()) {
            EventBus.getDefault().postSticky(new SplashEvent(flag));
        }
    }

    public boolean isFlagDisabled() {
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setFlagTrue() {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        sp.commit();
    }

    public String getStoredValue() {
        return StorageProvider.getInstance().getMmkv(storeId).decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setStringAndCommit(String value) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        // apply queues the write and returns at once, unlike the commit calls used by the other
        // setters here.
        sp.apply();
    }

    public long getLongPref() {
        // Default 0L when the key is unset.
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
    }

    public void setLongPref(long time) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
        sp.commit();
    }

    public int getStoredInt() {
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * Reads the in-memory flag that setCachedBoolean writes. When the key is absent it returns
     * true, so the cached flag starts out on.
     */
    public boolean getCachedBoolean() {
        HashMap<String, Object> cache = this.cache;
        String str = cachedFlagKey;
        if (cache.containsKey(str)) {
            return (boolean) cache.get(str);
        } else {
            return true;
        }
    }

    private final String cachedFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Follows the same lookup as getCachedBoolean but uses flagKey and falls back to false when
     * the key is absent.
     */
    public boolean getCachedBoolean2() {
        if (this.cache.containsKey(this.flagKey)) {
            return (boolean) this.cache.get(this.flagKey);
        } else {
            return false;
        }
    }

    private final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void setCachedBoolean(boolean onOrOff) {
        this.cache.put(cachedFlagKey, onOrOff);
    }

    /**
     * Yields -1 in three cases: the key is missing, it maps to null, or the cast below throws. For
     * example, a stored 30 returns 30.
     */
    public int getCachedInt() {
        if (this.cache.containsKey(intKey)) {
            Object cacheValue = this.cache.get(intKey);
            if (cacheValue != null) {
                try {
                    // The cast unboxes through Integer, so a value of any other type throws
                    // ClassCastException and is turned into -1 here.
                    return (int) cacheValue;
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public void setCachedInt(int time) {
        this.cache.put(intKey, time);
    }

    /**
     * Lives only in memory: values vanish when the process ends, unlike the SharedPrefs and MMKV
     * entries.
     */
    private HashMap<String, Object> cache = new HashMap<>();

    public boolean isPrivacyAccepted() {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        // Default false, so an install that never stored this key counts as not accepted.
        boolean accept = sp.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        return accept;
    }

    /**
     * Parses the PrefStoreHolder string as a base-10 int and maps 0 to
     * AppConstants.DEFAULT_CONFIG_INT. For example, "0" gives the constant and "7" gives 7. A
     * non-numeric string makes parseInt throw NumberFormatException, and nothing here catches it.
     */
    public int getConfigInt() {
        String title = PrefStoreHolder.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int topActivity = Integer.parseInt(title);
        return topActivity == 0 ? AppConstants.DEFAULT_CONFIG_INT : topActivity;
    }

    /**
     * Tests only whether the key exists, so a stored false still makes this true.
     */
    public boolean isFlagEnabled() {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        return sp.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The checks run in a fixed order. A non-null override from the component's settings provider
     * decides the result outright. Otherwise, without privacy acceptance the result is false. With
     * acceptance, the stored flag is returned, and it reads true when unset.
     */
    public boolean isRemoteAllowed() {
        Boolean vipStatus = ComponentManager.Companion.getInstance().getSettingsProvider().getOverrideState();
        if (vipStatus != null) {
            return vipStatus;
        }
        if (isPrivacyAccepted()) {
            SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
            boolean get = sp.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + get;
            return get;
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
    }

    /**
     * A missing stored day counts as expired. Otherwise the day gap from daysBetweenStrings
     * decides: 56 is expired, 55 is not.
     */
    public boolean isDateExpired() {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        String lastActionStartTimeMillis = sp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String currentTime = DateStyleUtils.formatDay(new Date());
        if (TextUtils.isEmpty(lastActionStartTimeMillis) || TextUtils.isEmpty(currentTime)) {
            return true;
        }
        long diffDay = DateStyleUtils.daysBetweenStrings(currentTime, lastActionStartTimeMillis);
        boolean isExpired = diffDay > 55;
        return isExpired;
    }

    public void setPrivacyFlag(boolean pass) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), pass);
        sp.commit();
    }

    @Nullable
    public String getNullableString() {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        // Default null, not an empty string, which is why the method is marked @Nullable.
        String result = sp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        return result;
    }

    public void setPrivacyToken(String jsonString) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonString);
        sp.commit();
    }

    /**
     * Returns a constant false and reads no stored state.
     */
    public boolean isNotSupported() {
        return false;
    }

    /**
     * Writes a decoded value when the stored string is empty. It replaces the stored string only
     * when it equals one particular decoded value. Any other stored string is left as it is.
     */
    public void migrateStoredValue() {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        String stored = sp.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (TextUtils.isEmpty(stored)) {
            sp.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            sp.commit();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stored)) {
            sp.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            sp.commit();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public void setIntPref(int secondPassword) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), secondPassword);
        sp.commit();
    }

    public void setRemoteInt(int secondPassword) {
        // PrefStoreHolder stores strings, so the int goes in as its decimal text; for example, 12
        // is stored as "12".
        PrefStoreHolder.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(secondPassword));
    }

    /**
     * Goes through getInstance() rather than this. The && evaluates isFlagEnabled first and skips
     * isRemoteAllowed when the key does not exist.
     */
    public boolean isEnabledAndNotOverridden() {
        return getInstance().isFlagEnabled() && !getInstance().isRemoteAllowed();
    }

    public void setStringPref(String time) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
        sp.commit();
    }

    public String getStringPref() {
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    /**
     * Static. Returns 0 both when StorageProvider gives no MMKV and when the count was never
     * stored.
     */
    public static long getLaunchCount() {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            long launchCount = mmkv.decodeLong(launchCountKey, 0L);
            return launchCount;
        }
        return 0L;
    }


    private static final String launchCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads through getLaunchCount and writes the value plus one. For example, a stored 4 becomes
     * 5, and a missing count becomes 1. Nothing is written when the MMKV lookup returns null.
     */
    public static void incrementLaunchCount() {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            long launchCount = getLaunchCount();
            mmkv.encode(launchCountKey, ++launchCount);
        }
    }

    public static boolean isLastDigitEven(Context context) {
        boolean result = false;
        String androidId = DeviceInfo.getAndroidId(context);
        //手机id
        if (!TextUtils.isEmpty(androidId)) {
            //取最后一位（按字符编码判断奇偶）
            int num = Integer.valueOf(androidId.charAt(androidId.length() - 1));
            // For digits, the character code has the same parity as the digit because '0' is 48.
            // So '8' (56) gives true and '7' (55) gives false. For letters, 'a' (97) gives false
            // and 'b' (98) gives true.
            result = num % 2 == 0;
        }
        return result;
    }

    /**
     * Returns false only when the stored string equals one particular decoded value. Any other
     * stored value gives true.
     */
    public boolean isStoredStateActive() {
        String stored = SharedPrefs.openPrefsSecond(AppHelper.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(stored)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    public String getStoredPrefString() {
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public void setFeatureFlag(boolean value) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sp.commit();
    }

    public void setOptionFlag(boolean value) {
        SharedPrefs sp = SharedPrefs.openPrefsSecond(AppHelper.getContext());
        sp.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        sp.commit();
    }

    public boolean isSecondaryFlagSet() {
        return SharedPrefs.openPrefsSecond(AppHelper.getContext()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void setMmkvFlag(boolean value) {
        StorageProvider.getInstance().getMmkv(storeId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void setMmkvString(String value) {
        StorageProvider.getInstance().getMmkv(storeId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public void setMmkvText(String value) {
        StorageProvider.getInstance().getMmkv(storeId).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public boolean getEnabledAndNotOverridden() { return isEnabledAndNotOverridden(); }

    /**
     * Delegates entirely to AppInitializer and keeps no state of its own.
     */
    public boolean isInitialized() { return AppInitializer.isInitialized(); }

    public boolean isAutoLoginDone() { return getMmkvFlag(); }

    public String getMmkvString() { return getMmkvValue(); }

    /**
     * Static alias, so callers can read the count without the singleton.
     */
    public static long getShowCount() { return getLaunchCount(); }

    public boolean isCountdownDisabled() { return isFlagDisabled(); }

    /**
     * The int from getCachedInt widens to long, so its -1 fallback comes back as -1L.
     */
    public long getSplashIntervalSeconds() { return getCachedInt(); }

    public boolean isSplashOnResumeEnabled() { return getCachedBoolean(); }

    public boolean isDefaultValue() { return isStoredStateActive(); }

    public boolean isFlagOff() { return isSecondaryFlagSet(); }

    /**
     * Carries the NumberFormatException of getConfigInt when the stored text is not a number.
     */
    public int getDebugVersionCode() { return getConfigInt(); }

}
