/*
 * Splash-placement variant of NativeUnifiedAdLoader. When the ad state holds a container,
 * wrapListener returns a new SplashAdView built on that container instead of the superclass's
 * wrapping. It keeps the latest such view in splashView, so that view's animator can be cancelled
 * when a newer view replaces it or when the loader is destroyed. Without a state or container it
 * falls back to the superclass, and getAdSourceType always reports SPLASH.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdWrapper extends NativeUnifiedAdLoader {

    /**
     * Holds at most one live view: null before the first container-based wrap and again after
     * destroy.
     */
    private SplashAdView splashView;

    public SplashAdWrapper(Context context,
                           BaseController controller,
                           PositionConfigBean.PositionConfigItem configItem,
                           AdLoaderListener listener,
                           NativeAdState adState,
                           String adSourceTag) {
        super(context, controller, configItem, listener, adState, adSourceTag);
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Superclass cleanup runs first, then the tracked view's animator is stopped and the
        // reference dropped.
        super.destroy();

        SplashAdView view = splashView;
        if (view != null) {
            view.cancelAnimator();
            splashView = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904906L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdStyleView wrapListener(AdStyleView originView) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdState state = this.nativeAdState;
        // A null state and a state without a container are both treated the same way, as the
        // fallback case.
        ViewGroup container = state == null ? null : state.getContainer();
        if (container == null) {
            AdStyleView wrapped = super.wrapListener(originView);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686904906L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return wrapped;
        }

        // In this branch originView is not used; a fresh view is made on every call.
        SplashAdView view = new SplashAdView(context, container);
        SplashAdView previous = splashView;
        if (previous != null) {
            // Cancelling the previous animator before replacing the reference leaves only the
            // newest view animating.
            previous.cancelAnimator();
        }
        splashView = view;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904906L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904906L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
