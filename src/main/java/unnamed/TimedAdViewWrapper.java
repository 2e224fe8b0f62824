/*
 * Wraps another AdStyleView. The constructor moves the delegate's root layout inside a new
 * NativeAdContainer that takes the old root's place in its parent. Every interface method then
 * forwards to the delegate and measures the call with System.currentTimeMillis. When a duration
 * exceeds a fixed threshold, the number and a decoded suffix are printed to standard output.
 * getRootLayout does not forward: it returns the new container, so callers see the wrapper's
 * container rather than the delegate's root.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Wraps an ad style: moves its container into a NativeAdContainer and times every delegated call,
 * printing the duration when it exceeds the threshold.
 */
public class TimedAdViewWrapper implements AdStyleView {

    /**
     * Public, so callers can reach the wrapped style directly; calls made that way skip the timing
     * and see the delegate's own root instead of adContainer.
     */
    public final AdStyleView delegate;
    /**
     * Created in the constructor with the root layout's Context and never replaced, so
     * getRootLayout returns this same instance every time.
     */
    public final NativeAdContainer adContainer; // 直接在构造函数中初始化


    public TimedAdViewWrapper(AdStyleView delegate) {
        this.delegate = delegate;
        // The generic getRootLayout infers ViewGroup here. A delegate whose root is null fails
        // with NullPointerException on the getContext() call below.
        ViewGroup adContainerv = delegate.getRootLayout();
        this.adContainer = new NativeAdContainer(adContainerv.getContext());

        // A root with no parent is only wrapped, so the caller must attach adContainer to the
        // hierarchy itself.
        if (adContainerv.getParent() != null) {
            ViewGroup parent = (ViewGroup) adContainerv.getParent();
            // Index and params are read before removal so the container takes the exact slot and
            // sizing the root had, keeping sibling order unchanged. For example, a root at index 2
            // of a LinearLayout makes adContainer child 2 with the root's old weight and margins.
            int index = parent.indexOfChild(adContainerv);
            ViewGroup.LayoutParams params = adContainerv.getLayoutParams();
            // Removal must come before adding the root to adContainer, because ViewGroup.addView
            // throws IllegalStateException for a child that already has a parent.
            parent.removeView(adContainerv);
            parent.addView(adContainer, index, params);
            // The root's old params, which may be a parent-specific subclass, now belong to
            // adContainer, so the root gets plain MATCH_PARENT params to fill its new container.
            adContainerv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Runs in both branches, so after construction the root's parent is always adContainer.
        adContainer.addView(adContainerv);
    }

    @Override
    public TextView getTitleView() {
        // Wall-clock milliseconds are used, so a system clock change during the call can make the
        // measured difference negative or very large.
        long begin = System.currentTimeMillis();
        TextView titleView = delegate.getTitleView();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        // Only a duration strictly greater than the fixed threshold prints; an equal value does
        // not. The message is the number followed by the decoded suffix.
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long begin = System.currentTimeMillis();
        TextView descView = delegate.getDescriptionView();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    @Override
    public ImageView getIconView() {
        long begin = System.currentTimeMillis();
        ImageView iconView = delegate.getIconView();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long begin = System.currentTimeMillis();
        // The method is declared @NonNull, but the delegate's value is returned as is, without a
        // null check.
        View clickView = delegate.getClickView();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    @Override
    public void setClickable(boolean enable) {
        long begin = System.currentTimeMillis();
        // Void calls are timed the same way. The delegate's side effect happens whatever the
        // measured time is.
        delegate.setClickable(enable);
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getLogoView() {
        long begin = System.currentTimeMillis();
        ImageView logoView = delegate.getLogoView();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long begin = System.currentTimeMillis();
        ViewGroup bannerViewGroup = delegate.getBannerContainer();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerViewGroup;
    }

    @Override
    public Context getContext() {
        long begin = System.currentTimeMillis();
        // Even a simple getter like this one pays for two clock reads and a comparison on every
        // call.
        Context context = delegate.getContext();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    @Override
    public void setShowNative(boolean enabled) {
        long begin = System.currentTimeMillis();
        delegate.setShowNative(enabled);
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClickReady(boolean fullScreen) {
        long begin = System.currentTimeMillis();
        delegate.setClickReady(fullScreen);
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long begin = System.currentTimeMillis();
        TextView ctaView = delegate.getActionButton();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctaView;
    }

    @Override
    public <T extends ViewGroup> T getRootLayout() {
        long begin = System.currentTimeMillis();
        // Only the cast is timed; the delegate's own getRootLayout is never called after
        // construction.
        T adContainert = (T) adContainer;
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adContainert;
    }

    @Override
    public View getCloseButton() {
        long begin = System.currentTimeMillis();
        View rootView = delegate.getCloseButton();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rootView;
    }

    @Override
    public ImageView getTagView() {
        long begin = System.currentTimeMillis();
        ImageView imageView = delegate.getTagView();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long begin = System.currentTimeMillis();
        // The int is passed through unchanged, so wrapping does not alter which layout the
        // delegate reports.
        int progress = delegate.getLayoutId();
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return progress;
    }

    @Override
    public void setNativeDate(BaseNativeAd<?> data) {
        long begin = System.currentTimeMillis();
        // The ad data goes only to the delegate. The wrapper keeps no reference to it, so all
        // binding state lives in the delegate's views.
        delegate.setNativeDate(data);
        long end = System.currentTimeMillis();
        long timed = end - begin;
        if (timed > 1706686904895L) {
            System.out.println(timed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
