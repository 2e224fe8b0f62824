package unnamed;

import java.util.ArrayList;

/**
 * Keeps the auto-strategy tables ({@link AdAutoStrategyTree}) in memory for the process: the whole catalog from the server,
 * and single strategies added or replaced as they are downloaded.
 */
public final class CacheStore {
    private static volatile AdAutoStrategyTree cache;

    private CacheStore() {
    }

    public static synchronized void putCache(AdAutoStrategyTree catalog) {
        cache = catalog;
    }

    public static AdAutoStrategyTree getCache() {
        return cache;
    }

    public static boolean hasCache() {
        AdAutoStrategyTree catalog = cache;
        return catalog != null && ((catalog.getPrimaryItems() != null && !catalog.getPrimaryItems().isEmpty())
                || (catalog.getSecondaryItems() != null && !catalog.getSecondaryItems().isEmpty()));
    }

    /** Adds a strategy to the primary tables. */
    public static synchronized void saveItem(AdAutoStrategyTree.Entry entry) {
        if (entry == null) {
            return;
        }
        if (cache == null) {
            cache = new AdAutoStrategyTree();
        }
        if (cache.getPrimaryItems() == null) {
            cache.setPrimaryItems(new ArrayList<>());
        }
        cache.getPrimaryItems().add(entry);
    }

    /** Replaces the primary strategy with the same id (label), or adds it. */
    public static synchronized void updateItem(AdAutoStrategyTree.Entry entry) {
        if (entry == null) {
            return;
        }
        if (cache != null && cache.getPrimaryItems() != null) {
            ArrayList<AdAutoStrategyTree.Entry> items = cache.getPrimaryItems();
            for (int i = 0; i < items.size(); i++) {
                String label = items.get(i).getLabel();
                if (label != null && label.equals(entry.getLabel())) {
                    items.set(i, entry);
                    return;
                }
            }
        }
        saveItem(entry);
    }
}
