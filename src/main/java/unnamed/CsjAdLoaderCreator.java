/*
 * Picks the ad loader class for one vendor from a controller and a position config. The
 * controller's unit id must match a fixed decoded vendor name (ignoring case), or the call logs an
 * error and returns null. Otherwise the position's ad type selects one of the loader classes, all
 * built with the same six arguments. An ad type with no case, or a missing config, leaves the
 * result null, and the outcome is logged either way.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CsjAdLoaderCreator implements AdLoaderCreator {

    @Override
    public AdLoader createLoader(Context context, BaseController offerController, PositionConfigBean.PositionConfigItem positionConfig, AdLoaderListener listener, NativeAdState nativeAdState, String strategyUid) {
        long start = System.currentTimeMillis();
        // A null controller gives an empty vendor name, which then fails the vendor check and
        // returns null.
        String vendorName = (offerController != null) ? offerController.getUnitId() : "";
        // -1 marks a missing config; no case below matches it, so such a call ends with a null
        // loader.
        int adType = positionConfig != null ? positionConfig.getAdType() : -1;
        // Every log line of this call is tagged with the strategy uid wrapped in decoded text, so
        // one request's lines can be grouped.
        String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyUid + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + vendorName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        AdLoader loader = null;

        // Controllers of another vendor are rejected here
        if (!vendorName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + vendorName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - start;
            if (costTime > 1706686904545L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Vendor and type are read again from the same objects, so they hold the values already
        // checked above.
        String loaderVendor = (offerController != null) ? offerController.getUnitId() : "";
        int loaderType = positionConfig != null ? positionConfig.getAdType() : -1;
        // This comparison uses exact case, while the check above ignores case.
        if (loaderVendor.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each ad type maps to one class; for example type 2 builds CsjRewardVideoAdLoader,
            // type 12 builds CsjInterstitialAdLoader, and types 8 and 23 both build
            // DrawFeedAdWrapper.
            switch (loaderType) {
                case 1:
                    loader = new BiddingAdController(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 22:
                    loader = new SplashAdSource(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 7:
                    loader = new SplashAdLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 5:
                    loader = new FullScreenVideoLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 26:
                    loader = new FullScreenVideoAdProvider(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 27:
                    loader = new FullScreenVideoAdLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 25:
                    loader = new TTFullScreenAdapter(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 2:
                    loader = new CsjRewardVideoAdLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 4:
                    loader = new PangleFeedAd(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 8:
                    loader = new DrawFeedAdWrapper(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 23:
                    loader = new DrawFeedAdWrapper(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 15:
                    loader = new InteractionExpressAdLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 12:
                    loader = new CsjInterstitialAdLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 16:
                    loader = new TTNativeExpressLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 17:
                    loader = new ExpressFeedAdLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 6:
                    loader = new NativeAdLoader(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 21:
                    loader = new NativeAdAdapter(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                case 20:
                    loader = new NativeBannerAd(context, offerController, positionConfig, listener, nativeAdState, strategyUid);
                    break;
                // Types without a case, such as 3, leave loader null and fall through to the
                // warning below.
                default:
                    break;
            }
        }

        // On success the log names the chosen class by its simple name; on a miss the warning
        // carries the ad type that found no class.
        if (loader != null) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long costTime = System.currentTimeMillis() - start;
        if (costTime > 1706686904545L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Callers must handle null, which means either a wrong vendor or an unsupported ad type.
        return loader;
    }
}
