/*
 * Loads one Baidu feed ad through BaiduNativeManager, wraps it for display and reports its bidding
 * outcome back to the Baidu response. doLoad starts an asynchronous request, and the
 * FeedAdListener callbacks finish the load later. On success the first response is stored in
 * nativeResponse, its eCPM is optionally set, it is wrapped in a BaiduNativeAd kept as
 * baseNativeAd, and the listener hears onAdLoaded; every failure path sets a fail reason and then
 * calls loadFailed. showAd rebinds that ad to the showing Activity and reports a bidding win on
 * onAdPause, while onBidLoss reports a loss. The static helpers read or write this loader's fields
 * for the anonymous callbacks, so nativeResponse set during load is what showAd, onBidLoss and
 * loadSource later act on.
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
 */
public class BaiduFeedAd4 extends RatedAdLoader {

    /**
     * Built once per loader in the constructor and reused by every doLoad call on this instance.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Holds the first response of the most recent non-empty load and stays null until one arrives;
     * onAdPause, onBidLoss and loadSource all read it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd4(Context context, BaseController adInfo, PositionConfigBean.PositionConfigItem strategy,
                        AdLoaderListener listener, NativeAdState state, String processTag) {
        super(context, adInfo, strategy, listener, state, processTag);

        // positionId is inherited and is read only after the super constructor has run, so it must
        // be set there for the manager to target the right slot.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void doLoad() {
        long nStart = System.currentTimeMillis();
        // buildRequestParameters comes from the superclass and returns a builder; build() freezes
        // it for this single request.
        RequestParameters requestParameters = buildRequestParameters()
                .build();
        // The app sid is set on every load, before loadFeedAd, so the request always carries the
        // current AppSdk value.
        nativeManager.setAppSid(AppSdk.getBaiduAppSid());
        // loadFeedAd returns before any result, so doLoad reports nothing itself; success or
        // failure is signalled only from these callbacks.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> responseList) {
                long nStart = System.currentTimeMillis();
                Logger.info(getLoadTag(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure: the reason is recorded, loadFailed
                // runs, and the early return leaves nativeResponse and baseNativeAd exactly as
                // they were before this load.
                if (responseList == null || responseList.size() == 0) {
                    recordError(BaiduFeedAd4.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishLoading(BaiduFeedAd4.this);
                    long nEnd = System.currentTimeMillis();
                    if (nEnd - nStart > 1706686904980L) {
                        System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only index 0 is kept; with three responses the other two are dropped.
                setNativeResponse(BaiduFeedAd4.this, responseList.get(0));
                // eCPM is only set when isStateFive() holds; otherwise the loader keeps whatever
                // eCPM it already had.
                if (isStateFive()) {
                    // parseRate turns the response's ECPM level into a double, which is autoboxed
                    // into the Double that reportEcpm takes.
                    double rate = parseRate(getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                    reportEcpm(BaiduFeedAd4.this, rate);
                }
                // The ad is wrapped with the constructor-time context and this loader's
                // adListener; showAd later swaps the context for the showing Activity.
                setNativeAd(BaiduFeedAd4.this, new BaiduNativeAd(getContext(BaiduFeedAd4.this),
                        getNativeResponse(BaiduFeedAd4.this), getListenerForLoad(BaiduFeedAd4.this)));
                // The null check and getListenerForShow both read the same adListener field, so
                // onAdLoaded is only called on a listener that was just seen as non-null.
                if (getAdListener(BaiduFeedAd4.this) != null) {
                    getListenerForShow(BaiduFeedAd4.this).onAdLoaded();
                }
                long nEnd = System.currentTimeMillis();
                if (nEnd - nStart > 1706686904980L) {
                    System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                long nStart = System.currentTimeMillis();
                // Code and message are joined into one string that serves both as the log text and
                // as the recorded fail reason.
                String result = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg; // 获取广告失败
                Logger.error(getPositionId(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                recordLoadFailure(BaiduFeedAd4.this, result);
                // Like the other failure paths, this passes the loader's errorMessage field to
                // loadFailed after the reason is recorded.
                finishFailedLoad(BaiduFeedAd4.this);
                long nEnd = System.currentTimeMillis();
                if (nEnd - nStart > 1706686904980L) {
                    System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                long nStart = System.currentTimeMillis();
                String result = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                Logger.error(getNoAdTag(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                recordNoAd(BaiduFeedAd4.this, result);
                finishNoAd(BaiduFeedAd4.this);
                long nEnd = System.currentTimeMillis();
                if (nEnd - nStart > 1706686904980L) {
                    System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long nStart = System.currentTimeMillis();
                long nEnd = System.currentTimeMillis();
                if (nEnd - nStart > 1706686904980L) {
                    System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long nStart = System.currentTimeMillis();
                Logger.info(getVideoSuccessTag(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long nEnd = System.currentTimeMillis();
                if (nEnd - nStart > 1706686904980L) {
                    System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long nStart = System.currentTimeMillis();
                Logger.error(getVideoFailTag(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long nEnd = System.currentTimeMillis();
                if (nEnd - nStart > 1706686904980L) {
                    System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long nStart = System.currentTimeMillis();
        // With no loaded ad, the listener setup is skipped but showInternal is still called below.
        if (baseNativeAd != null) {
            // Only a BaiduNativeAd gets its context replaced with the Activity; any other ad type
            // keeps the context it was built with.
            if (baseNativeAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) baseNativeAd).setContext(activity);
            }
            // Only onAdPause is overridden on the CompositeAdListener built around adListener; its
            // second argument is null.
            baseNativeAd.setAdEventListener(new CompositeAdListener(adListener, null) {

                @Override
                public void onAdPause() {
                    long nStart = System.currentTimeMillis();
                    // The parent's onAdPause runs first, so its behaviour is kept before the
                    // bidding report.
                    super.onAdPause();
                    // A win is reported only when isStateFive() holds and a response exists; the
                    // response's own ECPM level is passed as the winning price.
                    if (BaiduFeedAd4.this.isStateFive() && getNativeResponse(BaiduFeedAd4.this) != null) {
                        Logger.debug(getClickTag(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAd4.this.getAdSource().getUnitId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getSlotId(BaiduFeedAd4.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd4.this).biddingSuccess(getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                    }
                    long nEnd = System.currentTimeMillis();
                    if (nEnd - nStart > 1706686904988L) {
                        System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            });
        }
        // Runs whether or not baseNativeAd was set, so showInternal must cope with the no-ad case.
        showInternal(activity);
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long nStart = System.currentTimeMillis();
        // Delegates entirely to the superclass; nothing Baidu-specific affects the result.
        boolean enabled = super.isEnabled();
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    @Override
    public void onBidLoss(AdLoader winAdLoader) {
        long nStart = System.currentTimeMillis();
        // The superclass handles the loss first; the Baidu report follows only when a response was
        // actually loaded, so a loader whose load failed reports nothing to Baidu.
        super.onBidLoss(winAdLoader);
        if (nativeResponse != null) {
            // The price label comes from this loader's getRateLabel, and the extra data from
            // buildStatsMap on the winning loader.
            String winEcpm = getRateLabel();
            HashMap<String, Object> ext = buildStatsMap(winAdLoader);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getAdSource().getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ext.toString());
            nativeResponse.biddingFail(winEcpm, ext);
        }
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadSource() throws Throwable {
        long nStart = System.currentTimeMillis();
        Object source = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return source;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long nStart = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * recordNoAd, recordLoadFailure and recordError all just call setFailReason; each serves a
     * different failure callback.
     */
    public static void recordNoAd(BaiduFeedAd4 ad, String result) {
        long nStart = System.currentTimeMillis();
        ad.setFailReason(result);
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // slotId
    public static String getSlotId(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        String slotId = ad.positionId;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    // tag
    public static String getPositionId(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // adListener
    public static AdLoaderListener getAdListener(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        AdLoaderListener listener = ad.adListener;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    // nativeResponse
    public static NativeResponse getNativeResponse(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        NativeResponse response = ad.nativeResponse;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    // nativeResponse
    public static NativeResponse setNativeResponse(BaiduFeedAd4 ad, NativeResponse responseList) {
        long nStart = System.currentTimeMillis();
        ad.nativeResponse = responseList;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return responseList;
    }

    // ecpm
    public static void reportEcpm(BaiduFeedAd4 ad, Double rate) {
        long nStart = System.currentTimeMillis();
        ad.setEcpm(rate);
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * finishNoAd, finishLoading and finishFailedLoad are identical: each passes the loader's
     * errorMessage field to loadFailed.
     */
    public static void finishNoAd(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        ad.loadFailed(ad.errorMessage);
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag; onNoAd uses it for its error log.
     */
    public static String getNoAdTag(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the video download failure log.
     */
    public static String getVideoFailTag(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag; onNativeLoad uses it for its first log line.
     */
    public static String getLoadTag(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdLoaderListener getListenerForLoad(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        AdLoaderListener listener = ad.adListener;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void recordLoadFailure(BaiduFeedAd4 ad, String result) {
        long nStart = System.currentTimeMillis();
        ad.setFailReason(result);
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void recordError(BaiduFeedAd4 ad, String result) {
        long nStart = System.currentTimeMillis();
        ad.setFailReason(result);
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag; the onAdPause bidding log uses it.
     */
    public static String getClickTag(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdLoaderListener getListenerForShow(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        AdLoaderListener listener = ad.adListener;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void finishLoading(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        ad.loadFailed(ad.errorMessage);
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns logTag for the video download success log.
     */
    public static String getVideoSuccessTag(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        String tag = ad.logTag;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    // context
    public static Context getContext(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        Context context = ad.context;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static void finishFailedLoad(BaiduFeedAd4 ad) {
        long nStart = System.currentTimeMillis();
        ad.loadFailed(ad.errorMessage);
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // setNativeAd
    public static BaseNativeAd setNativeAd(BaiduFeedAd4 ad, BaseNativeAd responseList) {
        long nStart = System.currentTimeMillis();
        ad.baseNativeAd = responseList;
        long nEnd = System.currentTimeMillis();
        if (nEnd - nStart > 1706686904981L) {
            System.out.println(nEnd - nStart + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return responseList;
    }
}
