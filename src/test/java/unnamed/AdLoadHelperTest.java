/*
 * Calls AdLoadHelper.createAdStrategy with hand-filled LoadParams, and runs
 * AdLoaderBase.filterItems on a separate thread with loadItem overridden to report each item as
 * bid-filtered. A throwable from that thread is kept in an AtomicReference and checked after join,
 * because an exception on another thread would not fail the test by itself.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * AdLoadHelper builds the loader chain of a position config, with or without a list of bidding items; AdLoaderBase
 * makes the loaders of a config's items through it on a pool thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoadHelperTest {

    @Test
    public void configWithoutBidListGetsAChain() {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPositionType(4);
        config.setAutoStrategyType(1);
        ArrayList<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(new PositionConfigBean.PositionConfigItem());
        config.setAdConfig(items);
        // The case checked is a null bid list rather than an empty one: createAdStrategy is still
        // expected to return a chain.
        config.setBidConfigs(null);

        AdLoadHelper.LoadParams params = new AdLoadHelper.LoadParams();
        params.requestId = "request-1";
        params.context = RuntimeEnvironment.getApplication();
        params.positionConfig = config;
        params.requestConfig = new AdSlotController(RuntimeEnvironment.getApplication(), new AdToken("helper-1"));
        params.adListener = new AdToken("helper-1");
        params.timeout = 5000;
        assertNotNull(AdLoadHelper.createAdStrategy(params));
    }

    @Test
    public void blockedItemFilteredOnAPoolThreadDoesNotThrow() throws Exception {
        AdSlotController slot = new AdSlotController(RuntimeEnvironment.getApplication(), new AdToken("helper-2"));
        AdChainLoadParams settings = AdLoaderChainTest.settings(slot);
        // Reuses AdLoaderChainTest.settings, so the chain has the slot as its handler, priority 1,
        // and the slot's session key and request id.
        AdLoaderBase base = new AdLoaderBase(new AdChainController(settings), new PositionConfigBean(), settings, false) {
            @Override
            public AdLoadHelper.LoadResult loadItem(PositionConfigBean.PositionConfigItem item,
                    GlobalAdStrategyConfig.AdPositionConfig strategy, AdLoadHelper.LoadParams params, AdFilter filter) {
                AdLoadHelper.LoadResult result = new AdLoadHelper.LoadResult();
                result.bidFiltered = true;  // the platform of the item is blocked
                return result;
            }
        };
        AdItem item = new AdItem();
        item.configItem = new PositionConfigBean.PositionConfigItem();
        AtomicReference<Throwable> thrown = new AtomicReference<>();

        // A plain Thread stands in for a pool thread, so filterItems runs off the main thread.
        Thread pool = new Thread(() -> {
            try {
                base.filterItems(new ArrayList<>(Collections.singletonList(item)));
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        pool.start();
        // Waiting for the thread to end guarantees that the check below sees whatever throwable it
        // recorded.
        pool.join();

        assertNull(thrown.get());
    }
}
