/*
 * Describes an ad style in which the whole bannerContainer serves as both the container and the
 * click target. Only a close button and an icon image are found by id inside it. The title,
 * description, tag, logo and action button slots return null. initRenderer attaches nothing, so
 * this class sets no renderer. Unlike style 15, this class overrides getIconView to supply the
 * icon. getLayoutId names the style-22 layout resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle22View extends BaseBannerView {
    public NativeAdStyle22View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ImageView getTagView() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // Returns the container field itself, so a tap anywhere in the ad counts as a click rather
        // than a tap on one button.
        return bannerContainer;
    }

    @Override
    public ImageView getLogoView() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        // Here the container slot is the whole bannerContainer, not a child image area as in style
        // 15.
        return bannerContainer;
    }

    @Override
    public TextView getActionButton() {
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void initRenderer() {
        // Leaves the renderer unset, because no setAdListener call is made for this style.
        long l = System.currentTimeMillis();
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long l = System.currentTimeMillis();
        // Found inside bannerContainer. This returns null if the layout has no close_btn.
        View closeBtn = bannerContainer.findViewById(R.id.close_btn);
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return closeBtn;
    }

    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        // Style 15 does not override getIconView. Here it returns the iv_ad_icon child, or null if
        // that id is absent.
        ImageView adIcon = bannerContainer.findViewById(R.id.iv_ad_icon);
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return adIcon;
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        int yg_sdk_native_ad_style_22 = R.layout.yg_sdk_native_ad_style_22;
        long s = System.currentTimeMillis()-l; if(s>1706686905479L)System.out.println(s+l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        return yg_sdk_native_ad_style_22;
    }
}
