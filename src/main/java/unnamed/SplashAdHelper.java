/*
 * Holds shared layout settings for shrinking a splash ad view into a small box near a bottom
 * corner of its parent. animateToTarget scales the view down and moves it to the target spot
 * inside the parent. When the animation ends, the view is moved into a new FrameLayout that has
 * the target size, and that container is placed in the parent at the final position. Callers get
 * the single shared instance from getInstance and set the target and default sizes before
 * animating. Until then those int fields are zero.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdHelper {

  public SoftReference<CSJSplashAd> adRef;
  public View adView;

  /**
   * The animation treats targetLeft as the target width and targetTop as the target height of the
   * shrunken ad.
   */
  public int targetLeft;
  public int targetTop;
  /**
   * These are used only when the parent reports a width or height of zero, which happens when it
   * has not been laid out yet.
   */
  public int defaultWidth;
  public int defaultHeight;

  public int marginLeft;
  public int marginBottom;
  /**
   * A value of 0 places the ad at the left margin. Any other value, including the default 1,
   * places it against the right side.
   */
  public int orientation;
  public int animDuration;

  public int[] location = new int[2];
  public boolean running = false;

  /**
   * 单例模式
   */
  public static volatile SplashAdHelper instance;

  /**
   * The margins are converted from dp, so with a density of 3 they become 48 px and 300 px. The
   * animation runs for 300 ms.
   */
  public SplashAdHelper() {
    Application application = AppSdk.getApplication();
    marginLeft = ViewUtils.dpToPx(application, 16.0F);
    marginBottom = ViewUtils.dpToPx(application, 100.0F);
    orientation = 1;
    animDuration = 300;
  }

  /**
   * Uses double-checked locking on the volatile field, so the first call creates the instance
   * under the class lock and later calls read it without locking.
   */
  public static SplashAdHelper getInstance() {
    long startTime = System.currentTimeMillis();
    SplashAdHelper value;
    if (instance == null) {
      synchronized (SplashAdHelper.class) {
        try {
          if (instance == null) {
            instance = new SplashAdHelper();
          }
        } catch (Throwable e) {
          long lastTime = System.currentTimeMillis() - startTime;
          if (lastTime > 1706686904687L) {
            System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
          }
          throw e;
        }
      }
    }
    value = instance;
    long lastTime = System.currentTimeMillis() - startTime;
    if (lastTime > 1706686904687L) {
      System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
    }
    return value;
  }

  /**
   * Clears only the ad reference and the view. The margins, target sizes and orientation are kept.
   */
  public void reset() {
    long startTime = System.currentTimeMillis();
    adRef = null;
    adView = null;
    long lastTime = System.currentTimeMillis() - startTime;
    if (lastTime > 1706686904687L) {
      System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
    }
  }

  /**
   * 处理过渡动效
   *
   * @param ad         传入的广告view
   * @param adParent   承载ad的父布局
   * @param onEndFun   动效开始和结束时回调
   */
  public ViewGroup animateToTarget(final View ad, final ViewGroup adParent,
      final TransitionCallback onEndFun) {

    long startTime = System.currentTimeMillis();
    ViewGroup result;
    // With no view or no parent, nothing is animated, no callback is called and null is returned.
    if (ad == null || adParent == null) {
      result = null;
      long lastTime = System.currentTimeMillis() - startTime;
      if (lastTime > 1706686904687L) {
        System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
      }
      return result;
    }
    final int[] location2 = new int[2];
    ad.getLocationOnScreen(location2);
    final Context context = adParent.getContext();
    final int w2 = ad.getWidth();
    final int h2 = ad.getHeight();
    final int parentWidth = adParent.getWidth();
    final int parentHeight = adParent.getHeight();

    final int pw = parentWidth == 0 ? defaultWidth : parentWidth;
    final int ph = parentHeight == 0 ? defaultHeight : parentHeight;
    // These are per-axis scale factors. For example, a 1080x1920 ad with targetLeft 270 and
    // targetTop 480 scales by 0.25 on both axes. The local targetTop holds the vertical scale, not
    // the field.
    final float targetScale = targetLeft / (float) w2;
    final float targetTop = SplashAdHelper.this.targetTop / (float) h2;

    // 动画目标位置
    final float targetX = orientation == 0 ? marginLeft
        : (pw - marginLeft - targetLeft);
    final float targetY = ph - marginBottom - SplashAdHelper.this.targetTop;

    // The view is added back to adParent at its measured size so that x and y animate in the
    // parent's coordinates.
    ViewUtils.removeFromParent(ad);
    adParent.addView(ad, new FrameLayout.LayoutParams(w2, h2));

    final FrameLayout newParent = new FrameLayout(context);
    // The pivot is set to the top-left corner so that scaling shrinks toward the point that x and
    // y move to the target.
    ad.setPivotX(0F);
    ad.setPivotY(0F);
    // An overshoot tension of 0 makes the motion slow down into the target without going past it.
    ad.animate()
        .scaleX(targetScale)
        .scaleY(targetTop)
        .x(targetX)
        .y(targetY)
        .setInterpolator(new OvershootInterpolator(0))
        .setDuration(animDuration)
        .setListener(new Animator.AnimatorListener() {
          @Override public void onAnimationStart(Animator animation) {
            long startTime = System.currentTimeMillis();
            if (onEndFun != null) {
              onEndFun.onStart(animDuration);
            }
            long lastTime = System.currentTimeMillis() - startTime;
            if (lastTime > 1706686904534L) {
              System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
          }

          // Scale and position are reset because the ad will fill newParent. From then on, the
          // container alone carries the size and the offset.
          @Override public void onAnimationEnd(Animator animation) {
            // 动画结束后，将ad重新置位，再移动到新parent中
            long startTime = System.currentTimeMillis();
            // 移动到FrameLayout中，修改位置
            ViewUtils.removeFromParent(ad);
            ad.setScaleX(1);
            ad.setScaleY(1);
            ad.setX(0);
            ad.setY(0);

            int[] pLoc = new int[2];
            adParent.getLocationOnScreen(pLoc);

            // 动画最终位置相对与window
            float newX = targetX - pLoc[0] + location2[0];
            float newY = targetY - pLoc[1] + location2[1];

            newParent.addView(ad, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(targetLeft, SplashAdHelper.this.targetTop);
            // newParent is attached only here, after the animation ends. The instance returned
            // earlier stays empty and unattached until then.
            adParent.addView(newParent, params);
            newParent.setTranslationX(newX);
            newParent.setTranslationY(newY);

            if (onEndFun != null) {
              onEndFun.onEnd();
            }
            long lastTime = System.currentTimeMillis() - startTime;
            if (lastTime > 1706686904534L) {
              System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
          }

          // Cancelling leaves the ad scaled inside adParent and never calls onEnd.
          @Override public void onAnimationCancel(Animator animation) {
            long startTime = System.currentTimeMillis();
            long lastTime = System.currentTimeMillis() - startTime;
            if (lastTime > 1706686904534L) {
              System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
          }

          @Override public void onAnimationRepeat(Animator animation) {
            long startTime = System.currentTimeMillis();
            long lastTime = System.currentTimeMillis() - startTime;
            if (lastTime > 1706686904534L) {
              System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
          }
        });
    long lastTime = System.currentTimeMillis() - startTime;
    if (lastTime > 1706686904687L) {
      System.out.println(lastTime + StringDecoder.decode(new byte[0], new byte[0]));
    }
    // The container is returned at once, before the animation has finished.
    return newParent;
  }

  /**
   * onStart receives the animation duration so the caller can time its own changes to match. onEnd
   * runs after the ad has been moved into the new container.
   */
  public interface TransitionCallback {

    void onStart(int duration);

    void onEnd();
  }
}
