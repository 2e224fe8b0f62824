/*
 * Loads one Baidu feed ad for a position and wraps it as a video or an image native ad. `doLoad`
 * builds request parameters, sets the app SID and starts the load. Failures and empty results set
 * a fail reason and call `loadFailed`. A success keeps the first response, records its eCPM in
 * state five, picks the wrapper by style type, and then notifies `adListener`. `showAd` points a
 * video wrapper at the showing activity and installs a listener whose `onAdPause` reports a
 * bidding win, while `onBidLoss` reports a bidding loss. `nativeResponse` is shared by all these
 * steps and stays null until a non-empty load, so both bid reports are skipped before then.
 */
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
public class BaiduVideoOrImageFeedAd extends RatedAdLoader {

    /**
     * Built once in the constructor and reused for every `doLoad` call on this loader.
     */
    private BaiduNativeManager nativeManager;

    /**
     * First response from the latest non-empty load; `loadSource`, the pause listener and
     * `onBidLoss` read it.
     */
    private NativeResponse nativeResponse;

    public BaiduVideoOrImageFeedAd(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener, NativeAdState adState, String placementId) {
        super(context, baseController, positionConfigItem, adListener, adState, placementId);
        // Reads `positionId` after `super(...)` returns, so the manager is bound to whatever
        // position the superclass holds at that point.
        nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void doLoad() {
        // Elapsed-time check; the threshold is never reached in practice
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();
        RequestParameters requestParameters = builder.build();
        // The app SID is taken from `AppSdk` on every load, just before the request is sent.
        nativeManager.setAppSid(AppSdk.getBaiduAppSid());

        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int p1, String p2) {
                long currentTimeMillis = System.currentTimeMillis();
                // The reason combines the error code and message around a separator from
                // `StringDecoder`. `loadFailed` then receives the inherited `errorMessage` field.
                String failReason = p1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + p2;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + failReason);
                setFailReason(failReason);
                loadFailed(errorMessage);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled as a failure, so `nativeResponse` and
                // `baseNativeAd` keep their previous values.
                if (list == null || list.size() == 0) {
                    setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadFailed(errorMessage);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706686904979L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is used; any others in the list are dropped.
                nativeResponse = list.get(0);
                if (isStateFive()) {
                    // In state five the response's eCPM level string is converted by `parseRate`
                    // and stored as this loader's eCPM for bidding.
                    double ecpmValue = parseRate(nativeResponse.getECPMLevel());
                    setEcpm(ecpmValue);
                }
                // Style type 37 selects the video wrapper, and the cast assumes the SDK returned
                // an `XAdNativeResponse` so its video can be preloaded. Every other style type
                // gets the image wrapper.
                if (nativeResponse.getStyleType() == 37) {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    baseNativeAd = new BaiduVideoNativeAd(context, nativeResponse, adListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    baseNativeAd = new BaiduImageNativeAd(nativeResponse, adListener);
                }
                // `onAdLoaded` fires only after `baseNativeAd` is assigned, so listeners can use
                // the wrapper straight away.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int p1, String p2) {
                long currentTimeMillis = System.currentTimeMillis();
                // "No ad" is handled exactly like a native failure: log, set the reason, then call
                // `loadFailed`.
                String msg = p1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + p2;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setFailReason(msg);
                loadFailed(errorMessage);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904979L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        // Reads a field from the stored response by reflection, under a name given by
        // `StringDecoder`. Any reflection failure propagates, as the `throws Throwable` signature
        // allows.
        Object object = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904990L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a wrapper no listener is installed, but `showInternal` still runs.
        if (baseNativeAd != null) {
            // Giving the video wrapper the activity lets its `XNativeView` be built with the
            // showing activity, provided `getAdView` has not already cached a view.
            if (baseNativeAd instanceof BaiduVideoNativeAd) {
                ((BaiduVideoNativeAd) baseNativeAd).setContext(activity);
            }
            // `CompositeAdListener` forwards to `adListener`. The override below runs the
            // forwarding first and then reports a bidding win on pause.
            baseNativeAd.setAdEventListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdPause();
                    // In state five the response is told it won, at its own eCPM level.
                    if (isStateFive() && nativeResponse != null) {
                        Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1706686904994L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        showInternal(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904991L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLoss(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass runs first. The loss report then sends this loader's rate label and a
        // stats map built from the winning loader.
        super.onBidLoss(adLoader);
        if (nativeResponse != null) {
            String mRate = getRateLabel();
            HashMap<String, Object> map = buildStatsMap(adLoader);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mRate + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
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
        // No extra condition; enablement comes entirely from the superclass.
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
        // Reported as a feed source whether the loaded ad turned out to be video or image.
        AdSourceType type = AdSourceType.FEED;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904990L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

}
