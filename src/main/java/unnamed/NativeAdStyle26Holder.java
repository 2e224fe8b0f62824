/*
 * Binds a native ad layout that has no text, icon, tag, action or close views to the banner base
 * view, so each of those accessors returns null. The whole inflated container is the click target,
 * and one image area found by id is the render target. initRenderer attaches an image renderer to
 * that area, using a corner radius read from resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle26Holder extends BaseBannerView {

    public NativeAdStyle26Holder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        return bannerContainer;
    }

    @Override
    public ImageView getTagView() {
        return null;
    }

    @Override
    public TextView getActionButton() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_26;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // The view is looked up by id inside the container on every call, so this returns null if
        // the layout lacks that id.
        return bannerContainer.findViewById(R.id.news_single_img);
    }


    @Override
    public void initRenderer() {
        // Relies on bannerContainer already holding the inflated layout, since both the view
        // lookup and the dimension read go through it.
        setAdListener(new ImageBannerRenderer(getBannerContainer(),
                bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }
}
