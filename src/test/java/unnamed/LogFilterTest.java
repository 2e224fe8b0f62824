/*
 * Tests the LogFilter singleton's tag check: a tag matches when it contains the value of a held
 * LogConfigE channel, and setExcludedTags removes channels from that set.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.base.log.LogConfigE;

import org.junit.After;
import org.junit.Test;

/** LogFilter matches a tag against the channels it holds; the app config takes channels out of the set. */
public class LogFilterTest {
    @After
    public void reset() {
        // The filter is a singleton, so passing null after each test restores its full set of
        // channels for the next test.
        LogFilter.getInstance().setExcludedTags(null);
    }

    @Test
    public void aTagContainingAHeldChannelMatches() {
        assertTrue(LogFilter.getInstance().isTagEnabled("sdk_" + LogConfigE.AD_LOAD.getValue()));
        assertFalse(LogFilter.getInstance().isTagEnabled("other"));
        assertFalse(LogFilter.getInstance().isTagEnabled(null));
    }

    @Test
    public void channelsNamedByTheConfigAreTakenOut() {
        LogFilter.getInstance().setExcludedTags(new LogConfigE[]{LogConfigE.AD_LOAD});
        assertFalse(LogFilter.getInstance().isTagEnabled("sdk_" + LogConfigE.AD_LOAD.getValue()));
        assertTrue(LogFilter.getInstance().isTagEnabled(LogConfigE.PUSH.getValue()));
    }
}
