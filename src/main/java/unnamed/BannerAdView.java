/*
 * Supplies a concrete banner ad view: it names the layout resource and finds its title,
 * description, tag, icon, click, action-button and inner container views by id inside the
 * inherited bannerContainer. The logo and close-button getters return null. The action button is
 * styled each time it is fetched, using the gradient and text color held in two fields. Because of
 * this, setGradientColors and setBtnTextColor only affect later getActionButton calls.
 * initRenderer wraps the inner container in an ImageBannerRenderer with a fixed image style and
 * registers it as the ad listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class BannerAdView extends BaseBannerView {

    /**
     * Default two-color gradient for the action button background; replaced by setGradientColors.
     */
    private int[] gradientColors = new int[]{-703155, -3656204};
    /**
     * Applied as the button text color only while nonzero, so setBtnTextColor(0) leaves the
     * layout's own text color in place.
     */
    private int btnTextColor = Color.parseColor(StringDecoder.decode(new byte[0], new byte[0]));

    public BannerAdView(Context context, ViewGroup container) {
        super(context,container);
    }


    @ImageStyle
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        // Fixed style value that initRenderer passes to the renderer; there is no setter, so every
        // instance uses it.
        @ImageStyle int re = 2;
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return re;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // Looked up in bannerContainer on every call rather than cached; findViewById returns null
        // if the layout has no such id.
        TextView view = bannerContainer.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.click_view);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        // This banner has no logo view, so callers receive null and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup view = bannerContainer.findViewById(R.id.ad_view_container);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return view;
    }

    /**
     * @param colors gradient bg
     */
    public void setGradientColors(int[] colors) {
        long start = System.currentTimeMillis();
        // An array of two or more colors is stored by reference, not copied, so later edits to the
        // caller's array show up on the next getActionButton call.
        if (colors != null && colors.length > 1) {
            gradientColors = colors;
        } else if (colors != null && colors.length == 1) {
            // A single color is doubled so the length check in getActionButton still passes,
            // giving a flat fill; for example {c} becomes {c, c}. A null or empty array keeps the
            // current colors.
            gradientColors = new int[]{colors[0], colors[0]};
        }
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        TextView btn = bannerContainer.findViewById(R.id.ad_btn);
        if (gradientColors != null && gradientColors.length > 1) {
            // A new drawable is built on every call, with the gradient running from bottom-left to
            // top-right.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            // The 22sp radius is converted to pixels, so the corner rounding follows the user's
            // font scale.
            gradientDrawable.setCornerRadius(SizeUtil.spToPx(22.0F));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            btn.setBackground(gradientDrawable);
        }
        // Zero is treated as "no override", which also means fully transparent black can never be
        // set as the text color.
        if(btnTextColor!=0){
            btn.setTextColor(btnTextColor);
        }
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return btn;
    }

    @Override
    public void initRenderer() {
        long start = System.currentTimeMillis();
        // The renderer receives the inner ad_view_container found by getBannerContainer, not the
        // bannerContainer field itself.
        ImageBannerRenderer renderer = new ImageBannerRenderer(getBannerContainer());
        renderer.setImageStyle(getImageStyle());
        // The renderer is registered as the ad listener only after its image style is set, so it
        // has the style before any listener callback.
        setAdListener(renderer);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        // This banner has no close button, so callers receive null.
        return null;
    }

    public void setBtnTextColor(int btnTextColor) {
        long start = System.currentTimeMillis();
        this.btnTextColor = btnTextColor;
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return view;
    }
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The getters above expect their ids to exist in this layout.
        int re = R.layout.yg_sdk_video_draw_style_layout;
        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1706686905486L){
            System.out.println(elapsed+StringDecoder.decode(new byte[0], new byte[0]));
        }
        return re;
    }


}
