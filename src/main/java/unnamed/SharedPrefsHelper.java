/*
 * Wraps a single SharedPreferences file opened in private mode, giving typed get and put calls by
 * key. Every write opens its own Editor and calls commit, so each put blocks until that one value
 * is stored. Calls are not batched. Each getter falls back to a fixed default when the key is
 * absent: "" for strings, 0 for numbers, false for booleans. The one exception is
 * getBooleanWithDefault, which takes its default from the caller. contains is the only way to tell
 * a missing key from a stored default value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
    /**
     * Set once in the constructor and shared by every method. The same instance therefore always
     * reads and writes the file named at construction.
     */
    private SharedPreferences prefs;

    public SharedPrefsHelper(Context context, String prefsName) {
        // MODE_PRIVATE limits the file to this app. Instances created with the same name all share
        // one backing file.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously and returns a success flag, which putString ignores. A null
        // value removes the key instead of storing null.
        editor.commit();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getString(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key returns "". A key stored under another type makes SharedPreferences throw
        // ClassCastException.
        String result = prefs.getString(key, "");
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public int getInt(String key) {
        long startTime = System.currentTimeMillis();
        // 0 comes back both for a missing key and for a stored 0. Call contains first if the
        // difference matters.
        int result = prefs.getInt(key, 0);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void putInt(String key, int value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // Storing an int under a key that getLong later reads makes getLong throw
        // ClassCastException. Keep each key to one type.
        editor.commit();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void putFloat(String key, float value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public float getFloat(String key) {
        long startTime = System.currentTimeMillis();
        // The literal 0 widens to 0f as the default.
        float result = prefs.getFloat(key, 0);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean contains(String key) {
        long startTime = System.currentTimeMillis();
        // Reports whether the key exists, whatever type is stored under it.
        boolean result = prefs.contains(key);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void putLong(String key, long value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getLong(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key returns 0L.
        long result = prefs.getLong(key, 0);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean getBoolean(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key returns false. Use getBooleanWithDefault when absent should read as true.
        boolean result = prefs.getBoolean(key, false);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public void putBoolean(String key, boolean value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        long startTime = System.currentTimeMillis();
        // defaultValue is returned only when the key is absent. A stored false still returns
        // false.
        boolean result = prefs.getBoolean(key, defaultValue);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    public boolean remove(String key) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Unlike the put methods, this returns commit's result, so callers can tell whether the
        // removal reached storage.
        boolean result = editor.commit();
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905057L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
