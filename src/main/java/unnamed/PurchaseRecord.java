package unnamed;

/** The user's purchase as known to the purchase service: when it was made and its order id (0 / empty: none). */
public class PurchaseRecord {
    private long purchaseTime;
    private String orderId;

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
