/*
 * Binds one native-ad layout to the banner view contract of BaseBannerView: getLayoutId names the
 * layout, and each getter finds its child by id inside the inherited bannerContainer. getClickView
 * reuses the action button, and initRenderer installs an ImageBannerRenderer over the container
 * found by getBannerContainer. Each method times its own body and prints the elapsed milliseconds
 * with a decoded suffix only when the time exceeds a fixed threshold. The return value is never
 * affected by that timing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle1View extends BaseBannerView {
    public NativeAdStyle1View(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        // The ids used by the getters below must exist in this layout. Otherwise findViewById
        // returns null for them.
        int lid = R.layout.yg_sdk_native_ad_style_1;
        long l2 = System.currentTimeMillis() - l;
        // This only decides whether to print the elapsed time. The layout id is returned either
        // way.
        if (l2 > 1706686905474L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return lid;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // The lookup is scoped to bannerContainer, so a view with the same id elsewhere on screen
        // is never returned.
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        // In this style the subtitle slot is the view with id discount_tag.
        TextView view = bannerContainer.findViewById(R.id.discount_tag);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905475L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The description slot uses the view with id ad_subtitle, not the subtitle getter's view.
        TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // Also serves as the click target through getClickView, so both getters yield the same
        // view.
        TextView view = bannerContainer.findViewById(R.id.default_btn);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // Returns null if the inflated layout has no ad_icon child.
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        // Holds the ad tag image shown alongside the ad.
        ImageView image = bannerContainer.findViewById(R.id.ad_tag);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return image;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo view, so callers of getLogoView must handle null.
        return null;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // Typed as a plain View, so the close control need not be an ImageView or TextView.
        View button = bannerContainer.findViewById(R.id.close_btn);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Returns a child of bannerContainer, not bannerContainer itself. initRenderer relies on
        // this inner container.
        ViewGroup view = bannerContainer.findViewById(R.id.advanced_view_container);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long start = System.currentTimeMillis();
        // Marked @Nullable because the shake group may be missing from the layout, and then
        // findViewById returns null.
        ViewGroup container = bannerContainer.findViewById(R.id.fl_shake_group);
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905475L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // Goes through getActionButton rather than its own lookup, so changing the button id there
        // also moves the click target. The @NonNull contract holds only if default_btn is in the
        // layout.
        TextView ctaView = getActionButton();
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905474L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctaView;
    }

    @Override
    public void initRenderer() {
        long start = System.currentTimeMillis();
        // The renderer is built from the container found at call time. bannerContainer must
        // already hold the inflated layout, or the renderer receives null.
        setAdListener(new ImageBannerRenderer(getBannerContainer()));
        long totalTime = System.currentTimeMillis() - start;
        if (totalTime > 1706686905475L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
