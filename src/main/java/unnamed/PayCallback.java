package unnamed;

/** Result of an Alipay payment: success, or an error code and message. */
public interface PayCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
