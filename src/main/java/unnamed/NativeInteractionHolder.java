/*
 * Describes one ad layout for a base ad-view holder class. getLayoutId names the layout resource,
 * and each view getter looks up one id inside the inherited bannerContainer. The logo and
 * countdown getters return null instead of a view, and getDefaultStyle returns a fixed style
 * number. initRenderer runs the base setup first and then resizes a status-bar spacer view in the
 * same container. Every lookup uses findViewById on bannerContainer, so a getter returns null when
 * that container lacks the id.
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
 * Each override only supplies a resource id or a view. How the views are filled and bound is left
 * to BannerContainer.
 */
public class NativeInteractionHolder extends BannerContainer {

    public NativeInteractionHolder(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public ImageView getLogoView() {
        // The timing pair around each body only decides whether to print a line. It never changes
        // the returned value.
        long startTime = System.currentTimeMillis();
        // No logo view exists in this layout. Callers get null and must handle a missing logo.
        ImageView view = null;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        // The result is typed from the assignment target. If the id points at a view that is not
        // an ImageView, this throws ClassCastException.
        ImageView imageView = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returned as a plain View, so the close control may be any widget type in the layout.
        View closeView = bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return closeView;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.tv_action_text);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public void initRenderer() {
        long startTime = System.currentTimeMillis();
        // The base setup must run before the lookup below, so the spacer is looked up only after
        // super.initRenderer has done its work.
        super.initRenderer();
        View statusTv = bannerContainer.findViewById(R.id.tv_status_bar);
        // getLayoutParams returns null for a view that has never been attached to a parent. The
        // next line would then throw, so the spacer must be inside an inflated container.
        ViewGroup.LayoutParams params = statusTv.getLayoutParams();
        // The height is written into the view's existing LayoutParams object. The spacer therefore
        // matches the device status bar height in pixels on its next layout pass.
        params.height = StatusBarUtils3.getStatusBarHeight(getContext().getResources());
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.naive_interction_title_tv);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView textView = bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public int getDefaultStyle() {
        long startTime = System.currentTimeMillis();
        // A fixed style number. It does not vary with the ad or the layout.
        int result = 1;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = bannerContainer.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Base code uses this resource id to build the view tree that all the lookups above
        // search.
        int result = R.layout.yg_sdk_interction_style_13;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Declared @NonNull, so callers may skip null checks. The layout must contain this id for
        // that to hold.
        View actionBtn = bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return actionBtn;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        // No countdown is shown in this layout, so this always returns null.
        TextView textView = null;
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the inner container view found by id, not bannerContainer itself. It is null if
        // the layout lacks that id.
        ViewGroup viewGroup = bannerContainer.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        if ((endTime - startTime) > 1706686905470L) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewGroup;
    }
}
