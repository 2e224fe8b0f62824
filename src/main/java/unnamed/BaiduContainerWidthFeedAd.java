/*
 * Loads one Baidu native feed ad, sizing the request to the ad container's current width when it
 * has one. The first response decides between a video wrapper (style type 37) and an image
 * wrapper. That wrapper is stored in baseNativeAd, and the listener is told the ad loaded.
 * Failures and empty results record a reason and cancel the timeout. showAd attaches a listener
 * that reports a bid win on pause, and onBidLoss reports a bid loss with rate and stats.
 * loadSource reads a field of the response by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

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

public class BaiduContainerWidthFeedAd extends RatedAdLoader {

    /**
     * One manager per loader, created in the constructor for positionId and reused by each doLoad
     * call.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list. showAd's pause hook and onBidLoss
     * check it before use; loadSource reads it directly.
     */
    private NativeResponse nativeResponse;

    public BaiduContainerWidthFeedAd(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem item,
                        AdLoaderListener adListener, NativeAdState adState, String oaid) {
        super(context, baseController, item, adListener, adState, oaid);
        // positionId comes from the super constructor, so it must be set before the manager is
        // built here.
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void doLoad() {
        long start = System.currentTimeMillis();
        RequestParameters.Builder parameters = buildRequestParameters();
        NativeAdState adParams = this.nativeAdState;
        // The width stays 0 when there is no state, no container, or the container is not laid out
        // yet (View.getWidth returns 0 before layout).
        int paramsWidth = 0;
        if (adParams != null) {
            ViewGroup container = adParams.getContainer();
            if (container != null) {
                paramsWidth = container.getWidth();
            }
        }
        // Only a positive width is sent. For example, a 1080-pixel container sets width 1080,
        // while 0 leaves the width to the SDK's own default.
        if (paramsWidth > 0) {
            parameters.setWidth(paramsWidth);
        }
        // The app sid is applied before every request, then the feed load starts and results
        // arrive through the callbacks below.
        nativeManager.setAppSid(AppSdk.getBaiduAppSid());
        nativeManager.loadFeedAd(parameters.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                // Only logs; closing the landing page changes no loader state.
                long startTime = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1706686904985L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String str) {
                long startTime = System.currentTimeMillis();
                // The reason is the error code, a separator and the SDK message. The timeout is
                // cancelled here, but adListener is not called.
                String reason = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                Logger.error(BaiduContainerWidthFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                BaiduContainerWidthFeedAd.this.setFailReason(reason);
                BaiduContainerWidthFeedAd.this.cancelTimeout();
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1706686904985L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                Logger.info(BaiduContainerWidthFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure, with a fixed reason. Both return paths
                // end the callback before any response is read.
                if (list == null || list.size() == 0) {
                    BaiduContainerWidthFeedAd.this.setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduContainerWidthFeedAd.this.cancelTimeout();
                    long spend = System.currentTimeMillis() - startTime;
                    if (spend > 1706686904985L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // Only the first response is used; any further items in the list are ignored.
                BaiduContainerWidthFeedAd.this.nativeResponse = list.get(0);
                // The eCPM is set only in the state checked by isStateFive, by passing the
                // response's ECPM level through parseRate.
                if (BaiduContainerWidthFeedAd.this.isStateFive()) {
                    BaiduContainerWidthFeedAd.this.setEcpm(BaiduContainerWidthFeedAd.this.parseRate(BaiduContainerWidthFeedAd.this.nativeResponse.getECPMLevel()));
                }
                // Style type 37 gets a video wrapper that also holds the context and starts
                // preloading the video material. Every other style gets an image wrapper without a
                // context.
                if (BaiduContainerWidthFeedAd.this.nativeResponse.getStyleType() == 37) {
                    Logger.info(BaiduContainerWidthFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduContainerWidthFeedAd.this.baseNativeAd = new BaiduVideoNativeAd(BaiduContainerWidthFeedAd.this.context, BaiduContainerWidthFeedAd.this.nativeResponse, BaiduContainerWidthFeedAd.this.adListener);
                    ((XAdNativeResponse) BaiduContainerWidthFeedAd.this.nativeResponse).preloadVideoMaterial();
                } else {
                    Logger.info(BaiduContainerWidthFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduContainerWidthFeedAd.this.baseNativeAd = new BaiduImageNativeAd(BaiduContainerWidthFeedAd.this.nativeResponse, BaiduContainerWidthFeedAd.this.adListener);
                }
                // The listener may be null; when present, it is told the ad loaded only after
                // baseNativeAd is assigned.
                if (BaiduContainerWidthFeedAd.this.adListener != null) {
                    BaiduContainerWidthFeedAd.this.adListener.onAdLoaded();
                }
                long spend2 = System.currentTimeMillis() - startTime;
                if (spend2 > 1706686904985L) {
                    System.out.println(spend2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String str) {
                long start = System.currentTimeMillis();
                // Handled exactly like onNativeFail: the reason is built the same way, recorded,
                // and the timeout is cancelled.
                String reason = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
                Logger.error(BaiduContainerWidthFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                BaiduContainerWidthFeedAd.this.setFailReason(reason);
                BaiduContainerWidthFeedAd.this.cancelTimeout();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1706686904985L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // Video download results only log. Readiness was already signalled in
                // onNativeLoad, before any download finishes.
                long startTime = System.currentTimeMillis();
                Logger.info(BaiduContainerWidthFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1706686904985L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                Logger.info(BaiduContainerWidthFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1706686904985L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long spend2 = System.currentTimeMillis() - start;
        if (spend2 > 1706686904972L) {
            System.out.println(spend2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Before showing, a video wrapper gets the showing activity as its context, and the
        // wrapper gets a composite event listener. showInternal runs even when no wrapper was
        // loaded.
        long startTime = System.currentTimeMillis();
        BaseNativeAd baseNativeAd = this.baseNativeAd;
        if (baseNativeAd != null) {
            if (baseNativeAd instanceof BaiduVideoNativeAd) {
                ((BaiduVideoNativeAd) baseNativeAd).setContext(activity);
            }
            // The anonymous CompositeAdListener wraps adListener (second argument null) and adds
            // only the pause hook below.
            this.baseNativeAd.setAdEventListener(new CompositeAdListener(this.adListener, null) {
                @Override
                public void onAdPause() {
                    long start = System.currentTimeMillis();
                    // super runs first, so the wrapped listener sees the pause before any bid
                    // result is reported.
                    super.onAdPause();
                    // On pause, when isStateFive holds and a response exists, this logs the unit
                    // id, position id and ECPM level. It then reports a bid win priced at that
                    // same ECPM level.
                    if (BaiduContainerWidthFeedAd.this.isStateFive() && BaiduContainerWidthFeedAd.this.nativeResponse != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(BaiduContainerWidthFeedAd.this.getAdSource().getUnitId());
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(BaiduContainerWidthFeedAd.this.positionId);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(BaiduContainerWidthFeedAd.this.nativeResponse.getECPMLevel());
                        Logger.debug(BaiduContainerWidthFeedAd.this.logTag, sb.toString());
                        BaiduContainerWidthFeedAd.this.nativeResponse.biddingSuccess(BaiduContainerWidthFeedAd.this.nativeResponse.getECPMLevel());
                    }
                    long spend = System.currentTimeMillis() - start;
                    if (spend > 1706686904990L) {
                        System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        showInternal(activity);
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1706686904972L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Parent handling comes first. The SDK loss report follows only when a response was
        // loaded.
        super.onBidLoss(adLoader);
        if (this.nativeResponse != null) {
            // The rate label and a stats map built from the competing loader are logged along with
            // the unit and position ids. Both are then passed to biddingFail.
            String rate = getRateLabel();
            HashMap stats = buildStatsMap(adLoader);
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(getAdSource().getUnitId());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(this.positionId);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(rate);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(stats.toString());
            Logger.debug(this.logTag, sb.toString());
            this.nativeResponse.biddingFail(rate, stats);
        }
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1706686904972L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        // Returns the parent's answer unchanged.
        boolean isEnabled = super.isEnabled();
        long spend2 = System.currentTimeMillis() - startTime;
        if (spend2 > 1706686904972L) {
            System.out.println(spend2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isEnabled;
    }

    @Override
    public Object loadSource() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field named by a fixed StringDecoder string from the loaded response.
        // ReflectUtils throws if the field cannot be read, and the method declares Throwable for
        // that.
        ReflectUtils reflectUtils = ReflectUtils.reflect(this.nativeResponse);
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        Object obj = reflectUtils.field(decode).get();
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1706686904972L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always reports FEED, whether the loaded wrapper is video or image.
        AdSourceType type = AdSourceType.FEED;
        long spend = System.currentTimeMillis() - start;
        if (spend > 1706686904972L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
