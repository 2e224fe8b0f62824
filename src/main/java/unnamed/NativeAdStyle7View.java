/*
 * Maps the views of a native-ad layout that has an icon, a name, a title, a tag, an image area, a
 * button and a shake area, for BaseBannerView. Every lookup searches bannerContainer by id and
 * yields null when the id is absent. The one tv_ad_btn view is returned both as the click view and
 * as the action button. fl_ad_img is the banner container that initRenderer wraps in an
 * ImageBannerRenderer set as the ad listener. getShakeContainer adds the fl_shake_group area.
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

public class NativeAdStyle7View extends BaseBannerView {
    public NativeAdStyle7View(Context context, ViewGroup view2) {
        super(context, view2);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title slot maps to the tv_ad_icon_name view, while the description slot below maps
        // to tv_ad_title. Keep this pairing in mind when editing the layout, because the names do
        // not line up with the slots.
        TextView result = bannerContainer.findViewById(R.id.tv_ad_icon_name);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The description is read from tv_ad_title, so the text bound as the description lands in
        // the view named as a title.
        TextView result = bannerContainer.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        // The tag image comes from iv_tag.
        ImageView result = bannerContainer.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Same id as getActionButton, so the click view and the button are one view. If the layout
        // lacks tv_ad_btn, this returns null even though the method is marked @NonNull.
        View result = bannerContainer.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // No logo view exists in this layout, so null is returned.
        ImageView result = null;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The image area rather than the root is the banner container; initRenderer passes it to
        // ImageBannerRenderer.
        ViewGroup result = bannerContainer.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        // Reuses the tv_ad_btn view that getClickView also returns, so the button's text and the
        // click target cannot diverge.
        TextView result = bannerContainer.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initRenderer() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer, so bannerContainer must already hold the layout. Otherwise the
        // renderer is built on null.
        this.setAdListener(new ImageBannerRenderer(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        // Only this style supplies a shake area among the three views here. Callers must allow
        // null, as @Nullable states.
        ViewGroup result = bannerContainer.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close button uses the close_btn id shared with styles 4 and 6.
        View result = bannerContainer.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The icon comes from iv_ad_icon.
        ImageView result = bannerContainer.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The style-7 layout; all the ids looked up above are searched for inside it once it is
        // the content of bannerContainer.
        int result = R.layout.yg_sdk_native_ad_style_7;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 0 + 1706686905483L) { // 单位为毫秒
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
