/*
 * Wraps one GlobalAdStrategyConfig and reports whether its request-frequency settings enable
 * high-price unshown recycling.
 */
package unnamed;

public class StateChecker {
    private final GlobalAdStrategyConfig state;

    public StateChecker(GlobalAdStrategyConfig config5) {
        this.state = config5;
    }


    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // True only when the config and its adReqFreqConfigDto are non-null and the status is
        // exactly 1; zero or any other value gives false.
        boolean ret = getState() != null && getState().adReqFreqConfigDto != null && getState().adReqFreqConfigDto.highPriceUnshowRecycleStatus == 1;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706686905381L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the config given to the constructor, which may be null.
     */
    public GlobalAdStrategyConfig getState() {
        long startTime = System.currentTimeMillis();
        GlobalAdStrategyConfig ret = this.state;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1706686905381L) {
            System.out.println(timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
