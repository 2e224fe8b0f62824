/*
 * Adapts the loader factory to the AdLoaderCreator interface, adding null-tolerant defaults and
 * log lines. It reads the unit id and the ad type, then rejects any unit id other than one fixed
 * value. Otherwise it asks KsAdLoaderFactory for a loader and returns null whenever none is
 * produced.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class KsAdLoaderCreator implements AdLoaderCreator {
    @Override
    public AdLoader createLoader(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem posConfig, AdLoaderListener listener, NativeAdState nativeAdState, String contentId) {
        long startTime = System.currentTimeMillis();
        // A null controller leaves the unit id at "", and a null config leaves the ad type at -1,
        // which matches no case in the factory.
        String unitId = "";
        if (baseController != null) {
            unitId = baseController.getUnitId();
        }
        int adType = -1;
        if (posConfig != null) {
            adType = posConfig.getAdType();
        }
        String TAG = StringDecoder.decode(new byte[0], new byte[0]) + contentId + StringDecoder.decode(new byte[0], new byte[0]);
        Logger.info(TAG, StringDecoder.decode(new byte[0], new byte[0]) + unitId + StringDecoder.decode(new byte[0], new byte[0]) + adType);
        // This check ignores case, while the factory compares exactly. A unit id that differs from
        // the fixed value only in case passes here but still gets null from the factory.
        if (!unitId.equalsIgnoreCase(StringDecoder.decode(new byte[0], new byte[0]))) {
            Logger.error(TAG, StringDecoder.decode(new byte[0], new byte[0]) + unitId + StringDecoder.decode(new byte[0], new byte[0]));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1706686904773L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return null;
        }
        // A null result is logged as a warning with the ad type and then returned unchanged.
        AdLoader adLoader = KsAdLoaderFactory.createLoader(context, baseController, posConfig, listener, nativeAdState, contentId);
        if (adLoader != null) {
            Logger.info(TAG, StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getClass().getSimpleName());
        } else {
            Logger.warn(TAG, StringDecoder.decode(new byte[0], new byte[0]) + adType + StringDecoder.decode(new byte[0], new byte[0]));
        }
        long finalElapsedTime = System.currentTimeMillis() - startTime;
        if (finalElapsedTime > 1706686904773L) {
            System.out.println(finalElapsedTime + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adLoader;
    }
}
