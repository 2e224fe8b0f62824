/*
 * Chooses the concrete loader class for an ad type, but only for one fixed unit id. Any other unit
 * id, or a type without a case, gives null. Several types share a class: 2 and 10 both build a
 * full-screen video loader, and 3 and 9 both build an interstitial loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class KsAdLoaderFactory {

    public static AdLoader createLoader(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener4, NativeAdState nativeAdState, String str) {
        long startTime = System.currentTimeMillis();
        // A null controller or config leaves the defaults "" and -1, and -1 falls through to the
        // default case.
        String unitId = baseController != null ? baseController.getUnitId() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        AdLoader loader = null;
        // 仅在匹配指定标识时按广告类型创建加载器
        if (unitId.hashCode() == 1202078029 && unitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Every loader receives the same six arguments, passed through unchanged.
            switch (adType) {
                case 1:
                    loader = new KsRewardVideoAdapter(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                case 2:
                    loader = new KsFullScreenVideoAdapter(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                case 3:
                    loader = new KsInterstitialLoader(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                case 4:
                    loader = new KsFeedAdWrapper(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                case 5:
                    loader = new KsDrawAdPresenter(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                case 7:
                    loader = new KsSplashAdAdapter(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                case 9:
                    loader = new KsInterstitialLoader(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                case 10:
                    loader = new KsFullScreenVideoAdapter(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                case 11:
                    loader = new InteractionAdLoader(context, baseController, positionConfigItem, adListener4, nativeAdState, str);
                    break;
                // Types 6 and 8, and any other value such as the -1 default, have no loader here.
                default:
                    loader = null;
                    break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904793L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

}
