/*
 * Orders ad loaders by bid price through the raw Comparator interface. compare casts both
 * arguments to AdLoader and hands them to compareLoaders, which turns each loader into its bid
 * price and passes the two prices to the inherited compareDescending.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends DoubleComparator implements Comparator {

    /**
     * Returns 0 at once when both arguments are the same reference, including when both are null.
     * Otherwise the result is whatever compareDescending gives for the two prices.
     */
    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        long startTime = System.currentTimeMillis();
        // A null loader is given a price of -1.0, so it can still be compared against a real
        // loader and a null check is not needed in compareDescending.
        double value1 = loader1 != null ? loader1.getBidPrice() : -1.0D;
        double value2 = loader2 != null ? loader2.getBidPrice() : -1.0D;
        if (loader1 == loader2) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905146L) {
                System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return 0;
        } else {
            int result = this.compareDescending(value1, value2);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1706686905146L) {
                System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
            }

            return result;
        }
    }

    @Override
    public int compare(Object first, Object second) {
        long startTime = System.currentTimeMillis();
        int result = this.compareLoaders((AdLoader) first, (AdLoader) second);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905146L) {
            System.out.println(endTime + StringDecoder.decode(new byte[0], new byte[0]));
        }

        return result;
    }
}
