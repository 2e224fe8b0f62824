/*
 * Wraps an AdLoader so loaders can be sorted by eCPM, highest first. compareTo casts its argument
 * and defers to compareByPrice, which reads getEcpm from both loaders on every comparison. Each
 * method measures its own run time and prints only when that exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Implements the raw Comparable, so comparing against anything other than an EcpmOrderedLoader
 * throws ClassCastException at the cast in compareTo.
 */
public class EcpmOrderedLoader implements Comparable {
    public final AdLoader loader;

    public EcpmOrderedLoader(AdLoader loader) {
        this.loader = loader;
    }

    // 按 getEcpm() 从高到低排序，值相等时返回 1
    public int compareByPrice(EcpmOrderedLoader other) {
        long startTime = System.currentTimeMillis();
        // The same loader instance compares as equal before any price is read.
        if (loader == other.loader) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905331L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        double price = loader.getEcpm();
        double otherPrice = other.loader.getEcpm();
        // A higher price sorts first: a loader at 12.5 against one at 8.0 returns -1, so it comes
        // earlier.
        if (price > otherPrice) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905331L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        if (price < otherPrice) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905331L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905331L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Since different loaders with equal prices give 1 in both directions, a.compareTo(b) and
        // b.compareTo(a) both report greater, and their final order is left to the sort.
        return 1;
    }

    @Override
    public int compareTo(Object another) {
        long startTime = System.currentTimeMillis();
        int result = compareByPrice((EcpmOrderedLoader) another);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905331L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // Builds debug text from the position id, position type, priority and source type;
        // priority is read twice.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() +
                "}";
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905331L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }
}
