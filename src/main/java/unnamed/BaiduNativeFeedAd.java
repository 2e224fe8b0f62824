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
    private NativeResponse nativeResponse;

    public BaiduNativeFeedAd(Context context,
                      BaseController controller,
                      PositionConfigBean.PositionConfigItem configItem,
                      AdListener4 adListener, NativeAdState adState,
                      String posId) {
        super(context, controller, configItem, adListener, adState, posId);

        nativeManager = new BaiduNativeManager(context, placementId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppSdk.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                Logger.info(BaiduNativeFeedAd.this.tag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    BaiduNativeFeedAd.this.report(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
                    complete();
                    return;
                }
                BaiduNativeFeedAd.this.nativeResponse = nativeResponses.get(0);
                if (isStateFive()) {
                    // 竞价广告：根据ecpm等级设置价格
                    double price = parseRate(BaiduNativeFeedAd.this.nativeResponse.getECPMLevel());
                    applyPrice(price);
                }
                nativeAd = new BaiduNativeAd(context, BaiduNativeFeedAd.this.nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();//回调广告数据就绪
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                String message = code + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + msg;
                Logger.error(BaiduNativeFeedAd.this.tag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + message);
                report(message);
                complete();
            }


            @Override
            public void onNoAd(int code, String msg) {
                String message = code + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + msg;
                Logger.error(BaiduNativeFeedAd.this.tag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + message);
                report(message);
                complete();
            }

            /**
             * 视频下载失败
             */
            @Override
            public void onVideoDownloadFailed() {
                Logger.error(BaiduNativeFeedAd.this.tag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
            }

            /**
             * 视频下载完成
             */
            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(BaiduNativeFeedAd.this.tag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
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
        return ReflectUtils.reflect(nativeResponse)
                .field(l1iil1l.iIiil1(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public void onBidFailed(AdLoader loser) {
        super.onBidFailed(loser);
        if (nativeResponse != null) {
            String winRate = getRateLabel();
            HashMap failParams = buildStatsMap(loser);
            Logger.debug(BaiduNativeFeedAd.this.tag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + getAdInfo().getUnitId()
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + placementId
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + winRate
                    + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + failParams.toString());
            nativeResponse.biddingFail(winRate,failParams);
        }
    }

    @Override
    public boolean isEnabled() {
        return super.isEnabled();
    }

    @Override
    public void showAd(Activity activity) {


        if (nativeAd != null) {
            if (nativeAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAd).setContext(activity);
            }
            nativeAd.setAdEventListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    super.onAdPause();
                    if (isStateFive() && nativeResponse != null) {
                        Logger.debug(BaiduNativeFeedAd.this.tag, l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + getAdInfo().getUnitId()
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + placementId
                                + l1iil1l.iIiil1(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }

        showInternal(activity);
    }
}
