/*
 * Builds view animations for callers. The slide, pop and zoom methods return unstarted
 * AnimationSets for the caller to attach, while shake, playRotateBounce and expandHeight start
 * their animation at once, and makeSceneTransitionBundle wraps an optional shared element into
 * activity options. The static interpolators are created once and reused by every playRotateBounce
 * call, and the throwing constructor leaves only the static members usable.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationUtils
{

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * Tension 4.0 makes the overshoot swing past the end value further than the default tension of
     * 2.0.
     */
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4.0f);

    public AnimationUtils()
    {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AnimationSet slideInFromTop(@NonNull Context context)
    {
        AnimationSet set = new AnimationSet(context, null);

        // RELATIVE_TO_SELF scales offsets by the view's own size: Y goes from -1.0 to 0, so a 200
        // px tall view starts 200 px above its place and slides down over 250 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(250);
        set.addAnimation(animation);

        return set;
    }

    public static AnimationSet slideInFromBottom(@NonNull Context context)
    {
        AnimationSet set = new AnimationSet(context, null);

        // Y starts at +1.0, one full view height below its place, and slides up to 0.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);

        animation.setDuration(250);
        set.addAnimation(animation);

        return set;
    }

    public static void shake(@NonNull View view)
    {
        // Moves X from 0 to -5 px; three repeats in REVERSE give four 100 ms legs (to -5, back to
        // 0, to -5, back to 0), so the shake lasts 400 ms and ends where it began.
        TranslateAnimation shake = new TranslateAnimation(0, -5, 0, 0);
        shake.setInterpolator(new OvershootInterpolator());
        shake.setDuration(100);
        shake.setRepeatCount(3);
        shake.setRepeatMode(Animation.REVERSE);
        view.startAnimation(shake);

    }

    public static void playRotateBounce(@NonNull TextView textView, @Nullable AnimatorListenerAdapter animatorListener)
    {

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator anim = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{},new byte[]{}), 0.0f, 360.0f);
        anim.setDuration(250);
        anim.setInterpolator(accelerateInterpolator);
        // Both follow-up animators go from 0.2 to 1.0 with the tension-4 overshoot, so the value
        // passes 1.0 before settling.
        ObjectAnimator fadeInAnim = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{},new byte[]{}), new float[]{0.2f, 1.0f});
        fadeInAnim.setDuration(250);
        fadeInAnim.setInterpolator(overshootInterpolator);
        ObjectAnimator fadeInAnimY = ObjectAnimator.ofFloat(textView, StringDecoder.decode(new byte[]{},new byte[]{}), new float[]{0.2f, 1.0f});
        fadeInAnimY.setDuration(250);
        fadeInAnimY.setInterpolator(overshootInterpolator);
        // fadeInAnimY ends together with the whole set, so the listener's end callback fires after
        // about 500 ms.
        if (animatorListener != null)
        {
            fadeInAnimY.addListener(animatorListener);
        }

        // The first animator runs alone for 250 ms; only then do the other two start together.
        set.play(fadeInAnim).with(fadeInAnimY).after(anim);
        set.start();
    }

    public static AnimationSet popIn(@NonNull Context context)
    {
        AnimationSet set = new AnimationSet(context, null);

        Animation fadeTo = new AlphaAnimation(0.0f, 1.0f);
        // Both pivots are 0.5 relative to the view, so it grows from 80 % around its centre; the
        // fade takes 100 ms and the scale 150 ms, both starting at once.
        Animation scaleAnimation = new ScaleAnimation(
                0.8f, 1, 0.8f, 1,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        fadeTo.setDuration(100);
        scaleAnimation.setDuration(150);

        set.addAnimation(fadeTo);
        set.addAnimation(scaleAnimation);
        set.setInterpolator(new BounceInterpolator());

        return set;
    }

    public static AnimationSet popOut(@NonNull Context context)
    {
        AnimationSet set = new AnimationSet(context, null);

        Animation fadeTo = new AlphaAnimation(1.0f, 0.0f);
        // Mirror of popIn: fades out and shrinks to 80 % around the centre.
        Animation scaleAnimation = new ScaleAnimation(
                1, 0.8f, 1, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        fadeTo.setDuration(100);
        scaleAnimation.setDuration(150);

        set.addAnimation(fadeTo);
        set.addAnimation(scaleAnimation);
        set.setInterpolator(new OvershootInterpolator());
        return set;
    }


    public static void expandHeight(final View v, final int desiredHeight, final long duration, final Animator.AnimatorListener animatorListener)
    {
        // Read once at call time; a view not yet laid out reports 0 here, so the growth then
        // starts from zero.
        final int initialHeight = v.getHeight();

        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                // The animator counts 1 to 100 and IntEvaluator gives initial + fraction ×
                // (desired - initial); from 100 to 300, a value of 50 gives 200, and a
                // desiredHeight below the start shrinks the view.
                float fraction = (((Integer) (animation.getAnimatedValue())).intValue()) / 100.0f;
                IntEvaluator evaluator = new IntEvaluator();
                // The view must already have layout params, i.e. sit in a parent; requestLayout
                // makes the new height take effect.
                v.getLayoutParams().height = evaluator.evaluate(fraction, initialHeight, desiredHeight);
                v.requestLayout();
            }
        });

        if (animatorListener != null)
        {
            valueAnimator.addListener(animatorListener);
        }

        valueAnimator.setDuration(duration).start();
    }

    @Nullable
    public static Bundle makeSceneTransitionBundle(@NonNull Activity activity, @Nullable View view, @Nullable String sharedElement)
    {
        // With a null view the array stays empty and the options carry no shared element.
        List<Pair<View, String>> sharedElements = new ArrayList<>();
        if (view != null)
            sharedElements.add(Pair.create(view, sharedElement));

        // ActivityOptionsCompat.toBundle may return null, hence the nullable return.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                sharedElements.toArray(new Pair[sharedElements.size()])
        ).toBundle();
    }

    public static AnimationSet zoomIn(@NonNull Context context)
    {
        AnimationSet set = new AnimationSet(context, null);

        AlphaAnimation fadeInAlpha = new AlphaAnimation(0.0f, 1.0f);
        // Only this scale goes into the set: it grows from half to full size around the centre
        // over 3000 ms with a bounce, and fillAfter keeps the final scale once it ends.
        ScaleAnimation scaleZoomIn = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleZoomIn.setDuration(3000);
        scaleZoomIn.setFillAfter(true);
        scaleZoomIn.setFillBefore(false);
        scaleZoomIn.setInterpolator(new BounceInterpolator());

        set.addAnimation(scaleZoomIn);

        return set;
    }
}
