/*
 * Loads one Baidu feed ad through BaiduNativeManager, wraps it as a BaiduVideoNativeAd and takes
 * part in bidding. doLoad requests a 16:9 slot sized to the screen width and stores the first
 * returned NativeResponse in the nativeResponse field. showAd, the pause hook it installs,
 * onBidLoss and loadSource all read that field, so they act on a response only after a successful
 * load. Failure and no-fill callbacks report through loadFailed, and a successful load notifies
 * adListener.onAdLoaded. Bid results go back to the SDK: biddingSuccess from the pause hook and
 * biddingFail from onBidLoss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Rated loader for Baidu feed ads; isBidding always returns true, so it is always treated as a
 * bidding source.
 */
public class BaiduFeedAdLoader extends RatedAdLoader {

    /**
     * One manager per loader, bound to this loader's position id when the loader is constructed;
     * every doLoad call reuses it.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Null until onNativeLoad receives a non-empty list; each later successful load overwrites it
     * with the newest first response.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem adInfo, AdLoaderListener listener, NativeAdState adState, String posId) {
        super(context, baseController, adInfo, listener, adState, posId);
        // Built after super(...) returns, so it reads the inherited positionId as the superclass
        // constructor left it.
        nativeManager = new BaiduNativeManager(context, this.positionId, true);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Always FEED; the timing check below does not change the returned value.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - start;
        // The message is printed only when the measured elapsed milliseconds exceed this constant;
        // the method's result never depends on it.
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isBidding() {
        // No state is consulted; the result is always true.
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void doLoad() {
        long start = System.currentTimeMillis();
        // Example: a 1080 px screen width gives a height of (int)(1080 / 1.777...) = (int)607.5 =
        // 607, a 16:9 slot truncated toward zero.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(screenWidth).setHeight((int) (screenWidth / (16 / 9f)))
                .build();
        // The app sid is set on the manager before loadFeedAd, so the request issued below carries
        // it.
        nativeManager.setAppSid(AppSdk.getBaiduAppSid());
        // The listener's callbacks run later, after doLoad has returned; doLoad itself only issues
        // the request.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errorCode, String msg) {
                long start = System.currentTimeMillis();
                // The error text joins the numeric code and the SDK message; onNoAd builds its
                // text the same way.
                String error = errorCode + ApiUtils.decode(new byte[]{}, new byte[]{}) + msg;
                Logger.error(logTag, ApiUtils.decode(new byte[]{}, new byte[]{}) + error);
                loadFailed(error);
                loadFailed(errorMessage);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904982L) {
                    System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                Logger.info(logTag, ApiUtils.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure: nativeResponse keeps its previous
                // value and onAdLoaded is not called.
                if (list == null || list.size() == 0) {
                    loadFailed(ApiUtils.decode(new byte[]{}, new byte[]{}));
                    loadFailed(errorMessage);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904982L) {
                        System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is used; any further entries in the list are ignored.
                nativeResponse = list.get(0);
                if (isStateFive()) {
                    // The ECPM is parsed from the response's level string only when isStateFive
                    // holds; otherwise the loader's ecpm is left unchanged.
                    double ecpm = parseRate(nativeResponse.getECPMLevel());
                    setEcpm(ecpm);
                }
                // The wrapper is built with adListener, so later ad events reach that same
                // listener.
                baseNativeAd = new BaiduVideoNativeAd(context, nativeResponse, adListener);
                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                // Guarded against a null listener; onAdLoaded fires only after nativeResponse and
                // baseNativeAd have both been set.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904982L) {
                    System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                Logger.info(logTag, ApiUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904982L) {
                    System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                Logger.info(logTag, ApiUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904982L) {
                    System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                Logger.info(logTag, ApiUtils.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904982L) {
                    System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String msg) {
                long start = System.currentTimeMillis();
                String error = errorCode + ApiUtils.decode(new byte[]{}, new byte[]{}) + msg;
                Logger.error(logTag, ApiUtils.decode(new byte[]{}, new byte[]{}) + error);
                loadFailed(error);
                loadFailed(errorMessage);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904982L) {
                    System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Without a state or its container nothing can be shown: a fail reason is set,
        // onAdShowFailed fires, and showInternal is skipped.
        if (nativeAdState == null || nativeAdState.getContainer() == null) {
            Logger.error(logTag, ApiUtils.decode(new byte[]{}, new byte[]{}));
            setFailReason(ApiUtils.decode(new byte[]{}, new byte[]{}));
            adListener.onAdShowFailed();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1706686904993L) {
                System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (baseNativeAd != null) {
            // The video wrapper is given the showing Activity through setContext before it is
            // displayed.
            if (baseNativeAd instanceof BaiduVideoNativeAd) {
                ((BaiduVideoNativeAd) baseNativeAd).setContext(activity);
            }
            // The new listener forwards events to adListener through CompositeAdListener and adds
            // a pause hook. It is installed only when a native ad exists, yet showInternal runs
            // either way.
            baseNativeAd.setAdEventListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdPause() {
                    long start = System.currentTimeMillis();
                    super.onAdPause();
                    if (isStateFive() && nativeResponse != null) {
                        Logger.debug(logTag,
                                ApiUtils.decode(new byte[]{}, new byte[]{}) + getAdSource().getUnitId()
                                        + ApiUtils.decode(new byte[]{}, new byte[]{}) + positionId
                                        + ApiUtils.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel());
                        // Reports a bid win to the SDK, using the response's own ECPM level as the
                        // price, each time onAdPause fires with isStateFive true.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904989L) {
                        System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Reached with a valid container, whether or not a native ad was loaded.
        showInternal(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = super.isEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public void onBidLoss(AdLoader loader) {
        long start = System.currentTimeMillis();
        // The superclass bookkeeping runs first; the SDK loss report below is sent only if a
        // response has been loaded.
        super.onBidLoss(loader);
        if (nativeResponse != null) {
            // The loss report sends this loader's rate label together with stats built from the
            // loader passed in.
            String ecpm = getRateLabel();
            HashMap<String, Object> map = buildStatsMap(loader);
            Logger.debug(logTag, ApiUtils.decode(new byte[]{}, new byte[]{})
                    + getAdSource().getUnitId() + ApiUtils.decode(new byte[]{}, new byte[]{}) + positionId
                    + ApiUtils.decode(new byte[]{}, new byte[]{}) + ecpm + ApiUtils.decode(new byte[]{}, new byte[]{}) + map.toString());
            nativeResponse.biddingFail(ecpm, map);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadSource() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a named field from the loaded response by reflection; if the lookup fails, the
        // reflection error propagates out through the declared Throwable.
        Object source = ReflectUtils.reflect(nativeResponse).field(ApiUtils.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904993L) {
            System.out.println(elapsed + ApiUtils.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }
}
