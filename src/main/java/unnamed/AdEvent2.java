package unnamed;

/** Callback with one result. */
public interface AdEvent2<T> {
    void onResult(T result);
}
