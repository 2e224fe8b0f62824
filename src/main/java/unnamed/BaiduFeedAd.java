/*
 * Loads one native feed ad through the SDK's BaiduNativeManager, keeps the first response it
 * returns, and wraps it in a BaiduNativeAd stored as baseNativeAd so the inherited loader flow can
 * show it. doLoad starts the request, and the FeedAdListener callbacks drive the shared state: on
 * success they store nativeResponse, optionally report its eCPM, build the wrapper and notify
 * adListener; on failure or an empty result they record a reason and call loadFailed. showAd must
 * come after a successful load for baseNativeAd to exist, and it reports a bidding win on pause
 * while onBidLoss reports a loss through the same response. The static helpers let the anonymous
 * callbacks read and write the loader's fields, and every method times itself against a fixed
 * threshold.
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

public class BaiduFeedAd extends RatedAdLoader {
    /**
     * Set only in onNativeLoad to the first element of the returned list; it stays null until
     * then, which onBidLoss and the pause handler check before using it.
     */
    private NativeResponse nativeResponse;
    /**
     * Created once per loader and reused by every doLoad call, so each new request goes through
     * the same manager instance.
     */
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAd(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener, NativeAdState state, String string) {
        super(context, baseController, positionConfigItem, adListener, state, string);
        // positionId is read after super(...) returns, so the manager is keyed by whatever the
        // superclass constructor stored there.
        this.nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    /**
     * Records the no-ad message as the fail reason; onNoAd calls this before notifyNoAdResult, so
     * the reason is set before loadFailed runs.
     */
    public static void notifyNoAdError(BaiduFeedAd baiduFeedAd, String string) {
        // Each method here brackets its real work between two clock reads; the print below fires
        // only when the gap exceeds the fixed constant, and the method's result never depends on
        // it.
        long start = System.currentTimeMillis();
        baiduFeedAd.setFailReason(string);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getClosedListener, getLoadedListener, getLoadCheckListener, getCloseListener and
     * getAdListenerForBid all return the same adListener field, so a null check through one
     * accessor guards the call made through another.
     */
    public static AdLoaderListener getClosedListener(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = baiduFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getLoadedListener(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = baiduFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Like the other slot-id accessors, this returns logTag, the tag passed to Logger calls, not
     * the positionId.
     */
    public static String getSlotId(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        String string = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns the stored response, which is null if no load has succeeded yet.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    public static AdLoaderListener getLoadCheckListener(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = baiduFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getCloseListener(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = baiduFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Returns the value it was given, so a caller can assign and use the response in one
     * expression.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse nativeResponse) {
        long start = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Passes the already parsed eCPM to setEcpm; onNativeLoad calls it only when isStateFive() is
     * true.
     */
    public static void reportEcpm(BaiduFeedAd baiduFeedAd, Double ecpm) {
        long start = System.currentTimeMillis();
        baiduFeedAd.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports failure by passing the errorMessage field to loadFailed, so the reason set just
     * before by notifyNoAdError is recorded before this step runs.
     */
    public static void notifyNoAdResult(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        baiduFeedAd.loadFailed(baiduFeedAd.errorMessage);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNoAdSlotId(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        String string = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static AdLoaderListener getAdListenerForBid(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        AdLoaderListener adListener4 = baiduFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getVideoFailSlotId(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        String string = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static String getLoadSlotId(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        String string = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Unlike the slot-id accessors, this returns positionId, which the pause handler logs next to
     * the eCPM level.
     */
    public static String getBidAppSlot(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        String string = baiduFeedAd.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static void notifyLoadError(BaiduFeedAd baiduFeedAd, String string) {
        long start = System.currentTimeMillis();
        baiduFeedAd.setFailReason(string);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyLoadEmpty(BaiduFeedAd baiduFeedAd, String string) {
        long start = System.currentTimeMillis();
        baiduFeedAd.setFailReason(string);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCloseSlotId(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        String string = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Returns the loader's context, used when the BaiduNativeAd wrapper is built; showAd later
     * replaces it on the wrapper with the showing Activity.
     */
    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static void onLoadEmpty(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        baiduFeedAd.loadFailed(baiduFeedAd.errorMessage);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoSuccessSlotId(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        String string = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static String getBidSlotId(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        String string = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static void onLoadFailed(BaiduFeedAd baiduFeedAd) {
        long start = System.currentTimeMillis();
        baiduFeedAd.loadFailed(baiduFeedAd.errorMessage);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the wrapper as baseNativeAd, the object showAd later configures and shows, and
     * returns it unchanged.
     */
    public static BaseNativeAd setBidder(BaiduFeedAd baiduFeedAd, BaseNativeAd baseNativeAd) {
        long start = System.currentTimeMillis();
        baiduFeedAd.baseNativeAd = baseNativeAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseNativeAd;
    }

    @Override
    public void doLoad() {
        long start = System.currentTimeMillis();
        // Request parameters come from the inherited buildRequestParameters builder, built fresh
        // on each load.
        RequestParameters requestParameters = this.buildRequestParameters().build();
        // The app id is set on the manager before loadFeedAd so the request goes out with it.
        this.nativeManager.setAppSid(AppSdk.getInstance().getBaiduAppSid());
        // Results arrive only through this listener; doLoad itself returns before any callback
        // runs, so no ad state is set on return.
        this.nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                Logger.info(BaiduFeedAd.getCloseSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check and the call read the same adListener field, so onAdClosed is
                // never called on a null listener.
                if (BaiduFeedAd.getClosedListener(BaiduFeedAd.this) != null) {
                    BaiduFeedAd.getCloseListener(BaiduFeedAd.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904978L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                long start = System.currentTimeMillis();
                // The SDK code and message are joined with a decoded separator, e.g. code 403 and
                // msg "timeout" give "403", then the separator, then "timeout".
                String message = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                Logger.error(BaiduFeedAd.getSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The reason is stored first and loadFailed is called second, the same order
                // onNoAd uses.
                BaiduFeedAd.notifyLoadError(BaiduFeedAd.this, message);
                BaiduFeedAd.onLoadFailed(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904978L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long start = System.currentTimeMillis();
                Logger.info(BaiduFeedAd.getLoadSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list takes the same failure path as an SDK error, with a decoded
                // fixed message as the reason.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd.notifyLoadEmpty(BaiduFeedAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd.onLoadEmpty(BaiduFeedAd.this);
                } else {
                    // Only the first response is kept; with a list of three ads, elements 1 and 2
                    // are ignored.
                    BaiduFeedAd.setNativeResponse(BaiduFeedAd.this, list.get(0));
                    // The eCPM is reported only in this state: getECPMLevel's string goes through
                    // parseRate to a double, then to setEcpm.
                    if (BaiduFeedAd.this.isStateFive()) {
                        double ecpm = BaiduFeedAd.this.parseRate(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        BaiduFeedAd.reportEcpm(BaiduFeedAd.this, ecpm);
                    }
                    // The wrapper gets the loader's context, the kept response and the same
                    // adListener, so its events reach the same listener.
                    BaiduNativeAd baiduNativeAd = new BaiduNativeAd(BaiduFeedAd.getContext(BaiduFeedAd.this), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getAdListenerForBid(BaiduFeedAd.this));
                    BaiduFeedAd.setBidder(BaiduFeedAd.this, baiduNativeAd);
                    // onAdLoaded fires only after baseNativeAd has been set, so a listener that
                    // shows the ad at once finds it ready.
                    if (BaiduFeedAd.getLoadCheckListener(BaiduFeedAd.this) != null) {
                        BaiduFeedAd.getLoadedListener(BaiduFeedAd.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904978L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                long start = System.currentTimeMillis();
                // Builds the message the same way as onNativeFail, so both failure paths record
                // reasons in one format.
                String message = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                Logger.error(BaiduFeedAd.getNoAdSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                BaiduFeedAd.notifyNoAdError(BaiduFeedAd.this, message);
                BaiduFeedAd.notifyNoAdResult(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904978L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video download results are only logged; neither changes load state nor notifies
            // adListener.
            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                Logger.error(BaiduFeedAd.getVideoFailSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904978L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                Logger.info(BaiduFeedAd.getVideoSuccessSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1706686904978L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the ad built by the last successful load; if none exists, the listener setup is
     * skipped but showInternal still runs.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        BaseNativeAd baseNativeAd = this.baseNativeAd;
        // The context swap applies only to a BaiduNativeAd; other BaseNativeAd types keep their
        // own context.
        if (baseNativeAd != null) {
            if (baseNativeAd instanceof BaiduNativeAd) {
                BaiduNativeAd baiduNativeAd = (BaiduNativeAd) baseNativeAd;
                baiduNativeAd.setContext(activity);
            }
            // Events are routed through a CompositeAdListener over adListener, with onAdPause
            // overridden to add bid reporting after the usual handling.
            this.baseNativeAd.setAdEventListener(new CompositeAdListener(this.adListener, null) {

                @Override
                public void onAdPause() {
                    long start = System.currentTimeMillis();
                    super.onAdPause();
                    // Reports a bidding win only in the state used for eCPM reporting and only
                    // when a response exists, so a pause before any load does nothing here.
                    if (BaiduFeedAd.this.isStateFive() && BaiduFeedAd.getNativeResponse(BaiduFeedAd.this) != null) {
                        Logger.debug(BaiduFeedAd.getBidSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getAdSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getBidAppSlot(BaiduFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        // The response's own eCPM level is passed back as the winning price, e.g.
                        // a level string "150" is reported as "150" unchanged.
                        BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).biddingSuccess(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1706686904986L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The inherited show step runs after the wrapper's context and listener are set, so the
        // shown ad uses the Activity and the wrapped listener.
        this.showInternal(activity);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when another loader wins the bid; the superclass handling runs first, then the loss is
     * reported to the SDK response.
     */
    @Override
    public void onBidLoss(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.onBidLoss(adLoader);
        // With no stored response nothing is reported, e.g. when this loader's own request failed
        // before losing.
        if (this.nativeResponse != null) {
            String string = this.getRateLabel();
            // The stats map is built from the winning loader and sent with the rate label to
            // biddingFail, after being logged with the source name and positionId.
            HashMap hashMap = this.buildStatsMap(adLoader);
            Logger.debug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdSource().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + string + StringDecoder.decode(new byte[]{}, new byte[]{}) + hashMap.toString());
            this.nativeResponse.biddingFail(string, hashMap);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds no logic of its own, returning the superclass result as is.
     */
    @Override
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean bl = super.isEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * Reads a named field out of the stored response by reflection and returns its value; a
     * missing field or failed read surfaces as the declared Throwable.
     */
    @Override
    public Object loadSource() throws Throwable {
        long start = System.currentTimeMillis();
        Object object = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Always reports FEED as the source type, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1706686904975L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

}
