/*
 * Supplies BaseBannerView with the layout and child views for native ad style 2. getLayoutId names
 * the layout, and each getter looks up one view by id inside bannerContainer, so they return null
 * until that layout's views are in it. initRenderer registers an ImageBannerRenderer, built on the
 * inner advanced view container, as the ad listener. Every method times itself and prints the
 * elapsed time once it passes a fixed threshold; the timing never changes what is returned.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/**
 * 信息流广告 样式 2。
 */
public class NativeAd2Holder extends BaseBannerView {

    public NativeAd2Holder(final Context context, final ViewGroup bannerContainer) {
        // Both arguments go straight to BaseBannerView; the lookups below search bannerContainer.
        super(context, bannerContainer);
    }

    @Override
    public void initRenderer() {
        long startTime = System.currentTimeMillis();

        // This uses getBannerContainer, the advanced_view_container child rather than the outer
        // container, so the renderer works on that inner group, which is null if the layout is not
        // in place yet.
        ImageBannerRenderer imageBannerRenderer = new ImageBannerRenderer(getBannerContainer());
        // Registering the renderer as the ad listener is what routes ad events to it.
        setAdListener(imageBannerRenderer);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // 信息流广告，样式 2。
        int layoutId = R.layout.yg_sdk_native_ad_style_2;

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        // The title comes from the shared default ad title id rather than a style-specific one.
        TextView textView = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        ImageView imageView = bannerContainer.findViewById(R.id.ad_icon);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo view, so callers get null and must treat the logo as absent.
        return null;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();

        ImageView imageView = bannerContainer.findViewById(R.id.ad_tag);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();

        // The subtitle slot uses the discount_tag view, while the description slot below uses
        // ad_subtitle.
        TextView textView = bannerContainer.findViewById(R.id.discount_tag);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();

        TextView textView = bannerContainer.findViewById(R.id.ad_subtitle);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();

        // Clicks target the action button itself, so this and getActionButton both resolve
        // default_btn.
        TextView textView = getActionButton();

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();

        TextView textView = bannerContainer.findViewById(R.id.default_btn);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }
    
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();

        // The shake group may be missing, which is why the result is marked nullable.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.fl_shake_group);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // This returns a child found inside bannerContainer, not the field itself, so callers get
        // the advanced_view_container group.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.advanced_view_container);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        // The close button is looked up as a plain View, so any view type with this id works.
        View closeButton = bannerContainer.findViewById(R.id.close_btn);

        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905478L) {
            System.out.println((endTime - startTime) + ScenesDataDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }
}
