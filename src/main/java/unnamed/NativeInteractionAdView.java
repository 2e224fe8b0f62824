/*
 * Supplies the views of one interaction-ad layout to BannerContainer, each getter looking up a
 * fixed id inside the inflated bannerContainer, with no logo or icon view. initRenderer installs
 * an ImageStripBinder that chooses at render time between a row of thumbnails, for ads with
 * several image URLs, and a single large image drawn by ImageBannerRenderer into the big-image
 * container.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionAdView extends BannerContainer {
    /**
     * Caps the thumbnail row: an ad with five image URLs gets at most three image views.
     */
    private final static int maxImageCount = 3;

    public NativeInteractionAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.naive_interction_title_tv);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public TextView getCountdownView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getTagView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getClickView() {
        return bannerContainer.findViewById(R.id.interction_title_img);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.naive_interction_bigimg_iv);
    }

    @Override
    public TextView getActionButton() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
    }


    @Override
    public void initRenderer() {
        // The binder gets the big-image group from getBannerContainer for the single-image case
        // and the small-image LinearLayout for the multi-image strip.
        setAdListener(new ImageStripBinder(getBannerContainer(), bannerContainer.findViewById(R.id.naive_interction_little_img_container)));
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_1;
    }

    public static class ImageStripBinder extends BaseAdRatio {
        private DisplayImageOptions imageOptions = ImageCacheInitializer.getConfig();
        private LinearLayout imageContainer;
        private ViewGroup container;

        public ImageStripBinder(ViewGroup container, LinearLayout imageContainer) {
            this.container = container;
            this.imageContainer = imageContainer;
        }

        /**
         * Draws the ad into the big-image container with style 1 and makes it visible; used when
         * the URL list is null or has zero or one entry.
         */
        private void bindSingleImage(BaseNativeAd<?> ad) {
            ImageBannerRenderer ImageBannerRenderer = new ImageBannerRenderer(container);
            ImageBannerRenderer.setImageStyle(1);
            ImageBannerRenderer.render(ad);
            ViewUtils.show(container);
        }

        private void bindImageList(BaseNativeAd<?> ad) {
            // Without a strip container nothing is drawn and there is no fallback to the single
            // image.
            if (imageContainer == null) {
                return;
            }
            // Clearing first keeps repeated renders from stacking thumbnails from earlier ads.
            imageContainer.removeAllViews();
            List<String> imageUrls = ad.getImageUrls();
            int imgCount = Math.min(imageUrls.size(), maxImageCount);
            for (int i = 0; i < imgCount; i++) {
                String imgUrl = imageUrls.get(i);
                // Blank URLs are skipped without replacement, so three URLs with one blank give
                // two thumbnails.
                if (TextUtils.isEmpty(imgUrl)) {
                    continue;
                }
                ImageView imageView = new ImageView(imageContainer.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                // The view is added before its layout params are read, because addView attaches
                // the LinearLayout params that the cast below relies on.
                imageContainer.addView(imageView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // Each thumbnail is 104sp wide in pixels, fills the strip's height, and has a
                // 2.5sp left and 2sp right margin.
                layoutParams.width = SizeUtil.spToPx(104f);
                layoutParams.setMargins(SizeUtil.spToPx(2.5f), 0, SizeUtil.spToPx(2f), 0);
                imageView.setLayoutParams(layoutParams);
                ImageLoader.getInstance().displayImage(imgUrl, imageView, imageOptions);
            }
            ViewUtils.show(imageContainer);
        }

        @Override
        public void render(BaseNativeAd<?> ad) {
            if (ad != null) {
                List<String> imageUrls = ad.getImageUrls();
                // Only two or more URLs choose the strip; a null list, an empty list or one URL
                // falls to the large image, and a null ad renders nothing.
                if (imageUrls != null && imageUrls.size() > 1) {
                    bindImageList(ad);
                } else {
                    bindSingleImage(ad);
                }
            }
        }
    }
}
