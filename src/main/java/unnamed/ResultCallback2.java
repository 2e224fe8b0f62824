package unnamed;

/** Receives the successful result of an asynchronous call. */
public interface ResultCallback2<T> {
    void onSuccess(T result);
}
