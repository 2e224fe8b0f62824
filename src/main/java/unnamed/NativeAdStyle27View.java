/*
 * Binds ad style 27: the title comes from news_title, the tag image from ad_tag and the image
 * frame from news_single_img, while the description, logo, action button and close button getters
 * all return null. The whole bannerContainer takes clicks, and initRenderer puts a plain
 * ImageBannerRenderer on the image frame. The layout id comes first in the class, and every getter
 * below searches that layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle27View extends BaseBannerView {

  public NativeAdStyle27View(Context context, ViewGroup bannerContainer) {
    super(context, bannerContainer);
  }

  @Override
  public int getLayoutId() {
    long startTime = System.currentTimeMillis();
    int layoutId = R.layout.yg_sdk_native_ad_style_27;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return layoutId;
  }

  /**
   * The title is the news_title view, the same id style 16 uses for its description.
   */
  @Override
  public TextView getTitleView() {
    long startTime = System.currentTimeMillis();
    TextView title = bannerContainer.findViewById(R.id.news_title);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return title;
  }

  /**
   * This style has no description field; null is returned and callers must check for it.
   */
  @Override
  public TextView getDescriptionView() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  @Override
  public ImageView getTagView() {
    long startTime = System.currentTimeMillis();
    ImageView tag = bannerContainer.findViewById(R.id.ad_tag);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return tag;
  }

  /**
   * The click target is the bannerContainer field itself, so a tap anywhere in the ad counts.
   */
  @NonNull
  @Override
  public View getClickView() {
    long startTime = System.currentTimeMillis();
    View view = bannerContainer;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public ImageView getLogoView() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * Returns the news_single_img frame, not the container field; initRenderer hands this frame to
   * the renderer.
   */
  @Override
  public ViewGroup getBannerContainer() {
    long startTime = System.currentTimeMillis();
    ViewGroup view = bannerContainer.findViewById(R.id.news_single_img);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return view;
  }

  @Override
  public TextView getActionButton() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * getBannerContainer is called while building the renderer, so the layout must contain
   * news_single_img by then or the renderer receives null.
   */
  @Override
  public void initRenderer() {
    long startTime = System.currentTimeMillis();
    setAdListener(new ImageBannerRenderer(getBannerContainer()));
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * No close control in this style; null is returned.
   */
  @Override
  public View getCloseButton() {
    long startTime = System.currentTimeMillis();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905480L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }
}
