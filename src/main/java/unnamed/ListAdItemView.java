/*
 * Binds a list-item ad layout to the view slots defined by BaseBannerView. Only the title, the
 * image container, the close button and the whole container as click target are looked up. The
 * description, tag, logo, icon and action-button slots return null because this layout does not
 * supply them. initRenderer attaches an ImageBannerRenderer to the image container that
 * getBannerContainer finds.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class ListAdItemView extends BaseBannerView {

    public ListAdItemView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // findViewById returns null if the inflated layout has no R.id.title view.
        TextView titleView = bannerContainer.findViewById(R.id.title);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // Returns the root container itself rather than a child view, so a tap anywhere on the
        // list item counts as a click on the ad.
        ViewGroup containerView = bannerContainer;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return containerView;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();

        // Returns the inner image_container child, not the bannerContainer field of the same name,
        // so the two must not be used interchangeably.
        ViewGroup group = bannerContainer.findViewById(R.id.image_container);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void initRenderer() {
        long start = System.currentTimeMillis();
        // The renderer wraps image_container through getBannerContainer. If that id is missing
        // from the layout, null is passed on to the renderer.
        setAdListener(new ImageBannerRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();

        // The close button is looked up fresh on each call, as are all the other lookups in this
        // class.
        View view = bannerContainer.findViewById(R.id.close_btn);


        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Every id looked up in this class (title, image_container, close_btn) must exist in this
        // layout, or the matching getter returns null.
        int layoutId = R.layout.yg_sdk_video_home_list_ad_item;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905484L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }
}
