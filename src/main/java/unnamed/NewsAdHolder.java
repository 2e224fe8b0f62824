/*
 * Fills the view slots of a BaseBannerView for a single-image news ad layout, looking each slot up
 * by id in the inherited bannerContainer. The title, click area, image container and close button
 * come from that layout, while the description, tag, logo and action button slots return null.
 * initRenderer attaches an ImageBannerRenderer to the image container, so bannerContainer must
 * already hold the inflated layout when it runs. Each method times itself in milliseconds and
 * prints the time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdHolder extends BaseBannerView {

    public NewsAdHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the id is absent from the layout.
        TextView textView = bannerContainer.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // Returns null, so callers of this slot must handle its absence.
        TextView textView = null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        // No tag image for this ad style; null is returned.
        ImageView imageView = null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Declared non-null, so the layout held by bannerContainer must contain news_info.
        View view = bannerContainer.findViewById(R.id.news_info);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // No logo slot for this style; null is returned.
        ImageView imageView = null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The image container is looked up inside bannerContainer rather than being
        // bannerContainer itself; initRenderer relies on this lookup.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // No action button for this style; null is returned.
        TextView textView = null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initRenderer() {
        long startTime = System.currentTimeMillis();
        // The renderer receives the news_single_img container, looked up anew on each call.
        setAdListener(new ImageBannerRenderer(getBannerContainer()));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Null if the layout has no close_btn.
        View view = bannerContainer.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout resource whose ids the lookups above expect to find.
        int layoutResId = R.layout.yg_sdk_native_ad_style_14;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1706686905476L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
