package unnamed;

/** Receives the failure of a purchase call. */
public interface ErrorCallback {
    void onError(NetworkErrorInfo error);
}
