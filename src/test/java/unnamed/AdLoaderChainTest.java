/*
 * Builds AdChainController and SyncBidStrategyChainNode from shared settings, then sets fields
 * directly (firstLoader, currentLoader, loadingPaused, hasBeenFilled, shown) to put a chain into a
 * chosen state before calling one method. The package-visible settings helper is also used by
 * AdLoadHelperTest.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chain node keeps its loaders as a linked list; a loader it takes over leaves the chain it was in. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderChainTest {

    private static AdChainController chain(AdSlotController slot) {
        return new AdChainController(settings(slot));
    }

    /**
     * The slot serves as handler and supplies the session key and request id, the priority is 1,
     * and each call makes a new shared counter, so two chains built from one slot share the slot
     * but not the counter.
     */
    static AdChainLoadParams settings(AdSlotController slot) {
        AdChainLoadParams settings = new AdChainLoadParams();
        settings.setHandler(slot);
        settings.setPriority(1);
        settings.setSessionKey(slot.getSessionKey());
        settings.setContext(RuntimeEnvironment.getApplication());
        settings.setRequestId(slot.getRequestId());
        settings.setSharedCounter(new AdChainLoadParams.Counter());
        return settings;
    }

    private static AdLoader loader(String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        return new StubAdLoader(RuntimeEnvironment.getApplication(), new DefaultConfig(), item,
                new AdEventLogger(), new NativeAdState(), "test");
    }

    @Test
    public void replaceChainTakesTheLoaderOutOfItsOldChain() {
        AdSlotController slot = new AdSlotController(RuntimeEnvironment.getApplication(), new AdToken("chain-slot"));
        AdChainController oldChain = chain(slot);
        AdChainController newChain = chain(slot);
        AdLoader moved = loader("moved");
        AdLoader other = loader("other");
        oldChain.addLoader(moved);
        oldChain.addLoader(other);

        // Afterwards the old chain's head must move on to other, and moved's next link must be
        // cleared so it no longer points into the old list.
        newChain.replaceChain(moved);

        assertSame(newChain, moved.getLoaderChain());
        assertNull(moved.getNextLoader());
        assertSame(other, oldChain.firstLoader);
        assertSame(moved, newChain.firstLoader);
    }

    @Test
    public void cheaperAdLoadedWhileDeliveryIsPausedKeepsTheBetterCandidate() {
        // the SDK config the pool's report of a stored ad reads
        ComponentManager.Companion.getInstance().getAdProvider().preInit(RuntimeEnvironment.getApplication(), new LaunchConfig());
        PrivacyManager.getInstance().updateAgreement(true, false);  // ads load once the privacy terms are agreed
        AdSlotController slot = new AdSlotController(RuntimeEnvironment.getApplication(), new AdToken("paused-slot"));
        AdChainController chain = chain(slot);
        AdLoader better = loader("better");
        better.setEcpm(10.0);
        AdLoader cheaper = loader("cheaper");
        cheaper.setEcpm(5.0);
        // Only cheaper is marked as loaded; with delivery paused and better (eCPM 10.0) already
        // current, handling cheaper (5.0) must leave better in place.
        cheaper.loadSucceeded = true;
        chain.addLoader(cheaper);
        chain.currentLoader = better;
        chain.loadingPaused = true;

        chain.handleLoadedAd(cheaper);

        assertSame(better, chain.currentLoader);
    }

    @Test
    public void syncBidNodeWhoseCachedLoaderWasShownIsNotReady() {
        AdSlotController slot = new AdSlotController(RuntimeEnvironment.getApplication(), new AdToken("sync-slot"));
        SyncBidStrategyChainNode node = new SyncBidStrategyChainNode(settings(slot), new PositionConfigBean());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("shown");
        // a platform loader that answers ready itself, as KsBiddingAd and the CSJ full-screen loaders do
        AdLoader shown = new StubAdLoader(RuntimeEnvironment.getApplication(), new DefaultConfig(), item,
                new AdEventLogger(), new NativeAdState(), "test") {
            @Override
            public boolean isReady() {
                return true;
            }
        };
        shown.shown = true;
        node.addLoader(shown);
        // The node is marked filled and its one loader reports ready, but that loader was already
        // shown, so the test expects the node to report not ready.
        node.hasBeenFilled = true;

        assertFalse(node.isReady());
    }
}
