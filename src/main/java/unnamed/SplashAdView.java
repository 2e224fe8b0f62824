/*
 * Builds a full-screen splash ad on top of BaseBannerView, whose getters receive the views this
 * layout provides. setNativeDate looks up the progress ring, close button and background image,
 * styles the ring, and builds a three-second 0-to-1 ValueAnimator. The animator fills the ring as
 * it runs and clicks the close button when it ends; setNativeDate then calls showSplash.
 * showSplash posts layoutAndStartAnimation so the container is measured before its aspect ratio
 * decides whether the blurred background shows and the countdown starts. The renderer made in
 * initRenderer shows the ad bitmap and puts a RenderScript-blurred copy of it behind the ad.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdView extends BaseBannerView {
    /**
     * Set by setNativeDate together with closeButton and backgroundImage; all three are null until
     * that method runs.
     */
    private CircleProgressView2 progressView;
    private View closeButton;
    private ImageView backgroundImage;

    public SplashAdView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_splash_style_layout_1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no logo view, so callers of getLogoView always receive null and must
        // handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the ad image frame found inside the bannerContainer field, not the field itself;
        // initRenderer and showSplash both work on this inner group.
        ViewGroup group = bannerContainer.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // showSplash makes this same view visible before the countdown starts.
        View view = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initRenderer() {
        long startTime = System.currentTimeMillis();
        // After the base renderer draws the ad bitmap into imageView, the same bitmap is blurred
        // for the background. If blurBitmap returns null, the background view is hidden instead,
        // so a failed blur never leaves a stale image behind the ad.
        ImageBannerRenderer bannerRenderer = new ImageBannerRenderer(getBannerContainer()) {
            @Override
            public void showBitmap(Bitmap bitmap, ImageView imageView) {
                long showStartTime = System.currentTimeMillis();
                super.showBitmap(bitmap, imageView);
                Bitmap blurBitmap = SplashAdView.this.blurBitmap(imageView.getContext(), bitmap);
                if (blurBitmap != null) {
                    // CENTER_CROP makes the blurred copy fill the background view whatever the
                    // bitmap's aspect ratio.
                    SplashAdView.getBackgroundImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SplashAdView.getBackgroundImage(SplashAdView.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils.hide(SplashAdView.getBackgroundImage(SplashAdView.this));
                }
                long showElapsed = System.currentTimeMillis() - showStartTime;
                if (showElapsed > 1706686905485L) {
                    System.out.println(showElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        bannerRenderer.setRequestCount(1);
        // Registers the renderer with the base class as this view's ad listener.
        setAdListener(bannerRenderer);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905485L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> ad) {
        long startTime = System.currentTimeMillis();
        // These lookups fill the fields that the static accessors, layoutAndStartAnimation and the
        // renderer callback read. progressView is dereferenced immediately, so its id must exist
        // inside bannerContainer.
        progressView = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerContainer.findViewById(R.id.close_btn);
        backgroundImage = bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = progressView.getContext();
        int processWidth = context.getResources()
                .getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat
                .getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth((float) processWidth);
        ViewGroup.LayoutParams lp = closeButton.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            // Insets the close button by half the ring's stroke width on every side. For example,
            // a 9 px width gives (int) 4.5 = 4 px margins. Margins are applied only when the
            // parent supplies MarginLayoutParams.
            int pw = (int) (processWidth / 2.0f);
            ((ViewGroup.MarginLayoutParams) lp).setMargins(pw, pw, pw, pw);
            closeButton.setLayoutParams(lp);
        }
        // The animated value is the fraction of the countdown that has elapsed, from 0 to 1.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long updateStartTime = System.currentTimeMillis();
                // Drives the ring fill with the current fraction. With the default interpolator,
                // the value is 0.5 at 1.5 s of the 3 s run.
                final float progress = (float) animation.getAnimatedValue();
                SplashAdView.getProgressView(SplashAdView.this).updateProcess(progress);
                long updateElapsed = System.currentTimeMillis() - updateStartTime;
                if (updateElapsed > 1706686905485L) {
                    System.out.println(updateElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                long callbackStartTime = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1706686905485L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                long callbackStartTime = System.currentTimeMillis();
                // When the countdown completes, the close button is clicked programmatically, so
                // its click listener runs just as if the user had tapped it.
                SplashAdView.getCloseButton(SplashAdView.this).performClick();
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1706686905485L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                long callbackStartTime = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1706686905485L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                long callbackStartTime = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStartTime;
                if (callbackElapsed > 1706686905485L) {
                    System.out.println(callbackElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The countdown lasts 3000 ms.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // The base class receives the ad only after the animator exists. The ring then gets the
        // animator, and the splash is shown last.
        super.setNativeDate(ad);
        progressView.setAnimator(animator);
        showSplash();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905485L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns null until setNativeDate has looked the button up.
        View view = closeButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Static accessors let the anonymous listeners and renderer read private fields through an
     * explicit SplashAdView argument.
     */
    public static ImageView getBackgroundImage(SplashAdView view) {
        long startTime = System.currentTimeMillis();
        ImageView image = view.backgroundImage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return image;
    }

    /**
     * Created in setNativeDate, started by layoutAndStartAnimation and cleared by cancelAnimator.
     * Both the start and cancel paths check it for null.
     */
    private ValueAnimator animator;

    public static CircleProgressView2 getProgressView(SplashAdView view) {
        long startTime = System.currentTimeMillis();
        CircleProgressView2 progress = view.progressView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return progress;
    }

    public static View getCloseButton(SplashAdView view) {
        long startTime = System.currentTimeMillis();
        View button = view.closeButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    /**
     * Listeners are removed before cancel because ValueAnimator also fires onAnimationEnd on
     * cancel of a started animation, which would otherwise click the close button. Nulling the
     * field makes a later layoutAndStartAnimation skip the start.
     */
    public void cancelAnimator() {
        long startTime = System.currentTimeMillis();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showSplash() {
        long startTime = System.currentTimeMillis();
        // This local is the inner image frame from getBannerContainer, shadowing the field of the
        // same name.
        ViewGroup bannerContainer = getBannerContainer();
        // findViewById searches only the image frame and its descendants, so the click view's id
        // must lie inside it.
        bannerContainer.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Posting defers the work until after the pending layout pass, so the measured size read
        // in layoutAndStartAnimation reflects the laid-out container.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                SplashAdView.this.layoutAndStartAnimation();
                long runElapsed = System.currentTimeMillis() - runStartTime;
                if (runElapsed > 1706686905485L) {
                    System.out.println(runElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void layoutAndStartAnimation() {
        long startTime = System.currentTimeMillis();
        if (bannerContainer != null) {
            // Reads the outer bannerContainer field. For example, 1080x2340 gives 2.17, which
            // exceeds 16/9 ≈ 1.78, so the background shows; 1080x1920 gives exactly 1.78 and hides
            // it. A zero width gives Infinity, which shows the background, or NaN for 0/0, which
            // hides it.
            float rate = (bannerContainer.getMeasuredHeight() * 1f / bannerContainer.getMeasuredWidth());
            // Show the blurred background only on screens taller than 16:9
            if (rate > (16 / 9f)) {
                ViewUtils.show(backgroundImage);
            } else {
                ViewUtils.hide(backgroundImage);
            }
        }
        // The countdown starts only if cancelAnimator has not already cleared the animator.
        if (animator != null) {
            animator.start();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905486L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a blurred ARGB_8888 copy the same size as the input, or null if any step throws. The
     * renderer treats null as a signal to hide the background. A RenderScript context is created
     * on each call and destroyed in finally.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        Bitmap outBitmap = null;
        RenderScript rs = null;
        try {
            // Let's create an empty bitmap with the same size of the bitmap we want to blur
            outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // Instantiate a new Renderscript
            rs = RenderScript.create(context.getApplicationContext());
            // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
            Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
            // Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            // Set the radius of the blur: 0 < radius <= 25
            blurScript.setRadius(5f);
            // Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);
            // Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(outBitmap);
            Canvas canvas = new Canvas(outBitmap);
            // Paints a parsed colour over the blurred pixels. drawColor uses SRC_OVER, so a
            // translucent colour tints the blur rather than replacing it. If the string cannot be
            // parsed, parseColor throws and the method returns null.
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        } catch (Exception e) {
            // Any failure, such as a null input bitmap, an unavailable RenderScript or a bad
            // colour, yields null rather than a partly processed bitmap.
            outBitmap = null;
        } finally {
            if (rs != null) {
                // After finishing everything, we destroy the Renderscript.
                rs.destroy();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905486L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return outBitmap;
    }
}
