/*
 * Binds ad style 12. The title, description, image frame and action button are looked up by id in
 * the style-12 layout. The tag, logo and close views come back as null, because this style has
 * none of them. Clicks are taken on the action button, and initRenderer places an
 * ImageBannerRenderer with an extra flag on the image frame.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle12View extends BaseBannerView {

  public NativeAdStyle12View(Context context, ViewGroup parent) {
    super(context, parent);
  }

  /**
   * The description is the view with id news_info and the title is news_title, so text set through
   * these getters lands in those two views.
   */
  @Override
  public TextView getDescriptionView() {
    long start = System.currentTimeMillis();
    TextView v = bannerContainer.findViewById(R.id.news_info);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905475L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return v;
  }

  @Override
  public TextView getTitleView() {
    long start = System.currentTimeMillis();
    TextView v = bannerContainer.findViewById(R.id.news_title);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905476L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return v;
  }

  /**
   * This layout has no tag image; callers of getTagView must accept null.
   */
  @Override
  public ImageView getTagView() {
    long start = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905475L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * The click target is the action button and not the whole container, so the layout must keep the
   * tv_btn view for this NonNull result to hold.
   */
  @NonNull @Override
  public View getClickView() {
    long start = System.currentTimeMillis();
    View v = getActionButton();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905476L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return v;
  }

  /**
   * No logo in this style; null is returned.
   */
  @Override
  public ImageView getLogoView() {
    long start = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905476L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * Returns the news_single_img frame that the renderer draws into, not the bannerContainer field.
   */
  @Override
  public ViewGroup getBannerContainer() {
    long start = System.currentTimeMillis();
    ViewGroup v = bannerContainer.findViewById(R.id.news_single_img);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905476L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return v;
  }

  @Override
  public TextView getActionButton() {
    long start = System.currentTimeMillis();
    TextView v = bannerContainer.findViewById(R.id.tv_btn);
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905476L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return v;
  }

  /**
   * Unlike the default style, the renderer gets a second argument of true; what that flag changes
   * is decided inside ImageBannerRenderer.
   */
  @Override
  public void initRenderer() {
    long start = System.currentTimeMillis();
    setAdListener(new ImageBannerRenderer(getBannerContainer(), true));
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905476L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * No close control in this layout, so null is returned and there is nothing to dismiss the ad
   * with here.
   */
  @Override
  public View getCloseButton() {
    long start = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905476L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override
  public int getLayoutId() {
    long start = System.currentTimeMillis();
    int layoutId = R.layout.yg_sdk_native_ad_style_12;
    long elapsed = System.currentTimeMillis() - start;
    if (elapsed > 1706686905476L) {
      System.out.println(elapsed
          + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return layoutId;
  }
}
