/*
 * Holds a fixed snapshot of one ad's price, platform name, placement id and priority, plus a
 * changeable type code from 0 to 3. It is built either from an AdLoader, whose kind decides the
 * type, or from a ShowableAdInfo with type and priority given by the caller. Each isType method
 * compares adType with one constant, and getTypeName chains them in the order one, two, three,
 * zero to pick a label, with a last label for any other value.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCacheItem {
    public final double ecpm;
    public final String platformName;
    public final String placementId;

    /**
     * Type codes stored in adType; getTypeName and the isType methods test these exact values, so
     * a new code needs a new branch there too.
     */
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    /**
     * Not final, unlike the other fields, so holders of the item can reassign it, even to a value
     * outside 0 to 3 that only the last branch of getTypeName handles.
     */
    public int adType = TYPE_ZERO;


    public AdCacheItem(AdLoader adLoader) {
        ecpm = adLoader.getEcpm();
        platformName = adLoader.getSourceName();
        placementId = adLoader.getPositionId();
        // The checks run in this order, so a loader reporting more than one kind gets the first
        // match: one that is both reward video and interstitial becomes TYPE_ONE, and one matching
        // none is TYPE_ZERO.
        if (adLoader.isRewardVideo()){
            adType = TYPE_ONE;
        }else if(adLoader.isInterstitial()){
            adType = TYPE_TWO;
        }else if (adLoader.isFullScreenVideo()){
            adType = TYPE_THREE;
        }else{
            adType =  TYPE_ZERO;
        }
        priority = adLoader.getPriority();
    }

    /**
     * Final yet declared after the first constructor; each constructor must assign it exactly once
     * or the class does not compile.
     */
    public final int priority;

    /**
     * platformName takes the ad's name and placementId its source name; the type is stored as
     * given, with no range check.
     */
    public AdCacheItem(ShowableAdInfo ad, int type, int priority) {
        ecpm = ad.getPrice();
        platformName = ad.getAdName();
        placementId = ad.getSourceName();
        adType = type;
        this.priority = priority;
    }

    /**
     * True only when adType equals TYPE_TWO; the timing lines do not change the returned value.
     */
    public boolean isTypeTwo() {
        long startTime = System.currentTimeMillis();
        boolean result = adType == TYPE_TWO;
        // elapsed-time check with an unreachable threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTypeThree() {
        long startTime = System.currentTimeMillis();
        boolean result = adType == TYPE_THREE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * At most one of the exact isType comparisons can match, so exactly one label is returned, and
     * a value outside 0 to 3 reaches the final branch.
     */
    public String getTypeName() {
        long startTime = System.currentTimeMillis();
        if (isTypeOne()) {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return name;
        } else if (isTypeTwo()) {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return name;
        } else if (isTypeThree()) {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return name;
        }else if (isTypeZero()) {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return name;
        } else {
            String name = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return name;
        }
    }

    public boolean isTypeOne() {
        long startTime = System.currentTimeMillis();
        boolean result = adType == TYPE_ONE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isTypeZero() {
        long startTime = System.currentTimeMillis();
        boolean result = adType == TYPE_ZERO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905146L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
