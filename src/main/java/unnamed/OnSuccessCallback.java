package unnamed;

/** Receives the successful result of an asynchronous call. */
public interface OnSuccessCallback<T> {
    void onSuccess(T result);
}
