package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAd2 extends CsjBaseAdLoader {
    public TTRewardVideoAd rewardVideo;
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    public String adKey;
    public ArrayList<String> extraTags;
    public final AtomicBoolean rewardHandled = new AtomicBoolean(false);

    public RewardVideoAd2(Context context, BaseController controller, PositionConfigBean.PositionConfigItem config,
                          AdLoaderListener listener, NativeAdState adSpec, String adType) {
        super(context, controller, config, listener, adSpec, adType);
        this.adKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + hashCode();
        this.extraTags = new ArrayList<>();
        this.extraTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Accessors used by the callbacks; each one carries the same timing check.

    public static String getSlotId(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static AdLoaderListener getAdListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdType(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getFallbackListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void notifyFailure(RewardVideoAd2 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.loadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getPlayListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdPositionConfig getStats(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static String getAdTypeAlt(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getSlotName(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static Application getApplication(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static String getAdTypeName(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getClosedListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdPlacement(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adCodeId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdLoaderListener getCloseCallback(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdPositionConfig getStatsHolder(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static AdLoaderListener getVideoListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getSkipListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeAdState getAdSpec(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        NativeAdState adSpec = ad.nativeAdState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSpec;
    }

    public static AdLoaderListener getClickListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getRewardListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdTypeLabel(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdPositionConfig getStatsSink(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static void reportError(RewardVideoAd2 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.setFailReason(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getErrorListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdTypeKey(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getPlacementName(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getRewardCallback(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdCode(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adCodeId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static Application getAppContext(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static String getAdTypeText(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getPositionLabel(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdCodeValue(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adCodeId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdLoaderListener getLoadedListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdTypeId(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getSkipCallback(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getAdCodeName(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adCodeId = ad.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdPositionConfig getStatsTracker(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static String getLoadLogTag(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getSlotTitle(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String slotId = ad.slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static void releaseResources(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        ad.cancelTimeout();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPositionConfig getStatsRecorder(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdPositionConfig adStatistics = ad.adStatistics;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStatistics;
    }

    public static void reportErrorCode(RewardVideoAd2 ad, int code, String message) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        if (adListener != null) {
            if (adListener instanceof AdEventListener) {
                ((AdEventListener) adListener).onEvent(new Tag(code, message));
            } else {
                adListener.onAdShowFailed();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getCallbackOne(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getCallbackTwo(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getCallbackThree(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeAdState getCurrentAdSpec(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        NativeAdState adSpec = ad.nativeAdState;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSpec;
    }

    public static AdLoaderListener getSkipCallbackTwo(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static Application getAppContextTwo(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static AdLoaderListener getCloseListener(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getClickLogTag(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getVideoListenerTwo(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdLoaderListener adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPlacementLabel(RewardVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904585L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    @Override
    public void doLoad() {
        long startTime = System.currentTimeMillis();
        createTtAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            /**
             * 视频缓存到本地的回调
             */
            @Override
            public void onRewardVideoCached() {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频缓存到本地的回调
             *
             * @param ad
             */
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                long callbackStart = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频广告加载回调
             *
             * @param ad 激励广告封装类
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long callbackStart = System.currentTimeMillis();
                Logger.info(RewardVideoAd2.getLoadLogTag(RewardVideoAd2.this), RewardVideoAd2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAd2.getAdTypeAlt(RewardVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAd2.getAdCode(RewardVideoAd2.this));
                RewardVideoAd2.this.rewardVideo = ad;
                RewardVideoAd2.this.logExtraParams(ad.getMediaExtraInfo());
                RewardVideoAd2.this.rewardVideo.setDownloadListener(new TimedDownloadListener());
                RewardVideoAd2.this.interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    /**
                     * 广告展示
                     */
                    @Override
                    public void onAdShow() {
                        long showStart = System.currentTimeMillis();
                        Logger.info(RewardVideoAd2.getPlacementLabel(RewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAd2.getSlotId(RewardVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAd2.getAdPlacement(RewardVideoAd2.this));
                        boolean removed = ActivityMonitor.getInstance().removeExcludedActivity(RewardVideoAd2.this.adKey);
                        RewardVideoAd2.getStatsSink(RewardVideoAd2.this).setEnabled(removed);
                        ActivityMonitor monitor = ActivityMonitor.getInstance();
                        String legacyName = RewardVideoAd2.getStatsHolder(RewardVideoAd2.this).getLegacyName();
                        boolean added = monitor.addKeyedValue(StringDecoder.decode(new byte[]{}, new byte[]{}), legacyName);
                        RewardVideoAd2.getStats(RewardVideoAd2.this).setEnabled2(added);
                        if (RewardVideoAd2.getAdListener(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getRewardListener(RewardVideoAd2.this).onAdShow();
                        }
                        VideoAdPlayTracker.getInstance(RewardVideoAd2.getApplication(RewardVideoAd2.this)).logEvent(RewardVideoAd2.getCurrentAdSpec(RewardVideoAd2.this) != null ? RewardVideoAd2.getAdSpec(RewardVideoAd2.this).getKey() : "");
                        long elapsed = System.currentTimeMillis() - showStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 广告点击
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        long clickStart = System.currentTimeMillis();
                        Logger.info(RewardVideoAd2.getClickLogTag(RewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAd2.getCloseListener(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getStatsTracker(RewardVideoAd2.this).setVisible(ActivityMonitor.getInstance().isSamePositionTap());
                            RewardVideoAd2.getClickListener(RewardVideoAd2.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - clickStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 广告关闭
                     */
                    @Override
                    public void onAdClose() {
                        long closeStart = System.currentTimeMillis();
                        Logger.info(RewardVideoAd2.getAdTypeName(RewardVideoAd2.this), RewardVideoAd2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAd2.getCallbackOne(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getCallbackTwo(RewardVideoAd2.this).onAdDismissed();
                            RewardVideoAd2.getStatsRecorder(RewardVideoAd2.this).setVisible(ActivityMonitor.getInstance().isSamePositionTap());
                            RewardVideoAd2.getSkipListener(RewardVideoAd2.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - closeStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频播放完成回调
                     */
                    @Override
                    public void onVideoComplete() {
                        long completeStart = System.currentTimeMillis();
                        Logger.info(RewardVideoAd2.getAdType(RewardVideoAd2.this), RewardVideoAd2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (RewardVideoAd2.getClosedListener(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getVideoListener(RewardVideoAd2.this).onVideoComplete();
                        }
                        VideoAdPlayTracker.getInstance(RewardVideoAd2.getAppContext(RewardVideoAd2.this)).refresh();
                        long elapsed = System.currentTimeMillis() - completeStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 奖励验证回调，只记录日志
                     *
                     * @param rewardVerify 是否有效
                     */
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long verifyStart = System.currentTimeMillis();
                        Logger.debug(RewardVideoAd2.getPositionLabel(RewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long elapsed = System.currentTimeMillis() - verifyStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean rewardArrived, int rewardType, Bundle it) {
                        long rewardStart = System.currentTimeMillis();
                        int rewardTypeResult = it.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = it.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String extraInfo = it.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int extraInfojson = it.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float tranId = it.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.info(RewardVideoAd2.getAdTypeText(RewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardArrived + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfojson + StringDecoder.decode(new byte[]{}, new byte[]{}) + tranId);
                        if (!rewardArrived) {
                            Logger.warn(RewardVideoAd2.getAdTypeLabel(RewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardTypeResult + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName);
                            if (RewardVideoAd2.getFallbackListener(RewardVideoAd2.this) != null) {
                                ((AdEventListener) RewardVideoAd2.getCallbackThree(RewardVideoAd2.this)).onEvent(new Tag(rewardTypeResult, rewardName));
                            }
                        } else {
                            if (rewardType == 0) {
                                Logger.debug(RewardVideoAd2.getAdTypeKey(RewardVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfojson);
                                if (RewardVideoAd2.getRewardCallback(RewardVideoAd2.this) != null && RewardVideoAd2.this.rewardHandled.compareAndSet(false, true)) {
                                    RewardVideoAd2.getErrorListener(RewardVideoAd2.this).onReward();
                                }
                            } else if (RewardVideoAd2.getSkipCallback(RewardVideoAd2.this) != null && RewardVideoAd2.this.rewardHandled.compareAndSet(false, true)) {
                                RewardVideoAd2.getCloseCallback(RewardVideoAd2.this).onReward();
                            }
                        }
                        long elapsed = System.currentTimeMillis() - rewardStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频异常回调
                     */
                    @Override
                    public void onVideoError() {
                        long errorStart = System.currentTimeMillis();
                        ActivityMonitor.getInstance().removeExcludedActivity(RewardVideoAd2.this.adKey);
                        Logger.info(RewardVideoAd2.getPlacementName(RewardVideoAd2.this), RewardVideoAd2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAd2.getSlotTitle(RewardVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAd2.getAdCodeValue(RewardVideoAd2.this));
                        VideoAdPlayTracker.getInstance(RewardVideoAd2.getAppContextTwo(RewardVideoAd2.this)).refresh();
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (RewardVideoAd2.this.rewardVideo != null && System.currentTimeMillis() > RewardVideoAd2.this.rewardVideo.getExpirationTimestamp()) {
                            tag += StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        RewardVideoAd2.reportError(RewardVideoAd2.this, tag);
                        RewardVideoAd2.reportErrorCode(RewardVideoAd2.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - errorStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long skipStart = System.currentTimeMillis();
                        if (RewardVideoAd2.getVideoListenerTwo(RewardVideoAd2.this) != null) {
                            RewardVideoAd2.getSkipCallbackTwo(RewardVideoAd2.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - skipStart;
                        if (elapsed > 1706686904681L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                RewardVideoAd2.this.rewardVideo.setRewardAdInteractionListener(RewardVideoAd2.this.interactionListener);
                if (RewardVideoAd2.getPlayListener(RewardVideoAd2.this) != null) {
                    RewardVideoAd2.getLoadedListener(RewardVideoAd2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告加载失败回调
             */
            @Override
            public void onError(int code, String message) {
                long callbackStart = System.currentTimeMillis();
                Logger.error(RewardVideoAd2.getAdTypeId(RewardVideoAd2.this), RewardVideoAd2.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAd2.getSlotName(RewardVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAd2.getAdCodeName(RewardVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                RewardVideoAd2.releaseResources(RewardVideoAd2.this);
                RewardVideoAd2.notifyFailure(RewardVideoAd2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1706686904639L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object fetchRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object obj = rewardVideo;
        Object bridge = ReflectUtils.reflect(obj).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object adType = ReflectUtils.reflect(bridge).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject result = (JSONObject) ReflectUtils.reflect(adType).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity activity) {
        long l = System.currentTimeMillis();
        TTRewardVideoAd video = this.rewardVideo;
        if (video != null && activity != null) {
            // 设置回调
            video.setRewardAdInteractionListener(interactionListener);

            ActivityMonitor.getInstance().putRule(adKey, extraTags);
            rewardVideo.showRewardVideoAd(activity);
        }

        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1706686904586L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidPosition() {
        long startTime = System.currentTimeMillis();
        String token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904586L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
