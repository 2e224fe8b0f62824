package unnamed;

/**
 * Callbacks of a timed ad load: loaded (with the ad id), error code, completed, failed (with a message).
 */
public interface TimingCallback {

    void onLoaded(String adId);

    void onError(int code);

    void onComplete();

    void onFailed(String msg);
}
