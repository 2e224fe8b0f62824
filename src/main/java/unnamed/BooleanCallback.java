package unnamed;

/** Callback with one result. */
public interface BooleanCallback<T> {
    void onResult(T result);
}
