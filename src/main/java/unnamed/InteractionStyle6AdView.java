/*
 * Maps the views of one interaction-style ad layout to the slots that BannerContainer asks for.
 * Each getter finds its view by id inside the inherited bannerContainer, and getLayoutId names the
 * layout resource those ids belong to. The getters cover the title, subtitle, countdown, click
 * area, close button, icon, action button and inner container. The tag and logo slots return null
 * because this layout has none. setNativeDate lets the base class bind the ad first, then fills a
 * second title, a second subtitle and a small app icon that only this layout has.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Holds no state of its own, so every getter repeats its findViewById on each call instead of
 * caching the view.
 */
public class InteractionStyle6AdView extends BannerContainer {

    /**
     * Hands both arguments to BannerContainer unchanged and adds no setup of its own.
     */
    public InteractionStyle6AdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        // findViewById returns null when the layout has no view with this id, so a missing id
        // reaches the caller as null rather than as an exception.
        TextView view = bannerContainer.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long t = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownView() {
        long t = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sceneAdSdk_count_down_close);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905473L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this layout offers no ad tag image; whatever uses this slot must
        // accept null.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long t = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.bottom_container);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this layout has no logo image.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        // Returns the inner fl_empty_ad_container for the banner container slot, not the root
        // bannerContainer itself.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_empty_ad_container);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getActionButton() {
        long t = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.tv_view);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initRenderer() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long t = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.iv_close);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905473L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long t = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_interction_style_6;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeAd) {
        long t = System.currentTimeMillis();
        super.setNativeDate(nativeAd);
        // With a null ad only the base call runs, and the extra views keep whatever they showed
        // before.
        if (nativeAd != null) {
            // The ad's description text is handed to ImageLoader as the image URI for the small
            // app icon, with display options from ImageCacheInitializer.getConfig(). The casts
            // require iv_app_icon_small to be an ImageView and title_2 and sub_title_2 to be
            // TextViews. If either text id is missing, setText fails with a NullPointerException.
            ImageLoader.getInstance().displayImage(nativeAd.getAdDescriptionText(), (ImageView) bannerContainer.findViewById(R.id.iv_app_icon_small), ImageCacheInitializer.getConfig());
            ((TextView) bannerContainer.findViewById(R.id.title_2)).setText(nativeAd.getAdTitle());
            ((TextView) bannerContainer.findViewById(R.id.sub_title_2)).setText(nativeAd.getAdSubtitle());
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905474L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
