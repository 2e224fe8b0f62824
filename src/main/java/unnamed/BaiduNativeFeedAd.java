/*
 * Requests a feed ad through the native manager, keeps the first returned response, wraps it in a
 * native ad and reports readiness or failure to the shared listener. The response stored by the
 * load callback is what loadSource, onBidLoss and the pause hook in showAd later read, so doLoad
 * must succeed first. In bidding state the response's ECPM level becomes the price on load. That
 * level is reported as a bid loss when another loader wins, or as a bid success when the shown ad
 * pauses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告
 **/
public class BaiduNativeFeedAd extends RatedAdLoader {

    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, which is why the bidding paths
     * check it before use.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeFeedAd(Context context,
                      BaseController controller,
                      PositionConfigBean.PositionConfigItem configItem,
                      AdLoaderListener adListener, NativeAdState adState,
                      String posId) {
        super(context, controller, configItem, adListener, adState, posId);

        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void doLoad() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is set again on every load, before the request is sent.
        nativeManager.setAppSid(AppSdk.getBaiduAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                Logger.info(BaiduNativeFeedAd.this.logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure. The timeout is cancelled after
                // reporting so it cannot fire a second failure for the same load.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    BaiduNativeFeedAd.this.loadFailed(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    cancelTimeout();
                    return;
                }
                // Only the first response is kept; any further responses in the list are ignored.
                BaiduNativeFeedAd.this.nativeResponse = nativeResponses.get(0);
                if (isStateFive()) {
                    // 竞价广告：根据ecpm等级设置价格
                    double price = parseRate(BaiduNativeFeedAd.this.nativeResponse.getECPMLevel());
                    setEcpm(price);
                }
                // Each successful load replaces baseNativeAd, so showAd always works with the
                // newest response.
                baseNativeAd = new BaiduNativeAd(context, BaiduNativeFeedAd.this.nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();//回调广告数据就绪
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                // Both failure callbacks build the same code-plus-message text and route it
                // through loadFailed, then cancel the timeout.
                String message = code + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + msg;
                Logger.error(BaiduNativeFeedAd.this.logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + message);
                loadFailed(message);
                cancelTimeout();
            }


            @Override
            public void onNoAd(int code, String msg) {
                String message = code + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + msg;
                Logger.error(BaiduNativeFeedAd.this.logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + message);
                loadFailed(message);
                cancelTimeout();
            }

            /**
             * 视频下载失败
             */
            @Override
            public void onVideoDownloadFailed() {
                Logger.error(BaiduNativeFeedAd.this.logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }

            /**
             * 视频下载完成
             */
            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(BaiduNativeFeedAd.this.logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }

            /**
             * 广告点击以后Landing Page页面被关闭时回调
             */
            @Override
            public void onLpClosed() {

            }
        });
    }

    @Override
    public Object loadSource() throws Throwable {
        // Reads a field of the stored response by reflection, so it is meaningful only after a
        // successful load.
        return ReflectUtils.reflect(nativeResponse)
                .field(l1iil1l.iIiil1(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public void onBidLoss(AdLoader loser) {
        super.onBidLoss(loser);
        // Without a loaded response there is nothing to report, and only the base class handles
        // the loss.
        if (nativeResponse != null) {
            String winRate = getRateLabel();
            HashMap failParams = buildStatsMap(loser);
            Logger.debug(BaiduNativeFeedAd.this.logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + positionId
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + winRate
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + failParams.toString());
            // Reports the loss with this loader's rate label and statistics built from the loader
            // that won.
            nativeResponse.biddingFail(winRate,failParams);
        }
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    @Override
    public void showAd(Activity activity) {


        // When nothing was loaded, no listener is wrapped, but showInternal still runs.
        if (baseNativeAd != null) {
            if (baseNativeAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) baseNativeAd).setContext(activity);
            }
            baseNativeAd.setAdEventListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    super.onAdPause();
                    // A bidding win is confirmed only when the shown ad pauses, echoing back the
                    // same ECPM level used as the price.
                    if (isStateFive() && nativeResponse != null) {
                        Logger.debug(BaiduNativeFeedAd.this.logTag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + positionId
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }

        showInternal(activity);
    }
}
