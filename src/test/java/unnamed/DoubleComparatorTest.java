/*
 * Checks descending comparators: DoubleComparator on raw doubles, the waterfall's
 * EcpmDescComparator on the configured eCPM of ad items, and the compareTo of two report entry
 * types, which must flip sign when their operands are swapped. It is a plain JUnit test with no
 * Android runtime.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;

/** Loaders are sorted by eCPM, highest first; equal prices compare as equal (the Comparator contract). */
public class DoubleComparatorTest {
    private final DoubleComparator comparator = new DoubleComparator();

    @Test
    public void equalValuesCompareAsEqual() {
        // Equal prices must give 0; a comparator that returns nonzero for ties breaks the contract
        // that Collections.sort relies on.
        assertEquals(0, comparator.compareDescending(3.5, 3.5));
    }

    @Test
    public void higherValueComesFirst() {
        // In descending order the larger value sorts first, so 9.0 against 2.0 gives -1 and the
        // swap gives 1.
        assertEquals(-1, comparator.compareDescending(9.0, 2.0));
        assertEquals(1, comparator.compareDescending(2.0, 9.0));
    }

    @Test
    public void sortingManyTiedPricesGivesDescendingOrder() {
        List<Double> prices = new ArrayList<>();
        // The fixed seed 7 makes the 500 values repeatable, and nextInt(5) keeps them in 0 to 4,
        // so ties are frequent. Ties are where a comparator that breaks the contract can make the
        // sort throw or misorder.
        Random random = new Random(7);
        for (int i = 0; i < 500; i++) {
            prices.add((double) random.nextInt(5));
        }
        Collections.sort(prices, comparator::compareDescending);
        for (int i = 1; i < prices.size(); i++) {
            // Every neighbouring pair is checked, so a single out-of-order pair fails the test.
            assertTrue(prices.get(i - 1) >= prices.get(i));
        }
    }

    @Test
    public void waterfallItemsOfEqualPriceCompareAsEqual() {
        AdLoaderBase.EcpmDescComparator items = new AdLoaderBase.EcpmDescComparator();
        AdItem first = item(4.0);
        AdItem second = item(4.0);
        assertEquals(0, items.compare(first, second));
        assertEquals(0, items.compare(second, first));
        assertEquals(-1, items.compare(item(9.0), first));
        assertEquals(1, items.compare(first, item(9.0)));
    }

    @Test
    public void seriesEntriesOfDifferentAdTypesCompareOppositeWays() {
        EcpmReport.SeriesEcpm banner = new EcpmReport.SeriesEcpm();
        banner.adType = 1;
        EcpmReport.SeriesEcpm video = new EcpmReport.SeriesEcpm();
        video.adType = 2;
        // Only adType differs between the two, and the results must be exact negatives, not just
        // of opposite sign; which one comes first is not checked.
        assertEquals(-banner.compareTo(video), video.compareTo(banner));
    }

    @Test
    public void adIdEntriesOfDifferentCodesCompareOppositeWays() {
        EcpmReport.AdIdEcpm first = new EcpmReport.AdIdEcpm();
        first.adPlatform = "csj";
        first.codeId = "1";
        EcpmReport.AdIdEcpm second = new EcpmReport.AdIdEcpm();
        second.adPlatform = "csj";
        second.codeId = "2";
        // Here only the signs are compared, so any magnitudes pass as long as swapping the two
        // codeIds flips the sign.
        assertEquals(-Integer.signum(first.compareTo(second)), Integer.signum(second.compareTo(first)));
    }

    /**
     * The only value the items differ by is the config's third-party eCPM, set here.
     */
    private static AdItem item(double price) {
        AdItem item = new AdItem();
        item.configItem = new PositionConfigBean.PositionConfigItem();
        item.configItem.setThirdEcpm(price);
        return item;
    }
}
