package unnamed;

/** Holds the callback of the WeChat payment in progress until WeChat answers. */
public class PayCallbackManager {
    private static final PayCallbackManager INSTANCE = new PayCallbackManager();
    private WxPayResultCallback callback;

    public static PayCallbackManager getInstance() {
        return INSTANCE;
    }

    public WxPayResultCallback getCallback() {
        return callback;
    }

    public void setCallback(WxPayResultCallback callback) {
        this.callback = callback;
    }
}
