/*
 * Plain data holder for what is known of an ad an AdInstance loaded or showed: its ids, name,
 * title, session, source type, two amounts, a retry count and an enabled flag. It has no logic or
 * checks. Every field starts at its Java default (null, 0.0, 0 or false) until its setter is
 * called, so readers must handle unset values.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * What is known of the ad an {@link AdInstance} loaded or showed.
 */
public class AdInstanceInfo {
    private String adId;
    private String unitId;
    private String sourceId;
    private String adName;
    private String title;
    private String sessionId;
    private AInfoAdSourceType sourceType;
    /**
     * Price and value are stored separately with no link kept between them here; both read 0.0
     * until set.
     */
    private double price;
    private double value;
    /**
     * Only stored and returned; nothing here counts retries.
     */
    private int retryCount;
    private boolean enabled;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
