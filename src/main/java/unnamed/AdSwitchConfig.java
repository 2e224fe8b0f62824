package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Switches of the CSJ server bid a debug build may turn on for testing (kept in the debug store, like
 * {@link AdSwitches}): keep the price macro in the bid's ad markup, send the client IP with the bid request, send the
 * prime-rit/load-sequence pair with the ad slot. All off in release builds.
 */
public final class AdSwitchConfig {
    private static final String STORE = "ad_debug_switches";
    private static final AdSwitchConfig INSTANCE = new AdSwitchConfig();

    private AdSwitchConfig() {
    }

    public static AdSwitchConfig getInstance() {
        return INSTANCE;
    }

    private boolean isOn(String key) {
        MMKV store = DebugFlags.isDebug() ? MmkvHolder.getMmkv(STORE) : null;
        return store != null && store.decodeBool(key, false);
    }

    public boolean isKeepPriceMacro() {
        return isOn("keep_price_macro");
    }

    public boolean isIpBiddingEnabled() {
        return isOn("ip_bidding");
    }

    public boolean isPrimeRitEnabled() {
        return isOn("prime_rit");
    }
}
