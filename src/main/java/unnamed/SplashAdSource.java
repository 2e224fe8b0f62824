/*
 * A feed ad source that reports itself as a splash source and renders into a SplashAdView when a
 * container is available. wrapListener chooses between the inherited wrapping and a new
 * SplashAdView built on the container from nativeAdState, and it keeps the latest such view in
 * bannerView. Both destroy and wrapListener cancel that view's animator before they drop or
 * replace the reference.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdSource extends PangleFeedAd {

    /**
     * Holds the latest SplashAdView made by wrapListener. It is null before one is made and after
     * destroy.
     */
    public SplashAdView bannerView;

    public SplashAdSource(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener, NativeAdState nativeAdState,  String codeId2) {
        super(context, controller, positionConfigItem, adListener, nativeAdState, codeId2);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686904546L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Parent cleanup runs first. Then the tracked view's animator is cancelled and the reference
     * is cleared, so a second destroy skips the cancel.
     */
    @Override
    public void destroy() {
        long currentTime = System.currentTimeMillis();
        super.destroy();
        if (bannerView != null) {
            bannerView.cancelAnimator();
            bannerView = null;
        }
        long threadTimeSpent = System.currentTimeMillis() - currentTime;
        if (threadTimeSpent > 1706686904546L) {
            System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With no nativeAdState or no container, this falls back to the parent wrapping and leaves
     * bannerView as it was.
     */
    @Override
    public AdStyleView wrapListener(AdStyleView adView) {
        long currentTime = System.currentTimeMillis();
        ViewGroup container = null;
        if (nativeAdState != null) container = nativeAdState.getContainer();
        if (container == null) {
            AdStyleView defaultView = super.wrapListener(adView);
            long threadTimeSpent = System.currentTimeMillis() - currentTime;
            if (threadTimeSpent > 1706686904546L) {
                System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultView;
        } else {
            SplashAdView newView = new SplashAdView(context, container);
            // The previous view's animator is cancelled before it is replaced, so it is stopped
            // before this class drops its last reference to that view.
            if (bannerView != null) bannerView.cancelAnimator();
            bannerView = newView;
            long threadTimeSpent = System.currentTimeMillis() - currentTime;
            if (threadTimeSpent > 1706686904546L) {
                System.out.println(threadTimeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return newView;
        }
    }
}
