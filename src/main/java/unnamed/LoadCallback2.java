package unnamed;

/** Told the cached ad found for a position type, or null. */
public interface LoadCallback2 {
    void onLoaded(AdStrategy strategy);
}
