/*
 * Loads each Baidu ad type through the Baidu loader creator and shows it, then checks the recorded
 * events and where the ad ended up. View types become the single child of the container held by
 * the ad state. The splash goes over the activity's content. Full-screen video types report show
 * and close. Setup pre-initialises the ad provider and then the Baidu SDK, in that order, before
 * any loader is created. Every load and every show needs the main looper idled before the events
 * are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each Baidu ad type that the source's loader creator (BaiduAdLoaderCreator -> BaiduAdLoaderFactory) makes loads through
 * its loader and shows: view types into the ad state's container, full-screen types through the SDK's own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdTypesTest {
    private Activity activity;
    private FrameLayout container;
    private AdSourceTestSupport listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        listener = new AdSourceTestSupport();
        // what AppInitializer.start's ad provider pre-init does, then the Baidu SDK's init
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
        new BDAdConfig.Builder().setAppsid("4001").build(activity).init();
    }

    /** Creates the loader of the ad type as the Baidu source's registration does, loads it and shows it. */
    private AdLoader loadAndShow(int adType) {
        // The ad id is "40" followed by the type, so type 13 gives 4013 and each type gets its own
        // id.
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("40" + adType);
        item.setAdType(adType);
        NativeAdState state = new NativeAdState();
        // View types are added to the container carried by this state.
        state.setContainer(container);
        AdLoader loader = new BaiduAdLoaderCreator().createLoader(activity, new BaiduInitializer(), item, listener, state, "test");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        // If the load has not completed after idling, this fails with the events recorded so far
        // as its message.
        assertTrue(listener.events.toString(), loader.isLoaded());
        loader.show(activity, 0);
        return loader;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Self-rendered types must leave exactly one child, a native ad on the loader, and the ad's
     * title shown somewhere in that child's tree.
     */
    private void assertSelfRenderedShown(int adType) {
        AdLoader loader = loadAndShow(adType);
        idle();
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        assertEquals(1, container.getChildCount());
        assertNotNull(loader.baseNativeAd);
        // the style view is bound to the ad: its title view shows the ad's title
        assertTrue(AdSourceTestSupport.showsText(container.getChildAt(0), loader.baseNativeAd.getAdTitle()));
    }

    /**
     * Express types are only checked for the show event and one child; no native ad or title is
     * inspected.
     */
    private void assertExpressShown(int adType) {
        loadAndShow(adType);
        idle();
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void splashShowsOverTheActivityThenCloses() {
        // This is the activity's content root, which already holds the app's container.
        ViewGroup content = activity.findViewById(android.R.id.content);
        loadAndShow(2);
        // SplashAdAdapter shows the SDK's splash over the activity (SplashAd.show(activity)), beside the app's container
        assertEquals(2, content.getChildCount());
        idle();
        // After idling, the events must be exactly show and then close, with nothing else.
        assertEquals(listener.events.toString(), "[show, close]", listener.events.toString());
    }

    @Test
    public void fullScreenVideoTypesShowAndClose() {
        loadAndShow(3);
        idle();
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        assertTrue(listener.events.toString(), listener.events.contains("close"));
        // The events are cleared so that type 10 is judged only by its own events.
        listener.events.clear();
        loadAndShow(10);
        idle();
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        assertTrue(listener.events.toString(), listener.events.contains("close"));
    }

    @Test
    public void rewardVideoShowsRewardsAndCloses() {
        loadAndShow(4);
        idle();
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        assertTrue(listener.events.toString(), listener.events.contains("reward"));
        // frequency requires exactly one close, so a reward video must not report its close twice.
        assertEquals(listener.events.toString(), 1, Collections.frequency(listener.events, "close"));
    }

    @Test
    public void feedAdShownWithoutAContainerReportsShowFailed() {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("4013");
        item.setAdType(13);
        // The state has no container. The load still runs, but show has nowhere to put the view
        // and must report showFailed.
        AdLoader loader = new BaiduAdLoaderCreator().createLoader(activity, new BaiduInitializer(), item, listener, new NativeAdState(), "test");
        loader.load();
        idle();
        loader.show(activity, 0);
        idle();
        assertTrue(listener.events.toString(), listener.events.contains("showFailed"));
    }

    @Test
    public void expressFeedShowsInItsContainer() {
        assertExpressShown(7);
    }

    @Test
    public void expressSplashShowsInItsContainer() {
        assertExpressShown(8);
    }

    @Test
    public void expressFeedOfType9ShowsInItsContainer() {
        assertExpressShown(9);
    }

    @Test
    public void nativeInteractionAdShowsInItsBoundStyleView() {
        assertSelfRenderedShown(5);
    }

    @Test
    public void feedAdsShowInTheirBoundStyleViews() {
        // The container and the events are reset for each type, so each check sees only that
        // type's child and events.
        for (int adType : new int[]{11, 12, 13, 14, 15}) {
            container.removeAllViews();
            listener.events.clear();
            assertSelfRenderedShown(adType);
        }
    }
}
