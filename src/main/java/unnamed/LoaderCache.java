package unnamed;

/** Forgets the loader kept for debugging before a new waterfall group loads. */
public final class LoaderCache {
    private LoaderCache() {
    }

    public static void clear() {
        AdStateHolder.loader = null;
    }
}
