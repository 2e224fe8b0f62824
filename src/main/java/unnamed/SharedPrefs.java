/*
 * Wraps an Android SharedPreferences store and one Editor kept across calls, so the put methods
 * stage changes on that shared editor and nothing is written until commit or apply runs. Every
 * instance comes from open, which returns null when the context is null or getSharedPreferences
 * throws; the named openers and getInstance all pass MODE_PRIVATE. Getters fall back to the
 * caller's default when no preferences were loaded. clearAll wipes three stores through their
 * editors, then StorageProvider's data and all WebView web storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class SharedPrefs {
    /**
     * 用来承载当前的SharedPreferences和其Editor
     */
    private SharedPreferences preferences;
    /**
     * Created once in open and reused, so puts from separate calls pile up here until commit or
     * apply; it is never replaced after a commit.
     */
    private SharedPreferences.Editor editor;

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * object to another thread.
     */
    private static volatile SharedPrefs instance;

    private SharedPrefs() {

    }

    public static SharedPrefs openPrefsFirst(Context context) {
        return SharedPrefs.open(context, StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE);
    }

    public static SharedPrefs openPrefsSecond(Context context) {
        return SharedPrefs.open(context, StringDecoder.decode(new byte[]{},new byte[]{}), Context.MODE_PRIVATE);
    }

    public static SharedPrefs openPrefsThird(Context context) {
        return SharedPrefs.open(context, StringDecoder.decode(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
    }

    public static SharedPrefs openPrefsFourth(Context context) {
        return SharedPrefs.open(context, StringDecoder.decode(new byte[]{},new byte[]{}),Context.MODE_PRIVATE);
    }

    /**
     * The returned wrappers are discarded; only the side effect of opening each store through the
     * app-wide context remains.
     */
    public static void preload() {
        openPrefsFirst(AppHelper.getContext());
        openPrefsSecond(AppHelper.getContext());
        openPrefsThird(AppHelper.getContext());
    }

    /**
     * 清除全部存储缓存
     */
    public static void clearAll(Context context) {
        // Each store is cleared with a synchronous commit before the web and provider storage are
        // cleared.
        openPrefsSecond(context).clear2();
        openPrefsThird(context).clear2();
        openPrefsFirst(context).clear2();

        StorageProvider.getInstance().clear();
        clearWebStorage();
    }

    /**
     * The context is used only on the first successful call; later calls return the cached
     * instance whatever context they pass. If open returns null, instance stays null and the next
     * call tries again.
     */
    public static SharedPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedPrefs.class) {
                if (instance == null) {
                    instance = SharedPrefs.open(context, StringDecoder.decode(new byte[] {},
                            new byte[] {}), Context.MODE_PRIVATE);
                }
            }
        }
        return instance;
    }

    private static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * Runs a blocking commit on TaskSchedulerFacade instead of calling Editor.apply, so the disk
     * write leaves the caller's thread; its boolean result is dropped.
     */
    private static void commitAsync(final SharedPreferences.Editor editor) {
        TaskSchedulerFacade.execute(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }

    /**
     * For example, a null context gives null without touching storage, and an exception from
     * getSharedPreferences is printed and also gives null.
     */
    public static SharedPrefs open(Context context, String name, int mode) {
        if (context != null) {
            try {
                SharedPrefs sp = new SharedPrefs();
                sp.preferences = context.getSharedPreferences(name, mode);
                sp.editor = sp.preferences.edit();
                return sp;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    // 偏好Change事件监听
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void remove2(String key) {
        // Uses a fresh editor and commits at once, so changes already staged on the shared editor
        // are neither written nor discarded.
        this.preferences.edit().remove(key).commit();
    }

    public boolean contains(String key) {
        // False for a null key or when no preferences were loaded, instead of throwing.
        return preferences != null && key != null && preferences.contains(key);
    }

    public void clear2() {
        if (this.editor != null) {
            // This commit also writes any puts already staged on the shared editor; Android
            // applies the clear before them, so those staged values survive.
            this.editor.clear().commit();
        } else if (this.preferences != null) {
            this.editor = this.preferences.edit();
            this.editor.clear().commit();
        }
    }

    @SuppressLint("CommitPrefEdits")
    public void ensureEditor() {
        if (this.editor == null && this.preferences != null) {
            this.editor = this.preferences.edit();
        }
    }

    public void apply() {
        // Returns at once; until the background commit runs, the getters still read the old
        // values.
        if (this.editor != null) {
            commitAsync(this.editor);
        }
    }

    public boolean commit() {
        // False when there is no editor, otherwise the result of a synchronous write to disk.
        return this.editor != null ? this.editor.commit() : false;
    }

    public Map<String, ?> getAll() {
        // Unlike the getters, this has no null check on preferences.
        return this.preferences.getAll();
    }

    // getter和setter方法
    public long getLong(String key, long def) {
        return this.preferences != null ? this.preferences.getLong(key, def) : def;
    }

    public void putLong(String key, long value) {
        // With no editor the value is silently dropped; otherwise it is only staged until commit
        // or apply.
        if (this.editor != null) {
            this.editor.putLong(key, value);
        }
    }

    public int getInt(String key, int def) {
        return this.preferences != null ? this.preferences.getInt(key, def) : def;
    }

    public void putInt(String key, int value) {
        if (this.editor != null) {
            this.editor.putInt(key, value);
        }
    }

    public boolean getBoolean(String key, boolean def) {
        return this.preferences != null ? this.preferences.getBoolean(key, def) : def;
    }

    public void putBoolean(String key, boolean value) {
        if (this.editor != null) {
            this.editor.putBoolean(key, value);
        }
    }

    public String getString(String key, String def) {
        return this.preferences != null ? this.preferences.getString(key, def) : def;
    }

    public void putString(String key, String value) {
        if (this.editor != null) {
            this.editor.putString(key, value);
        }
    }

    public float getFloat(String key, float def) {
        return this.preferences != null ? this.preferences.getFloat(key, def) : def;
    }

    public void putFloat(String key, float value) {
        if (this.editor != null) {
            this.editor.putFloat(key, value);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(String key, Set<String> def) {
        return this.preferences != null ? this.preferences.getStringSet(key, def) : def;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void putStringSet(String key, Set<String> value) {
        if (this.editor != null) {
            this.editor.putStringSet(key, value);
        }
    }
}
