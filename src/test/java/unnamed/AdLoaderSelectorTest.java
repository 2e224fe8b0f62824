/*
 * Checks how the loader selector chooses between the two pools of one slot: the backup pool and
 * the request-tag pool. It must return the ready loader with the higher eCPM and mark it used. A
 * second check shows that a backup pool returns the loader stored under a key. The helpers build
 * stub loaders that count as loaded, and a slot whose position config is put into the cache store
 * before its controller is created.
 */
package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AdLoaderSelector takes the highest-priced ready loader among the pools the position may use. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderSelectorTest {

    /**
     * Builds a stub loader that the selector can pick. It has an eCPM to compare by, an expire
     * time and priority 1, and it fires its own loaded callback so that it counts as loaded
     * without a network load.
     */
    private static AdLoader loadedLoader(String adId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        AdLoader loader = new StubAdLoader(RuntimeEnvironment.getApplication(), new DefaultConfig(), item,
                new AdEventLogger(), new NativeAdState(), "test");
        loader.setEcpm(ecpm);
        loader.setExpireTime(30);
        loader.priority = 1;
        loader.adListener.onAdLoaded();
        return loader;
    }

    private static AdSlotController slot(String unitId, boolean positionCacheEnabled) {
        PositionConfigBean config = new PositionConfigBean();
        config.setAdPositionType(4);
        config.setEnableCache(positionCacheEnabled);
        // The config is stored under the unit id before the controller is created, because the
        // controller is built from a token with that same id.
        AdCacheStore.putPositionMemory(unitId, config);
        return new AdSlotController(RuntimeEnvironment.getApplication(), new AdToken(unitId));
    }

    @Test
    public void higherPricedLoaderOfTheOtherPoolWins() {
        AdSlotController slot = slot("selector-1", true);
        AdLoader bottom = loadedLoader("bottom", 5.0);
        AdLoader position = loadedLoader("position", 8.0);
        // The 5.0 loader goes into the backup pool and the 8.0 loader into the request-tag pool,
        // so the winner has to come from the pool that is not the backup.
        BaseAdLoaderManager.getBackupPool().putLoader(slot.getBackupPoolKey(), bottom);
        BaseAdLoaderManager.getRequestTagPool().addLoader(slot.getRequestTag(), position);

        AdLoader chosen = AdLoaderSelector.selectBestLoader("selector-1", slot, null, false, false);
        // 8.0 beats 5.0, so the same position instance must come back, not a copy.
        assertSame(position, chosen);
        // Being selected also marks the loader as used.
        assertTrue(chosen.isUsed());
    }

    @Test
    public void backupPoolPollsItsLoaderBySession() {
        BackupAdLoaderPool backupPool = new BackupAdLoaderPool("backup-test");
        AdLoader loader = loadedLoader("backup", 3.0);
        backupPool.putLoader("backup-key", loader);

        // Polling with the same key and the session "test", the one the loader was built with,
        // hands back that same instance.
        assertSame(loader, backupPool.pollLoader("backup-key", "test", 0));
    }
}
