package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/** A pool of cached loaders that can hand the loaders it keeps under a key to another pool. */
public interface AdApiBase {
    /** The loaders kept under the key; dead ones are dropped first when {@code clean} is set. */
    Set<AdCacheEntry> getLoaders(String key, boolean clean);

    /** Every set of loaders the pool keeps. */
    Collection<? extends SortedSet<AdCacheEntry>> getAllLoaderSets();
}
