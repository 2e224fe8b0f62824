/*
 * Provides a BannerContainer subclass that names one layout resource and maps each ad element
 * getter to a child view found by ID inside the inherited bannerContainer view. Each getter runs a
 * fresh findViewById search on every call, with no caching, so its result depends on the hierarchy
 * bannerContainer holds at that moment. getLogoView returns null outright, and getClickView and
 * getActionButton look up the same button ID.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BaiduNativeAdView extends BannerContainer {

    /**
     * Supplies the layout resource whose inflated views the getters below search, so every ID they
     * use must exist in that layout or the lookup yields null.
     */
    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        final int yg_sdk_interction_style_3 = R.layout.yg_sdk_interction_style_3;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
        }
        return yg_sdk_interction_style_3;
    }

    /**
     * Returns the constant 1, independent of any instance state.
     */
    @Override
    public int getDefaultStyle() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
        }
        return 1;
    }

    /**
     * Passes both arguments straight to the superclass constructor and adds no state of its own.
     */
    public BaiduNativeAdView(final Context context, final ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * findViewById returns null when the ID is absent, and casting null is allowed; a view of
     * another widget type under this ID would throw ClassCastException instead.
     */
    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        final TextView textView = (TextView)this.bannerContainer.findViewById(R.id.title);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        final long startTime = System.currentTimeMillis();
        final TextView textView = (TextView)this.bannerContainer.findViewById(R.id.des);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Returns the child with ID banner_container found inside the bannerContainer field, which is
     * a separate view from the field itself; a null field would make this call throw
     * NullPointerException.
     */
    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        final ViewGroup viewGroup = (ViewGroup)this.bannerContainer.findViewById(R.id.banner_container);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Always returns null, so any caller must handle a missing logo view.
     */
    @Override
    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode( new byte[] {  }, new byte[] {  }));
        }
        return null;
    }

    /**
     * The cast to ImageView holds only if little_icon is an ImageView or one of its subclasses in
     * the layout.
     */
    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        final ImageView imageView = (ImageView)this.bannerContainer.findViewById(R.id.little_icon);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getTagView() {
        final long startTime = System.currentTimeMillis();
        final ImageView imageView = (ImageView)this.bannerContainer.findViewById(R.id.native_interction_ad_tag);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getCountdownView() {
        final long startTime = System.currentTimeMillis();
        final TextView textView = (TextView)this.bannerContainer.findViewById(R.id.native_interction_countdown_text);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Returns a plain View, so the close control may be any widget type without a cast failing.
     */
    @Override
    public View getCloseButton() {
        final long startTime = System.currentTimeMillis();
        final View view = this.bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The NonNull promise rests on the layout containing the btn ID, since findViewById returns
     * null when no match is found.
     */
    @Override
    @NonNull
    public View getClickView() {
        final long startTime = System.currentTimeMillis();
        final View view = this.bannerContainer.findViewById(R.id.btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Uses the same btn ID as getClickView, so both return the same view object here; this cast
     * requires that view to be a TextView or one of its subclasses.
     */
    @Override
    public TextView getActionButton() {
        final long startTime = System.currentTimeMillis();
        final TextView textView = (TextView)this.bannerContainer.findViewById(R.id.btn);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905471L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
}
