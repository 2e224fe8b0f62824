/*
 * Binds a native ad to the yg_sdk_interction_style_10 layout. Each getter override returns either
 * one child view, found by id inside bannerContainer, or a fixed value. The constructor relies on
 * super having set bannerContainer, then finds the bottom button and starts an endless pulsing
 * animation on it. setNativeDate runs the base binding and also copies the ad's action text onto
 * that button. Every override times itself in a finally block.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionView extends BannerContainer {
    /**
     * Found once in the constructor. It is then reused as the click view and as the target for the
     * action text.
     */
    private final TextView bottomButton;


    public NativeInteractionView(Context context, ViewGroup rootViewGroup) {
        super(context, rootViewGroup);
        bottomButton = (TextView) bannerContainer.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% around the view's center. With REVERSE mode and INFINITE
        // repeats, each 200 ms pass runs out and then back, so one full pulse takes 400 ms.
        ScaleAnimation translateAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimation.setDuration(200);

        // setAnimation only attaches the animation to the button, and start() then begins it.
        bottomButton.setAnimation(translateAnimation);
        translateAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Looked up on every call rather than cached. findViewById returns null if the layout
            // lacks this id.
            return (TextView) bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getDescriptionView() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return (TextView) bannerContainer.findViewById(R.id.ad_subtitle);
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getCountdownView() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Reports the pulsing bottom button as the click target. This is a different view from
            // the default_btn returned by getActionButton.
            return bottomButton;
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // This style has no logo slot, so null is returned.
            return null;
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Returns the inner advanced_view_container, not bannerContainer itself.
            return (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getActionButton() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return (TextView) bannerContainer.findViewById(R.id.default_btn);
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return bannerContainer.findViewById(R.id.close_btn);
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getDefaultStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            return 1;
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Like the other lookups, this searches only inside bannerContainer, so the id must be
            // present in the layout from getLayoutId.
            return (ImageView) bannerContainer.findViewById(R.id.ad_icon);
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Every id used by the getters above must exist in this layout, or those getters
            // return null.
            return R.layout.yg_sdk_interction_style_10;
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeAd) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The base binding runs first. Then, only for a non-null ad, the bottom button also
            // shows the ad's action text. With a null ad, only super runs.
            super.setNativeDate(nativeAd);
            if (nativeAd != null) {
                bottomButton.setText(nativeAd.getAdAction());
            }
        } finally {
            long j = currentTimeMillis;
            if (System.currentTimeMillis() - j > 1706686905468L) {
                System.out.println((System.currentTimeMillis() - j) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
