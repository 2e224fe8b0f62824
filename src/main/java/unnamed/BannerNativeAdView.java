/*
 * Binds the parts of a native banner ad to child views of bannerContainer for the layout
 * yg_sdk_native_ad_style_18, as overrides of BaseBannerView. The title, description and tag views
 * and the image frame are found by id. The click target is the whole container. Logo, close button
 * and icon are null. The action button reuses the description view, and initRenderer attaches an
 * ImageBannerRenderer built on the image frame.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerNativeAdView extends BaseBannerView {

    /**
     * Passes both arguments to BaseBannerView; every lookup below searches bannerContainer, and
     * findViewById returns null when an id is not inside it.
     */
    public BannerNativeAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
		TextView textView = bannerContainer.findViewById(R.id.tv_ad_icon_name);
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
		TextView textView = bannerContainer.findViewById(R.id.tv_ad_title);
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return textView;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
		ImageView tagView = bannerContainer.findViewById(R.id.iv_tag);
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return tagView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
		View adView = bannerContainer;
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return adView;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
		ImageView mainImageView = null;
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return mainImageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
		ViewGroup imageContainer = bannerContainer.findViewById(R.id.fl_ad_img);
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return imageContainer;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
		TextView headlineView = getDescriptionView();
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return headlineView;
    }

    @Override
    public void initRenderer() {
        long start = System.currentTimeMillis();
		setAdListener(new ImageBannerRenderer(getBannerContainer()));
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));	}

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
		View adBodyView = null;
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return adBodyView;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
		ImageView logoImageView = null;
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return logoImageView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
		int layoutResId = R.layout.yg_sdk_native_ad_style_18;
		long elapsed = System.currentTimeMillis() - start;
if (elapsed > 1706686905477L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));		return layoutResId;
    }

}
