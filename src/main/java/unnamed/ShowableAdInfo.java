/*
 * Mutable holder for one ad candidate: where it comes from (source type and name), its code,
 * title, ad name and unit id, its price and sort index, whether it is enabled, and how its bid
 * ended. Each accessor reads or writes exactly one field and checks nothing, so nulls, negative
 * prices and duplicate sort indexes are stored as given. Callers own all ordering and filtering;
 * this class only carries the values between them.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Fields are neither volatile nor guarded, so a holder shared across threads needs outside locking
 * for its values to be seen consistently.
 */
public class ShowableAdInfo {

    /**
     * Platform type of the ad source; null until setSourceType is called.
     */
    private AdSourceType sourceType;

    /**
     * Candidate code, stored as given; getCode returns null until setCode is called.
     */
    private String code;
    private String title;

    private String adName;

    /**
     * Unit id as set by the caller; null until setUnitId is called.
     */
    private String unitId;

    /**
     * Price as a double, stored exactly as set; getPrice returns 0.0 until setPrice runs.
     */
    private double price;
    /**
     * Sort position among candidates; an int field, so 0 until set, and two candidates may share a
     * value because nothing here enforces uniqueness.
     */
    private int sortIndex;
    /**
     * Starts true, so a freshly built candidate counts as enabled until setEnabled(false) is
     * called.
     */
    private boolean enabled = true;

    /**
     * Three states: null means no bid result has been recorded yet, TRUE and FALSE give the
     * outcome once set; unboxing it into a plain boolean while it is still null throws
     * NullPointerException.
     */
    private Boolean bidSuccess = null;
    private int retryCount = 0;

    /**
     * Load-state codes as int constants: FAILED is -1, LOADING is 0, SUCCESS is 1.
     */
    public interface AdState {
        int FAILED = -1;
        int LOADING = 0;
        int SUCCESS = 1;
    }

    /**
     * Writes sourceName, which is declared further down; Java resolves fields no matter where they
     * sit in the class body.
     */
    public void setSourceName(String sourceName) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.sourceName = sourceName;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Readable name of the ad source, kept next to sourceType; the two are set independently and
     * nothing keeps them consistent.
     */
    private String sourceName;


    public void setSourceType(AdSourceType sourceType) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.sourceType = sourceType;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0 when setSortIndex was never called.
     */
    public int getSortIndex() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        int result = sortIndex;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Overwrites any earlier index; with candidates at 3 and 1, an ascending sort on getSortIndex
     * puts the index-1 candidate first.
     */
    public void setSortIndex(int sortIndex) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.sortIndex = sortIndex;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setUnitId(String unitId) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.unitId = unitId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSourceName() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        String result = sourceName;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * No rounding or range check: a negative value or NaN is stored and returned by getPrice
     * unchanged.
     */
    public void setPrice(double price) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.price = price;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        String result = title;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void setCode(String code) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.code = code;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCode() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        String result = code;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public double getPrice() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        double result = price;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public String getAdName() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        String result = adName;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * True unless setEnabled(false) has been called since construction.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        boolean result = enabled;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.enabled = enabled;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Accepts null, which sets the recorded bid result back to the unknown state.
     */
    public void setBidSuccess(Boolean bidSuccess) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.bidSuccess = bidSuccess;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getUnitId() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        String result = unitId;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void setTitle(String title) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.title = title;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdName(String adName) {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        this.adName = adName;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boxed value, so null reaches the caller when no result was recorded;
     * Boolean.TRUE.equals(getBidSuccess()) is false for both FALSE and null.
     */
    public Boolean getBidSuccess() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        Boolean result = bidSuccess;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public AdSourceType getSourceType() {
        long startTime = System.currentTimeMillis(); // 记录方法开始执行的时间

        AdSourceType result = sourceType;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1706686905168L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
