/*
 * Connects the Baidu full-screen video SDK to the rated ad loader framework. doLoad creates a
 * FullScreenVideoAd with an anonymous listener, sets its request parameters and app SID, and
 * starts loading; showAd later displays it, and onBidLoss reports a lost auction to the SDK. SDK
 * callbacks are forwarded to the inherited AdLoaderListener, each after a null check, while
 * download or load failures go to loadFailed and then destroy. The fullScreenAd field is the state
 * shared by doLoad, the callbacks, showAd, onBidLoss and loadSource, so doLoad must run first.
 * Each method except the constructor times its own body.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * One loader per ad position: the static helpers below let the anonymous SDK listener inside
 * doLoad read the enclosing instance's positionId, adListener and fullScreenAd and call its
 * inherited loadFailed, destroy and setEcpm.
 */
public class BaiduFullScreenVideoAdLoader extends RatedAdLoader {
    /**
     * Created only in doLoad and null before that; onBidLoss and onAdShow check for null, but
     * showAd and loadSource read it directly and so need doLoad to have run.
     */
    private FullScreenVideoAd fullScreenAd;

    /**
     * Passes every argument to RatedAdLoader unchanged; no SDK object exists until doLoad is
     * called.
     */
    public BaiduFullScreenVideoAdLoader(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener, NativeAdState nativeAdState, String str) {
        super(context, baseController, positionConfigItem, adListener, nativeAdState, str);
    }

    // Static accessors used by the SDK listener callbacks.
    public static void release(BaiduFullScreenVideoAdLoader loader) {
        // Start time for measuring how long destroy takes; the same start, measure, compare
        // pattern wraps every method body below.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Called from onAdFailed only after onLoadFailed has reported the error, so the failure
        // reaches listeners before the loader is torn down.
        loader.destroy();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        // The console message is printed only when the elapsed milliseconds exceed this constant;
        // its text is built at runtime by StringDecoder.decode.
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId, which the callbacks use as the log tag; getAdUnitId2 to getAdUnitId10
     * and getPositionId are identical reads of the same field, each used at a different call site.
     */
    public static String getAdUnitId(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Same body as release: calls destroy on the loader. Its only caller is onVideoDownloadFailed,
     * after onLoadFailed2.
     */
    public static void release2(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.destroy();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId2(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited adListener, which may be null; getListener2 to getListener12 read the
     * same field, so a null check through one accessor and a call through another see the same
     * object.
     */
    public static AdLoaderListener getListener(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId3(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener2(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    /**
     * Returns the SDK ad object, or null if doLoad has not yet created it; onAdShow checks the
     * result before using it.
     */
    public static FullScreenVideoAd getFullScreenAd(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        FullScreenVideoAd fullScreenVideoAd = loader.fullScreenAd;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fullScreenVideoAd;
    }

    public static AdLoaderListener getListener3(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId4(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener4(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListener5(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId5(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener6(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId6(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Delegates to the inherited loadFailed with the SDK's error text; used by onAdFailed, while
     * onLoadFailed2 serves onVideoDownloadFailed.
     */
    public static void onLoadFailed(BaiduFullScreenVideoAdLoader loader, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.loadFailed(str);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUnitId7(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener7(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static void onLoadFailed2(BaiduFullScreenVideoAdLoader loader, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.loadFailed(str);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoaderListener getListener8(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListener9(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static AdLoaderListener getListener10(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId8(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getPositionId(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener11(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId9(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdLoaderListener getListener12(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener4 = loader.adListener;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener4;
    }

    public static String getAdUnitId10(BaiduFullScreenVideoAdLoader loader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = loader.positionId;
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Stores the price through the inherited setEcpm; its only caller is onVideoDownloadSuccess,
     * and only when isStateFive is true.
     */
    public static void setEcpm(BaiduFullScreenVideoAdLoader loader, Double d) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        loader.setEcpm(d);
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds and configures the SDK ad, then starts a load whose outcome arrives through the
     * listener callbacks below rather than as a return value.
     */
    @Override
    public void doLoad() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The ad is constructed with the context, positionId, the listener below and false, and
        // assigned to the field before any configuration call uses it.
        this.fullScreenAd = new FullScreenVideoAd(this.context, this.positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdLoaded() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // Only logs; listeners are not told the ad is loaded until onVideoDownloadSuccess,
                // so callers get onAdLoaded once the video itself is ready.
                Logger.info(BaiduFullScreenVideoAdLoader.getAdUnitId7(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                // The callbacks compare their elapsed time against a separate constant from the
                // one used by the outer methods.
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(BaiduFullScreenVideoAdLoader.getAdUnitId4(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The null check and the call go through different accessors, but both read the
                // same adListener field.
                if (BaiduFullScreenVideoAdLoader.getListener4(BaiduFullScreenVideoAdLoader.this) != null) {
                    BaiduFullScreenVideoAdLoader.getListener8(BaiduFullScreenVideoAdLoader.this).onAdShow();
                }
                // Skipped when the ad object is gone, so the bidding report below never
                // dereferences null.
                if (BaiduFullScreenVideoAdLoader.getFullScreenAd(BaiduFullScreenVideoAdLoader.this) != null) {
                    Logger.debug(BaiduFullScreenVideoAdLoader.getAdUnitId2(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFullScreenVideoAdLoader.this.getAdSource().getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFullScreenVideoAdLoader.getPositionId(BaiduFullScreenVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFullScreenVideoAdLoader.getFullScreenAd(BaiduFullScreenVideoAdLoader.this).getECPMLevel());
                    // Reports a won bid using the ad's own ECPM level as the price, at the moment
                    // the ad is shown rather than when it loads.
                    BaiduFullScreenVideoAdLoader.getFullScreenAd(BaiduFullScreenVideoAdLoader.this).biddingSuccess(BaiduFullScreenVideoAdLoader.getFullScreenAd(BaiduFullScreenVideoAdLoader.this).getECPMLevel());
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClick() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(BaiduFullScreenVideoAdLoader.getAdUnitId9(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduFullScreenVideoAdLoader.getListener9(BaiduFullScreenVideoAdLoader.this) != null) {
                    BaiduFullScreenVideoAdLoader.getListener2(BaiduFullScreenVideoAdLoader.this).onAdClicked();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(BaiduFullScreenVideoAdLoader.getAdUnitId5(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price is recorded before onAdLoaded is fired, so a listener reacting to the load
                // already sees the ECPM; the ECPM level is converted by parseRate first.
                if (BaiduFullScreenVideoAdLoader.this.isStateFive()) {
                    BaiduFullScreenVideoAdLoader.setEcpm(BaiduFullScreenVideoAdLoader.this, Double.valueOf(BaiduFullScreenVideoAdLoader.this.parseRate(BaiduFullScreenVideoAdLoader.getFullScreenAd(BaiduFullScreenVideoAdLoader.this).getECPMLevel())));
                }
                // Fires onAdLoaded through the listener only after the optional price update
                // above.
                if (BaiduFullScreenVideoAdLoader.getListener5(BaiduFullScreenVideoAdLoader.this) != null) {
                    BaiduFullScreenVideoAdLoader.getListener11(BaiduFullScreenVideoAdLoader.this).onAdLoaded();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // A failed video download counts as a load failure, handled the same way as
                // onAdFailed.
                Logger.error(BaiduFullScreenVideoAdLoader.getAdUnitId6(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The failure is reported before release2 destroys the loader; swapping these two
                // calls would tear down the loader before listeners are told.
                BaiduFullScreenVideoAdLoader.onLoadFailed2(BaiduFullScreenVideoAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduFullScreenVideoAdLoader.release2(BaiduFullScreenVideoAdLoader.this);
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void playCompletion() {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(BaiduFullScreenVideoAdLoader.getAdUnitId8(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Forwards a finished playback as onVideoComplete; nothing else changes state
                // here.
                if (BaiduFullScreenVideoAdLoader.getListener3(BaiduFullScreenVideoAdLoader.this) != null) {
                    BaiduFullScreenVideoAdLoader.getListener12(BaiduFullScreenVideoAdLoader.this).onVideoComplete();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                // The SDK's error string is appended to the logged message and then passed
                // unchanged to onLoadFailed.
                Logger.error(BaiduFullScreenVideoAdLoader.getAdUnitId10(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // Reports the failure first, then release destroys the loader, in the same order
                // as the download-failure path.
                BaiduFullScreenVideoAdLoader.onLoadFailed(BaiduFullScreenVideoAdLoader.this, str);
                BaiduFullScreenVideoAdLoader.release(BaiduFullScreenVideoAdLoader.this);
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdSkip(float f) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(BaiduFullScreenVideoAdLoader.getAdUnitId3(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduFullScreenVideoAdLoader.getListener10(BaiduFullScreenVideoAdLoader.this) != null) {
                    BaiduFullScreenVideoAdLoader.getListener6(BaiduFullScreenVideoAdLoader.this).onSkippedVideo();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(float f) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Logger.info(BaiduFullScreenVideoAdLoader.getAdUnitId(BaiduFullScreenVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduFullScreenVideoAdLoader.getListener(BaiduFullScreenVideoAdLoader.this) != null) {
                    BaiduFullScreenVideoAdLoader.getListener7(BaiduFullScreenVideoAdLoader.this).onAdClosed();
                }
                long j = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (j > 1706686904989L) {
                    System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // Request parameters come from the inherited builder and the app SID from AppSdk; both are
        // set before load so the request carries them.
        this.fullScreenAd.setRequestParameters(buildRequestParameters().build());
        this.fullScreenAd.setAppSid(AppSdk.getBaiduAppSid());
        // Starts loading; success or failure is reported later through the listener above.
        this.fullScreenAd.load();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The activity parameter is unused; the SDK object shows itself. With no null check, this
     * requires a prior doLoad.
     */
    @Override
    public void showAd(Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        this.fullScreenAd.show();
        long j = System.currentTimeMillis() - jCurrentTimeMillis;
        if (j > 1706686904982L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a lost auction to the SDK after the base class has done its own handling.
     */
    @Override
    public void onBidLoss(AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Called first and unconditionally, so the base class handles the loss even when no SDK ad
        // was created.
        super.onBidLoss(adLoader);
        // Nothing is reported to the SDK if doLoad never created the ad.
        if (this.fullScreenAd != null) {
            // The rate label and the stats map built from the winning loader are logged and then
            // sent together to biddingFail.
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

    /**
     * Adds nothing to the inherited check besides the timing wrapper.
     */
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

    /**
     * Expects fullScreenAd to be set by doLoad; both field names are decoded at runtime, and any
     * reflection failure propagates to the caller, as the throws clause allows.
     */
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

    /**
     * Always reports FULL_VIDEO, whatever the load state.
     */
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
