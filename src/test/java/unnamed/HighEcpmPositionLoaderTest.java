/*
 * Tests two parts of HighEcpmPositionLoader. The static computeRetryDelay turns an attempt number
 * and a config item's minDuration, maxDuration and stepCount into a delay in milliseconds; the
 * durations are in seconds, going by 5 giving 5000 ms. The singleton's isConfigExpired compares
 * the stored config time with now.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The high-eCPM pool: its server config is kept 12 hours, and failed loads retry on a growing delay. */
@RunWith(RobolectricTestRunner.class)
public class HighEcpmPositionLoaderTest {

    private static HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item(int min, int max, int steps) {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem();
        item.minDuration = min;
        item.maxDuration = max;
        item.stepCount = steps;
        return item;
    }

    @Test
    public void retryDelayGrowsByStepsUpToTheMaximum() {
        // From 5 s to 30 s over 6 steps, the expected delays rise 5 s per attempt: attempt 3 gives
        // 5 + 2 × 5 = 15 s, attempt 6 reaches 30 s, and attempt 20 stays capped at 30 s.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = item(5, 30, 6);
        assertEquals(5000, HighEcpmPositionLoader.computeRetryDelay(1, item));
        assertEquals(15000, HighEcpmPositionLoader.computeRetryDelay(3, item));
        assertEquals(30000, HighEcpmPositionLoader.computeRetryDelay(6, item));
        assertEquals(30000, HighEcpmPositionLoader.computeRetryDelay(20, item));
    }

    @Test
    public void singleStepGoesStraightToTheMaximum() {
        // With one step there is no climb: the first attempt waits the minimum, and the second
        // already waits the maximum.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = item(5, 30, 1);
        assertEquals(5000, HighEcpmPositionLoader.computeRetryDelay(1, item));
        assertEquals(30000, HighEcpmPositionLoader.computeRetryDelay(2, item));
    }

    @Test
    public void configExpiresAfterTwelveHoursOrWhenMissing() {
        HighEcpmPositionLoader loader = HighEcpmPositionLoader.getInstance();
        HighEcpmPositionConfigBean bean = new HighEcpmPositionConfigBean();
        long now = System.currentTimeMillis();

        // setConfigTime writes the stored time directly. A time one minute ago is fresh, yet a
        // null bean counts as expired regardless of the time.
        HighEcpmPositionLoader.setConfigTime(loader, now - 60_000L);
        assertFalse(loader.isConfigExpired(bean));
        assertTrue(loader.isConfigExpired(null));

        HighEcpmPositionLoader.setConfigTime(loader, now - 12 * 3600_000L - 1_000L);
        assertTrue(loader.isConfigExpired(bean));
    }
}
