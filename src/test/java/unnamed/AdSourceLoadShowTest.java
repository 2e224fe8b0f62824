package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One ad of each source loads through the project's loader and shows into its container. */
@RunWith(RobolectricTestRunner.class)
public class AdSourceLoadShowTest {
    private Activity activity;
    private FrameLayout container;
    private NativeAdState state;
    private AdSourceTestSupport listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        state = new NativeAdState();
        state.setContainer(container);
        listener = new AdSourceTestSupport();
        // what AppInitializer.start's ad provider pre-init does (AppSdk, AdConfigManager2, AdSourceRegistry)
        ComponentManager.Companion.getInstance().getAdProvider().preInit(activity.getApplication(), new LaunchConfig());
    }

    private PositionConfigBean.PositionConfigItem item(String adId, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdType(adType);
        return item;
    }

    private void loadAndShow(AdLoader loader) {
        loader.load();
        showLoaded(loader);
    }

    private void showLoaded(AdLoader loader) {
        shadowOf(Looper.getMainLooper()).idle();
        // the loader keeps the load result for its chain (the slot's listener hears of it from the chain)
        assertTrue(listener.events.toString(), loader.isLoaded());
        loader.show(activity, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // CSJ, Kuaishou and GDT loaders bid server to server first (AdLoader.load -> startBidding); the bid servers' URLs are
    // hidden strings, so these tests hand the loader a bid answer the way the bid callback does.
    @Test
    public void csjTemplateFeedAdLoadsAndShowsInItsContainer() {
        TTNativeExpressLoader loader = new TTNativeExpressLoader(activity, new AdSdkInitializer2(), item("1001", 16), listener, state, "test");
        loader.bidAdm = "adm";
        CsjBaseAdLoader.notifyBidResult(loader, loader.bidAdm, 10.0, "[]", "[]");
        showLoaded(loader);
        assertEquals(1, container.getChildCount());
        assertTrue(listener.events.toString(), listener.events.contains("show"));
    }

    @Test
    public void kuaishouDrawAdLoadsAndShowsInItsContainer() {
        KsAdSDK.init(activity, new SdkConfig.Builder().appId("3003").build());
        KsDrawAdPresenter loader = new KsDrawAdPresenter(activity, new KsSdkAdapter(), item("3004", 5), listener, state, "test");
        loader.bidResponseJson = "{}";
        KsBiddingAd.notifyBidSuccess(loader, loader.bidResponseJson, 10.0, null, null);
        showLoaded(loader);
        assertEquals(1, container.getChildCount());
        assertTrue(listener.events.toString(), listener.events.contains("show"));
    }

    @Test
    public void gdtTemplateAdLoadsAndShowsInItsContainer() {
        GDTAdSdk.init(activity, "2001");
        GdtNativeExpressAd loader = new GdtNativeExpressAd(activity, new GdtInitializer(), item("2002", 16), listener, state, "test");
        loader.initialize("token", 10.0, "", "");
        showLoaded(loader);
        assertEquals(1, container.getChildCount());
        assertTrue(listener.events.toString(), listener.events.contains("show"));
    }

    @Test
    public void gdtSelfRenderedAdShowsInItsStyleView() {
        GDTAdSdk.init(activity, "2001");
        GdtNativeAdLoader loader = new GdtNativeAdLoader(activity, new GdtInitializer(), item("2003", 2), listener, state, "test");
        loader.initialize("token", 10.0, "", "");
        showLoaded(loader);
        assertEquals(1, container.getChildCount());
        assertTrue(listener.events.toString(), listener.events.contains("show"));
    }

    @Test
    public void baiduRewardVideoLoadsShowsAndRewards() {
        new BDAdConfig.Builder().setAppsid("4001").build(activity).init();
        RewardVideoAdWrapper loader = new RewardVideoAdWrapper(activity, new AdSdkInitializer(), item("4002", 1), listener, state, "test");
        loadAndShow(loader);
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        assertTrue(listener.events.toString(), listener.events.contains("reward"));
    }

}
