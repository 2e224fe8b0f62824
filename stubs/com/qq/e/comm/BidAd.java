// Stand-in for the Tencent GDT ad SDK (com.qq.e): the bidding members every GDT ad has. The stand-in knows no
// price: getECPM answers -1 (the SDK's "no price"); win/loss notices are kept.
package com.qq.e.comm;

import java.util.Map;

public class BidAd {
    protected final String posId;
    protected final String token;
    private int winPrice = -1;
    private int lossPrice = -1;
    private int lossReason = -1;
    private String lossAdnId;

    protected BidAd(String posId, String token) {
        this.posId = posId;
        this.token = token;
    }

    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        return StubRuntime.extraInfo(posId, token);
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
        lossReason = reason;
        lossAdnId = adnId;
    }

    public int getWinPrice() {
        return winPrice;
    }

    public int getLossPrice() {
        return lossPrice;
    }

    public int getLossReason() {
        return lossReason;
    }

    public String getLossAdnId() {
        return lossAdnId;
    }
}
