/*
 * Binds a styled native ad layout with an optional marquee frame to the view slots defined by
 * BaseBannerView. The constructor looks up the marquee, applies the numeric style and its colours,
 * then hides it; setShowNative shows it again after the base class has run. Title, logo and icon
 * return null. The description slot maps to the tv_ad_title view, and both the click view and the
 * action button resolve to the same tv_ad_btn view. initRenderer attaches an ImageBannerRenderer
 * to the fl_ad_img image frame.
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

public class StyledNativeAdView extends BaseBannerView {

    private final View marqueeView;

    public StyledNativeAdView(Context context, ViewGroup parent, int style) {
        super(context, parent);
        // This runs after super, which sets bannerContainer. If the layout has no adMarqueeView,
        // the field stays null and all styling is skipped.
        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);

        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(style);
            // Style 2 sets one colour pair with both entries equal, and style 3 sets two
            // three-colour arrays. Any other style value gets only the setAdMarqueeViewStyle call.
            if (style == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFFCC00, 0xFFFFCC00});
            } else if (style == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xFFFF639F, 0xFFF74DFF, 0xFF9471FD}, new int[]{0xFFA4F4AB, 0xFFF3FF32, 0xFFFFA85F});
            }
            // The marquee stays hidden from construction until setShowNative is called.
            ViewUtils.hide(marqueeView);
        }
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();

        // The description slot is filled from the view named tv_ad_title, while getTitleView
        // returns null.
        TextView view = bannerContainer.findViewById(R.id.tv_ad_title);


        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();

        ImageView view = bannerContainer.findViewById(R.id.iv_tag);


        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();

        // This is the same view getActionButton returns, so only the button, not the whole ad,
        // takes clicks.
        View view = bannerContainer.findViewById(R.id.tv_ad_btn);


        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public void setShowNative(boolean visibleByHandService) {
        long start = System.currentTimeMillis();
        super.setShowNative(visibleByHandService);
        // The marquee is shown only after the base class has handled the call, matching the hide
        // done in the constructor.
        ViewUtils.show(marqueeView);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        // Returns the fl_ad_img child, not the bannerContainer field, and initRenderer depends on
        // this.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();

        TextView view = bannerContainer.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public void initRenderer() {
        long start = System.currentTimeMillis();
        // The renderer wraps fl_ad_img through getBannerContainer, so the image is drawn inside
        // that frame.
        setAdListener(new ImageBannerRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long start = System.currentTimeMillis();

        // Returns null when the layout has no fl_shake_group, which the @Nullable return allows.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_shake_group);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();

        View view = bannerContainer.findViewById(R.id.close_btn);


        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up in this class (adMarqueeView, tv_ad_title, iv_tag, tv_ad_btn,
        // fl_ad_img, fl_shake_group, close_btn) must exist in this layout, or the matching getter
        // returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_11;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905475L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }
}
