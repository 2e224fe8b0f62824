package unnamed;

/**
 * The ad load timeout that a position's controller hands on once its position config has arrived
 * ({@link BidStrategyChainNode#setTimeout(long)}), in milliseconds.
 */
public class AdLoadTimeoutHolder {
    private static volatile long loadTimeout;

    public static void setLoadTimeout(long timeout) {
        loadTimeout = timeout;
    }

    public static long getLoadTimeout() {
        return loadTimeout;
    }
}
