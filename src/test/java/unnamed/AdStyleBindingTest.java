/*
 * Drives the style views with a real CSJ native or draw-feed ad loaded under Robolectric and
 * wrapped in the CSJ adapter. It checks what the binding puts on screen and which events reach the
 * recording listener. Each ad load completes through the main looper, which must be idled before
 * the collected list is read. It also covers each listed style id of both factories, a timed
 * wrapper taking the style's place in its parent, and the load-more item showing the texts set on
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talratra.guang.R;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * AbstractNativeAdBanner.setNativeDate binds an image ad and a video ad to a style view, and an ad to every style;
 * the load-more item shows its custom texts; a wrapped style keeps its place and size in its parent.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStyleBindingTest {
    /**
     * These are created anew before each test; parent is the activity's content view and receives
     * the style roots.
     */
    private Activity activity;
    private FrameLayout parent;
    private AdSourceTestSupport listener;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        listener = new AdSourceTestSupport();
        // The image loader is a singleton that outlives one test, so it is only initialised when
        // it is not already.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        }
    }

    private AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(640, 360).build();
    }

    /**
     * The callback adds to a final list, and idling the main looper delivers it. If the load
     * reports an error, the list stays empty and get(0) throws.
     */
    private TTNativeAd loadNativeAd() {
        final List<TTNativeAd> ads = new ArrayList<>();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeAd(slot("5001"), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                ads.addAll(list);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return ads.get(0);
    }

    @Test
    public void imageAdIsBoundToStyle1() {
        CsjNativeAdAdapter ad = new CsjNativeAdAdapter(loadNativeAd(), listener, null);

        AdStyleView style = AdStyleFactory.createAdStyle(1, activity, parent, ad);
        style.setNativeDate(ad);
        // The root is attached and the looper idled before the checks, so any posted work,
        // including the show report, has run.
        parent.addView(style.getRootLayout());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ad.getAdTitle(), style.getTitleView().getText().toString());
        assertEquals(ad.getAdAction(), style.getActionButton().getText().toString());
        // the image goes into the style's media container
        assertTrue(style.getBannerContainer().getChildAt(0) instanceof ImageView);
        assertTrue(listener.events.toString(), listener.events.contains("show"));
        // A click on the action button must reach the listener as a click event after the looper
        // runs.
        style.getActionButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listener.events.toString(), listener.events.contains("click"));
    }

    /**
     * Every style id of both AdStyleFactory factories is created and bound (the default style by an unknown id, 0).
     * Style 46 (NativeAdRenderer) is only created: its getBannerContainer() is null, as in the first commit.
     */
    @Test
    public void everyStyleIdIsCreatedAndBound() {
        // These ids go to createAdStyle, and 0 stands for an unknown id that yields the default
        // style. Id 46 is left out of the loop because its banner container is null.
        int[] adStyles = {0, 1, 3, 4, 10, 11, 13, 14, 15, 21, 22, 23, 24, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45,
                47, 48, 49, 55, 56, 57};
        int[] interactionStyles = {0, 6, 7, 8, 9, 16, 17, 18, 19, 20, 25, 26, 33, 50};
        // One adapter is shared by every style in the loop.
        CsjNativeAdAdapter ad = new CsjNativeAdAdapter(loadNativeAd(), listener, null);
        assertNotNull(AdStyleFactory.createAdStyle(46, activity, parent, ad).getRootLayout());
        // A single loop walks both arrays. Indexes from adStyles.length on pick interactionStyles
        // and the createStyle factory. adStyles has 31 entries, so i = 31 gives
        // interactionStyles[0], which is 0.
        for (int i = 0; i < adStyles.length + interactionStyles.length; i++) {
            boolean interaction = i >= adStyles.length;
            int id = interaction ? interactionStyles[i - adStyles.length] : adStyles[i];
            AdStyleView style = interaction ? AdStyleFactory.createStyle(id, activity, parent, ad)
                    : AdStyleFactory.createAdStyle(id, activity, parent, ad);
            style.setNativeDate(ad);
            style.setShowNative(true);
            // setNativeDate ran through: the style's container holds its renderer
            assertSame(id + "", style, style.getBannerContainer().getTag(R.id.tag_native_render));
            View marquee = style.getRootLayout().findViewById(R.id.adMarqueeView);
            // A style without a marquee view passes; a style that has one must show it after
            // setShowNative(true).
            assertTrue(id + "", marquee == null || marquee.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void styleTwoViewIsBuiltAndBound() {
        CsjNativeAdAdapter ad = new CsjNativeAdAdapter(loadNativeAd(), listener, null);

        // The style is built directly rather than through the factory.
        NativeAdStyleTwoView style = new NativeAdStyleTwoView(activity, parent);
        style.setNativeDate(ad);

        assertEquals(ad.getAdTitle(), style.getTitleView().getText().toString());
    }

    @Test
    public void videoAdViewIsPutIntoTheStyleContainer() {
        final List<TTDrawFeedAd> ads = new ArrayList<>();
        // This follows the same load pattern with a draw-feed ad, which provides a video view of
        // its own.
        TTAdSdk.getAdManager().createAdNative(activity).loadDrawFeedAd(slot("5002"), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                ads.addAll(list);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        CsjNativeAdAdapter ad = new CsjNativeAdAdapter(ads.get(0), listener, null);

        AdStyleView style = AdStyleFactory.createAdStyle(1, activity, parent, ad);
        style.setNativeDate(ad);

        assertNotNull(ad.getAdView());
        // The adapter's own view, the same instance, must be the container's first child.
        assertSame(ad.getAdView(), style.getBannerContainer().getChildAt(0));
        assertEquals(ad.getAdTitle(), style.getTitleView().getText().toString());
    }

    @Test
    public void wrappedStyleKeepsItsPlaceAndSizeInItsParent() {
        // The style's root is placed at index 1, between two sibling views, with a height of 120.
        // That lets the checks see whether the wrapper takes exactly that slot and size.
        NativeAdStyleTwoView style = new NativeAdStyleTwoView(activity, parent);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.addView(new View(activity));
        row.addView(style.getRootLayout(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        row.addView(new View(activity));

        // Creating the wrapper is enough to re-parent the root; no add call follows.
        TimedAdViewWrapper wrapper = new TimedAdViewWrapper(style);

        assertSame(wrapper.getRootLayout(), row.getChildAt(1));
        assertEquals(120, wrapper.getRootLayout().getLayoutParams().height);
        // The style's root is now the wrapper's first child.
        assertSame(style.getRootLayout(), wrapper.getRootLayout().getChildAt(0));
    }

    @Test
    public void loadMoreItemShowsTheCustomTexts() {
        // The custom texts and the end status are set before convert binds the holder.
        ContentCpuLoadMoreView loadMore = new ContentCpuLoadMoreView();
        loadMore.setNoMoreDataText("That is all");
        loadMore.setFailPrompt("Could not load");
        loadMore.setLoadMoreStatus(LoadMoreView.STATUS_END);
        // The item is inflated with attachToRoot false, so it gets layout params for the parent
        // without being added to it.
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(activity).inflate(loadMore.getLayoutId(), parent, false));

        loadMore.convert(holder);

        assertEquals("That is all", ((TextView) holder.getView(com.syvetor.syhsdk.R.id.tv_no_more_data)).getText().toString());
        // The check uses startsWith, so text after the prompt that was set is accepted.
        assertTrue(((TextView) holder.getView(com.syvetor.syhsdk.R.id.tv_fail_prompt)).getText().toString().startsWith("Could not load"));
    }
}
