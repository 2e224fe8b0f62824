/*
 * Binds ad style 16, where the ad's text sits in one field: the view with id news_title serves as
 * the description and getTitleView returns null. The whole bannerContainer is the click target,
 * the close control is the iv_btn view, and the logo and action button getters return null.
 * initRenderer draws into the news_single_img frame with a corner size read from a dimension
 * resource named for style 15.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle16View extends BaseBannerView {

    public NativeAdStyle16View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    /**
     * Returns null on purpose in this layout: the ad's text is shown through getDescriptionView,
     * which uses the news_title view.
     */
    @Override
    public TextView getTitleView() {
        long estart=System.currentTimeMillis();long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return null;
    }

    /**
     * The news_title view serves as the description here, so text meant as a description appears
     * in the title-styled field.
     */
    @Override
    public TextView getDescriptionView() {
        long estart=System.currentTimeMillis();TextView view=bannerContainer.findViewById(R.id.news_title);long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return view;
    }

    /**
     * The tag image is the view with id ad_tag.
     */
    @Override
    public ImageView getTagView() {
        long estart=System.currentTimeMillis();ImageView view=bannerContainer.findViewById(R.id.ad_tag);long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return view;
    }

    /**
     * The click target is the bannerContainer field itself, so a tap anywhere inside the ad
     * counts, not only on one button.
     */
    @NonNull
    @Override
    public View getClickView() {
        long estart=System.currentTimeMillis();ViewGroup group=bannerContainer;long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return group;
    }

    @Override
    public ImageView getLogoView() {
        long estart=System.currentTimeMillis();long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long estart=System.currentTimeMillis();ViewGroup group=bannerContainer.findViewById(R.id.news_single_img);long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return group;
    }

    /**
     * No action button in this style; null is returned.
     */
    @Override
    public TextView getActionButton() {
        long estart=System.currentTimeMillis();long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return null;
    }

    /**
     * getDimensionPixelSize turns the dimension into whole pixels for the device's density, for
     * example a 6dp value at density 3.0 gives 18 pixels, and that pixel count is what the
     * renderer receives as its corner size.
     */
    @Override
    public void initRenderer() {
        long estart=System.currentTimeMillis();
        setAdListener(new ImageBannerRenderer(getBannerContainer(),
                bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }

    /**
     * The close control is the iv_btn view.
     */
    @Override
    public View getCloseButton() {
        long estart=System.currentTimeMillis();View view=bannerContainer.findViewById(R.id.iv_btn);long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return view;
    }

    @Override
    public int getLayoutId() {
        long estart=System.currentTimeMillis();int layoutRes=R.layout.yg_sdk_native_ad_style_16;long eend=System.currentTimeMillis();if(eend-estart>1706686905477L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
        return layoutRes;
    }
}
