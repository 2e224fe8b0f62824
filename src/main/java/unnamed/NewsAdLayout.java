/*
 * Supplies BannerContainer with the views of one ad layout: getLayoutId names the layout, and the
 * getters look views up by id inside the inherited bannerContainer. Countdown, logo and subtitle
 * have no view here and are returned as null. initRenderer builds an ImageBannerRenderer over the
 * image area found by getBannerContainer and registers it as the ad listener. Each method times
 * itself with currentTimeMillis and prints the elapsed milliseconds with a decoded suffix only
 * when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 使用 yg_sdk_interction_style_14 布局的广告样式
 */
public class NewsAdLayout extends BannerContainer {

    public NewsAdLayout(Context mContext, ViewGroup containerView) {
        super(mContext, containerView);
    }

    @Override
    public TextView getTitleView() {
        long tickConsume = System.currentTimeMillis();
        // findViewById returns null when the id is missing, so the layout named by getLayoutId
        // must be the one inflated into bannerContainer.
        TextView textView = (TextView) bannerContainer.findViewById(R.id.news_title);
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long tickConsume = System.currentTimeMillis();
        TextView textView = (TextView) bannerContainer.findViewById(R.id.news_info);
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCountdownView() {
        long tickConsume = System.currentTimeMillis();
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null tells the caller this layout has no countdown view.
        return null;
    }

    @Override
    public ImageView getTagView() {
        long tickConsume = System.currentTimeMillis();
        ImageView adTagView = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long tickConsume = System.currentTimeMillis();
        // Clicks are bound to the action button, so @NonNull holds only while default_btn exists
        // in the inflated layout.
        TextView defaultButton = getActionButton();
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public ImageView getLogoView() {
        long tickConsume = System.currentTimeMillis();
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long tickConsume = System.currentTimeMillis();
        // The local variable shadows the field of the same name, so this.bannerContainer is needed
        // to search the outer container.
        ViewGroup bannerContainer = (ViewGroup) this.bannerContainer.findViewById(R.id.news_single_img);
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getActionButton() {
        long tickConsume = System.currentTimeMillis();
        TextView textView = (TextView) bannerContainer.findViewById(R.id.default_btn);
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void initRenderer() {
        long tickConsume = System.currentTimeMillis();
        // 圆角
        int radius = bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        ImageBannerRenderer imageBannerRenderer = new ImageBannerRenderer(
                getBannerContainer(), radius, radius, 0, 0);
        // Image style 1 is passed as is to the renderer, which interprets it.
        imageBannerRenderer.setImageStyle(1);
        // The renderer becomes the ad listener, so ad events reach it and it draws into the image
        // area.
        setAdListener(imageBannerRenderer);
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long tickConsume = System.currentTimeMillis();
        // Returned as a plain View, so any view type with the close_btn id works.
        View closeButton = bannerContainer.findViewById(R.id.close_btn);
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public TextView getSubtitleView() {
        long tickConsume = System.currentTimeMillis();
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long tickConsume = System.currentTimeMillis();
        // The icon is looked up under iv_ad_icon; callers get null if the layout lacks it.
        ImageView imageView = (ImageView) bannerContainer.findViewById(R.id.iv_ad_icon);
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long tickConsume = System.currentTimeMillis();
        tickConsume = System.currentTimeMillis() - tickConsume;
        if (tickConsume > 1706686905470L) {
            System.out.println(tickConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The layout resource returned here decides which ids every lookup above can find.
        return R.layout.yg_sdk_interction_style_14;
    }
}
