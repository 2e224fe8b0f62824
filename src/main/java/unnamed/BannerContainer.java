/*
 * Abstract banner view that, during construction, wraps the countdown TextView supplied by a
 * subclass in a NumberTextView and keeps it as the listener for style changes. When onStyleChanged
 * arrives, the style value is passed on to that listener as a countdown update. initRenderer
 * builds an ImageBannerRenderer over the banner container, applies the default style only when it
 * is non-zero, and registers the renderer through setAdListener. Subclasses supply
 * getCountdownView, whose result may be null, and may override getDefaultStyle.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

public abstract class BannerContainer extends AbstractNativeAdBanner implements BannerView {
    /**
     * Receives updates from onStyleChanged; stays null when the subclass has no countdown view,
     * and style changes are then dropped.
     */
    private BannerListener listener;

    public BannerContainer(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
        // Called from the constructor, so getCountdownView runs before any subclass field
        // initializers; an override that reads such fields sees their default values.
        initTextView();
    }

    public void setBannerListener(BannerListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905465L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void initTextView() {
        long start = System.currentTimeMillis();
        TextView textView = getCountdownView();
        // A null view leaves the listener unset instead of wrapping null.
        if (textView != null) {
            setBannerListener(new NumberTextView(textView));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905465L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905465L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStyleChanged(int styleType) {
        long start = System.currentTimeMillis();
        if (listener != null) {
            // The style value is forwarded unchanged as the countdown argument.
            listener.updateCountdown(styleType);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905465L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initRenderer() {
        long start = System.currentTimeMillis();
        ImageBannerRenderer renderer = new ImageBannerRenderer(getBannerContainer());
        int defaultStyle = getDefaultStyle();
        // Zero matches the base getDefaultStyle return and means no choice, so the renderer keeps
        // whatever style it starts with.
        if (defaultStyle != 0) {
            renderer.setImageStyle(defaultStyle);
        }
        setAdListener(renderer);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905465L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @ImageStyle
    public int getDefaultStyle() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905465L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
        // Subclasses override this to pick an ImageStyle value; returning 0 makes initRenderer
        // skip setImageStyle.
        return 0;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> nativeData) {
        long start = System.currentTimeMillis();
        super.setNativeDate(nativeData);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686905465L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
