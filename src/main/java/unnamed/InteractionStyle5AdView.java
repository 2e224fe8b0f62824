/*
 * Interstitial-style ad view that fills the hooks of BannerContainer for layout
 * yg_sdk_interction_style_5. The constructor starts two endless animations on views found in
 * bannerContainer, and each getter hands back one view from that same tree, with title and logo
 * left null. initTextView attaches a countdown text holder to the countdown view through
 * setBannerListener. setNativeDate copies the ad's action text onto the pulsing button after the
 * base class has taken the ad data. Every method times its own body and prints only past a fixed
 * limit.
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

public class InteractionStyle5AdView extends BannerContainer {
    /**
     * Set once in the constructor and shared by getClickView and getActionButton, so the clickable
     * view and the text-bearing button are the same pulsing view; it is null if the layout has no
     * ad_btn.
     */
    private TextView adButton;

    public InteractionStyle5AdView(Context context, ViewGroup container) {
        super(context, container);

        // Both animations are optional: if the layout lacks light_bg or ad_btn, the matching block
        // is skipped and construction still completes.
        View lightBg = bannerContainer.findViewById(R.id.light_bg);
        if (null != lightBg) {
            // Full turn about the view's own centre (pivot 0.5, 0.5 relative to itself), taking
            // 3000 ms per turn at constant speed and repeating forever.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnimation);
        }

        adButton = bannerContainer.findViewById(R.id.ad_btn);
        if (null != adButton) {
            // Grows from 70% to 105% about the centre in 200 ms, then REVERSE plays it back, so
            // one full pulse takes 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // setAnimation only attaches the animation to the view; the start() call on the next
            // line is what schedules it to run.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Elapsed-time guard: prints only if the call took longer than the threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout offers no title view, so null is returned without any lookup.
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.ad_des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }


    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView view = bannerContainer.findViewById(R.id.countdown_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView view = bannerContainer.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public @NonNull
    View getClickView() {
        long startTime = System.currentTimeMillis();
        // Same view as getActionButton, so clicks are taken on the button itself.
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Returns the banner_container child rather than bannerContainer itself; the field is the
        // root that every lookup in this class searches.
        ViewGroup group = bannerContainer.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }


    @Override
    public void initTextView() {
        long startTime = System.currentTimeMillis();
        // Wraps the current countdown view in Style5CountdownText and registers it through
        // setBannerListener. getCountdownView looks the view up on each call, so the view must
        // already be in bannerContainer when this runs.
        setBannerListener(new Style5CountdownText(getCountdownView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView view = adButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = bannerContainer.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getDefaultStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }


    @Override
    public void setNativeDate(BaseNativeAd<?> baseNativeAd) {
        long startTime = System.currentTimeMillis();
        // Base handling of the ad runs first; the button text below is written after it.
        super.setNativeDate(baseNativeAd);
        String adAction = baseNativeAd.getAdAction();
        // Action text of two characters or fewer is ignored and the button keeps its layout text;
        // the length is tested before the replacement below, not after it.
        if (adButton != null && null != adAction && adAction.length() > 2) {
            String action = baseNativeAd.getAdAction();
            // replaceAll treats its first argument as a regular expression, so every match across
            // the whole action text is swapped for the second string.
            action = action.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Drops one trailing newline. For "Open\n" (length 5), lastIndexOf gives 4, which
            // equals 5 - 1, so the text becomes "Open". A longer string without any newline gives
            // -1 and is left alone.
            if (action.lastIndexOf("\n") == action.length() - 1) {
                action = action.substring(0, action.length() - 1);
            }
            adButton.setText(action);

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905472L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Countdown text holder for this style; it keeps the TextView passed in and reaches it again
     * through getView.
     */
    public static class Style5CountdownText extends TextViewHolder {
        public Style5CountdownText(TextView view) {
            super(view);
        }

        @Override
        public void updateCountdown(int countdown) {
            long startTime = System.currentTimeMillis();
            TextView view = getView();
            if (null != view) {
                // The decoded template is filled with the countdown through String.format and then
                // rendered with Html.fromHtml, so the template may carry markup.
                String template = StringDecoder.decode(new byte[]{}, new byte[]{});
                String text = String.format(template, countdown);
                view.setText(Html.fromHtml(text));
            }

            // A negative countdown hides the view after its text has been set; zero still shows
            // the formatted text.
            if (countdown < 0)  {
                ViewUtils.hide(view);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905471L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
