package unnamed;

import java.util.List;

/**
 * Looks prices up in the auto-strategy tables ({@link AdAutoStrategyTree} from {@link AdCacheStore#getGlobalConfig()}):
 * an entry per strategy id and position type, a group per price band with its platforms, and the metrics
 * (ecpm gap band, ordinate, probability) of each band.
 */
public final class PlacementResolver {
    private PlacementResolver() {
    }

    /** The band a price fell into, with the round's prices. */
    public static class AdResult {
        public String groupId;
        public int offset;
        public double minValue;
        public double maxValue;
        public String sourceId;
        public String adUnitId;
        public AdAutoStrategyTree.Group group;

        public static AdResult create(String groupId, double minValue, double maxValue, String sourceId) {
            AdResult result = new AdResult();
            result.groupId = groupId;
            result.minValue = minValue;
            result.maxValue = maxValue;
            result.sourceId = sourceId;
            return result;
        }

        public String buildKey() {
            return groupId + "_" + offset + "_" + sourceId;
        }

        @Override
        public String toString() {
            return buildKey() + "[" + minValue + "," + maxValue + "]";
        }
    }

    private static List<AdAutoStrategyTree.Entry> entries(int bidType) {
        AdAutoStrategyTree catalog = AdCacheStore.getGlobalConfig();
        if (catalog == null) {
            return null;
        }
        return bidType == 0 ? catalog.getPrimaryItems() : catalog.getSecondaryItems();
    }

    private static AdAutoStrategyTree.Entry findEntry(int bidType, String groupId, int positionType) {
        List<AdAutoStrategyTree.Entry> list = entries(bidType);
        if (list == null || groupId == null) {
            return null;
        }
        for (AdAutoStrategyTree.Entry entry : list) {
            if (groupId.equals(entry.getLabel()) && (positionType <= 0 || entry.getSerial() == positionType)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The band of the strategy whose price range [low, high) holds the price, among the bands of the platform
     * (bands without platforms serve every platform); null when the strategy or band is missing.
     */
    public static AdResult selectAd(int bidType, String groupId, int positionType, double price, String platform) {
        AdAutoStrategyTree.Entry entry = findEntry(bidType, groupId, positionType);
        if (entry == null || entry.getGroups() == null) {
            return null;
        }
        for (AdAutoStrategyTree.Group group : entry.getGroups()) {
            List<String> tags = group.getTags();
            boolean platformMatch = tags == null || tags.isEmpty() || tags.contains(platform);
            if (platformMatch && price >= group.getRowCount() && price < group.getPageSize()) {
                AdResult result = AdResult.create(groupId, group.getRowCount(), group.getPageSize(), platform);
                result.offset = group.getOffset();
                result.group = group;
                return result;
            }
        }
        return null;
    }

    /** The metrics of the band whose ecpm gap range [low, high] holds the price, the most probable first. */
    public static AdAutoStrategyTree.Metrics matchEntry(double ecpm, AdResult result) {
        if (result == null || result.group == null || result.group.getMetrics() == null) {
            return null;
        }
        AdAutoStrategyTree.Metrics best = null;
        for (AdAutoStrategyTree.Metrics metrics : result.group.getMetrics()) {
            if (ecpm >= metrics.getWidth() && ecpm <= metrics.getHeight()
                    && (best == null || metrics.getWeight() > best.getWeight())) {
                best = metrics;
            }
        }
        return best;
    }

    /** True when the strategy exists and has more bands than the loads done so far. */
    public static boolean hasAd(int bidType, String groupId, int loadCount) {
        AdAutoStrategyTree.Entry entry = findEntry(bidType, groupId, 0);
        return entry != null && entry.getGroups() != null && entry.getGroups().size() > loadCount;
    }

    /** True when the strategy tables hold the strategy of the position type. */
    public static boolean isAvailable(String groupId, int positionType, int bidType) {
        return findEntry(bidType, groupId, positionType) != null;
    }
}
