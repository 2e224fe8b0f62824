/*
 * Supplies the view lookups and renderer for one banner ad layout. The click target, close button,
 * icon and image container come from bannerContainer, while the title, description, tag, logo and
 * action button getters return null. initRenderer wraps the image container in an
 * ImageBannerRenderer with a corner radius taken from resources and registers it through
 * setAdListener. Every lookup calls findViewById on bannerContainer, so that field must already
 * hold the inflated layout before any getter or initRenderer runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdStyle20View extends BaseBannerView {

    /**
     * Passes both arguments unchanged to BaseBannerView; this class declares no fields of its own.
     */
    public AdStyle20View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        // In every method the start/elapsed timing only decides whether a line is printed, and the
        // returned value never depends on it.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no title view; the description, tag, logo and action button getters
        // likewise return null.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        long start = System.currentTimeMillis();
        // The root container itself is returned as the click target, not a child view, and it is
        // the only getter marked @NonNull.
        ViewGroup container = this.bannerContainer;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // Despite the getter's name, this returns the child with id news_single_img, not the root.
        // The cast throws ClassCastException if that id is not a ViewGroup, and the result is null
        // if the id is absent.
        ViewGroup container = (ViewGroup) this.bannerContainer.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initRenderer() {
        long start = System.currentTimeMillis();
        // Because this goes through getBannerContainer, the renderer receives the news_single_img
        // child rather than the root. The radius is in pixels and reuses the style 15 corner
        // dimension.
        setAdListener(new ImageBannerRenderer(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // Returns null if the layout has no close_btn view.
        View closeButton = this.bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // The cast requires iv_ad_icon to be an ImageView; a missing id yields null.
        ImageView iconView = (ImageView) this.bannerContainer.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The ids that the other getters look up are expected to come from this layout.
        int layoutId = R.layout.yg_sdk_native_ad_style_20;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
