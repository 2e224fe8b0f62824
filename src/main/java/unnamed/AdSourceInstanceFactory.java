/*
 * Resolves a unit id to a registered source through AdSourceRegistry.getCachedSource and builds
 * objects from it by reflection. createPlugin instantiates the source's plugin class as a
 * BaseController. createAdLoader instantiates the source's loader-creator class and asks it to
 * build an AdLoader for one position. Both public methods return null instead of throwing when no
 * source is cached for the unit id or instantiation fails, so callers must check for null. Every
 * method times itself and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceInstanceFactory {
    /**
     * 创建广告扩展包实例
     *
     * @param targetClass 广告插件类
     * @return BaseController
     */
    private static BaseController instantiatePlugin(Class<?> targetClass) {
        long startTime = System.currentTimeMillis();
        BaseController controller = null;
        if (targetClass != null) {
            try {
                // newInstance needs an accessible no-argument constructor. Any failure, including
                // a ClassCastException when the class is not a BaseController, is swallowed and
                // leaves controller null.
                controller = (BaseController) targetClass.newInstance();
            } catch (Exception e) {
            }
        }

        // Logging happens only on success, so a failed instantiation leaves no trace here.
        if (controller != null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + controller.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + controller);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686905285L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return controller;
    }

    /**
     * 创建广告请求器实例
     *
     * @param targetClass 广告加载器创建器
     */
    private static AdLoaderCreator createLoaderInstance(Class<?> targetClass) {
        long startTime = System.currentTimeMillis();
        AdLoaderCreator adLoaderCreator = null;
        try {
            // targetClass is not checked for null here. A null class makes newInstance throw
            // inside the try, and that is caught like any other failure, so the result is null.
            adLoaderCreator = (AdLoaderCreator) targetClass.newInstance();
        } catch (Exception e) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686905285L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686905285L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderCreator;
    }


    public static AdLoader createAdLoader(
            Context context,
            BaseController adInfo,
            PositionConfigBean.PositionConfigItem item,
            AdLoaderListener adListener,
            NativeAdState customCallbackListener,
            String positionId) {
        long startTime = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null adInfo does not fail here. It is looked up with an empty unit id, which normally
        // finds no source and ends in the warning path below.
        String unitId = adInfo != null ? adInfo.getUnitId() : "";
        AdInfoSource adInfoSource = AdSourceRegistry.getCachedSource(unitId);
        AdLoaderCreator creator = null;
        if (adInfoSource != null) {
            // A fresh creator is instantiated on every call. Nothing is cached, so per-instance
            // state in a creator does not carry over between loaders.
            creator = createLoaderInstance(adInfoSource.loaderClass);
        }
        if (creator != null) {
            // All arguments pass through unchanged. The creator alone decides what kind of
            // AdLoader to build, and it may itself return null.
            AdLoader adLoader = creator.createLoader(
                    context,
                    adInfo,
                    item,
                    adListener,
                    customCallbackListener,
                    positionId);
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686905285L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoader;
        }
        // This point is reached when no source is cached for the unit id, or when the loader class
        // could not be instantiated. Both cases return null.
        Logger.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686905285L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 创建广告扩展包实例
     *
     * @param unitId unitid
     * @return BaseController
     */
    public static BaseController createPlugin(String unitId) {
        long startTime = System.currentTimeMillis();
        // Each call creates a new plugin instance. Two calls with the same unit id give two
        // distinct controllers.
        AdInfoSource adInfoSource = AdSourceRegistry.getCachedSource(unitId);
        if (adInfoSource != null) {
            BaseController controller = instantiatePlugin(adInfoSource.pluginClass);
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1706686905285L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return controller;
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1706686905285L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
