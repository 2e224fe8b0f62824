package unnamed;

/**
 * Cursors over numeric values.
 */
public class Cursors {

    /**
     * A cursor that walks values in sorted order: advance() moves to the next value, which is then in
     * nextValue while hasNext is true; initialized tells whether the values were read and sorted.
     */
    public abstract static class SortedXCursor {
        protected boolean initialized;
        protected boolean hasNext;
        protected double nextValue;

        public abstract void advance();
    }
}
