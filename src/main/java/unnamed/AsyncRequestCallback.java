package unnamed;

/** Result callback of an asynchronous request. */
public interface AsyncRequestCallback<T> {
    void onSuccess(T result);

    void onFailure(String message);

    default void onError(String message) {
        onFailure(message);
    }
}
