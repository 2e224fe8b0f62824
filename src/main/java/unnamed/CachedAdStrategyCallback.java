package unnamed;

/** Told the cached ad found for a position type, or null. */
public interface CachedAdStrategyCallback {
    void onLoaded(AdStrategy strategy);
}
