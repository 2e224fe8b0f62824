package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The chain nodes of a reward request, as AdLoadHelper.createAdStrategy builds them, run under the slot
 * (AdSlotController): the waterfall falls through a no-fill and shows the loaded ad; the bidding round waits for
 * every bid (or its timeout), tells the listener and shows the higher bid. The chain is handed to the slot by hand: the source registry that createAdStrategy asks for the
 * platforms has none here (their names and keys are hidden strings).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardRequestTest {
    private Activity activity;
    private final List<String> events = new ArrayList<>();
    private final AdEventListener listener = new AdEventLogger() {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String message) { events.add("failed"); }
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onEvent(CodedAdEvent tag) { events.add("error " + tag.getCode()); }
        @Override public void onReward() { events.add("reward"); }
    };
    private final NativeAdState state = new NativeAdState();
    private AdSlotController slot;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
        new BDAdConfig.Builder().setAppsid("4001").build(activity).init();
        PrivacyManager.getInstance().updateAgreement(true, false);  // ads load once the privacy terms are agreed
        slot = new AdSlotController(activity, new AdToken("reward-chain"), state, listener);
    }

    @Test
    public void waterfallFallsThroughANoFillAndShowsTheLoadedAd() throws Exception {
        AdChainController chain = new AdChainController(settings(1));
        AdLoader noFill = loader("", false);
        AdLoader filled = loader("4002", false);
        chain.addLoader(noFill);
        chain.addLoader(filled);
        handToSlot(chain);

        noFill.load();
        filled.load();
        idle();

        assertTrue(noFill.hasFailed());
        assertTrue(slot.isReady());
        assertEquals(filled, slot.getAvailableLoader());
        slot.showAd(activity, -1);
        idle();
        awaitEvents("[loaded, show, reward]");
    }

    @Test
    public void biddingRoundShowsTheHigherBid() throws Exception {
        FallbackAdLoader chain = new FallbackAdLoader(settings(0));
        chain.setStrategy(new AdLoadController(chain));
        chain.setLastUpdateTime(5000);
        AdLoader lower = loader("4003", true);
        lower.setBidPrice(5.0);
        AdLoader higher = loader("4004", true);
        higher.setBidPrice(8.0);
        chain.addLoader(lower);
        chain.addLoader(higher);
        handToSlot(chain);

        slot.startChain();
        idle();

        awaitEvents("[loaded]");
        assertEquals(higher, slot.getAvailableLoader());
        slot.showAd(activity, -1);
        idle();
        assertTrue(higher.isShown());
        assertFalse(lower.isShown());
    }

    @Test
    public void biddingRoundEndsAtItsTimeoutWithTheBidsIn() throws Exception {
        FallbackAdLoader chain = new FallbackAdLoader(settings(0));
        chain.setStrategy(new AdLoadController(chain));
        chain.setLastUpdateTime(5000);
        AdLoader answered = loader("4005", true);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("4006");
        item.setAdType(1);
        AdLoader silent = new RewardVideoAdWrapper(activity, new BaiduInitializer(), item, listener, state, slot.getSessionKey()) {
            @Override public boolean isBidding() { return true; }
            @Override public void startBidding() { }
        };
        silent.bindController(slot, slot.getRequestId());
        chain.addLoader(silent);
        chain.addLoader(answered);
        handToSlot(chain);

        slot.startChain();
        idle();
        assertEquals("[]", events.toString());

        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            idle();
        }
        awaitEvents("[loaded]");
        // The round's choice: the answered bid heads the chain. With no waterfall behind it, the round's end
        // (AdLoadController.destroy) leaves fallbackUsed false, so getTopLoader() hands it out no more.
        assertEquals(answered, chain.firstLoader);
    }

    /** The settings createAdStrategy gives a chain node of the given priority (0: the bidding manager). */
    private AdChainLoadParams settings(int priority) {
        AdChainLoadParams settings = new AdChainLoadParams();
        settings.setHandler(slot);
        settings.setPriority(priority);
        settings.setSessionKey(slot.getSessionKey());
        settings.setListener(listener);
        settings.setContext(activity);
        settings.setPolicy(state);
        settings.setAdPositionType(1);
        settings.setRequestId(slot.getRequestId());
        settings.setSharedCounter(new AdChainLoadParams.Counter());
        settings.setFillTargetCount(1);
        settings.setBidStrategy(priority == 0);
        return settings;
    }

    /** What AdSlotController.onConfig does with the chain createAdStrategy returns. */
    private void handToSlot(AdLoaderChain chain) throws Exception {
        Field rootChain = AdSlotController.class.getDeclaredField("rootChain");
        rootChain.setAccessible(true);
        rootChain.set(slot, chain);
    }

    private AdLoader loader(String adId, boolean bidding) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(1);
        AdLoader loader = new RewardVideoAdWrapper(activity, new BaiduInitializer(), item, listener, state, slot.getSessionKey()) {
            @Override
            public boolean isBidding() {
                return bidding;
            }
        };
        loader.bindController(slot, slot.getRequestId());
        loader.setExpireTime(30);
        return loader;
    }

    /** Runs the main looper until the listener has heard the given events (told from the chains' pool thread). */
    private void awaitEvents(String expected) throws InterruptedException {
        for (int i = 0; i < 200 && !expected.equals(events.toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(expected, events.toString());
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);  // the chains tell the listener from their pool thread
        shadowOf(Looper.getMainLooper()).idle();
    }
}
