package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The bidding strategy a debug build may force for testing: first-loaded, price-threshold, price or best-price mode,
 * with the threshold and best price to compare against. Read from the debug store; release builds use none.
 */
public final class AdSwitches {
    private static final String STORE = "ad_debug_switches";
    private static final int FIRST = 1;
    private static final int THRESHOLD = 2;
    private static final int PRICE = 3;
    private static final int BEST_PRICE = 4;

    private AdSwitches() {
    }

    private static MMKV store() {
        return DebugFlags.isDebug() ? MmkvHolder.getMmkv(STORE) : null;
    }

    private static int mode() {
        MMKV store = store();
        return store != null ? store.decodeInt("mode", 0) : 0;
    }

    private static Double price(String key) {
        MMKV store = store();
        String value = store != null ? store.decodeString(key, null) : null;
        try {
            return value != null ? Double.valueOf(value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean isEnabled() {
        return mode() != 0;
    }

    public static boolean isFirstMode() {
        return mode() == FIRST;
    }

    public static boolean isThresholdMode() {
        return mode() == THRESHOLD;
    }

    public static boolean isPriceMode() {
        return mode() == PRICE;
    }

    public static boolean isBestPriceMode() {
        return mode() == BEST_PRICE;
    }

    public static Double getThreshold() {
        return price("threshold");
    }

    public static Double getBestPrice() {
        return price("best_price");
    }
}
