/*
 * Native ad view that gives its base class a layout resource and the few views that get bound.
 * Apart from the click view and the icon view, every view getter returns null, and initRenderer
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdRenderer extends BaseBannerView{

    public NativeAdRenderer(Context context, ViewGroup adContainer) {
        super(context,adContainer);
    }

    @Override
    public void initRenderer() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_24;
    }

    @Override
    public TextView getActionButton() {
        return null;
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
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public ImageView getTagView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // The whole inherited container takes clicks, so the NonNull contract depends on the base
        // class having assigned bannerContainer.
        return bannerContainer;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        // Looked up by id inside the container, so findViewById yields null if the layout lacks
        // that id.
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }
}
