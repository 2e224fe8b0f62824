package unnamed;

/** Result of a load: success flag and message. */
public interface LoadCallback {
    void onResult(boolean success, String message);

    default void success() {
        onResult(true, null);
    }

    default void error() {
        onResult(false, null);
    }
}
