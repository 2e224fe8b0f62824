/*
 * Drives each GDT ad type end to end under Robolectric. setUp starts the SDK and gives a shared
 * NativeAdState the container. load builds the type's loader through GdtAdLoaderCreator, hands it
 * a bid result and runs the main looper until the ad has loaded. Each test then shows the ad and
 * checks the container and the events AdSourceTestSupport recorded. The ad provider pre-init must
 * run before GDTAdSdk.init, and both must run before any load. The listener is replaced on every
 * load, so events seen after a show belong only to the loader just built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.managers.GDTAdSdk;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each ad type of the GDT source, built by its loader factory (GdtAdLoaderCreator), loads and shows. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdTypesTest {
    private Activity activity;
    private FrameLayout container;
    /**
     * Carries the container to the loaders; every load in a test reuses the same state and
     * container.
     */
    private NativeAdState state;
    private AdSourceTestSupport listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        state = new NativeAdState();
        state.setContainer(container);
        // what AppInitializer.start's ad provider pre-init does, then the GDT SDK start (GdtInitializer.doLoad)
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
        GDTAdSdk.init(activity, "2001");
    }

    /** Builds the loader the way the source's factory does and loads it. */
    private AdLoader load(int adType) {
        // A fresh recorder per load keeps an earlier ad type in a loop from satisfying the
        // assertions of a later one.
        listener = new AdSourceTestSupport();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // The ad id is the type appended to "20", so type 3 gives "203" and each type asks for a
        // different unit.
        item.setAdId("20" + adType);
        item.setAdType(adType);
        AdLoader loader = new GdtAdLoaderCreator().createLoader(activity, new GdtInitializer(), item, listener, state, "test");
        // GDT loaders bid server to server first; the bid server's URL is a hidden string, so the loader gets
        // the bid answer the way the bid callback hands it over
        ((BiddingAdLoader) loader).initialize("token", 10.0, "", "");
        // Runs the callbacks that the bid answer posted to the main looper; without this step
        // isLoaded would be checked before the load finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.getClass().getSimpleName() + " " + listener.events, loader.isLoaded());
        return loader;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewTypesShowTheSdkViewInTheContainer() {
        // 3 template (express), 10 banner, 6 and 8 splash
        for (int adType : new int[] {3, 10, 6, 8}) {
            // Clears the previous type's view, so the child count of 1 below counts only this
            // type's view.
            container.removeAllViews();
            AdLoader loader = load(adType);
            loader.show(activity, 0);
            idle();
            assertEquals("type " + adType, 1, container.getChildCount());
            assertTrue("type " + adType + " " + listener.events, listener.events.contains("show"));
        }
    }

    @Test
    public void selfRenderedAdIsBoundInItsStyleView() {
        AdLoader loader = load(11);
        loader.show(activity, 0);
        idle();
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.tv_ad_title);
        assertEquals(loader.baseNativeAd.getAdTitle(), title.getText().toString());
        assertTrue(listener.events.toString(), listener.events.contains("show"));
    }

    @Test
    public void selfRenderedSplashIsBoundInItsSplashViewAndClosesAfterItsCountdown() {
        AdLoader loader = load(22);
        loader.show(activity, 0);
        // The title is read before idle(), so the splash view must be bound during show itself and
        // not in a posted task.
        TextView title = container.findViewById(R.id.sceneadsdk_default_ad_title);
        assertEquals(loader.baseNativeAd.getAdTitle(), title.getText().toString());
        idle();
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        // After idle the assertions expect the countdown to have run out and the splash to have
        // reported close.
        assertTrue(listener.events.toString(), listener.events.contains("close"));
    }

    @Test
    public void fullScreenTypesShowThroughTheSdkAndReportToTheListener() {
        // 9, 12, 23 interstitials
        for (int adType : new int[] {9, 12, 23}) {
            AdLoader loader = load(adType);
            loader.show(activity, 0);
            idle();
            assertTrue("type " + adType + " " + listener.events, listener.events.contains("show"));
            // Exactly one close is required: a close reported twice for a type fails here just as
            // a missing one does.
            assertEquals("type " + adType + " " + listener.events, 1, Collections.frequency(listener.events, "close"));
        }
    }

    @Test
    public void rewardVideosShowAndReward() {
        // 7 reward video, 13 reward video source
        for (int adType : new int[] {7, 13}) {
            AdLoader loader = load(adType);
            loader.show(activity, 0);
            idle();
            assertTrue("type " + adType + " " + listener.events, listener.events.contains("show"));
            // Both reward video types must report reward as well as show, and close exactly once.
            assertTrue("type " + adType + " " + listener.events, listener.events.contains("reward"));
            assertEquals("type " + adType + " " + listener.events, 1, Collections.frequency(listener.events, "close"));
        }
    }
}
