/*
 * Immutable holder for a level, a ratio and a timeout in milliseconds, all set once in the
 * constructor.
 */
package unnamed;

/**
 * 广告策略
 */
public class AdStrategy {
    private final int level;
    private final double ratio;
    private final long timeoutMillis;

    /**
     * No argument is range-checked.
     */
    public AdStrategy(int level, double ratio, long timeoutMillis) {
        this.level = level;
        this.ratio = ratio;
        this.timeoutMillis = timeoutMillis;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public double getRatio() {
        return ratio;
    }

    public int getLevel() {
        return level;
    }
}
