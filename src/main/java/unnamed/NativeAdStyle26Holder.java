package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle26Holder extends NativeAdView {

    public NativeAdStyle26Holder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public TextView getTitleTextView() {
        return null;
    }

    @Override
    public TextView getDescriptionTextView() {
        return null;
    }

    @Override
    public ImageView getIconImageView() {
        return null;
    }

    @Override
    @NonNull
    public View getAdContainer() {
        return rootView;
    }

    @Override
    public ImageView getAdTagImageView() {
        return null;
    }

    @Override
    public TextView getActionButtonTextView() {
        return null;
    }

    @Override
    public View getCloseView() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_26;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }


    @Override
    public void initRenderer() {
        setRenderer(new ImageBannerRenderer(getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }
}
