/*
 * Builds an ad loader for one unit and position: the unit id comes from the controller and the ad
 * type from the config item. A StubAdLoader is returned only when the id equals a decoded string
 * and the type is 1; otherwise the result is null. Elapsed time is printed if it exceeds a fixed
 * constant.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * @desc : 广告加载器工厂类
 */
public class AdLoaderFactory4 {

    public static AdLoader createLoader(Context context, BaseController unitController, PositionConfigBean.PositionConfigItem configItem,
                                        AdLoaderListener adListener, NativeAdState nativeAdState, String customTag) {
        long timestamp = System.currentTimeMillis();
        // A null controller gives an empty id and a null config gives type -1, so neither can
        // yield a loader.
        String unitId = unitController != null ? unitController.getUnitId() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;
        StubAdLoader adLoader = null;
        if (unitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (adType == 1) {
                adLoader = new StubAdLoader(context, unitController, configItem, adListener, nativeAdState, customTag);
            }
        }
        long timestamp2 = System.currentTimeMillis();
        if (timestamp2 - timestamp > 1706686905375L) {
            System.out.println(timestamp2 - timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
