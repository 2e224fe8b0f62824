/*
 * Builds StubAdLoader instances with expiry minutes, priority and eCPM set directly, and moves
 * time with ShadowSystemClock instead of waiting. The ordering test uses a ConcurrentSkipListSet,
 * whose add, remove and contains go only by compareTo, so two entries comparing as zero would be
 * treated as one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * A cached ad expires after its position type's expiry minutes, counted from when it entered the cache; cached
 * entries of equal price still order one way, so a sorted cache can find and remove each.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCacheExpiryTest {

    private static AdLoader loader(int expireMinutes) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("cache-1");
        AdLoader loader = new StubAdLoader(RuntimeEnvironment.getApplication(), new DefaultConfig(), item,
                new AdEventLogger(), new NativeAdState(), "test");
        loader.setExpireTime(expireMinutes);
        loader.priority = 1;
        return loader;
    }

    @Test
    public void cachedAdExpiresAfterItsMinutes() {
        AdLoader loader = loader(30);
        AdCacheEntry.createNow(loader);
        // 29 minutes after the entry is made is still inside the 30-minute window; two more
        // minutes make 31, which is past it.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        assertFalse(AdCacheEntry.checkExpired(loader));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        assertTrue(AdCacheEntry.checkExpired(loader));
    }

    @Test
    public void entriesOfEqualPriceOrderOneWay() {
        AdLoader idleA = loader(30);
        AdLoader idleB = loader(30);
        // The idle loaders get priority 0 and the reward loaders keep 1, so both cases are
        // compared at the same eCPM of 5.0 and the same creation time of 1000.
        idleA.priority = 0;
        idleB.priority = 0;
        AdLoader rewardA = rewardLoader();
        AdLoader rewardB = rewardLoader();
        for (AdLoader loader : new AdLoader[] {idleA, idleB, rewardA, rewardB}) {
            loader.setEcpm(5.0);
        }
        assertOneWay(AdCacheEntry.create(idleA, 1000L), AdCacheEntry.create(idleB, 1000L));
        assertOneWay(AdCacheEntry.create(rewardA, 1000L), AdCacheEntry.create(rewardB, 1000L));
    }

    private static AdLoader rewardLoader() {
        AdLoader loader = new StubAdLoader(RuntimeEnvironment.getApplication(), new DefaultConfig(),
                new PositionConfigBean.PositionConfigItem(), new AdEventLogger(), new NativeAdState(), "test") {
            @Override
            public AdSourceType getAdSourceType() {
                return AdSourceType.REWARD_VIDEO;
            }
        };
        loader.priority = 1;
        return loader;
    }

    private static void assertOneWay(AdCacheEntry first, AdCacheEntry second) {
        // The signs must be opposite, for example -1 and 1; on its own this still allows both to
        // be 0, which is why the set steps follow.
        assertEquals(-Integer.signum(first.compareTo(second)), Integer.signum(second.compareTo(first)));
        ConcurrentSkipListSet<AdCacheEntry> cache = new ConcurrentSkipListSet<>();
        cache.add(first);
        cache.add(second);
        cache.remove(first);
        // Had the entries compared equal, the second add would be dropped and removing the first
        // would leave the set empty; size 1 holding the second shows they are distinct.
        assertEquals(1, cache.size());
        assertTrue(cache.contains(second));
    }
}
