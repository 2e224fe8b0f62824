/*
 * Static helpers that build or start view animations: sliding by the view's own height,
 * fade-and-scale pop in and out, a short shake, a two-phase property sequence on a `TextView`, a
 * stepwise height change, and a shared-element transition `Bundle`. Methods returning an
 * `AnimationSet` leave starting it to the caller, while `shake`, `playTextAnimation` and
 * `animateHeight` start immediately. The class cannot be instantiated. Every method times itself
 * and prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * View animation utilities.
 */

public class ViewAnimations {

    /**
     * Always throws, so the class is used only through its static methods.
     */
    public ViewAnimations() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Created once and shared by every call that refers to them.
     */
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4F);

    /**
     * 向下滑动自身高度
     *
     * @return an animation
     */
    public static AnimationSet createSlideDownAnimation(Context context) {
        long millis = System.currentTimeMillis();


        AnimationSet set = new AnimationSet(context, null);
        // Y moves from 0 to 1 times the view's own height, e.g. a 200 px tall view ends 200 px
        // lower after 250 ms. Fill-after is not set, so the view returns to its place when the
        // animation ends unless the caller sets it.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translate.setDuration(250);
        set.addAnimation(translate);

        // Milliseconds spent building the set are printed only above a fixed threshold; the same
        // check ends every method in this class.
        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    /**
     * 从底部+0开始滑到指定位置
     *
     * @return an animation
     */
    public static AnimationSet createSlideUpAnimation(Context context) {
        long millis = System.currentTimeMillis();


        AnimationSet set = new AnimationSet(context, null);
        // Starts one own-height below the laid-out position and ends on it, e.g. 200 px lower for
        // a 200 px view, over 250 ms.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translate.setDuration(250);
        set.addAnimation(translate);

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }


    /**
     * 轻微抖动几下
     */
    public static void shake(View currentFocus) {
        long millis = System.currentTimeMillis();


        // Deltas are absolute pixels: X goes from 0 to -5, Y stays 0.
        TranslateAnimation translate = new TranslateAnimation(
                0, -5,
                0, 0);

        translate.setInterpolator(new OvershootInterpolator());
        translate.setDuration(100);
        // Three repeats in reverse mode give four 100 ms runs (left, back, left, back), so the
        // view ends where it started after about 400 ms.
        translate.setRepeatCount(3);
        translate.setRepeatMode(Animation.REVERSE);
        currentFocus.startAnimation(translate);

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * 先执行一段动画，结束后再同时执行两段动画
     */
    public static void playTextAnimation(TextView text, AnimatorListenerAdapter listener) {
        long millis = System.currentTimeMillis();


        AnimatorSet set = new AnimatorSet();
        // The three property names come from decoded strings. This first animator runs from 0 to
        // 360 with the shared accelerate interpolator.
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0F, 360F);
        animator3.setDuration(250);
        animator3.setInterpolator(accelerateInterpolator);

        ObjectAnimator animator = ObjectAnimator.ofFloat(text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1F);
        animator.setDuration(250);
        animator.setInterpolator(overshootInterpolator);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(text, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1F);
        animator2.setDuration(250);
        animator2.setInterpolator(overshootInterpolator);
        // The listener sits only on the second-phase animator, so its end callback fires after
        // roughly 500 ms, when the whole sequence finishes.
        animator2.addListener(listener);
        // `animator3` plays first for 250 ms; `animator` and `animator2` then run together from
        // 0.2 to 1 with the shared overshoot interpolator.
        set.play(animator).with(animator2).after(animator3);
        set.start();

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * 从中间饱满弹出
     *
     * @return an animation
     */
    public static AnimationSet createPopInAnimation(Context context) {
        long millis = System.currentTimeMillis();


        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
        ScaleAnimation scale = new ScaleAnimation(0.8F, 1.0F, 0.8F, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // The fade finishes at 100 ms, while the scale from 80% to full size about the view's
        // center continues until 150 ms.
        alpha.setDuration(100);
        scale.setDuration(150);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setInterpolator(new BounceInterpolator());

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    /**
     * 向中心缩小并淡出
     *
     * @return an animation
     */
    public static AnimationSet createPopOutAnimation(Context context) {
        long millis = System.currentTimeMillis();


        AnimationSet set = new AnimationSet(context, null);
        // Mirror of `createPopInAnimation`: fades to transparent in 100 ms while shrinking to 80%
        // about the center over 150 ms.
        AlphaAnimation alpha = new AlphaAnimation(1F, 0F);
        ScaleAnimation scale = new ScaleAnimation(1.0F, 0.8F, 1.0F, 0.8F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        alpha.setDuration(100);
        scale.setDuration(150);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setInterpolator(new OvershootInterpolator());

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    /**
     * 平滑高度变化动效(直接更改高度，会产生没有效果的情况)
     */
    public static void animateHeight(final View animView, final int to, final long duration, final Animator.AnimatorListener animatorListener) {
        long millis = System.currentTimeMillis();


        // Captured once at call time; if the view has not been laid out yet, `getHeight` is 0 and
        // the change starts from 0.
        final int startHeight = animView.getHeight();
        // The values 1 to 100 act as percent steps, so the first frame already uses fraction 0.01
        // and there are at most 100 distinct heights.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long shijina = System.currentTimeMillis();

                // Example: with a start height of 100 and `to` of 300, a value of 50 gives
                // fraction 0.5, and `IntEvaluator` returns 100 + 0.5 × 200 = 200.
                float fraction = (int) animation.getAnimatedValue() / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // Writing layout params and requesting layout on each frame is what actually
                // resizes the view. It requires the view to already have layout params, which
                // usually means it is attached to a parent.
                animView.getLayoutParams().height = evaluator.evaluate(fraction, startHeight, to);
                animView.requestLayout();

                long shijina1 = System.currentTimeMillis() - shijina;
                if (shijina1 > 1706686905000L) {
                    System.out.println(shijina1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        if (animatorListener != null) {
            animator.addListener(animatorListener);
        }
        // The duration is in milliseconds; the optional listener added above receives start and
        // end events for the whole resize.
        animator.setDuration(duration).start();

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * 生成共享元素转场动画的 Bundle
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View sharedElement, String sharedElementName) {
        long millis = System.currentTimeMillis();


        List<Pair<View, String>> pairs = new ArrayList<>();
        // A null shared element gives an empty pair array, and a bundle is still built without any
        // shared elements.
        if (sharedElement != null) {
            pairs.add(Pair.create(sharedElement, sharedElementName));
        }

        Bundle transitionLaunchAppBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()])).toBundle();

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return transitionLaunchAppBundle;
    }

    /**
     * 从中心饱满弹出
     *
     * @return an animation
     */
    public static AnimationSet createScaleUpAnimation(Context context) {
        long millis = System.currentTimeMillis();


        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alpha = new AlphaAnimation(0F, 1F);
        // Only the scale is added to the set: the view grows from half size about its center over
        // 3 seconds with a bounce.
        ScaleAnimation scale = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scale.setDuration(3000);
        // Fill-after keeps the full-size end state once the scale finishes, and fill-before is
        // turned off for the start.
        scale.setFillAfter(true);
        scale.setFillBefore(false);
        scale.setInterpolator(new BounceInterpolator());
        set.addAnimation(scale);

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905000L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }
}
