/*
 * Supplies BaseBannerView with the views of one news-style layout. The title, the close button and
 * an image view group are looked up inside bannerContainer. The description, icon, logo and action
 * button are reported as null. The whole container is the click target. initRenderer registers an
 * ImageBannerRenderer over the image group. Each method times itself and prints the elapsed time
 * plus a decoded suffix when that exceeds its threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView extends BaseBannerView {

    public NewsAdView(@NonNull Context context, @NonNull ViewGroup bannerContainer) {
        // The context and outer container go to the base class; bannerContainer used below is that
        // inherited field.
        super(context, bannerContainer);
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // This style has no description view, so null is returned.
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // Android's findViewById searches the container's hierarchy on every call and returns null
        // if the id is absent.
        TextView result = bannerContainer.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // There is no icon view in this style.
        ImageView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // The entire outer container is reported as the clickable area, not a child view.
        View result = bannerContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // There is no logo view in this style.
        ImageView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // Returns the inner news_single_img group, not bannerContainer itself. That inner group is
        // what initRenderer hands to the renderer.
        ViewGroup result = bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // There is no action button in this style, so null is returned.
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void initRenderer() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // getBannerContainer is looked up again here, and the resulting image group is wrapped in
        // an ImageBannerRenderer. That renderer is registered as the ad listener.
        setAdListener(new ImageBannerRenderer(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // The close button is found inside the outer container and may be null if the layout lacks
        // close_btn.
        View result = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long threshold = 1706686905479L;
        // The layout resource id for this style.
        int layoutId = R.layout.yg_sdk_native_ad_style_23;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }
}
