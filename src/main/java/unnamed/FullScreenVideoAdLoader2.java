package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class FullScreenVideoAdLoader2 extends RatedAdLoader {
    private FullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdLoader2(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener, NativeAdState nativeAdState, String str) {
        super(context, baseController, positionConfigItem, adListener, nativeAdState, str);
    }

    // Static accessors used by the SDK listener callbacks.
    public static void release(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.destroy();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void release2(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.destroy();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId2(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId3(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener2(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static FullScreenVideoAd getFullScreenAd(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        FullScreenVideoAd fullScreenVideoAd = loader.fullScreenAd;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fullScreenVideoAd;
    }

    public static AdLoaderListener getListener3(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId4(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener4(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListener5(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId5(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener6(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId6(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void onLoadFailed(FullScreenVideoAdLoader2 loader, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.loadFailed(str);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId7(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener7(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static void onLoadFailed2(FullScreenVideoAdLoader2 loader, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.loadFailed(str);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getListener8(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListener9(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListener10(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId8(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionId(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener11(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId9(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener12(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId10(FullScreenVideoAdLoader2 loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void setEcpm(FullScreenVideoAdLoader2 loader, Double d) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.setEcpm(d);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.fullScreenAd = new FullScreenVideoAd(this.context, this.positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdLoaded() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(FullScreenVideoAdLoader2.getAdUnitId7(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(FullScreenVideoAdLoader2.getAdUnitId4(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdLoader2.getListener4(FullScreenVideoAdLoader2.this) != null) {
                    FullScreenVideoAdLoader2.getListener8(FullScreenVideoAdLoader2.this).onAdShow();
                }
                if (FullScreenVideoAdLoader2.getFullScreenAd(FullScreenVideoAdLoader2.this) != null) {
                    Logger.debug(FullScreenVideoAdLoader2.getAdUnitId2(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader2.this.getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader2.getPositionId(FullScreenVideoAdLoader2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoAdLoader2.getFullScreenAd(FullScreenVideoAdLoader2.this).getECPMLevel());
                    FullScreenVideoAdLoader2.getFullScreenAd(FullScreenVideoAdLoader2.this).biddingSuccess(FullScreenVideoAdLoader2.getFullScreenAd(FullScreenVideoAdLoader2.this).getECPMLevel());
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(FullScreenVideoAdLoader2.getAdUnitId9(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdLoader2.getListener9(FullScreenVideoAdLoader2.this) != null) {
                    FullScreenVideoAdLoader2.getListener2(FullScreenVideoAdLoader2.this).onAdClicked();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(FullScreenVideoAdLoader2.getAdUnitId5(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdLoader2.this.isStateFive()) {
                    FullScreenVideoAdLoader2.setEcpm(FullScreenVideoAdLoader2.this, Double.valueOf(FullScreenVideoAdLoader2.this.parseRate(FullScreenVideoAdLoader2.getFullScreenAd(FullScreenVideoAdLoader2.this).getECPMLevel())));
                }
                if (FullScreenVideoAdLoader2.getListener5(FullScreenVideoAdLoader2.this) != null) {
                    FullScreenVideoAdLoader2.getListener11(FullScreenVideoAdLoader2.this).onAdLoaded();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.error(FullScreenVideoAdLoader2.getAdUnitId6(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                FullScreenVideoAdLoader2.onLoadFailed2(FullScreenVideoAdLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                FullScreenVideoAdLoader2.release2(FullScreenVideoAdLoader2.this);
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(FullScreenVideoAdLoader2.getAdUnitId8(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdLoader2.getListener3(FullScreenVideoAdLoader2.this) != null) {
                    FullScreenVideoAdLoader2.getListener12(FullScreenVideoAdLoader2.this).onVideoComplete();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.error(FullScreenVideoAdLoader2.getAdUnitId10(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                FullScreenVideoAdLoader2.onLoadFailed(FullScreenVideoAdLoader2.this, str);
                FullScreenVideoAdLoader2.release(FullScreenVideoAdLoader2.this);
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float f) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(FullScreenVideoAdLoader2.getAdUnitId3(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdLoader2.getListener10(FullScreenVideoAdLoader2.this) != null) {
                    FullScreenVideoAdLoader2.getListener6(FullScreenVideoAdLoader2.this).onSkippedVideo();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float f) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(FullScreenVideoAdLoader2.getAdUnitId(FullScreenVideoAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdLoader2.getListener(FullScreenVideoAdLoader2.this) != null) {
                    FullScreenVideoAdLoader2.getListener7(FullScreenVideoAdLoader2.this).onAdClosed();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        this.fullScreenAd.setRequestParameters(buildRequestParameters().build());
        this.fullScreenAd.setAppSid(AppSdk.getBaiduAppSid());
        this.fullScreenAd.load();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.fullScreenAd.show();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        super.onBidLoss(adLoader);
        if (this.fullScreenAd != null) {
            String rateLabel = getRateLabel();
            HashMap<String, Object> mapBuildStatsMap = buildStatsMap(adLoader);
            Logger.debug(this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + rateLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + mapBuildStatsMap.toString());
            this.fullScreenAd.biddingFail(rateLabel, mapBuildStatsMap);
        }
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        boolean zIsEnabled = super.isEnabled();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return zIsEnabled;
    }

    @Override
    public Object loadSource() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Reads a nested field of the SDK ad object through reflection.
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FULL_VIDEO;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
