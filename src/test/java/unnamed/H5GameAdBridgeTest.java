/*
 * Checks the game bridge's close path. An ad placed in the bridge's loader map under an id is
 * closed through closeAd, and after that neither showLoadedAd nor a second closeAd finds it.
 * RecordingAd stands in for the ad and logs every lifecycle call, so the test can prove which
 * calls the bridge made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The page closes an ad of the game bridge by its id; the closed ad is not used again. */
@RunWith(RobolectricTestRunner.class)
public class H5GameAdBridgeTest {

    /**
     * isReady answers true, so any refusal to show comes from the bridge and not from the ad.
     */
    static class RecordingAd extends AdInstance {
        final List<String> calls = new ArrayList<>();

        RecordingAd() { super(new AdRequest()); }

        @Override public void init() { calls.add("init"); }
        @Override public void load() { calls.add("load"); }
        @Override public void preload() { calls.add("preload"); }
        @Override public void prepareShow(Activity activity) { calls.add("prepareShow"); }
        @Override public void show(Activity activity) { calls.add("show"); }
        @Override public boolean isReady() { return true; }
        @Override public AdInstanceInfo getAdInfo() { return new AdInstanceInfo(); }
        @Override public void refresh() { calls.add("refresh"); }
        @Override public void pause() { calls.add("pause"); }
        @Override public void resume() { calls.add("resume"); }
        @Override public void destroy() { calls.add("destroy"); }
        @Override public void stop() { calls.add("stop"); }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aClosedAdIsDestroyedAndNotShownAgain() throws Exception {
        H5GameAdBridge bridge = new H5GameAdBridge(Robolectric.buildActivity(Activity.class).setup().get());
        RecordingAd ad = new RecordingAd();
        // getLoaders exposes the bridge's map from id to ad, which lets the test skip a real load.
        H5GameAdBridge.getLoaders(bridge).put("ad-1", ad);
        // the ad id goes under the hidden (empty) key
        JSONObject json = new JSONObject().put("", "ad-1");

        assertTrue(bridge.closeAd(json));
        assertFalse(bridge.showLoadedAd(json));
        assertFalse(bridge.closeAd(json));
        // The log holds only destroy, once: the failed show and the second close never reached the
        // ad.
        assertEquals(List.of("destroy"), ad.calls);
    }
}
