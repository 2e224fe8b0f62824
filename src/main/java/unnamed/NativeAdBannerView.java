/*
 * Supplies the child views and the layout for one native ad banner style by looking up ids inside
 * the container inherited from BaseBannerView. Each method times its own work and prints the
 * elapsed milliseconds only when they exceed a fixed constant. Clicks go to the description text
 * view; the logo and the action button do not exist in this style and come back as null.
 * initRenderer passes the image container to an ImageBannerRenderer registered with setAdListener.
 * The ids must therefore be present in bannerContainer when it runs, or the renderer receives
 * null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdBannerView extends BaseBannerView {

    /**
     * bannerView goes straight to the base class; the getters read the inherited bannerContainer
     * field.
     */
    public NativeAdBannerView(Context context, ViewGroup bannerView) {
        super(context, bannerView);
    }

    @Override
    public TextView getDescriptionView() {
        // The timed span covers only the one lookup below. The lookup result is returned whether
        // or not the print branch runs.
        long time = System.currentTimeMillis();
        // findViewById gives null when the current layout has no news_info child, and the cast
        // throws ClassCastException if that id is not a TextView.
        TextView returnValue = (TextView) this.bannerContainer.findViewById(R.id.news_info);
        time = System.currentTimeMillis() - time;
        if (time > 1706686905482L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView returnValue = (TextView) this.bannerContainer.findViewById(R.id.news_title);
        time = System.currentTimeMillis() - time;
        if (time > 1706686905482L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public ImageView getTagView() {
        long time = System.currentTimeMillis();
        ImageView returnValue = (ImageView) this.bannerContainer.findViewById(R.id.ad_tag);
        time = System.currentTimeMillis() - time;
        if (time > 1706686905482L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @NonNull
    @Override
    public View getClickView() {
        long time = System.currentTimeMillis();
        // Reuses getDescriptionView, so the click area is the news_info text view and that
        // method's timing nests inside this one.
        View returnValue = getDescriptionView();
        time = System.currentTimeMillis() - time;
        if (time > 1706686905482L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public ImageView getLogoView() {
        long time = System.currentTimeMillis();
        long time1 = System.currentTimeMillis() - time;
        if (time1 > 1706686905482L) {
            System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo view, so callers always receive null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        // The news_single_img view holds the banner image; initRenderer hands this same view to
        // the renderer.
        ViewGroup returnValue = (ViewGroup) this.bannerContainer.findViewById(R.id.news_single_img);
        time = System.currentTimeMillis() - time;
        if (time > 1706686905482L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public TextView getActionButton() {
        long time = System.currentTimeMillis();
        long time1 = System.currentTimeMillis() - time;
        if (time1 > 1706686905482L) {
            System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no action button, so callers always receive null.
        return null;
    }

    @Override
    public void initRenderer() {
        long time = System.currentTimeMillis();
        // getBannerContainer runs at this point, so news_single_img is looked up fresh here rather
        // than taken from a cache.
        this.setAdListener(new ImageBannerRenderer(getBannerContainer()));
        time = System.currentTimeMillis() - time;
        if (time > 1706686905482L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        // The close control is returned as a plain View, so any view type under close_btn is
        // accepted without a cast.
        View returnValue = this.bannerContainer.findViewById(R.id.close_btn);
        time = System.currentTimeMillis() - time;
        if (time > 1706686905482L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        // The style-3 native ad layout resource id, returned directly without any lookup.
        int returnValue = R.layout.yg_sdk_native_ad_style_3;
        time = System.currentTimeMillis() - time;
        if (time > 1706686905482L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnValue;
    }
}
