/*
 * Wraps a Baidu mobads express (template) feed ad as a RatedAdLoader. doLoad asks a
 * BaiduNativeManager for ads, keeps the first ExpressResponse, records its eCPM when isStateFive()
 * holds, attaches an interaction listener and then renders it. Only a successful render reports
 * onAdLoaded to adListener. No ad, a native failure, an empty list and a render failure each store
 * a fail reason and then call loadFailed. showAd later puts the rendered view into the container
 * from nativeAdState, and the bid outcome goes back on the same response: a win on exposure, a
 * loss in onBidLoss. The public static helpers let the anonymous listeners read and write this
 * instance's fields and call its inherited methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度
 * 信息流模板
 */
public class BaiduFeedExpressAd extends RatedAdLoader {
    /**
     * Style type that showAd treats specially: a response reporting this value is laid out at
     * three quarters of the screen width instead of the full parent width.
     */
    private static final int FEED_STYLE_TYPE = 41;
    /**
     * Created once per loader and bound to the position id, so every doLoad on this instance goes
     * through the same manager.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list. showAd, onBidLoss and loadSource
     * all read it, so they only act on an ad after a load has delivered one.
     */
    private ExpressResponse expressResponse;

    /**
     * The manager is built after super(...), because it uses the positionId field that the
     * superclass holds.
     */
    public BaiduFeedExpressAd(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener listener, NativeAdState state, String uuid) {
        super(context, baseController, positionConfigItem, listener, state, uuid);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * Called when another loader wins the bid; the superclass bookkeeping runs first, then the
     * loss is reported to the SDK.
     */
    @Override
    public void onBidLoss(AdLoader loader) {
        long __j = System.currentTimeMillis();
        super.onBidLoss(loader);

        // Without a loaded response there is nothing to report the loss on, so the SDK call is
        // skipped.
        if (expressResponse != null) {
            String sdkEcpm = getRateLabel();
            HashMap statsMap = buildStatsMap(loader);
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeAdState.getCallback()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkEcpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsMap.toString());
            // Reports the loss with this loader's own rate label and a stats map built from the
            // loader passed in, the same values that were just logged.
            expressResponse.biddingFail(sdkEcpm, statsMap);
        }
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the ad by adding the SDK's template view to the container held by nativeAdState; every
     * failure path calls notifyFailure with code -100 and adds no view.
     */
    @Override
    public void showAd(Activity activity) {
        long __j = System.currentTimeMillis();
        // A response that is missing or that the SDK no longer reports as available is treated as
        // a failure before any view is fetched.
        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            notifyFailure(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            View expressAdView = expressResponse.getExpressAdView();
            // Both the target container and the SDK view must exist; if either is null the ad
            // cannot be attached.
            if (null == nativeAdState.getContainer() || null == expressAdView) {
                notifyFailure(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                ViewGroup.LayoutParams layoutParams;
                // The width depends on the response's style type, while the height always wraps
                // the content.
                if (expressResponse.getStyleType() == FEED_STYLE_TYPE) {
                    // The multiplication comes before the integer division, so a 1082 px wide
                    // screen gives 1082 * 3 / 4 = 3246 / 4 = 811 px; dividing first would give 270
                    // * 3 = 810 px.
                    layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The activity is bound before the view is added, so the SDK has the activity for
                // interactions once the view is on screen.
                expressResponse.bindInteractionActivity(activity);
                nativeAdState.getContainer().addView(expressAdView, layoutParams);
            }
        }
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads one field of the held response by reflection through ReflectUtils and returns its
     * value. Reflection failures are not caught here; the method declares Throwable, so they reach
     * the caller.
     */
    @Override
    public Object loadSource() throws Throwable {
        long __j = System.currentTimeMillis();
        Object get = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return get;
    }

    /**
     * Classifies this loader as a feed ad source, whatever has been loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long __j = System.currentTimeMillis();
        AdSourceType fEED = AdSourceType.FEED;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fEED;
    }

    /**
     * Adds no check of its own; the result is the superclass validity.
     */
    @Override
    public boolean isValid() {
        long __j = System.currentTimeMillis();
        boolean enabled = super.isValid();
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Starts an asynchronous load. The results come back through the ExpressAdListener below,
     * which drives every later state change of this loader.
     */
    @Override
    public void doLoad() {
        long __j = System.currentTimeMillis();
        // The request is built from the superclass builder, with nothing added here.
        RequestParameters requestParameters = buildRequestParameters()
                .build();
        // The app sid from AppSdk is set on the manager before the request, so the load carries
        // that app id.
        nativeManager.setAppSid(AppSdk.getBaiduAppSid());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            // SDK reports no fill: the code and text are joined into a message that is stored as
            // the fail reason before loadFailed is called.
            @Override
            public void onNoAd(int errorCode, String s) {
                long __j = System.currentTimeMillis();
                String message = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger.error(getLogTagForNoAd(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setNoAdMessage(BaiduFeedExpressAd.this, message);
                handleNoAd(BaiduFeedExpressAd.this);
                long ___j =System.currentTimeMillis()-__j;
                if(___j > 1706686904992L){
                    System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A load here does not yet report success; success is reported only after the response
            // renders, in onAdRenderSuccess.
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                long __j = System.currentTimeMillis();
                Logger.info(getLogTagForNativeLoad(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list goes down the failure path, just as an SDK error would, so
                // the caller still gets a loadFailed.
                if (list == null || list.size() == 0) {
                    setEmptyLoadMessage(BaiduFeedExpressAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handleEmptyLoad(BaiduFeedExpressAd.this);
                } else {
                    // Only the first response is kept, and any further entries in the list are
                    // dropped. The stored response is what showAd, onBidLoss and the interaction
                    // callbacks use later.
                    setExpressResponse(BaiduFeedExpressAd.this, list.get(0));
                    // The eCPM is recorded only when isStateFive() holds; in any other state no
                    // price is set from this response.
                    if (isStateFive()) {
                        // The SDK's eCPM level goes through parseRate to become a double, which is
                        // boxed when it is passed to reportEcpm and stored through setEcpm.
                        double rate = parseRate(getExpressResponse(BaiduFeedExpressAd.this).getECPMLevel());
                        reportEcpm(BaiduFeedExpressAd.this, rate);
                    }
                    // The listener is attached before render() is called, so the render outcome
                    // callbacks have a receiver.
                    getExpressResponse(BaiduFeedExpressAd.this).setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                        // User click: logged, then forwarded as onAdClicked when a listener is
                        // set.
                        @Override
                        public void onAdClick() {
                            long __j = System.currentTimeMillis();
                            Logger.error(getLogTagForClick(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getListenerForClickCheck(BaiduFeedExpressAd.this) != null) {
                                getListenerForClick(BaiduFeedExpressAd.this).onAdClicked();
                            }
                            long ___j =System.currentTimeMillis()-__j;
                            if(___j > 1706686904995L){
                                System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Exposure both tells the listener the ad was shown and reports the bid
                        // win to the SDK.
                        @Override
                        public void onAdExposed() {
                            long __j = System.currentTimeMillis();
                            Logger.error(getLogTagForExposure(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The null check and the call use two helpers, but both return the
                            // same adListener field.
                            if (getListenerForExposure(BaiduFeedExpressAd.this) != null) {
                                getListenerForExposureCheck(BaiduFeedExpressAd.this).onAdShow();
                            }
                            // The response is checked again before the win is reported, because
                            // the callback reads the field through a static accessor.
                            if (null != getExpressResponse(BaiduFeedExpressAd.this)) {
                                Logger.debug(getLogTagForExposureDetail(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + nativeAdState.getCallback()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId(BaiduFeedExpressAd.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + getExpressResponse(BaiduFeedExpressAd.this).getECPMLevel());
                                // The win is reported at the response's own eCPM level, the same
                                // value that was logged just above.
                                getExpressResponse(BaiduFeedExpressAd.this).biddingSuccess(getExpressResponse(BaiduFeedExpressAd.this).getECPMLevel());
                            }
                            long ___j =System.currentTimeMillis()-__j;
                            if(___j > 1706686904995L){
                                System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Render failure counts as a load failure: the message is formed as code
                        // first, then text, and is stored before loadFailed is called, so no
                        // onAdLoaded follows.
                        @Override
                        public void onAdRenderFail(View view, String s, int i) {
                            long __j = System.currentTimeMillis();
                            String message = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                            Logger.error(getLogTagForRenderFail(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                            setRenderFailMessage(BaiduFeedExpressAd.this, message);
                            handleRenderFail(BaiduFeedExpressAd.this);
                            long ___j =System.currentTimeMillis()-__j;
                            if(___j > 1706686904995L){
                                System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Render success is the point at which the loader reports onAdLoaded; the
                        // two float values from the SDK are only logged.
                        @Override
                        public void onAdRenderSuccess(View view, float v, float v1) {
                            long __j = System.currentTimeMillis();
                            Logger.error(getLogTagForRenderSuccess(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + v + StringDecoder.decode(new byte[]{}, new byte[]{}) + v1);
                            // The null check and the onAdLoaded call use different helpers, but
                            // both read adListener, so the check guards the call.
                            if (getListenerForRenderCheck(BaiduFeedExpressAd.this) != null) {
                                getListenerForLoad(BaiduFeedExpressAd.this).onAdLoaded();
                            }
                            long ___j =System.currentTimeMillis()-__j;
                            if(___j > 1706686904995L){
                                System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // This callback only logs; nothing is forwarded to the listener.
                        @Override
                        public void onAdUnionClick() {
                            long __j = System.currentTimeMillis();
                            Logger.error(getLogTagForUnionClick(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long ___j =System.currentTimeMillis()-__j;
                            if(___j > 1706686904995L){
                                System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // Starts rendering; its outcome arrives through onAdRenderSuccess or
                    // onAdRenderFail above.
                    getExpressResponse(BaiduFeedExpressAd.this).render();
                }
                long ___j =System.currentTimeMillis()-__j;
                if(___j > 1706686904992L){
                    System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video download events only log, and they do not affect the load result.
            @Override
            public void onVideoDownloadSuccess() {
                long __j = System.currentTimeMillis();
                Logger.info(getLogTagForVideoSuccess(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long ___j =System.currentTimeMillis()-__j;
                if(___j > 1706686904992L){
                    System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long __j = System.currentTimeMillis();
                Logger.info(getLogTagForVideoFail(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long ___j =System.currentTimeMillis()-__j;
                if(___j > 1706686904992L){
                    System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Same failure handling as onNoAd: the code and text are joined, stored as the fail
            // reason, then loadFailed is called.
            @Override
            public void onNativeFail(int errorCode, String s) {
                long __j = System.currentTimeMillis();
                String message = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger.error(getLogTagForNativeFail(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setNativeFailMessage(BaiduFeedExpressAd.this, message);
                handleNativeFail(BaiduFeedExpressAd.this);
                long ___j =System.currentTimeMillis()-__j;
                if(___j > 1706686904992L){
                    System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Closing the landing page only logs.
            @Override
            public void onLpClosed() {
                long __j = System.currentTimeMillis();
                Logger.info(getLogTagForLpClose(BaiduFeedExpressAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long ___j =System.currentTimeMillis()-__j;
                if(___j > 1706686904992L){
                    System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends an empty load by calling loadFailed with the instance's errorMessage; it is called
     * right after setEmptyLoadMessage.
     */
    public static void handleEmptyLoad(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.loadFailed(baiduFeedExpressAd.errorMessage);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the parsed rate through the inherited setEcpm. The Double parameter means a null rate
     * can reach setEcpm if another caller passes one.
     */
    public static void reportEcpm(BaiduFeedExpressAd baiduFeedExpressAd, Double rate) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.setEcpm(rate);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors like this one return the instance's logTag, so the anonymous listeners can
     * reach it.
     */
    public static String getLogTagForExposure(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Ends a render failure by calling loadFailed with the instance's errorMessage; it is called
     * right after setRenderFailMessage.
     */
    public static void handleRenderFail(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.loadFailed(baiduFeedExpressAd.errorMessage);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends a no-fill result by calling loadFailed with the instance's errorMessage; it follows
     * setNoAdMessage in onNoAd.
     */
    public static void handleNoAd(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.loadFailed(baiduFeedExpressAd.errorMessage);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like the other set*Message helpers, it passes the message to the inherited setFailReason.
     */
    public static void setNoAdMessage(BaiduFeedExpressAd baiduFeedExpressAd, String message) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.setFailReason(message);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the empty-list reason through setFailReason before handleEmptyLoad runs.
     */
    public static void setEmptyLoadMessage(BaiduFeedExpressAd baiduFeedExpressAd, String msg_loadNull) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.setFailReason(msg_loadNull);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; it may be null, so callers check it first, as in onAdClick.
     */
    public static AdLoaderListener getListenerForClick(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        AdLoaderListener listener = baiduFeedExpressAd.adListener;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForRenderFail(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the held response, which may be null before a load has delivered one.
     */
    public static ExpressResponse getExpressResponse(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        ExpressResponse expressResponse = baiduFeedExpressAd.expressResponse;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressResponse;
    }

    /**
     * Returns the same adListener field as getListenerForExposure; the two are used in pairs as
     * check and call.
     */
    public static AdLoaderListener getListenerForExposureCheck(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        AdLoaderListener listener = baiduFeedExpressAd.adListener;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForUnionClick(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the position id that the manager was built with, for the exposure log line.
     */
    public static String getPosId(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String posId = baiduFeedExpressAd.positionId;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static String getLogTagForVideoSuccess(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForExposureDetail(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForVideoFail(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForNoAd(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Stores the native-failure message through setFailReason before handleNativeFail runs.
     */
    public static void setNativeFailMessage(BaiduFeedExpressAd baiduFeedExpressAd, String message) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.setFailReason(message);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForNativeLoad(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Stores the render-failure message through setFailReason before handleRenderFail runs.
     */
    public static void setRenderFailMessage(BaiduFeedExpressAd baiduFeedExpressAd, String message) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.setFailReason(message);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForRenderSuccess(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getLogTagForNativeFail(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdLoaderListener getListenerForClickCheck(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        AdLoaderListener listener = baiduFeedExpressAd.adListener;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the response on the instance and returns that same argument; onNativeLoad ignores the
     * return value and reads it back through getExpressResponse.
     */
    public static ExpressResponse setExpressResponse(BaiduFeedExpressAd baiduFeedExpressAd, ExpressResponse expressResponse) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.expressResponse = expressResponse;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressResponse;
    }

    public static AdLoaderListener getListenerForExposure(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        AdLoaderListener listener = baiduFeedExpressAd.adListener;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adListener for the null check in onAdRenderSuccess.
     */
    public static AdLoaderListener getListenerForRenderCheck(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        AdLoaderListener listener = baiduFeedExpressAd.adListener;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Ends a native failure by calling loadFailed with the instance's errorMessage; it is called
     * right after setNativeFailMessage.
     */
    public static void handleNativeFail(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        baiduFeedExpressAd.loadFailed(baiduFeedExpressAd.errorMessage);
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the onAdLoaded call after a successful render.
     */
    public static AdLoaderListener getListenerForLoad(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        AdLoaderListener listener = baiduFeedExpressAd.adListener;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForLpClose(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag for the click log line.
     */
    public static String getLogTagForClick(BaiduFeedExpressAd baiduFeedExpressAd) {
        long __j = System.currentTimeMillis();
        String logTag = baiduFeedExpressAd.logTag;
        long ___j =System.currentTimeMillis()-__j;
        if(___j > 1706686904986L){
            System.out.println(___j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }
}
