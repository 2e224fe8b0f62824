/*
 * Creates an AdLoader for a position config item only when the controller's unit id matches one
 * fixed value, ignoring case; otherwise it logs and returns null. Matching requests go unchanged
 * to GdtAdLoaderFactory.createAdLoader, whose result, null included, is logged and returned. A
 * null controller gives an empty unit id and a null config item gives ad type -1, which is used
 * only in log text.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

// 实现创建器接口

public class GdtAdLoaderCreator implements AdLoaderCreator {
    /**
     * 创建广告加载器
     * @param context 上下文
     * @param controller 控制器
     * @param positionConfigItem 广告配置项
     * @param adListener 广告监听器
     * @return 广告加载器
     */
    @Override
    public AdLoader createLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdLoaderListener adListener, NativeAdState state, String classTag) {
        long s1 =System.currentTimeMillis();
        // 准备日志信息
        String unitId = (controller != null) ? controller.getUnitId() : "";
        int adType = (positionConfigItem != null) ? positionConfigItem.getAdType() : -1;
        // 记录日志
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + classTag + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.info(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        // Case is ignored in the comparison; any other unit id returns null without calling the
        // factory.
        if (!unitId.equalsIgnoreCase(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        )) {
            // 不匹配时返回null
            Logger.error(logTag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            )+unitId+StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            long e1 = System.currentTimeMillis();
            // Prints only when the call took longer than a fixed threshold.
            if(e1-s1 > 1706686904899L) {
                System.out.println(e1-s1+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 创建相应的加载器
        AdLoader adLoader = GdtAdLoaderFactory.createAdLoader(context, controller, positionConfigItem, adListener, state, classTag);

        if (adLoader != null) {
            // 记录创建成功
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})+adLoader.getClass().getSimpleName());
        } else {
            // 记录无法创建的情况
            Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long e1 = System.currentTimeMillis();
        if(e1-s1 > 1706686904899L) {
            System.out.println(e1-s1+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
