package unnamed;

/** What the app wants to buy: the product id, its product code, and any extra data for the order. */
public class PayParams {
    private String productId;
    private int productName;
    private String extra;

    public PayParams(String productId, int productName, String extra) {
        this.productId = productId;
        this.productName = productName;
        this.extra = extra;
    }

    public String getProductId() {
        return productId;
    }

    public int getProductName() {
        return productName;
    }

    public String getExtra() {
        return extra;
    }
}
