package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Before;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each ad type of the Kuaishou source (KsAdLoaderFactory's switch) loads through its loader and shows. The loaders are
 * built as the factory's switch builds them: the factory itself answers null here, since its check of the unit id
 * (KsAdLoaderFactory:16, hashCode of a hidden string) fails. The bid server's URL is hidden too, so each test hands the
 * loader a bid answer the way the bid callback does.
 */
@RunWith(RobolectricTestRunner.class)
public class KsAdTypesTest {
    private interface Maker {
        KsBiddingAd make(Context c, BaseController b, PositionConfigBean.PositionConfigItem i, AdLoaderListener l, NativeAdState s, String t);
    }

    private Activity activity;
    private FrameLayout container;
    private AdSourceTestSupport listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // what AppInitializer.start's ad provider pre-init does, then the SDK start KsSdkAdapter.doLoad makes
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
        KsAdSDK.init(activity, new SdkConfig.Builder().appId("3003").build());
    }

    private KsBiddingAd loadAndShow(Maker maker, int adType) {
        container = new FrameLayout(activity);
        activity.setContentView(container);
        NativeAdState state = new NativeAdState();
        state.setContainer(container);
        listener = new AdSourceTestSupport();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("30" + adType);
        item.setAdType(adType);
        KsBiddingAd loader = maker.make(activity, new KsSdkAdapter(), item, listener, state, "test");
        loader.bidResponseJson = "{}";
        KsBiddingAd.notifyBidSuccess(loader, loader.bidResponseJson, 10.0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adType + " " + listener.events, loader.isLoaded());
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adType + " " + listener.events, listener.events.contains("show"));
        return loader;
    }

    @Test
    public void rewardVideoShowsRewardsAndCloses() {
        loadAndShow(KsRewardVideoAdapter::new, 1);
        assertTrue(listener.events.toString(), listener.events.contains("reward"));
        assertEquals(listener.events.toString(), 1, Collections.frequency(listener.events, "close"));
    }

    @Test
    public void showOfAnAdThatCannotShowReportsShowFailed() {
        // a reward video shown once is no longer enabled; an interstitial has no activity to show in
        loadAndShow(KsRewardVideoAdapter::new, 1).show(activity, 0);
        assertTrue(listener.events.toString(), listener.events.contains("showFailed"));
        loadAndShow(KsInterstitialLoader::new, 3).show(null, 0);
        assertTrue(listener.events.toString(), listener.events.contains("showFailed"));
    }

    @Test
    public void fullScreenVideoShowsAndCloses() {
        for (int adType : new int[]{2, 10}) {
            loadAndShow(KsFullScreenVideoAdapter::new, adType);
            assertEquals(listener.events.toString(), 1, Collections.frequency(listener.events, "close"));
        }
    }

    @Test
    public void interstitialShowsAndCloses() {
        for (int adType : new int[]{3, 9}) {
            loadAndShow(KsInterstitialLoader::new, adType);
            assertTrue(listener.events.toString(), listener.events.contains("close"));
        }
        loadAndShow(InteractionAdLoader::new, 11);
        assertTrue(listener.events.toString(), listener.events.contains("close"));
    }

    @Test
    public void feedAdShowsInItsStyleViewBoundToTheAd() {
        KsFeedAdWrapper loader = (KsFeedAdWrapper) loadAndShow(KsFeedAdWrapper::new, 4);
        assertEquals(1, container.getChildCount());
        assertTrue(AdSourceTestSupport.showsText(container, loader.nativeAd.getAdTitle()));
        assertTrue(AdSourceTestSupport.showsText(container, loader.nativeAd.getAdSubtitle()));
    }

    @Test
    public void drawAndSplashAdsShowInTheirContainer() {
        for (int adType : new int[]{5, 7}) {
            loadAndShow(adType == 5 ? KsDrawAdPresenter::new : KsSplashAdAdapter::new, adType);
            assertEquals(1, container.getChildCount());
        }
    }
}
