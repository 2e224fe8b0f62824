/*
 * Reuses all feed-express loading from `BaiduFeedExpressAd` and changes only the reported source
 * type to `SPLASH`, so the framework treats it as a splash ad.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class BaiduSplashExpressAd extends BaiduFeedExpressAd {
    public BaiduSplashExpressAd(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfig, 
                         AdLoaderListener adListener, NativeAdState adState, String adId) {
        super(context, controller, positionConfig, adListener, adState, adId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This is the only behaviour that differs from the parent loader.
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904989L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
