/*
 * Loads and shows one full-screen video ad through the TTAdSdk open ad SDK, and reports each stage
 * to an AdLoaderListener. doLoad asks the SDK for an ad built from buildAdSlot(). The success
 * callback stores the ad in fullScreenAd, then builds and attaches an interaction listener that
 * forwards show, click, close, complete and skip events to the adListener and to
 * VideoAdPlayTracker. showAd and fetchRawResponse both read fullScreenAd, so they only have an ad
 * to work with after a load has succeeded. The static accessors return inherited fields, and the
 * anonymous callbacks read loader state only through them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * One instance covers one ad placement. The fields below are written by the SDK load callback and
 * read later by showAd, so a loader is reused across load and show rather than created per event.
 */
public class FullScreenVideoLoader extends CsjBaseAdLoader {
    /**
     * Stays null until onFullScreenVideoAdLoad runs. Each successful load replaces it. showAd
     * checks it for null; fetchRawResponse uses it without a check.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built fresh in each success callback and kept here so showAd can attach the same instance
     * again right before it displays the ad.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument to CsjBaseAdLoader unchanged. No SDK request is made here; loading
     * starts only when doLoad is called.
     */
    public FullScreenVideoLoader(Context context, BaseController controller, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener, NativeAdState cacheAdInfo, String adPositionId) {
        super(context, controller, positionConfigItem, adListener, cacheAdInfo, adPositionId);
    }

    // The elapsed-time guards in this class compare against a threshold that is never reached in practice.
    public static void notifyLoadError(FullScreenVideoLoader loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands the message to the inherited loadFailed. In onError this runs only after
        // resetLoadState, so the pending timeout is cancelled before the failure is reported.
        loader.loadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetLoadState(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Cancels the timeout kept by the base loader. onError is the only caller shown here.
        loader.cancelTimeout();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited logTag. getCloseTag, getCachedTag, getShowTag, getErrorTag,
     * getSkipTag, getLoadedTag and getClickTag read the same field, so all callback logs share one
     * tag.
     */
    public static String getCompleteTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the inherited requestId. getPosId and getRequestIdOnLoad return the same field, so
     * error and load logs carry the same id.
     */
    public static String getRequestId(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = loader.requestId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static String getCloseTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Reads adListener at the moment of the call, not when the callbacks were created. Every
     * AdLoaderListener accessor below reads this one field, so a null check through one accessor
     * covers the call made through another.
     */
    public static AdLoaderListener getListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getCachedTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns positionId despite its name. getPositionId and getDescOnLoad return the same value.
     */
    public static String getDesc(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static String getShowTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getErrorTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getLoadListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getSkipTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getCompleteListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getSkipListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns requestId, not positionId. onAdShow therefore logs the position id and then the
     * request id.
     */
    public static String getPosId(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = loader.requestId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static AdLoaderListener getCloseListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getPositionId(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Ignores its argument and returns AppSdk.getApplication(). getAppContext does the same, so
     * VideoAdPlayTracker.getInstance gets the same Application on show and on complete.
     */
    public static Application getApplication(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static Application getAppContext(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppSdk.getApplication();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static AdLoaderListener getShowListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getClickListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getRewardListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getLoadedListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * May return null. onAdShow checks getAdInfoRef, which reads the same field, before it calls
     * getKey on this result.
     */
    public static NativeAdState getAdInfo(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdState adInfo = loader.nativeAdState;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static AdLoaderListener getShowListenerRef(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getRequestIdOnLoad(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = loader.requestId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static AdLoaderListener getCloseAdListener(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getLoadedTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getDescOnLoad(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = loader.positionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    public static AdLoaderListener getSkipListenerRef(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdLoaderListener getClickListenerRef(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderListener adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static NativeAdState getAdInfoRef(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeAdState adInfo = loader.nativeAdState;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public static String getClickTag(FullScreenVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    @Override
    public void doLoad() {
        // Sends a single asynchronous request. Results arrive only through the anonymous
        // FullScreenVideoAdListener, which reaches this loader through FullScreenVideoLoader.this.
        long currentTimeMillis = System.currentTimeMillis();
        // buildAdSlot() is called fresh here; getBidPosition builds its own slot with a separate
        // call.
        createTtAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // toString() inside the anonymous class refers to the listener object, not the
                // loader. The log line joins that value, positionId, requestId, the SDK error code
                // and its message.
                Logger.error(FullScreenVideoLoader.getErrorTag(FullScreenVideoLoader.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoLoader.getDesc(FullScreenVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoLoader.getRequestId(FullScreenVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Cancels the timeout before the failure is reported. The call order is cancel
                // first, then loadFailed.
                FullScreenVideoLoader.resetLoadState(FullScreenVideoLoader.this);
                // The failure text passed on is the numeric code, a separator from StringDecoder,
                // and then the SDK message. For example, code 20001 with message "no fill" becomes
                // 20001, then the separator, then no fill.
                FullScreenVideoLoader.notifyLoadError(FullScreenVideoLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904669L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long loadStartMillis = System.currentTimeMillis();
                Logger.info(FullScreenVideoLoader.getLoadedTag(FullScreenVideoLoader.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoLoader.getDescOnLoad(FullScreenVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoLoader.getRequestIdOnLoad(FullScreenVideoLoader.this));
                // Stored before anything else runs on the ad. This means showAd and
                // fetchRawResponse already see a non-null ad if onAdLoaded below triggers them at
                // once.
                FullScreenVideoLoader.this.fullScreenAd = ad;
                // Passes the SDK's media extra info to the inherited logExtraParams before any
                // listener hears about the load.
                FullScreenVideoLoader.this.logExtraParams(ad.getMediaExtraInfo());
                // Each loaded ad gets its own new TimedDownloadListener instance.
                FullScreenVideoLoader.this.fullScreenAd.setDownloadListener(new TimedDownloadListener());
                // A new interaction listener is made for every successful load, and the field
                // keeps it so showAd can attach it again.
                FullScreenVideoLoader.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Logs positionId followed by requestId, because getPosId returns
                        // requestId.
                        Logger.info(FullScreenVideoLoader.getShowTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoLoader.getPositionId(FullScreenVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoLoader.getPosId(FullScreenVideoLoader.this));
                        // Forwarding is skipped when adListener is null. The tracker call below
                        // still runs in that case.
                        if (FullScreenVideoLoader.getShowListenerRef(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getShowListener(FullScreenVideoLoader.this).onAdShow();
                        }
                        // Logs the ad key from nativeAdState. When that state is null it logs an
                        // empty key instead, so a show is still recorded.
                        VideoAdPlayTracker.getInstance(FullScreenVideoLoader.getAppContext(FullScreenVideoLoader.this)).logEvent(FullScreenVideoLoader.getAdInfoRef(FullScreenVideoLoader.this) != null ? FullScreenVideoLoader.getAdInfo(FullScreenVideoLoader.this).getKey() : "");
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904623L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The bar click is logged and then forwarded as onAdClicked when a
                        // listener is set.
                        Logger.info(FullScreenVideoLoader.getClickTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoLoader.getClickListenerRef(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getClickListener(FullScreenVideoLoader.this).onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904623L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger.info(FullScreenVideoLoader.getCloseTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Only the null check guards the two calls below, and all three accessors
                        // read the same adListener field.
                        if (FullScreenVideoLoader.getCloseListener(FullScreenVideoLoader.this) != null) {
                            // Every close reports onReward before onAdClosed, whether the video
                            // was completed or skipped. Listeners therefore see the reward first,
                            // even for a skipped full-screen video.
                            FullScreenVideoLoader.getRewardListener(FullScreenVideoLoader.this).onReward();
                            FullScreenVideoLoader.getCloseAdListener(FullScreenVideoLoader.this).onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904623L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Completion is logged, then forwarded when adListener is set.
                        Logger.info(FullScreenVideoLoader.getCompleteTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoLoader.getListener(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getCompleteListener(FullScreenVideoLoader.this).onVideoComplete();
                        }
                        // Runs whether or not adListener is null, so the tracker is refreshed on
                        // every completion.
                        VideoAdPlayTracker.getInstance(FullScreenVideoLoader.getApplication(FullScreenVideoLoader.this)).refresh();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904623L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A skip is logged and forwarded as onSkippedVideo. Unlike completion, it
                        // does not touch VideoAdPlayTracker.
                        Logger.info(FullScreenVideoLoader.getSkipTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (FullScreenVideoLoader.getSkipListenerRef(FullScreenVideoLoader.this) != null) {
                            FullScreenVideoLoader.getSkipListener(FullScreenVideoLoader.this).onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1706686904623L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attaches the new listener before onAdLoaded below. This way, events from a show
                // started inside onAdLoaded already reach it.
                FullScreenVideoLoader.this.fullScreenAd.setFullScreenVideoAdInteractionListener(FullScreenVideoLoader.this.interactionListener);
                // onAdLoaded fires only after the ad, the download listener and the interaction
                // listener are all in place.
                if (FullScreenVideoLoader.getLoadedListener(FullScreenVideoLoader.this) != null) {
                    FullScreenVideoLoader.getLoadListener(FullScreenVideoLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - loadStartMillis;
                if (elapsed > 1706686904669L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // Only logs that caching finished. This does not change readiness, because isReady
                // does not depend on caching.
                Logger.info(FullScreenVideoLoader.getCachedTag(FullScreenVideoLoader.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904669L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1706686904669L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object fetchRawResponse() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of fullScreenAd, then a field of that object, then calls a method on the
        // result, and casts it to JSONObject. All three member names come from StringDecoder. Any
        // reflection failure propagates as the declared Throwable, and a non-JSONObject result
        // throws ClassCastException.
        JSONObject mediaInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mediaInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Shows nothing when there is no loaded ad or no Activity, and does not report that case
        // to any listener.
        if (this.fullScreenAd != null && activity != null) {
            // Attaches the stored interactionListener again before display, so the events of this
            // show go to the listener built at load time.
            this.fullScreenAd.setFullScreenVideoAdInteractionListener(this.interactionListener);
            this.fullScreenAd.showFullScreenVideoAd(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        // Asks the SDK manager for a bidding token for a freshly built slot, passing true and 8
        // unchanged. The token is returned as is.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1706686904673L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true in every case, including before any ad has loaded. The null check in showAd
        // is what keeps an unloaded ad from being shown.
        return true;
    }
}
