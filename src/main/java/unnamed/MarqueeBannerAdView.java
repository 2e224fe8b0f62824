/*
 * Binds a banner ad to this layout by looking up each ad slot in bannerContainer by id. The
 * constructor styles the marquee view by style number and hides it, and setShowNative later shows
 * it. initRenderer hands the inner image container to an ImageBannerRenderer, and slots the layout
 * lacks return null.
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
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeBannerAdView extends BaseBannerView {

    /**
     * Field initializers run after the super constructor returns, so this reads the
     * bannerContainer the base class holds by then; it stays null if the layout has no such id.
     */
    private final View adMarqueeView = bannerContainer.findViewById(R.id.adMarqueeView);


    public MarqueeBannerAdView(Context context, ViewGroup bannerContainer, int style) {
        super(context, bannerContainer);
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(style);
            // Style 2 gets one colour pair, style 3 gets two three-colour sets, and any other
            // style only gets setAdMarqueeViewStyle.
            if (style == 2) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{0xffff9cb1, 0xffff9cb1});
            } else if (style == 3) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{0xff3adcff, 0xfff74dff, 0xff49ff41}, new int[]{0xffff5959, 0xfff3ff32, 0xff4bfffc});
            }
            ViewUtils.hide(adMarqueeView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_10;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public void initRenderer() {
        // The renderer gets the inner fl_ad_img group, not the outer banner container.
        setAdListener(new ImageBannerRenderer(getBannerContainer()));
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_shake_group);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) bannerContainer.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        //没有
        return null;
    }

    @Override
    public TextView getActionButton() {
        return (TextView) bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @NonNull
    @Override
    public View getClickView() {
        // The same view as getActionButton, so only the button takes clicks.
        return bannerContainer.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getTagView() {
        return (ImageView) bannerContainer.findViewById(R.id.iv_tag);
    }

    @Override
    public void setShowNative(boolean isVisible) {
        super.setShowNative(isVisible);
        // This shows the marquee whatever isVisible is.
        ViewUtils.show(adMarqueeView);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }
}
