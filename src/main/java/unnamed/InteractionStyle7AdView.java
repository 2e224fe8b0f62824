/*
 * Binds a second interaction-style ad layout and starts two endless animations when the view is
 * built. The getters expose the layout's views to BannerContainer by id. The constructor spins a
 * light background and pulses the ad button. It keeps the button in a field because the button
 * also serves as the click view. The description, countdown, tag, close button and container slots
 * come from the layout, while the title, logo and action button slots return null. initTextView
 * routes countdown updates to a nested holder, which writes the remaining seconds as HTML and
 * hides the view once the count drops below zero.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle7AdView extends BannerContainer {

    /**
     * Looked up once in the constructor. getClickView returns this same field, so the pulsing
     * button is the whole click target.
     */
    private TextView adButton;

    public InteractionStyle7AdView(Context context, ViewGroup container) {
        super(context, container);
        // The rotation runs only if the layout contains light_bg; otherwise the constructor skips
        // it.
        View lightBg = bannerContainer.findViewById(R.id.light_bg);
        if (lightBg != null) {  //旋转3秒1圈
            // A pivot of 0.5 relative to the view on both axes turns it about its own centre.
            // Going from 0 to 360 degrees over 3000 ms with a linear interpolator gives a steady
            // speed of one turn every 3 seconds, repeated forever.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }

        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (adButton != null) {  //缩放动画
            // Scales from 70% to 105% around the centre over 200 ms. REVERSE with INFINITE repeats
            // makes it go 0.7→1.05→0.7, so one full pulse takes 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation attaches the animation to the button, and start() marks it to begin on
            // the next frame the view draws.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this layout has no title view.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long t = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCountdownView() {
        long t = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long t = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adButton;
    }

    @Override
    public ImageView getLogoView() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        // This layout's container id is banner_container, which differs from the id the style 6
        // layout uses.
        ViewGroup group = bannerContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void initTextView() {
        long t = System.currentTimeMillis();
        // Registers a CountdownTextHolder around the countdown view with setBannerListener, so
        // countdown updates go through updateCountdown below. getCountdownView is looked up again
        // at this point.
        setBannerListener(new CountdownTextHolder(getCountdownView()));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because there is no separate action button; the pulsing ad_btn works
        // through getClickView instead.
        return null;
    }

    @Override
    public View getCloseButton() {
        long t = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getDefaultStyle() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout fixes its default style at 1.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return R.layout.yg_sdk_interction_style_7;
    }

    /**
     * Countdown holder used by initTextView. It writes into the TextView kept by TextViewHolder.
     */
    public static class CountdownTextHolder extends TextViewHolder{

        public CountdownTextHolder(TextView view) {
            super(view);
        }

        @Override
        public void updateCountdown(int countdownSec) {
            long t = System.currentTimeMillis();
            // getView is null when the layout has no countdown_tv, and then no text is written.
            TextView view = getView();
            if (view != null) {
                // The decoded string is used as a format pattern that takes the seconds as its one
                // argument. The formatted result is parsed as HTML, so markup in the pattern
                // styles the text.
                view.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSec)));
            }
            // A negative count hides the view after its text has been set, while zero is still
            // shown. For example, -1 hides the view and 0 leaves it visible.
            if (countdownSec < 0) {
                ViewUtils.hide(view);
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1706686905472L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
