/*
 * Interstitial loader, built for ad type 12 by CsjAdLoaderCreator. It inherits loading and showing
 * from FullScreenVideoAdProvider, the class used for type 26, and only wraps the show call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class CsjInterstitialAdLoader extends FullScreenVideoAdProvider {
    public CsjInterstitialAdLoader(Context instance, BaseController position, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener,
                                 NativeAdState nativeTemplateEnum, String extra) {
        super(instance, position, positionConfigItem, adListener, nativeTemplateEnum, extra);
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing is left entirely to the parent class; nothing is done before or after it here.
        super.showAd(activity);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686904530L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
