/*
 * Supplies BaseBannerView with the views of one native-ad layout by looking up ids inside the base
 * class's bannerContainer. Only the title, description and close button come from the layout; the
 * icon, logo, action button and getBannerContainer all return null, and the whole root is handed
 * back as the click view. setNativeDate first lets the base class bind the ad, then fills the
 * layout's optional row of images from the ad's image urls.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeAdStyle4View extends BaseBannerView {

    public NativeAdStyle4View(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public int getLayoutId() {
        long s6 = System.currentTimeMillis();
        // The layout whose ids (news_title, news_info, close_btn, multiple_img_container) the
        // lookups below search for inside bannerContainer.
        int p=R.layout.yg_sdk_native_ad_style_4;
        long e6 = System.currentTimeMillis();
        if(e6-s6 > 1706686905482L) {
            System.out.println(e6-s6+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    @Override
    public TextView getTitleView() {
        long s7= System.currentTimeMillis();
        // findViewById yields null when the layout has no view with this id, so a renamed id
        // surfaces as a null title, not as an exception here.
        TextView p=bannerContainer.findViewById(R.id.news_title);
        long e7 = System.currentTimeMillis();
        if(e7-s7 > 1706686905482L) {
            System.out.println(e7-s7+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    @Override
    public ImageView getIconView() {
        long s8 = System.currentTimeMillis();
        long e8 = System.currentTimeMillis();
        if(e8-s8 > 1706686905482L) {
            System.out.println(e8-s8+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style offers no icon view.
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        long s9 = System.currentTimeMillis();
        // The root itself is the click view, so the whole ad area is what the caller gets for
        // clicks, and it is non-null as @NonNull promises as long as bannerContainer is set.
        ViewGroup p=bannerContainer;
        long e9 = System.currentTimeMillis();
        if(e9-s9 > 1706686905482L) {
            System.out.println(e9-s9+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    @Override
    public ImageView getLogoView() {
        long s10 = System.currentTimeMillis();
        long e10 = System.currentTimeMillis();
        if(e10-s10 > 1706686905482L) {
            System.out.println(e10-s10+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long s11= System.currentTimeMillis();
        long e11 = System.currentTimeMillis();
        if(e11-s11 > 1706686905482L) {
            System.out.println(e11-s11+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unlike the other styles in this package, no separate image area is returned as the
        // banner container.
        return null;
    }

    @Override
    public TextView getActionButton() {
        long s12 = System.currentTimeMillis();
        long e12 = System.currentTimeMillis();
        if(e12-s12 > 1706686905482L) {
            System.out.println(e12-s12+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    @Override
    public View getCloseButton() {
        long s13 = System.currentTimeMillis();
        View p=bannerContainer.findViewById(R.id.close_btn);
        long e13 = System.currentTimeMillis();
        if(e13-s13 > 1706686905482L) {
            System.out.println(e13-s13+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    /**
     * Loads each url into the child view at the same index, up to the smaller of the url count and
     * the child count, so extra urls are dropped. For example, 5 urls and 3 children put urls 0 to
     * 2 into children 0 to 2. Children beyond the url count keep whatever visibility and image
     * they had. A null or empty list hides the whole container. Every child must be an ImageView,
     * or the cast throws ClassCastException.
     */
    private void bindImages(LinearLayout imgContainer, List<String> images) {
        long s14 = System.currentTimeMillis();
        if (images == null || images.isEmpty()) {
            ViewUtils.hide(imgContainer);
        }else {
            int len = Math.min(images.size(),imgContainer.getChildCount());
            for (int i = 0; i < len; i++) {
                ImageView imageView = (ImageView) imgContainer.getChildAt(i);
                if (i < imgContainer.getChildCount()) {
                    ViewUtils.show(imageView);
                    // The Universal Image Loader singleton loads the url asynchronously, with the
                    // shared display options from ImageCacheInitializer.
                    ImageLoader.getInstance().displayImage(images.get(i),imageView, ImageCacheInitializer.getConfig());
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
            // Shown explicitly because an earlier bind with no images may have hidden the
            // container.
            ViewUtils.show(imgContainer);
        }
        long e14 = System.currentTimeMillis();
        if(e14-s14 > 1706686905482L) {
            System.out.println(e14-s14+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void setNativeDate(BaseNativeAd<?> adData) {
        long s17 = System.currentTimeMillis();
        // The base class binds the ad first; the image row is the only extra binding this style
        // adds.
        super.setNativeDate(adData);
        LinearLayout multipleImgContainer = bannerContainer.findViewById(R.id.multiple_img_container);
        // The null check lets layouts without the image row skip it. adData itself must not be
        // null, because getImageUrls is called on it.
        if(multipleImgContainer != null) {
            bindImages(multipleImgContainer, adData.getImageUrls());
        }
        long e17 = System.currentTimeMillis();
        if(e17-s17 > 1706686905482L) {
            System.out.println(e17-s17+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getDescriptionView() {
        long s18 = System.currentTimeMillis();
        TextView p=bannerContainer.findViewById(R.id.news_info);
        long e18 = System.currentTimeMillis();
        if(e18-s18 > 1706686905482L) {
            System.out.println(e18-s18+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }
}
