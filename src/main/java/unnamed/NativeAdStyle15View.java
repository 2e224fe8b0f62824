/*
 * Fills the view slots of a BaseBannerView for one fixed layout. Title, description, action button
 * and an image area are found by id inside bannerContainer. Tag, logo and close button are
 * reported as absent by returning null. Clicks are bound to the action button, not the whole ad.
 * initRenderer attaches an ImageBannerRenderer to the image area, with a corner size read from a
 * dimension resource. Each lookup finds its view only if bannerContainer already holds a view with
 * that id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle15View extends BaseBannerView {

    public NativeAdStyle15View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        // findViewById searches bannerContainer and its descendants. It returns null when no view
        // has news_title.
        TextView title = bannerContainer.findViewById(R.id.news_title);
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return title;
    }

    @Override
    public TextView getDescriptionView() {
        long l = System.currentTimeMillis();
        TextView info = bannerContainer.findViewById(R.id.news_info);
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return info;
    }

    @Override
    public ImageView getTagView() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // Null means this style supplies no tag image view.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long l = System.currentTimeMillis();
        // Delegates to getActionButton, so the click target is the tv_btn child rather than the
        // container.
        TextView actionButton = getActionButton();
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return actionButton;
    }

    @Override
    public ImageView getLogoView() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        // Returns the news_single_img child, not the bannerContainer field, so callers of
        // getBannerContainer get only the image area.
        ViewGroup singleImg = bannerContainer.findViewById(R.id.news_single_img);
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return singleImg;
    }

    @Override
    public TextView getActionButton() {
        long l = System.currentTimeMillis();
        TextView tvBtn = bannerContainer.findViewById(R.id.tv_btn);
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return tvBtn;
    }

    @Override
    public void initRenderer() {
        long l = System.currentTimeMillis();
        // Uses the overridden getBannerContainer, so the renderer is built on news_single_img.
        // getDimensionPixelSize turns the corner dimension into whole pixels.
        setAdListener(
                new ImageBannerRenderer(this.getBannerContainer(),
                        getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)
                )
        );
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        // Names the style-15 layout resource whose ids the lookups above expect.
        int yg_sdk_native_ad_style_15 = R.layout.yg_sdk_native_ad_style_15;
        long s = System.currentTimeMillis()-l; if(s>1706686905476L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return yg_sdk_native_ad_style_15;
    }
}
