/*
 * Builds auto-strategy protobuf replies, turns them into bytes and parses them back, then checks
 * how each converter maps proto fields onto the strategy tree. Primary items come from the main
 * strategy list or the flash list. Secondary items come from the v2 list or the address list. The
 * assertions fix the mapping: abscissa to offset, high and low bid price to page size and row
 * count, and platforms to tags. In each detail, gap low and high, ordinate and probability map to
 * width, height, depth and weight.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The auto-bidding strategy arrives as a protobuf reply and becomes the AdAutoStrategyTree tree the loaders use. */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyProtoParseTest {

    /**
     * One strategy with a single table holding a single detail. The bid prices have fractions on
     * purpose, so the conversion of prices to whole numbers is visible.
     */
    private static AdAutoStrategyProto.AdAutoStrategy strategy(String id, int positionType) {
        return AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId(id)
                .setAdPositionType(positionType)
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setAbscissa(2)
                        .setBidPriceHigh(120.7)
                        .setBidPriceLow(80.2)
                        .addAllAdPlatforms(Arrays.asList("csj", "gdt"))
                        .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                .setEcpmGapLow(10).setEcpmGapHigh(20).setOrdinate(4).setProbability(0.25)))
                .build();
    }

    @Test
    public void strategyReplyBytesBecomeCatalog() throws Exception {
        // The reply goes through bytes and parseFrom, so parsing is covered as well as the builder
        // objects.
        byte[] reply = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(strategy("s1", 3))
                .addAutoV2Strategies(strategy("v2", 5))
                .build().toByteArray();

        AdAutoStrategyTree catalog = AdStrategyConverter.convertResponse(
                AdAutoStrategyProto.AdAutoStrategyResponse.parseFrom(reply));

        // Only the plain auto strategies become primary items; the v2 strategy must not appear
        // here.
        assertEquals(1, catalog.getPrimaryItems().size());
        AdAutoStrategyTree.Entry entry = catalog.getPrimaryItems().get(0);
        assertEquals("s1", entry.getLabel());
        assertEquals(3, entry.getSerial());
        AdAutoStrategyTree.Group group = entry.getGroups().get(0);
        assertEquals(2, group.getOffset());
        // 120.7 becomes 120 and 80.2 becomes 80, so the fraction is cut off; rounding would have
        // given 121 for the high price.
        assertEquals(120, group.getPageSize());
        assertEquals(80, group.getRowCount());
        assertEquals(Arrays.asList("csj", "gdt"), group.getTags());
        AdAutoStrategyTree.Metrics metrics = group.getMetrics().get(0);
        assertEquals(10, metrics.getWidth());
        assertEquals(20, metrics.getHeight());
        assertEquals(4, metrics.getDepth());
        // Probability stays a double and is compared with a small tolerance.
        assertEquals(0.25, metrics.getWeight(), 1e-9);

        assertEquals(1, catalog.getSecondaryItems().size());
        assertEquals("v2", catalog.getSecondaryItems().get(0).getLabel());
        assertEquals(5, catalog.getSecondaryItems().get(0).getSerial());
    }

    @Test
    public void strategyFileReplyKeepsAddressesToDownload() throws Exception {
        // A file reply carries flash configs with their tables, plus separate address entries that
        // name a strategy file.
        byte[] reply = AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder()
                        .setAutoStrategyId("f1").setAdPositionType(1)
                        .addAdAutoStrategyTables(AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                                .setAbscissa(1).setBidPriceHigh(50).setBidPriceLow(10)))
                .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder()
                        .setAutoStrategyId("a1").setAdPositionType(7).setUrl("a1-strategy.pb"))
                .build().toByteArray();

        // The file reply goes through a different converter than the plain strategy reply above.
        AdAutoStrategyTree catalog = AutoStrategyParser.parseResponse(
                AdAutoStrategyFileProto.AdAutoStrategyFileResponse.parseFrom(reply));

        assertEquals("f1", catalog.getPrimaryItems().get(0).getLabel());
        assertEquals(50, catalog.getPrimaryItems().get(0).getGroups().get(0).getPageSize());
        // An address becomes a secondary entry: its id is the label, its position type is the
        // serial, and its url is the description.
        AdAutoStrategyTree.Entry address = catalog.getSecondaryItems().get(0);
        assertEquals("a1", address.getLabel());
        assertEquals(7, address.getSerial());
        assertEquals("a1-strategy.pb", address.getDescription());
        // Address entries have no tables, so their groups stay null rather than becoming an empty
        // list.
        assertNull(address.getGroups());
    }
}
