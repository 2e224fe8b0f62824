package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The auto-bidding strategy tree: strategies (primary and v2) per ad-position type, each a list of
 * bid-price groups, each group a list of eCPM-gap metrics. Stored as JSON (fastjson) in AdCacheStore.
 */
public class AdAutoStrategyTree {
    private ArrayList<Entry> primaryItems;
    private ArrayList<Entry> secondaryItems;

    public ArrayList<Entry> getPrimaryItems() {
        return primaryItems;
    }

    public void setPrimaryItems(ArrayList<Entry> primaryItems) {
        this.primaryItems = primaryItems;
    }

    public ArrayList<Entry> getSecondaryItems() {
        return secondaryItems;
    }

    public void setSecondaryItems(ArrayList<Entry> secondaryItems) {
        this.secondaryItems = secondaryItems;
    }

    /** One strategy: its id (label), its ad-position type (serial), its groups, and its file url or config. */
    public static class Entry {
        private String label;
        private int serial;
        private ArrayList<Group> groups;
        private String description;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getSerial() {
            return serial;
        }

        public void setSerial(int serial) {
            this.serial = serial;
        }

        public ArrayList<Group> getGroups() {
            return groups;
        }

        public void setGroups(ArrayList<Group> groups) {
            this.groups = groups;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /** A bid-price band [rowCount, pageSize] at an abscissa (offset), the platforms it covers and its metrics. */
    public static class Group {
        private int offset;
        private int pageSize;
        private int rowCount;
        private ArrayList<Metrics> metrics;
        private List<String> tags;

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getRowCount() {
            return rowCount;
        }

        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }

        public ArrayList<Metrics> getMetrics() {
            return metrics;
        }

        public void setMetrics(ArrayList<Metrics> metrics) {
            this.metrics = metrics;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    /** An eCPM gap [width, height] with its ordinate (depth) and probability (weight). */
    public static class Metrics {
        private int height;
        private int width;
        private int depth;
        private double weight;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
