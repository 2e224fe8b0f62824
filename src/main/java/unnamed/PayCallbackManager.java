package unnamed;

/** Holds the callback of the WeChat payment in progress until WeChat answers. */
public class PayCallbackManager {
    private static final PayCallbackManager INSTANCE = new PayCallbackManager();
    private PayCallback2 callback;

    public static PayCallbackManager getInstance() {
        return INSTANCE;
    }

    public PayCallback2 getCallback() {
        return callback;
    }

    public void setCallback(PayCallback2 callback) {
        this.callback = callback;
    }
}
