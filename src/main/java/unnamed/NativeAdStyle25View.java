/*
 * Binds the single-image news card layout to the roles that BaseBannerView asks for. getLayoutId
 * names the layout, and each getter looks up a child of the inherited bannerContainer by id, so a
 * lookup finds a view only once that layout is in bannerContainer. Title, logo and action button
 * have no view here and return null, while the whole bannerContainer serves as the click target.
 * initRenderer gives an ImageBannerRenderer the inner image group from getBannerContainer, not the
 * outer bannerContainer field, together with a corner radius. Every method also times its own body
 * and prints only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

//新闻卡片单图
public class NativeAdStyle25View extends BaseBannerView {

    public NativeAdStyle25View(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Returns null because this card has no separate title view; its headline text is handed out
     * through getDescriptionView instead.
     */
    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        // The elapsed time is the difference between two currentTimeMillis readings taken around
        // the body, and the print runs only when that difference is above the fixed threshold.
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The news_title view fills the description role, so any text routed to the description
     * appears in the card's headline slot.
     */
    @Override
    public TextView getDescriptionView() {
        long currentTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.news_title);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long currentTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public @NonNull View getClickView() {
        long currentTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer;
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * This layout has no logo view, so callers get null.
     */
    @Override
    public ImageView getLogoView() {
        long currentTime = System.currentTimeMillis();
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the inner news_single_img group, which is not the bannerContainer field that the
     * other lookups search. findViewById gives null if the layout lacks that id.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();
        ViewGroup group = bannerContainer.findViewById(R.id.news_single_img);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * This card has no action button, so callers get null.
     */
    @Override
    public TextView getActionButton() {
        long currentTime = System.currentTimeMillis();
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * getBannerContainer is called here, so the renderer receives the image group rather than the
     * whole card. The corner radius is read as whole pixels from the yg_sdk_ad_style_15_corner
     * dimension.
     */
    @Override
    public void initRenderer() {
        long currentTime = System.currentTimeMillis();
        setAdListener(new ImageBannerRenderer(getBannerContainer(), bannerContainer.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The close control is looked up as iv_btn and is null when the layout does not contain that
     * id.
     */
    @Override
    public View getCloseButton() {
        long currentTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.iv_btn);
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This layout id decides which views the id lookups in this class can find.
     */
    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_25;
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686905480L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

}
