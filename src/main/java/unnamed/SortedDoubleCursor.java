package unnamed;

import java.util.Arrays;

/**
 * Iterates the double values of a source in sorted order.
 * It utilises Arrays.sort for sorting of values.
 */
public class SortedDoubleCursor extends Cursors.SortedXCursor {

    private final ValueSources.ValueSourceItem source;
    private double[] sortedValues;
    private int index;

    public SortedDoubleCursor(ValueSources.ValueSourceItem source) {
        super();
        this.source = source;
        index = 0;
    }

    @Override
    public void advance() {
        if (!initialized) {
            sortedValues = ValueExtractor.toArray(source);
            Arrays.sort(sortedValues);
            initialized = true;
        }

        if (index < sortedValues.length) {
            hasNext = true;
            nextValue = sortedValues[index++];
        } else {
            hasNext = false;
        }

    }
}
