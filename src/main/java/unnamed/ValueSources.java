package unnamed;

/**
 * Sources of numeric values.
 */
public class ValueSources {

    /** A source of double values, read by index. */
    public interface ValueSourceItem {
        int size();

        double valueAt(int index);
    }
}
