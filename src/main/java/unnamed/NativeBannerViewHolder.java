/*
 * Binds a native ad to a layout without a banner image. getLayoutId names the layout, and each
 * view getter looks up one child by ID in the inherited bannerContainer, so a getter returns null
 * when that ID is absent. The logo getter always returns null and initRenderer does no setup. The
 * click view is the action button. The elapsed-time check wrapped around each method never changes
 * what it returns.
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
 * 无banner
 */
public class NativeBannerViewHolder extends BaseBannerView {
  public NativeBannerViewHolder(Context context, ViewGroup container) {
    super(context, container);
  }

  @Override
  public int getLayoutId() {
    long startTime = System.currentTimeMillis();
    // The getters below expect this layout to hold views with the IDs title, sub_title, btn, icon,
    // ad_tag and close_btn.
    int layoutResId = R.layout.yg_sdk_native_ad_style_no_banner;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return layoutResId;
  }

  @Override
  public void setNativeDate(BaseNativeAd<?> data) {
    long startTime = System.currentTimeMillis();
    // The ad data goes to the base class unchanged, and the base is what fills the views returned
    // below.
    super.setNativeDate(data);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void initRenderer() {
    // No renderer is set up, so this layout relies only on the views found by ID.
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public TextView getTitleView() {
    long startTime = System.currentTimeMillis();
    // Looked up on each call rather than cached, so it reflects whatever is currently inflated in
    // bannerContainer.
    TextView view = bannerContainer.findViewById(R.id.title);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getDescriptionView() {
    long startTime = System.currentTimeMillis();
    TextView view = bannerContainer.findViewById(R.id.sub_title);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getActionButton() {
    long startTime = System.currentTimeMillis();
    TextView view = bannerContainer.findViewById(R.id.btn);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public ImageView getIconView() {
    long startTime = System.currentTimeMillis();
    // The icon slot, and the only image here besides the ad tag, since this layout has no banner
    // image.
    ImageView view = bannerContainer.findViewById(R.id.icon);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public ImageView getLogoView() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // This layout has no logo, so callers of getLogoView must accept null.
    return null;
  }

  @Override
  public ImageView getTagView() {
    long startTime = System.currentTimeMillis();
    ImageView view = bannerContainer.findViewById(R.id.ad_tag);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public View getCloseButton() {
    long startTime = System.currentTimeMillis();
    // A plain View rather than a TextView or ImageView, so any view type with the ID close_btn
    // works.
    View view = bannerContainer.findViewById(R.id.close_btn);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public ViewGroup getBannerContainer() {
    long startTime = System.currentTimeMillis();
    ViewGroup group = bannerContainer;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return group;
  }

  @NonNull
  @Override
  public View getClickView() {
    long startTime = System.currentTimeMillis();
    // The action button is reported as the click view. Because getActionButton returns null when
    // btn is missing, the NonNull promise holds only if the layout contains btn.
    TextView view = getActionButton();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905484L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }
}
