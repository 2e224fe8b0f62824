/*
 * Static accessors over a single MMKV store, fetched through ProcessMmkvHelper by a fixed store id
 * on every call. The store holds a string value together with the time it was last written, a
 * second independent string and a long wait time. setValue writes the value and then the current
 * clock time, so getTimestamp tells when the value was last stored. Reads fall back to an empty
 * string or 0 when a key is absent. Each method times its own body and prints the elapsed
 * milliseconds above a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvCache {
    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String longKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String otherKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long getTimestamp() {
        long startTime = System.currentTimeMillis();
        // Returns 0 until setValue has run at least once; a caller subtracting this from the
        // current time then gets the whole epoch offset as the age.
        long result = getStore().getLong(timeKey, 0);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905421L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getValue() {
        long startTime = System.currentTimeMillis();
        // The empty-string default makes an unset key look the same as a stored empty string.
        String result = getStore().getString(valueKey, "");
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905421L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setValue(String o) {
        long startTime = System.currentTimeMillis();
        // The value and its timestamp are two separate writes, so a reader that runs between them
        // can see the new value paired with the previous time.
        getStore().encode(valueKey, o);
        // The time is taken from the clock at write time, in epoch milliseconds.
        getStore().encode(timeKey, System.currentTimeMillis());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905421L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getOtherValue() {
        long startTime = System.currentTimeMillis();
        // Unlike the main value, this string is stored without a timestamp.
        String result = getStore().getString(otherKey, "");
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905421L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    public static MMKV getStore() {
        long startTime = System.currentTimeMillis();
        // The store is looked up again on each call instead of being kept in a field, so every
        // accessor goes through ProcessMmkvHelper.
        MMKV result = ProcessMmkvHelper.getMmkv(storeId);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905421L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void setOtherValue(String o) {
        long startTime = System.currentTimeMillis();
        MMKV store = getStore();
        store.encode(otherKey, o);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905421L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setWaitTime(long value) {
        long startTime = System.currentTimeMillis();
        MMKV store = getStore();
        // The number is stored unchanged, so its unit is whatever the caller passes.
        store.encode(longKey, value);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905421L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getWaitTime() {
        long startTime = System.currentTimeMillis();
        // A default of 0 means no wait time has been set.
        long result = getStore().getLong(longKey, 0);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905421L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
