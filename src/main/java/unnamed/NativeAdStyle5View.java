/*
 * Maps views of the yg_sdk_native_ad_style_5 layout to the roles that BaseBannerView requests.
 * Each view is found by id inside the inherited bannerContainer, so every getter yields null for
 * an id that the inflated layout lacks. The click view and the action button are the same
 * tv_ad_btn view, so the click target is that button rather than the whole card. The logo role is
 * the only one that returns null outright. initRenderer attaches an ImageBannerRenderer to the
 * fl_ad_img group from getBannerContainer, with no corner radius. Each method also times its own
 * body and prints only when the elapsed milliseconds pass a fixed threshold.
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

public class NativeAdStyle5View extends BaseBannerView {

    public NativeAdStyle5View(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * The title role is filled by tv_ad_icon_name and the description role by tv_ad_title, so
     * swapping these ids changes where each piece of ad text lands.
     */
    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        // The two currentTimeMillis readings bracket the lookup, and the print runs only when
        // their difference exceeds the fixed threshold.
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long currentTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_title);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The tag image comes from iv_tag and is null if the layout lacks that id.
     */
    @Override
    public ImageView getTagView() {
        long currentTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.iv_tag);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public @NonNull View getClickView() {
        long currentTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This layout has no logo view, so callers always get null here.
     */
    @Override
    public ImageView getLogoView() {
        long currentTime = System.currentTimeMillis();
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the inner fl_ad_img group rather than the bannerContainer field, and initRenderer
     * relies on that group for the image.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * The same view is returned by getClickView, so any text set on the action button also appears
     * on the click target.
     */
    @Override
    public TextView getActionButton() {
        long currentTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Uses the one-argument ImageBannerRenderer constructor, so no corner radius is passed, unlike
     * the style-25 card in this package.
     */
    @Override
    public void initRenderer() {
        long currentTime = System.currentTimeMillis();
        setAdListener(new ImageBannerRenderer(getBannerContainer()));
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long currentTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.fl_shake_group);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * The close control is close_btn here. Other card layouts use their own ids for the same role.
     */
    @Override
    public View getCloseButton() {
        long currentTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Supplies iv_ad_icon for the icon role, which the style-25 card does not override.
     */
    @Override
    public ImageView getIconView() {
        long currentTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.iv_ad_icon);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This layout id decides which views the id lookups in this class can find.
     */
    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_5;
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905482L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

}
