package unnamed;

/** Callback with one result. */
public interface StrategyResultCallback<T> {
    void onResult(T result);
}
