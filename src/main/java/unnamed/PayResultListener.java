package unnamed;

/** Result of a payment in the pay client: success, or a code (1 cancelled, 2 client missing/too old, 3 failed) and message. */
public interface PayResultListener {
    void onSuccess();

    void onResult(int code, String message);
}
