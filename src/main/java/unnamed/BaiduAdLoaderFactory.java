/*
 * Chooses a Baidu loader class from the config item's ad type. It does so only when the
 * controller's unit id exactly equals a fixed StringDecoder string; otherwise it returns null.
 * Every loader is built with the same six arguments, passed straight through. The elapsed time is
 * printed only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class BaiduAdLoaderFactory {

    public static AdLoader createLoader(Context context,
                                        BaseController adInfo,
                                        PositionConfigBean.PositionConfigItem configItem,
                                        AdLoaderListener onAdLoadListener,
                                        NativeAdState loaderWrapper,
                                        String scenes) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = null;
        // Null inputs become the defaults used for the comparison and the switch, so neither step
        // dereferences null.
        String unitId = adInfo != null ? adInfo.getUnitId() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;

        // This is an exact, case-sensitive match, unlike the equalsIgnoreCase check in
        // BaiduAdLoaderCreator.
        if (unitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Types 2 to 15 each map to one class. There is no default, so any other type,
            // including -1 for a null item, leaves loader null.
            switch (adType) {
                case 2:
                    loader = new SplashAdAdapter(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 3:
                    loader = new RewardVideoAdapter(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 4:
                    loader = new RewardVideoAdWrapper(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 5:
                    loader = new BaiduNativeFeedAd(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 6:
                    loader = new BaiduBannerLoader(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 7:
                    // Types 7 and 9 both build BaiduFeedExpressAd, so they produce the same loader
                    // class.
                    loader = new BaiduFeedExpressAd(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 8:
                    loader = new BaiduSplashExpressAd(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 9:
                    loader = new BaiduFeedExpressAd(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 10:
                    loader = new BaiduFullScreenVideoAdLoader(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 11:
                    loader = new BaiduFeedAd4(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 12:
                    loader = new BaiduVideoOrImageFeedAd(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 13:
                    loader = new BaiduFeedAdLoader(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 14:
                    loader = new BaiduContainerWidthFeedAd(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
                case 15:
                    loader = new BaiduFeedAd(context, adInfo, configItem,
                            onAdLoadListener, loaderWrapper, scenes);
                    break;
            }
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686904988L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null when the unit id did not match or the ad type had no case.
        return loader;
    }
}
