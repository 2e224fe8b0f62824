/*
 * Binds ad style 17, which alone among these styles supplies a shake area, the fl_shake_group view
 * returned by getShakeContainer. The title, subtitle and tag image are looked up by id, while the
 * logo, action button, icon and close button getters return null. The whole bannerContainer takes
 * clicks, and initRenderer draws an ImageBannerRenderer into the advanced_view_container frame.
 * Each lookup searches the layout named by getLayoutId, so every id used here has to exist there
 * or the getter yields null.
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

public class NativeAdStyle17View extends BaseBannerView {
    public NativeAdStyle17View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    /**
     * The title id uses a different prefix from the other children of this layout; the layout file
     * must keep that exact id or the title comes back null.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        {
            TextView result;
            result = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * The description is the view with id ad_subtitle, so description text is shown as a subtitle
     * line.
     */
    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        {
            TextView result;
            result = bannerContainer.findViewById(R.id.ad_subtitle);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * The tag image is the ad_tag view, the same id that styles 16 and 27 use.
     */
    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        {
            ImageView result;
            result = bannerContainer.findViewById(R.id.ad_tag);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * The click target is the bannerContainer field itself, so a tap anywhere in the ad counts.
     */
    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        {
            ViewGroup result;
            result = bannerContainer;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * No logo in this layout; null is returned.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        {
            ImageView result;
            result = null;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * No action button here; any caller setting button text must check for null first.
     */
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        {
            TextView result;
            result = null;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * The icon getter is overridden only to return null, so this style shows no icon view.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        {
            ImageView result;
            result = null;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * No close control in this style; null is returned.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        {
            View result;
            result = null;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Marked Nullable: findViewById returns null when the layout has no fl_shake_group view, and
     * callers must handle that case.
     */
    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        {
            ViewGroup result;
            result = bannerContainer.findViewById(R.id.fl_shake_group);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * The frame the renderer draws into is advanced_view_container, a different id from the frames
     * used by the other styles.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        {
            ViewGroup result;
            result = bannerContainer.findViewById(R.id.advanced_view_container);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Calls getBannerContainer, so the layout must already hold advanced_view_container when this
     * runs; the renderer is built with no extra options, as in the default style.
     */
    @Override
    public void initRenderer() {
        long startTime = System.currentTimeMillis();
        {
            setAdListener(new ImageBannerRenderer(getBannerContainer()));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * The style-17 layout must contain every id looked up above.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        {
            int result;
            result = R.layout.yg_sdk_native_ad_style_17;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1706686905477L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return result;
        }
    }
}
