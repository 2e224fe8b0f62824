/*
 * Orders AdCacheEntry items by their loader's eCPM, highest first. The raw compare casts both
 * arguments, so any element that is not an AdCacheEntry throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        long start = System.currentTimeMillis();
        int result = compareValues((AdCacheEntry) o1, (AdCacheEntry) o2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905153L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    // Sorts by descending score.
    public int compareValues(AdCacheEntry p1, AdCacheEntry p2) {
        long start = System.currentTimeMillis();
        double firstScore = p1.loader.getEcpm();
        // The arguments are swapped to get descending order. With p1 at 5.0 and p2 at 3.0,
        // Double.compare(3.0, 5.0) returns -1, so p1 sorts first. Double.compare treats NaN as
        // greater than every number, so NaN scores sort to the front.
        int result = Double.compare(p2.loader.getEcpm(), firstScore);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905153L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }
}
