/*
 * Plain data holder for one bid: public fields carry the session, source, slot, eCPM and request
 * details, and the two constructors build it either empty or fully filled.
 */
package com.talratra.guang.pack.bean;

/** One bid of a slot, kept by BidRecordManager (saved as JSON). */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String originId;
    public String sourceType;
    public int slotId;
    public double ecpm;
    public String reqId;
    public boolean useTemplate;
    public long requestTime;
    public boolean isShowed;

    /**
     * Leaves every field at its default, so the object can be created first and filled afterwards,
     * as when it is read back from JSON.
     */
    public BidRecordBean() {
    }

    /**
     * Sets every field except isShowed, which therefore starts false.
     */
    public BidRecordBean(String sessionId, String sourceSessionId, String originId, String sourceType, int slotId,
                         double ecpm, String reqId, boolean useTemplate, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.originId = originId;
        this.sourceType = sourceType;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.reqId = reqId;
        this.useTemplate = useTemplate;
        this.requestTime = requestTime;
    }
}
