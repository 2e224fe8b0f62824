/*
 * Supplies BaseBannerView with the lookups for one native ad layout: the layout id, child views
 * found by id in the inherited bannerContainer, and the renderer. Description, icon and logo
 * lookups return null, so this layout offers none of them, and clicks go to the same view as the
 * action button. Each method times its own body and prints the elapsed milliseconds with a decoded
 * suffix only when that value exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyleTwoView extends BaseBannerView {

    @Override
    public TextView getTitleView() {
        long start1 = System.currentTimeMillis();
        // bannerContainer is the inherited view group the layout sits in; findViewById returns
        // null if the id is not in it.
        TextView titleView = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long end1 = System.currentTimeMillis() - start1;
        // Elapsed time is the gap between two clock reads around the lookup, and the print fires
        // only above the constant; every method below repeats this check.
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long start1 = System.currentTimeMillis();
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no description view, so callers must accept null.
        return null;
    }

    @Override
    public ImageView getTagView() {
        long start1 = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start1 = System.currentTimeMillis();
        // Clicks are bound to the action button, so this and getActionButton return the same view.
        View defaultButtonView = getActionButton();
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButtonView;
    }

    @Override
    public ImageView getIconView() {
        long start1 = System.currentTimeMillis();
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No icon view in this layout; null is returned.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start1 = System.currentTimeMillis();
        // Returns the inner advanced_view_container child, not the inherited bannerContainer
        // itself; the renderer draws into it.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.advanced_view_container);
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionButton() {
        long start1 = System.currentTimeMillis();
        TextView viewById = bannerContainer.findViewById(R.id.default_btn);
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public void initRenderer() {
        long start1 = System.currentTimeMillis();
        // Depends on getBannerContainer, so the layout must already sit inside bannerContainer
        // before this runs.
        setAdListener(new ImageBannerRenderer(getBannerContainer()));
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long start1 = System.currentTimeMillis();
        View viewById = bannerContainer.findViewById(R.id.close_btn);
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public ImageView getLogoView() {
        long start1 = System.currentTimeMillis();
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo view in this layout; null is returned.
        return null;
    }

    @Override
    public int getLayoutId() {
        long start1 = System.currentTimeMillis();
        // Layout resource that must contain every id looked up above.
        int i = R.layout.yg_sdk_native_ad_style_2;
        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1706686905466L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * All setup is left to BaseBannerView with the given context and container.
     */
    public NativeAdStyleTwoView(Context context, ViewGroup container) {
        super(context, container);
    }
}
