/*
 * Holds the bidding settings of one ad position request: a map of maximum bid eCPMs by key, a
 * real-time bid type checked against the STATE_ constants, position, product and session ids, a
 * cache price, a strategy type and a callback. Values enter through the nested Builder, whose
 * build() writes each one with the static setters, and are then read through the getters.
 * hasValues and isRunningEmpty split the running case by whether the eCPM map holds entries.
 * describeState turns one of the four state codes into text.
 */
package unnamed;

import java.util.Map;

/**
 * Fields start with Java's defaults until build() or a static setter assigns them: ints are 0,
 * which for realTimeBidType equals STATE_IDLE, and references are null.
 */
public class PositionConfigRequest {
    /**
     * getMaxBidEcpms hands out this same reference, so a caller that changes the map changes this
     * request; hasValues and isRunningEmpty treat a null map and an empty map the same way.
     */
    private Map<String, Double> maxBidEcpms;
    /**
     * Holds one of the STATE_ codes; isRunning only checks whether it equals STATE_RUNNING, so
     * every other value, including codes outside 0 to 3, counts as not running.
     */
    private int realTimeBidType;
    private String positionId;
    private String adProductId;
    private String sessionId;
    /**
     * Boxed so that an unset price stays null; a caller that unboxes getCachePrice() without a
     * null check throws NullPointerException.
     */
    private Double cachePrice;
    private int strategyType;
    /**
     * Codes for realTimeBidType; describeState maps each of these four to text and maps every
     * other int to an empty string.
     */
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_IDLE = 0;
    private AdCallback callback;

    /**
     * True only while running with at least one eCPM entry. For example, realTimeBidType 1 with a
     * one-entry map gives true, the same type with a null or empty map gives false, and type 2
     * gives false whatever the map holds.
     */
    public boolean hasValues() {
        long startTime = System.currentTimeMillis();
        boolean result = this.isRunning() && this.getMaxBidEcpms() != null && this.getMaxBidEcpms().size() != 0;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public Map<String, Double> getMaxBidEcpms() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> result = maxBidEcpms;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Like the other static setters, this takes the target request first and returns the value it
     * stored, not the request, so calls cannot be chained; Builder.build() is their caller here.
     */
    public static Map setMaxBidEcpms(PositionConfigRequest snapshot, Map maxBidEcpms) {
        long startTime = System.currentTimeMillis();
        snapshot.maxBidEcpms = maxBidEcpms;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return maxBidEcpms;
    }

    public Double getCachePrice() {
        long startTime = System.currentTimeMillis();
        Double result = cachePrice;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Compares the argument with each state code in turn and returns the text from SDR.main for
     * the first match; a value such as 4 or -1 passes all four checks and yields the empty string.
     */
    public static String describeState(final int state) {
        long startTime = System.currentTimeMillis();
        if (state == STATE_IDLE) {
            String result = SDR.main(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905165L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return result;
        }
        if (state == STATE_RUNNING) {
            String result = SDR.main(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905165L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return result;
        }
        if (state == STATE_PAUSED) {
            String result = SDR.main(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905165L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return result;
        }
        if (state == STATE_DONE) {
            String result = SDR.main(new byte[]{}, new byte[]{});
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905165L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return result;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        // Reached only for codes other than the four STATE_ values.
        return "";
    }

    public static String setSessionId(PositionConfigRequest snapshot, String sessionId) {
        long startTime = System.currentTimeMillis();
        snapshot.sessionId = sessionId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return sessionId;
    }

    /**
     * Instance form of isRunningState, applied to this request's realTimeBidType.
     */
    public boolean isRunning() {
        long startTime = System.currentTimeMillis();
        boolean result = this.realTimeBidType == STATE_RUNNING;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static AdCallback setCallback(PositionConfigRequest snapshot, AdCallback callback) {
        long startTime = System.currentTimeMillis();
        snapshot.callback = callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return callback;
    }

    /**
     * Returns the callback given to the builder, or null when withCallback was never called.
     */
    public AdCallback getCallback() {
        long startTime = System.currentTimeMillis();
        AdCallback result = this.callback;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static Double setCachePrice(PositionConfigRequest snapshot, Double cachePrice) {
        long startTime = System.currentTimeMillis();
        snapshot.cachePrice = cachePrice;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return cachePrice;
    }

    public String getAdProductId() {
        long startTime = System.currentTimeMillis();
        String result = this.adProductId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static String setAdProductId(PositionConfigRequest snapshot, String adProductId) {
        long startTime = System.currentTimeMillis();
        snapshot.adProductId = adProductId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return adProductId;
    }

    public String getSessionId() {
        long startTime = System.currentTimeMillis();
        String result = sessionId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Accepts any int; nothing keeps the value within the four state codes, and an out-of-range
     * code simply reads as not running.
     */
    public static int setRealTimeBidType(PositionConfigRequest snapshot, int realTimeBidType) {
        long startTime = System.currentTimeMillis();
        snapshot.realTimeBidType = realTimeBidType;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return realTimeBidType;
    }

    public static String setPositionId(PositionConfigRequest snapshot, String positionId) {
        long startTime = System.currentTimeMillis();
        snapshot.positionId = positionId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return positionId;
    }

    public String getPositionId() {
        long startTime = System.currentTimeMillis();
        String result = positionId;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    public static int setStrategyType(PositionConfigRequest snapshot, int strategyType) {
        long startTime = System.currentTimeMillis();
        snapshot.strategyType = strategyType;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905165L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return strategyType;
    }

    /**
     * Static check for a bare code, for callers that hold a state without a request: 1 gives true,
     * and 0, 2 and 3 give false.
     */
    public static boolean isRunningState(int state) {
        long startTime = System.currentTimeMillis();
        boolean result = state == PositionConfigRequest.STATE_RUNNING;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The running-with-no-bids case, the counterpart of hasValues: while running exactly one of
     * the two is true, and when not running both are false.
     */
    public boolean isRunningEmpty() {
        long startTime = System.currentTimeMillis();
        boolean result = this.isRunning() && (this.getMaxBidEcpms() == null || this.getMaxBidEcpms().size() == 0);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns the raw code; compare it with the STATE_ constants, or use isRunning, rather than
     * with a literal.
     */
    public int getRealTimeBidType() {
        long startTime = System.currentTimeMillis();
        int result = realTimeBidType;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Stored and returned unchanged; nothing in this class reads it for any decision.
     */
    public int getStrategyType() {
        long startTime = System.currentTimeMillis();
        int result = strategyType;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * The only way to get a Builder, since its constructor is private.
     */
    public static Builder builder() {
        long startTime = System.currentTimeMillis();
        Builder result = new Builder();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905164L)
            System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Collects values through chained with* calls; each call overwrites the earlier value of its
     * field, so the last call wins.
     */
    public static final class Builder {
        private Map<String, Double> maxBidEcpms;
        private int realTimeBidType;
        private String adProductId;
        private String positionId;
        private String sessionId;
        private Double cachePrice;
        private int strategyType;
        private AdCallback callback;

        private Builder() {
        }

        public Builder withStrategyType(final int strategyType) {
            long startTime = System.currentTimeMillis();
            this.strategyType = strategyType;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withSessionId(final String sessionId) {
            long startTime = System.currentTimeMillis();
            this.sessionId = sessionId;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Creates a new request and copies every builder field into it through the static setters.
         * Fields never set stay 0 or null, so realTimeBidType defaults to STATE_IDLE and isRunning
         * is false. The builder is not reset, so two build() calls give two requests that share
         * the same eCPM map and callback objects.
         */
        public PositionConfigRequest build() {
            long startTime = System.currentTimeMillis();
            PositionConfigRequest snapshot = new PositionConfigRequest();
            PositionConfigRequest.setCallback(snapshot, this.callback);
            PositionConfigRequest.setCachePrice(snapshot, this.cachePrice);
            PositionConfigRequest.setMaxBidEcpms(snapshot, this.maxBidEcpms);
            PositionConfigRequest.setStrategyType(snapshot, this.strategyType);
            PositionConfigRequest.setSessionId(snapshot, this.sessionId);
            PositionConfigRequest.setPositionId(snapshot, this.positionId);
            PositionConfigRequest.setAdProductId(snapshot, this.adProductId);
            // The order of these setters does not matter, since each writes a separate field and
            // none reads another.
            PositionConfigRequest.setRealTimeBidType(snapshot, this.realTimeBidType);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return snapshot;
        }

        public Builder withAdProductId(final String adProductId) {
            long startTime = System.currentTimeMillis();
            this.adProductId = adProductId;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withPositionId(final String positionId) {
            long startTime = System.currentTimeMillis();
            this.positionId = positionId;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withRealTimeBidType(final int realTimeBidType) {
            long startTime = System.currentTimeMillis();
            this.realTimeBidType = realTimeBidType;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withCachePrice(final Double cachePrice) {
            long startTime = System.currentTimeMillis();
            this.cachePrice = cachePrice;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        public Builder withCallback(final AdCallback callback) {
            long startTime = System.currentTimeMillis();
            this.callback = callback;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Stores the map reference as given, so later changes to that map show through every
         * request built from this builder.
         */
        public Builder withMaxBidEcpms(final Map<String, Double> maxBidEcpms) {
            long startTime = System.currentTimeMillis();
            this.maxBidEcpms = maxBidEcpms;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686905164L)
                System.out.println(elapsedTime + SDR.main(new byte[]{}, new byte[]{}));
            return this;
        }
    }
}
