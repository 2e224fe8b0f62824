package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each CSJ ad type that CsjAdLoaderCreator makes loads through its loader and shows: view types into the ad state's
 * container (self-rendered ones in a bound style view), full-screen types through the SDK's own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjAdTypesTest {
    private Activity activity;
    private FrameLayout container;
    private AdSourceTestSupport listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // what AppInitializer.start's ad provider pre-init does (AppSdk, AdStrategyConfigManager, AdSourceRegistry)
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
    }

    private NativeAdState containerState() {
        NativeAdState state = new NativeAdState();
        state.setContainer(container);
        return state;
    }

    private PositionConfigBean.PositionConfigItem item(int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("1001");
        item.setAdType(adType);
        return item;
    }

    /** Builds the type's loader through the factory; the S2S bid URL is a hidden string, so the bid answer is handed over. */
    private AdLoader loaded(int adType) {
        listener = new AdSourceTestSupport();
        CsjBaseAdLoader loader = (CsjBaseAdLoader) new CsjAdLoaderCreator().createLoader(activity, new CsjInitializer(), item(adType), listener, containerState(), "test");
        loader.bidAdm = "adm";
        CsjBaseAdLoader.notifyBidResult(loader, loader.bidAdm, 10.0, "[]", "[]");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adType + " " + loader.errorMessage, loader.isLoaded());
        return loader;
    }

    private AdLoader loadedAndShown(int adType) {
        AdLoader loader = loaded(adType);
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adType + " " + listener.events, listener.events.contains("show"));
        return loader;
    }

    /** A banner template the SDK cannot render fails the load (its timeout is already cancelled). */
    @Test
    public void expressBannerRenderFailureFailsTheLoad() {
        NativeBannerAd loader = (NativeBannerAd) new CsjAdLoaderCreator().createLoader(activity, new CsjInitializer(), item(20), new AdSourceTestSupport(), containerState(), "test");
        loader.doLoad();
        while (loader.expressListener == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        loader.expressListener.onRenderFail(loader.expressAd.getExpressAdView(), "render", 1);
        assertTrue(loader.loadFailed);
    }

    /** A feed load the SDK answers with an empty list of ads fails, so the load ends (its timeout is already cancelled). */
    @Test
    public void feedLoadAnsweredWithNoAdsFailsTheLoad() {
        PangleFeedAd loader = new PangleFeedAd(activity, new CsjInitializer(), item(4), new AdSourceTestSupport(), containerState(), "test") {
            @Override
            public TTAdNative createTtAdNative() {
                // the SDK answers the feed load with no ads
                return (TTAdNative) Proxy.newProxyInstance(TTAdNative.class.getClassLoader(), new Class<?>[]{TTAdNative.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("loadFeedAd")) {
                                ((TTAdNative.FeedAdListener) args[1]).onFeedAdLoad(new ArrayList<>());
                            }
                            return null;
                        });
            }
        };
        loader.doLoad();
        assertTrue(loader.loadFailed);
    }

    /** A reward the SDK reports as not arrived gives no reward, and the SDK's callback does not throw. */
    @Test
    public void rewardVideoWhoseRewardDidNotArriveGivesNoReward() {
        CsjRewardVideoAdLoader loader = (CsjRewardVideoAdLoader) loaded(2);
        loader.interactionListener.onRewardArrived(false, 0, new Bundle());
        assertFalse(listener.events.toString(), listener.events.contains("reward"));
    }

    @Test
    public void templateTypesShowTheSdkViewInTheContainer() {
        // 7 splash, 16 express feed, 17 express draw feed, 20 express banner
        for (int adType : new int[]{7, 16, 17, 20}) {
            container.removeAllViews();
            loadedAndShown(adType);
            assertEquals(adType + "", 1, container.getChildCount());
        }
    }

    @Test
    public void selfRenderedTypesShowABoundStyleView() {
        // 4 feed, 6 native, 21 native
        for (int adType : new int[]{4, 6, 21}) {
            container.removeAllViews();
            AdLoader loader = loadedAndShown(adType);
            assertEquals(adType + "", 1, container.getChildCount());
            assertNotNull(loader.baseNativeAd);
            assertTrue(adType + "", AdSourceTestSupport.showsText(container, loader.baseNativeAd.getAdTitle()));
        }
    }

    @Test
    public void selfRenderedSplashShowsItsStyleViewUntilItsCloseRingEnds() {
        AdLoader loader = loaded(22);
        loader.show(activity, 0);
        assertEquals(1, container.getChildCount());
        assertTrue(AdSourceTestSupport.showsText(container, loader.baseNativeAd.getAdTitle()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        assertTrue(listener.events.toString(), listener.events.contains("close"));
    }

    @Test
    public void fullScreenTypesShowAndCloseThroughTheSdkScreen() {
        // 5 full-screen video; 12, 15 interstitial
        for (int adType : new int[]{5, 12, 15}) {
            loadedAndShown(adType);
            assertEquals(adType + " " + listener.events, 1, Collections.frequency(listener.events, "close"));
        }
    }

    /** The full-screen video loaders report the dismiss, then the close, once: two listener calls, one close. */
    @Test
    public void fullScreenVideoReportsDismissThenCloseOnce() {
        // 25 TTFullScreenAdapter, 26 FullScreenVideoAdProvider, 27 FullScreenVideoAdLoader
        for (int adType : new int[]{25, 26, 27}) {
            loadedAndShown(adType);
            List<String> events = listener.events;
            assertEquals(adType + " " + events, 1, Collections.frequency(events, "close"));
            assertEquals(adType + " " + events, Arrays.asList("dismiss", "close"), events.subList(events.size() - 2, events.size()));
        }
    }

    @Test
    public void rewardVideoShowsAndRewardsOnce() {
        loadedAndShown(2);
        assertEquals(listener.events.toString(), 1, listener.events.stream().filter("reward"::equals).count());
        assertEquals(listener.events.toString(), 1, Collections.frequency(listener.events, "close"));
    }
}
