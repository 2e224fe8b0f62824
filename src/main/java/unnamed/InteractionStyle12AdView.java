/*
 * Supplies the views of the style-12 interstitial layout to BannerContainer. It has the same
 * pulsing bottom button as the click view and action button, plus a countdown. initTextView
 * installs a CountdownUpdater on the countdown text. While the count is positive the updater shows
 * the formatted count; at zero or below it hides the countdown title row and shows the scene title
 * image instead. The title, icon and logo views are null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle12AdView extends BannerContainer {

    /**
     * The row holding the countdown; the updater hides it when the count runs out.
     */
    private LinearLayout countdownTitleLayout;

    /**
     * Shown in place of the countdown row once the count runs out; before that its visibility
     * comes from the layout.
     */
    private ImageView sceneTitleImage;

    /**
     * Cached in the constructor; the pulse animation, getClickView and setNativeDate all use this
     * one view.
     */
    private TextView bottomButton;

    public InteractionStyle12AdView(Context context, ViewGroup container) {
        // The lookups below read bannerContainer, so the base constructor must have set it.
        super(context, container);
        bottomButton = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        countdownTitleLayout = (LinearLayout) bannerContainer.findViewById(R.id.ll_countdown_title);
        sceneTitleImage = (ImageView) bannerContainer.findViewById(R.id.scene_title_iv);
        // Scales from 90 % to 100 % around the button's center. With the reverse, endless, 200 ms
        // settings below, the button pulses with a 400 ms period.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // 往返重复动画
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        // 动画播放次数 无限次
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        // 动画效果
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        // 动画播放时间
        scaleAnimation.setDuration(200L);
        // setAnimation attaches the animation without running it; start() makes it begin on the
        // next frame drawn.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();

    }

    /**
     * A static read of the private field that takes the instance explicitly. CountdownUpdater
     * calls it with its enclosing instance.
     */
    public static LinearLayout getCountdownTitleLayout(InteractionStyle12AdView interactionAdView) {
        long start = System.currentTimeMillis();
        LinearLayout data = interactionAdView.countdownTitleLayout;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    /**
     * The same pattern for the scene title image, also used when the count runs out.
     */
    public static ImageView getSceneTitleImage(InteractionStyle12AdView interactionAdView) {
        long start = System.currentTimeMillis();
        ImageView data = interactionAdView.sceneTitleImage;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    /**
     * This style has no title view, so null is returned.
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        // The sub-title view serves as the description.
        TextView data = (TextView) bannerContainer.findViewById(R.id.sceneadsdk_sub_title);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        // The text view that initTextView binds the CountdownUpdater to.
        TextView data = (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        ImageView data = (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        // Returns the cached pulsing button. The @NonNull contract depends on bottom_btn existing
        // in the layout.
        TextView data = bottomButton;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup data = (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    @Override
    public void initTextView() {
        long start = System.currentTimeMillis();
        // getCountdownView is called once here, so the updater is tied to the view found at this
        // moment. updateCountdown skips all work when getView() returns null.
        setBannerListener(new CountdownUpdater(getCountdownView()));
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getActionButton() {
        long start = System.currentTimeMillis();
        // Same id as bottomButton, so this returns the same pulsing view, looked up again.
        TextView data = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View data = bannerContainer.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    @Override
    public int getDefaultStyle() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Fixed at 1 for this layout.
        return 1;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // All ids looked up in this class must exist in this layout resource.
        int data = R.layout.yg_sdk_interction_style_12;
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return data;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeDate) {
        long start = System.currentTimeMillis();
        // The base binding runs first, then the button text is set from getAdAction(). A null ad
        // leaves the button text as it was.
        super.setNativeDate(nativeDate);
        if (nativeDate != null) {
            bottomButton.setText(nativeDate.getAdAction());
        }
        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A non-static inner class, so it can reach the enclosing view's countdown row and scene title
     * image.
     */
    public class CountdownUpdater extends TextViewHolder {
        public CountdownUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCountdown(int count) {
            long start = System.currentTimeMillis();
            TextView textView = getView();
            if (textView != null) {
                if (count > 0) {
                    textView.setText(String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), count));
                } else {
                    // GONE also frees the row's space in the layout, which INVISIBLE would keep.
                    InteractionStyle12AdView.getCountdownTitleLayout(InteractionStyle12AdView.this).setVisibility(View.GONE);
                    InteractionStyle12AdView.getSceneTitleImage(InteractionStyle12AdView.this).setVisibility(View.VISIBLE);
                }
            }
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686905469L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
