/*
 * Checks two things about AdSlotController. First, an ad loaded by a chain built by hand and wired
 * into the slot can then be picked by AdLoaderSelector under the same slot key. Second, giving the
 * slot a bottom-pool strategy makes it report the pool's config rather than the one stored for its
 * key. Both tests start from a Robolectric activity, pre-initialise the ad provider and agree to
 * the privacy terms before building the slot.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

/**
 * An ad loaded by a slot's chain (AdSlotController) is handed on to the shared pool its kind goes to, and
 * AdLoaderSelector picks it from there for the position.
 */
@RunWith(RobolectricTestRunner.class)
public class SlotSharedPoolTest {

    @Test
    public void loadedAdOfASlotIsChosenFromTheSharedPool() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
        new BDAdConfig.Builder().setAppsid("4001").build(activity).init();
        PrivacyManager.getInstance().updateAgreement(true, false);  // ads load once the privacy terms are agreed
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPositionType(4);
        config.setEnableCache(true);
        // The config is stored under "pool-slot", the same key the slot's token and the final
        // selector call use, so all three see one position.
        AdCacheStore.putPositionMemory("pool-slot", config);
        NativeAdState state = new NativeAdState();
        AdSlotController slot = new AdSlotController(activity, new AdToken("pool-slot"), state, new AdEventLogger());

        AdChainLoadParams settings = new AdChainLoadParams();
        settings.setHandler(slot);
        settings.setPriority(1);
        // Session key and request id are taken from the slot rather than made up, so chain, loader
        // and slot share one session and request.
        settings.setSessionKey(slot.getSessionKey());
        settings.setContext(activity);
        settings.setPolicy(state);
        settings.setAdPositionType(1);
        settings.setRequestId(slot.getRequestId());
        settings.setSharedCounter(new AdChainLoadParams.Counter());
        // One filled ad is the target, matching the single loader added to the chain below.
        settings.setFillTargetCount(1);
        AdChainController chain = new AdChainController(settings);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("4007");
        item.setAdType(1);
        AdLoader loader = new RewardVideoAdWrapper(activity, new BaiduInitializer(), item, new AdEventLogger(), state, slot.getSessionKey());
        loader.bindController(slot, slot.getRequestId());
        loader.setExpireTime(30);
        chain.addLoader(loader);
        // rootChain is private, so reflection swaps in the hand-built chain; startChain then runs
        // this chain with its one loader.
        Field rootChain = AdSlotController.class.getDeclaredField("rootChain");
        rootChain.setAccessible(true);
        rootChain.set(slot, chain);

        slot.startChain();
        // Three rounds of draining the main looper and sleeping 300 ms of real time (about 0.9 s
        // in all) let work that finishes off the main thread post back and be run.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300);
        }

        // assertSame demands the very loader instance that was added to the chain, not merely an
        // equal one.
        assertSame(loader, AdLoaderSelector.selectBestLoader("pool-slot", slot, null, false, false));
    }

    @Test
    public void bottomPoolLoadKeepsThePoolsConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
        PrivacyManager.getInstance().updateAgreement(true, false);
        PositionConfigBean own = new PositionConfigBean();
        own.setAdConfig(new ArrayList<>(Collections.singletonList(new PositionConfigBean.PositionConfigItem())));
        // The slot's own config, kept under its key, is what the strategy set below has to
        // override.
        AdCacheStore.putPositionMemory("bottom-slot", own);
        BottomAdPoolConfig.BottomAdPoolConfigItem pool = new BottomAdPoolConfig.BottomAdPoolConfigItem();
        pool.setAdConfig(new ArrayList<>(Collections.singletonList(new PositionConfigBean.PositionConfigItem())));
        AdSlotController slot = new AdSlotController(activity, new AdToken("bottom-slot"), new NativeAdState(), new AdEventLogger());

        slot.setStrategy(new BottomAdPoolItemHolder(pool));

        // Same instance check: the pool item, not the config stored under the key, is what the
        // slot now reports.
        assertSame(pool, slot.getPositionConfig());
    }
}
