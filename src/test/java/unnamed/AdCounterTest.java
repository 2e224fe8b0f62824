/*
 * Works on the AdCounter singleton, whose counts persist between tests, so each check compares
 * against a value read first rather than against zero. For the day change, reflection replaces the
 * counter's private cache field with a record whose creation time is two days old.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The daily show counters: counted per key, started afresh in each day slot (a day starts at 16:00 UTC); a loader
 * without an ad source is counted by its position type.
 */
@RunWith(RobolectricTestRunner.class)
public class AdCounterTest {

    @Test
    public void showsAreCountedPerKeyAndStartAfreshEachDay() throws Exception {
        AdCounter counter = AdCounter.getInstance();
        int before = counter.getCount("counter-a");
        counter.increment("counter-a");
        counter.increment("counter-a");
        counter.increment("counter-b");
        assertEquals(before + 2, counter.getCount("counter-a"));
        assertEquals(0, counter.getCount("counter-never"));

        // the counts were last kept two days ago: today they start from zero
        AdCacheStore.AdPositionShowCount earlier = new AdCacheStore.AdPositionShowCount();
        // Two days back lands in an earlier day slot at any time of day, so the 5 stored for
        // counter-a must not count: the next read gives 0, and one increment gives 1.
        earlier.creationTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2);
        earlier.adPositionCurrentShowCount = new ConcurrentHashMap<>();
        earlier.adPositionCurrentShowCount.put("counter-a", 5);
        Field cache = AdCounter.class.getDeclaredField("cache");
        cache.setAccessible(true);
        cache.set(counter, earlier);

        assertEquals(0, counter.getCount("counter-a"));
        counter.increment("counter-a");
        assertEquals(1, counter.getCount("counter-a"));
    }

    @Test
    public void loaderWithoutAdSourceIsCountedByType() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdPositionType(7);
        AdLoader loader = new StubAdLoader(RuntimeEnvironment.getApplication(), null, item,
                new AdEventLogger(), new NativeAdState(), "test");
        AdCounter counter = AdCounter.getInstance();
        // Three counters for position type 7 are read before recordLoad, and the test expects that
        // one load raises each of them by exactly one.
        int today = counter.getIdCount(7);
        int total = counter.getOtherIdCount(7);
        int excluding = counter.getAltIdCount(7);
        counter.recordLoad(loader);
        assertEquals(today + 1, counter.getIdCount(7));
        assertEquals(excluding + 1, counter.getAltIdCount(7));
        assertEquals(total + 1, counter.getOtherIdCount(7));
    }
}
