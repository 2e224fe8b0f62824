/*
 * Turns a position's configured ad type into a concrete loader object for one ad request. It reads
 * the unit ID from the controller and the type from the config item. It builds the matching loader
 * class only when the unit ID equals a decoded constant, and passes all six arguments to that
 * constructor in the same order. Any other unit ID, a null config item or an unmapped type yields
 * null, so callers must check the result.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class GdtAdLoaderFactory {

    /**
     * 创建广告管理器
     */
    public static AdLoader createAdLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem configItem, AdLoaderListener listener, NativeAdState state, String logSuffix) {
        long methodStart = System.currentTimeMillis();
        AdLoader baseAd = null;
        // A null controller is read as an empty unit ID instead of throwing.
        String unitId = controller != null ? controller.getUnitId() : "";
        // A null config item gives type -1, which no branch below maps, so the method returns null
        // for it.
        int type = configItem != null ? configItem.getAdType() : -1;
        if (unitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (type == 3) {
                baseAd = new GdtNativeExpressAd(context, controller, configItem, listener, state, logSuffix);
            } else if (type == 22) {
                baseAd = new SplashAdWrapper(context, controller, configItem, listener, state, logSuffix);
            } else if (type == 23) {
                baseAd = new GdtFullScreenInterstitialAd(context, controller, configItem, listener, state, logSuffix);
            } else {
                // Types 6 and 8 both build SplashAdAgent, and a type with no case leaves baseAd
                // null.
                switch (type) {
                    case 6:
                        baseAd = new SplashAdAgent(context, controller, configItem, listener, state, logSuffix);
                        break;
                    case 7:
                        baseAd = new GdtRewardVideoAdapter(context, controller, configItem, listener, state, logSuffix);
                        break;
                    case 8:
                        baseAd = new SplashAdAgent(context, controller, configItem, listener, state, logSuffix);
                        break;
                    case 9:
                        baseAd = new GdtInterstitialAd(context, controller, configItem, listener, state, logSuffix);
                        break;
                    case 10:
                        baseAd = new UnifiedBannerAd(context, controller, configItem, listener, state, logSuffix);
                        break;
                    case 11:
                        baseAd = new GdtNativeAdLoader(context, controller, configItem, listener, state, logSuffix);
                        break;
                    case 12:
                        baseAd = new UnifiedInterstitialAdAdapter(context, controller, configItem, listener, state, logSuffix);
                        break;
                    case 13:
                        baseAd = new RewardVideoSource(context, controller, configItem, listener, state, logSuffix);
                        break;
                }
            }
        }
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686904916L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null here means no loader was built, and the caller gets no error or log line for it.
        return baseAd;
    }

}
