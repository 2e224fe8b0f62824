package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** A cached ad expires after its position type's expiry minutes, counted from when it entered the cache. */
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
        ShadowSystemClock.advanceBy(Duration.ofMinutes(29));
        assertFalse(AdCacheEntry.checkExpired(loader));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2));
        assertTrue(AdCacheEntry.checkExpired(loader));
    }
}
