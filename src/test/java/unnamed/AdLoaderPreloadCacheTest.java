package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Queue;

/** The preload cache runs at most five loads; a finished load lets the queued tokens start. */
@RunWith(RobolectricTestRunner.class)
public class AdLoaderPreloadCacheTest {

    @Test
    public void queuedTokenAlreadyLoadingDoesNotHoldUpTheNextOne() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
        OpenActivityRegistry.getInstance().setTopActivity(activity);
        AdLoaderPreloadCache cache = AdLoaderPreloadCache.getInstance();
        // the loads' results come through the main looper, which the test leaves idle: the loads stay running
        cache.preload(activity, Arrays.asList("q1", "q2", "q3", "q4", "q5", "q6", "q6", "q7"));

        AdLoaderPreloadCache.removeRequests(cache, "q1");
        AdLoaderPreloadCache.loadPendingAds(cache);  // q6 starts
        AdLoaderPreloadCache.removeRequests(cache, "q2");
        AdLoaderPreloadCache.loadPendingAds(cache);  // the second q6 is already loading: q7 starts

        Field pending = AdLoaderPreloadCache.class.getDeclaredField("pendingQueue");
        pending.setAccessible(true);
        assertTrue(((Queue<?>) pending.get(cache)).isEmpty());
        OpenActivityRegistry.getInstance().setTopActivity(null);
    }
}
