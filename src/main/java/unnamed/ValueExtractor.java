package unnamed;

/**
 * Copies the values of a source into an array.
 */
public class ValueExtractor {

    public static double[] toArray(ValueSources.ValueSourceItem source) {
        double[] values = new double[source.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = source.valueAt(i);
        }
        return values;
    }
}
