/*
 * Extends CsjBaseAdLoader. A load request fails at once, and the bidding token is fetched from
 * TTAdSdk for the slot that buildAdSlot produces. Each method times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold constant.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 带竞价的控制器
 *
 */
public class BiddingAdController extends CsjBaseAdLoader {

    public BiddingAdController(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfig, AdLoaderListener adModeListener, NativeAdState adLoadBean, String cpackage) {
        super(context, controller, positionConfig, adModeListener, adLoadBean, cpackage);
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();

        // Reports failure with a decoded message through loadFailed first, then cancels the base
        // class's timeout.
        loadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cancelTimeout();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904622L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidPosition() {
        long startTime = System.currentTimeMillis();

        // The token comes straight from the SDK ad manager for the slot from buildAdSlot and is
        // returned unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904622L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void showAd(Activity currentShowActivity) {
        // Shows nothing and only measures its own run time.
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904622L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
