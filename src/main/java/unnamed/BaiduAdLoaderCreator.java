/*
 * Creates an AdLoader for a controller and config item. It reads the unit id (empty when the
 * controller is null) and the ad type (-1 when the item is null) and logs both. It returns null at
 * once when the unit id does not match a fixed StringDecoder string, ignoring case. Otherwise it
 * hands every argument to BaiduAdLoaderFactory and logs either the created class name or a warning
 * with the ad type. Each path prints its elapsed time only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按控制器创建广告加载器。
 */
public class BaiduAdLoaderCreator implements AdLoaderCreator {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader createLoader(Context context,
                                 BaseController controller,
                                 PositionConfigBean.PositionConfigItem item,
                                 AdLoaderListener mCallback,
                                 NativeAdState mNativeAdState,
                                 String trace) {
        long methodStart = System.currentTimeMillis();
        // The defaults let the log and comparison below run without null checks when controller or
        // item is missing.
        String sourceId = "";
        if (controller != null) {
            sourceId = controller.getUnitId();
        }
        int adType = -1;
        if (item != null) {
            adType = item.getAdType();
        }
        String mLogTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + trace + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.info(mLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // This check ignores case. BaiduAdLoaderFactory compares the same unit id again with exact
        // equals and returns null when that fails.
        if (!sourceId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger.error(mLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long methodEnd = System.currentTimeMillis();
            long methodDuration = methodEnd - methodStart;
            if (methodDuration > 1706686904976L) {
                System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A null result means the factory matched no ad type (or no exact unit id). The warning
        // then logs the ad type that was asked for.
        AdLoader loader = BaiduAdLoaderFactory.createLoader(context, controller, item, mCallback, mNativeAdState, trace);
        if (loader != null) {
            Logger.info(mLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            Logger.warn(mLogTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long methodEnd1 = System.currentTimeMillis();
        long methodDuration1 = methodEnd1 - methodStart;
        if (methodDuration1 > 1706686904976L) {
            System.out.println(methodDuration1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
