package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流
 */
public class BaiduFeedAd3 extends RatedAdLoader {

    private BaiduNativeManager nativeManager;

    private NativeResponse nativeResponse;

    public BaiduFeedAd3(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener4 adListener, NativeAdState adState, String placementId) {
        super(context, baseController, positionConfigItem, adListener, adState, placementId);
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void loadAd() {
        // Elapsed-time check; the threshold is never reached in practice
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();
        RequestParameters requestParameters = builder.build();
        nativeManager.setAppSid(AppSdk.getConfig().getRemainingTime());

        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int p1, String p2) {
                long currentTimeMillis = System.currentTimeMillis();
                String failReason = p1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + p2;
                Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + failReason);
                setErrorMessage(failReason);
                notifyAdFailFallback();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyAdFailFallback();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706686904979L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                nativeResponse = list.get(0);
                if (isStateFive()) {
                    double ecpmValue = parseRate(nativeResponse.getECPMLevel());
                    applyEcpm(ecpmValue);
                }
                if (nativeResponse.getStyleType() == 37) {
                    Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    nativeAd = new BaiduNativeAd3(context, nativeResponse, listener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    nativeAd = new BaiduNativeAd2(nativeResponse, listener);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int p1, String p2) {
                long currentTimeMillis = System.currentTimeMillis();
                String msg = p1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + p2;
                Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setErrorMessage(msg);
                notifyAdFailFallback();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904990L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadSource() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object object = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904990L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void notifyBiddingWin(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            if (nativeAd instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAd).setContext(activity);
            }
            nativeAd.setAdEventListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdPause() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdPause();
                    if (isStateFive() && nativeResponse != null) {
                        Logger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getController().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706686904994L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        state = 2;
        startLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904991L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBiddingLose(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        super.notifyBiddingLose(adLoader);
        if (nativeResponse != null) {
            String mRate = getRateLabel();
            HashMap<String, Object> map = buildStatsMap(adLoader);
            Logger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getController().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mRate + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            nativeResponse.biddingFail(mRate, map);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904991L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = super.isEnabled();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904991L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904990L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

}
