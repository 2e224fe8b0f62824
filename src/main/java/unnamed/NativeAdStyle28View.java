/*
 * Binds ad style 28, whose layout adds an AdMarqueeView around the usual title, description, tag,
 * icon, image frame, action button and close button. The constructor looks up the marquee once and
 * sets its style and colours when it is present. setShowNative first lets the base class apply the
 * visibility and then shows the marquee. The action button serves both as getActionButton and as
 * the click target, and no logo view is offered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdStyle28View extends BaseBannerView {
    /**
     * Kept as a plain View and cast to AdMarqueeView only inside the null check, so a layout
     * without the adMarqueeView id leaves this field null and skips the styling.
     */
    private final View marqueeView;

    /**
     * The marquee gets style 3 and two arrays of three colours each, all fully opaque since every
     * literal starts with alpha FF; the arrays are passed as written and are not read again in
     * this class.
     */
    public NativeAdStyle28View(Context context, ViewGroup adContainer) {
        super(context, adContainer);

        marqueeView = bannerContainer.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41},
                    new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
        }

    }

    /**
     * The title is the tv_ad_title view.
     */
    @Override
    public TextView getTitleView() {
        long timeCal = System.currentTimeMillis();

        TextView tv35 = bannerContainer.findViewById(R.id.tv_ad_title);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905480L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tv35;
    }

    /**
     * The description is the tv_ad_desc view.
     */
    @Override
    public TextView getDescriptionView() {

        long timeCal = System.currentTimeMillis();

        TextView tv35 = bannerContainer.findViewById(R.id.tv_ad_desc);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905481L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tv35;
    }

    /**
     * The tag image is the iv_tag view.
     */
    @Override
    public ImageView getTagView() {
        long timeCal = System.currentTimeMillis();

        ImageView iv35 = bannerContainer.findViewById(R.id.iv_tag);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905481L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iv35;
    }

    /**
     * No logo in this layout; null is returned.
     */
    @Override
    public ImageView getLogoView() {
        long timeCal = System.currentTimeMillis();

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905481L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The id starts with tv_ but is bound as an ImageView; the generic findViewById casts at this
     * assignment, so the view in the layout must be an ImageView or a ClassCastException follows.
     */
    @Override
    public ImageView getIconView() {
        long timeCal = System.currentTimeMillis();

        ImageView iv35 = bannerContainer.findViewById(R.id.tv_ad_icon);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905480L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iv35;
    }

    /**
     * Returns the fl_ad_img frame, not the container field.
     */
    @Override
    public ViewGroup getBannerContainer() {

        long timeCal = System.currentTimeMillis();

        ViewGroup viewGroup = bannerContainer.findViewById(R.id.fl_ad_img);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905481L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionButton() {

        long timeCal = System.currentTimeMillis();

        TextView textView = bannerContainer.findViewById(R.id.tv_ad_btn);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905481L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * The click target is looked up by the same tv_ad_btn id as getActionButton, so only the
     * action button is returned here, not the whole container.
     */
    @NonNull
    @Override
    public View getClickView() {

        long timeCal = System.currentTimeMillis();

        View view = bannerContainer.findViewById(R.id.tv_ad_btn);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905481L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return view;
    }

    /**
     * The visible argument goes only to the base class; the marquee is shown either way once the
     * base call returns.
     */
    @Override
    public void setShowNative(boolean visible) {
        long timeCal = System.currentTimeMillis();

        super.setShowNative(visible);
        ViewUtils.show(marqueeView);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905480L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The close control is the close_btn view.
     */
    @Override
    public View getCloseButton() {
        long timeCal = System.currentTimeMillis();

        View view = bannerContainer.findViewById(R.id.close_btn);

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905481L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initRenderer() {

        long timeCal = System.currentTimeMillis();

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905480L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The style-28 layout must contain every id looked up above, including adMarqueeView for the
     * constructor's styling.
     */
    @Override
    public int getLayoutId() {
        long timeCal = System.currentTimeMillis();
        int resId = R.layout.yg_sdk_native_ad_style_28;

        long timeLen = System.currentTimeMillis() - timeCal;
        if (timeLen > 1706686905480L) {
            System.out.println(timeLen + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }
}
