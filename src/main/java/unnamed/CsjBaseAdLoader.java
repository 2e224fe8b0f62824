/*
 * Base loader for TTAdSdk ads that can take part in a server-side bid before loading. startBidding
 * either loads at once or asks CsjBiddingClient for a bid, and handles the answer on a pool
 * thread. A usable answer stores bidAdm and hands the price and notice URL lists to initialize;
 * anything else goes through postBidResult to requestBidAd, which marks the load failed and runs
 * onWinnerReady. bidAdm is shared state: the bid response writes it, reportLoadStart puts the
 * price into it, and buildAdSlot attaches it to the AdSlot. The URL lists held in extraInfo and
 * auctionId are JSON string arrays whose requests are sent without waiting, and their outcome is
 * only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class CsjBaseAdLoader extends BiddingAdLoader {
    /**
     * When true, buildAdSlot calls supportRenderControl on the builder; this class never sets it,
     * so it stays false unless a subclass or caller does.
     */
    public boolean renderControl;
    /**
     * Bid markup from the latest server bid response, or null before any response. buildAdSlot
     * attaches it only when it is non-empty. reportLoadStart calls replace on it directly when the
     * price macro is not kept, so it must be set by then.
     */
    public String bidAdm;

    /**
     * Passes every argument to BiddingAdLoader and sets no local state, so renderControl starts
     * false and bidAdm starts null.
     */
    public CsjBaseAdLoader(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem item, AdLoaderListener adListener, NativeAdState nativeAdState, String adType) {
        super(context, baseController, item, adListener, nativeAdState, adType);
    }

    /**
     * Success callback for the notice requests sent by onWinnerReady; it only writes a debug line
     * under a suffixed logTag.
     */
    private void logAdEvent(String responseTag) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Times the method body and prints the elapsed time only above a fixed threshold. The same
        // pattern closes every method here and never changes a result or return value.
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the requests sent by preloadAdUrls; it only writes a debug line.
     */
    private void logNetworkError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the notice requests sent by onWinnerReady; it only writes a debug line.
     */
    private void logRequestError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the requests sent by preloadAdUrls; it only writes a debug line.
     */
    private void logLoadSuccess(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the notice requests sent by notifyBidWin; it logs under logTag with no
     * suffix.
     */
    private void logAdRequestStart(String responseTag) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by handleResponse once a bid passes its checks. It hands the markup, the
     * parsed price and the JSON-encoded win and loss notice URL lists to initialize on the given
     * loader.
     */
    public static void notifyBidResult(CsjBaseAdLoader adLoader, String adm, Double price, String winNotice, String lossNotice) {
        long currentTimeMillis = System.currentTimeMillis();
        adLoader.initialize(adm, price, winNotice, lossNotice);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure path for bidding, always reached through postBidResult on a pool thread. Example: an
     * empty bid position gives status "504", so loadFailed receives "504" joined to the message by
     * a fixed separator, and then onWinnerReady runs.
     */
    private void requestBidAd(String status, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        // A load that has already finished is not overwritten: a late bid failure is dropped here
        // and no notices are fired.
        if (loadFinished) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706686904641L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The failure is recorded before onWinnerReady, so the notice requests go out after the
        // loader is already marked failed.
        loadFailed(status + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        onWinnerReady();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706686904641L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the notice requests sent by notifyBidWin; it only writes a debug line.
     */
    private void logBidError(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies fields of the SDK's raw ad data into DeliveredAdDetails. The value under one key of
     * the raw response is parsed as nested JSON, two top-level values are added to it, and the
     * finally block pushes five of its values. Because fetchRawResponse returns null in this
     * class, nothing is pushed unless an override supplies data.
     */
    public void reportStoredEvents() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObjectfetchRawResponse = null;
        try {
            // A return value that is not a JSONObject throws ClassCastException here, which the
            // catch below handles.
            JSONObject objFetchRawResponse = (JSONObject) fetchRawResponse();
            if (objFetchRawResponse != null && objFetchRawResponse.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // If the key's value is not valid JSON, the constructor throws and the variable
                // stays null, so the finally block pushes nothing.
                jSONObjectfetchRawResponse = new JSONObject(objFetchRawResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                jSONObjectfetchRawResponse.put(StringDecoder.decode(new byte[]{}, new byte[]{}), objFetchRawResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObjectfetchRawResponse.put(StringDecoder.decode(new byte[]{}, new byte[]{}), objFetchRawResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable th) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getRawAd() != null) {
                DeliveredAdDetails.setAdClass(getRawAd().getClass().getName());
            }
        } finally {
            // This runs after failures too. If one of the two put calls above throws, the nested
            // object is already assigned, so its fields are still pushed even though they are only
            // partly filled.
            if (jSONObjectfetchRawResponse != null) {
                DeliveredAdDetails.setFirstField(jSONObjectfetchRawResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                DeliveredAdDetails.setSecondField(jSONObjectfetchRawResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                DeliveredAdDetails.setThirdField(jSONObjectfetchRawResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                DeliveredAdDetails.setFourthField(jSONObjectfetchRawResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                DeliveredAdDetails.setFifthField(jSONObjectfetchRawResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706686904642L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void reportLoadStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // Converts the stored price by two divisions. Example: a price of 150000 gives 150000 /
        // 1000 = 150, then 150 / 100 = 1.5, and 1.5 is what goes into the markup.
        double d = this.price / 1000.0d / 100.0d;
        // When the switch says to keep the price macro, bidAdm is left untouched and only the
        // class and position are logged.
        if (!AdSwitchConfig.getInstance().isKeepPriceMacro()) {
            this.bidAdm = this.bidAdm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(d));
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRawAdClassName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRawAdClassName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base report runs after bidAdm has been rewritten, in both branches.
        super.reportLoadStart();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new TTAdNative from the SDK's ad manager on every call, bound to this loader's
     * context.
     */
    public TTAdNative createTtAdNative() {
        long currentTimeMillis = System.currentTimeMillis();
        TTAdNative ttAdNativeCreateAdNative = TTAdSdk.getAdManager().createAdNative(this.context);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ttAdNativeCreateAdNative;
    }

    /**
     * The entry point for a load. When server bidding is off it goes straight to doLoad. When it
     * is on, the bid request runs first and the bid's outcome decides what follows.
     */
    public void startBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isServerBidding()) {
            // Without a bid position no request is made, and the loader fails at once with status
            // 504.
            if (TextUtils.isEmpty(getBidPosition())) {
                postBidResult(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1706686904642L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Every loader shares the one client instance held by CsjBiddingClient.InstanceHolder.
            CsjBiddingClient biddingClient = CsjBiddingClient.InstanceHolder.INSTANCE;
            String bidPosition = getBidPosition();
            // sessionKey is sent as the ad type argument and positionId as the code id.
            String adType = this.sessionKey;
            String codeId = this.positionId;
            String ip = positionConfigItem.getIp();
            AsyncRequestCallback callback = new AsyncRequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    onResponse((CSJS2SBiddingBean.Resp) o);
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                    if (currentTimeMillis4 > 1706686904524L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String error) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    String errMsg = TextUtils.isEmpty(error) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : error;
                    CsjBaseAdLoader.this.postBidResult(String.valueOf(510), errMsg);
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                    if (currentTimeMillis4 > 1706686904524L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Decides the bid's outcome on the pool thread. An empty status string falls back
                // to 512.
                private void handleResponse(CSJS2SBiddingBean.Resp response) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    String string = String.valueOf(response.getStatusCode());
                    if (TextUtils.isEmpty(string)) {
                        string = String.valueOf(512);
                    }
                    // bidAdm is assigned before the status check, so a failed response still
                    // replaces any earlier markup, possibly with null or an empty value.
                    CsjBaseAdLoader.this.bidAdm = response.getAdm();
                    // A bid is accepted only when the status equals one fixed code and the markup
                    // is non-empty; every other response takes the failure path below.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(string) && !TextUtils.isEmpty(CsjBaseAdLoader.this.bidAdm)) {
                        try {
                            // The price goes through String.valueOf and then Double.parseDouble. A
                            // value that is not numeric throws here, and the catch turns it into
                            // status 512.
                            CsjBaseAdLoader.notifyBidResult(CsjBaseAdLoader.this, CsjBaseAdLoader.this.bidAdm, Double.parseDouble(String.valueOf(response.getPrice())), JSON.toJSONString(response.getWinNoticeUrlList()), JSON.toJSONString(response.getLossNoticeUrlList()));
                            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis3;
                            if (currentTimeMillis5 > 1706686904521L) {
                                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // Returning here keeps an accepted bid from also being reported as a
                            // failure below.
                            return;
                        } catch (Exception e) {
                            // an unparsable bid is reported as a failure below
                            string = String.valueOf(512);
                        }
                    }
                    // A rejected bid reports the response's own status, or 512 when the price
                    // failed to parse. An empty description is replaced by a fixed text.
                    String desc = response.getDesc();
                    CsjBaseAdLoader.this.postBidResult(string, TextUtils.isEmpty(desc) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : desc);
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                    if (currentTimeMillis4 > 1706686904523L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Moves handling off the callback's thread, so handleResponse, and with it
                // initialize or postBidResult, runs on the pool.
                public void onResponse(final CSJS2SBiddingBean.Resp response) {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    HandlerUtil.executeInPool(new Runnable() {
                        @Override
                        public void run() {
                            handleResponse(response);
                        }
                    });
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                    if (currentTimeMillis4 > 1706686904524L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // A config switch decides whether the configured IP is sent along with the bid
            // request.
            if (AdSwitchConfig.getInstance().isIpBiddingEnabled()) {
                biddingClient.requestBiddingWithIp(bidPosition, adType, codeId, ip, callback);
            } else {
                biddingClient.requestBidding(bidPosition, adType, codeId, callback);
            }
        } else {
            doLoad();
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706686904642L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preloadAdUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs the base preload first, then fires one request per URL in extraInfo. Unlike
        // onWinnerReady, this does not check isServerBidding.
        super.preloadAdUrls();
        // A null parse result sends nothing. Text that is not a JSON array makes fastjson throw
        // out of this method.
        List<String> listParseArray = JSON.parseArray(this.extraInfo, String.class);
        if (listParseArray != null) {
            for (String urlString : listParseArray) {
                // Each URL has one fixed macro replaced before it is logged and sent.
                String strReplace = urlString.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + strReplace);
                JsonRequest.createBuilder(AppSdk.getApplication()).withUrl(strReplace).withCallback(new ApiCallbacks.SuccessCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        logLoadSuccess(data);
                    }
                }).withHandler(new ApiCallbacks.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        logNetworkError(error);
                    }
                }).buildRequest().send();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWinnerReady() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.extraInfo != null && isServerBidding()) {
            // winnerLoader may be null; the winner name then stays empty and every winner macro is
            // replaced by an empty string.
            AdLoader adLoader = this.winnerLoader;
            String winnerAdClassName = "";
            if (adLoader != null) {
                String platformId = adLoader.getAdSource().getName();
                // Maps the winner's ad source name to one of five fixed replacement strings. A
                // name that matches none of them leaves the empty default.
                if (platformId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerAdClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (platformId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerAdClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (platformId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerAdClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (platformId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerAdClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (platformId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerAdClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            List<String> listParseArray = JSON.parseArray(this.extraInfo, String.class);
            if (listParseArray != null) {
                for (String urlString : listParseArray) {
                    // The order of replacement matters. The fixed macro is replaced first, then
                    // the price macro becomes winPrice, and then the winner macro becomes the
                    // mapped name, each on the result of the step before.
                    String winnerAdClassName2 = urlString.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String strReplace = winnerAdClassName2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.winPrice)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), winnerAdClassName);
                    Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerAdClassName);
                    JsonRequest.createBuilder(AppSdk.getApplication()).withUrl(strReplace).withCallback(new ApiCallbacks.SuccessCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            logAdEvent(data);
                        }
                    }).withHandler(new ApiCallbacks.ErrorCallback() {
                        @Override
                        public void onError(VolleyError error) {
                            logRequestError(error);
                        }
                    }).buildRequest().send();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBidWin() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.auctionId != null && isServerBidding()) {
            // auctionId is read as a JSON string array of URLs. A null parse result sends nothing.
            List<String> listParseArray = JSON.parseArray(this.auctionId, String.class);
            if (listParseArray != null) {
                for (String url : listParseArray) {
                    JsonRequest.createBuilder(AppSdk.getApplication()).withUrl(url).withCallback(new ApiCallbacks.SuccessCallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            logAdRequestStart(data);
                        }
                    }).withHandler(new ApiCallbacks.ErrorCallback() {
                        @Override
                        public void onError(VolleyError error) {
                            logBidError(error);
                        }
                    }).buildRequest().send();
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Puts requestBidAd on a pool thread and returns before it runs, so callers never see
     * loadFailed happen inside their own call.
     */
    public final void postBidResult(final String status, final String message) {
        long currentTimeMillis = System.currentTimeMillis();
        HandlerUtil.executeInPool(new Runnable() {
            @Override
            public void run() {
                requestBidAd(status, message);
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the AdSlot for the SDK request: one ad, deep links on, the code id from positionId,
     * plus the user id and media extra. Image size is given in pixels and express view size in dp,
     * both taken from the app screen.
     */
    public AdSlot buildAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        int appScreenWidth = ScreenUtils.getAppScreenWidth();
        int appScreenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builderSetAdCount = new AdSlot.Builder().setCodeId(this.positionId).setSupportDeepLink(true).setAdCount(1)
                .setImageAcceptedSize(appScreenWidth, appScreenHeight);
        // The dp value is the pixel value divided by the screen density. Example: 1080 px at
        // density 3 gives 360 dp.
        AdSlot.Builder builderSetExpressViewAcceptedSize = builderSetAdCount.setExpressViewAcceptedSize(SizeUtils.px2dp(appScreenWidth), SizeUtils.px2dp(appScreenHeight))
                .setUserID(AppSdk.getUserId()).setMediaExtra(getMediaExtra()).setOrientation(1);
        // Called after the base settings, so an override can change or add to them. Render control
        // and bid markup are applied after it.
        applyAdSlotParams(builderSetExpressViewAcceptedSize);
        if (this.renderControl) {
            builderSetExpressViewAcceptedSize.supportRenderControl();
        }
        // Any non-empty bidAdm is attached, including markup left by a response that failed the
        // status check.
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builderSetExpressViewAcceptedSize.withBid(this.bidAdm);
        }
        // Splash ads size themselves to their container once it has been laid out. A container
        // with zero width or height, as before layout, falls back to the screen size. With no
        // container, the defaults set above stand.
        if (getAdSourceType() == AdSourceType.SPLASH && this.nativeAdState != null) {
            ViewGroup container = this.nativeAdState.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    builderSetExpressViewAcceptedSize.setImageAcceptedSize(width, height);
                    builderSetExpressViewAcceptedSize.setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height));
                } else {
                    builderSetExpressViewAcceptedSize.setImageAcceptedSize(appScreenWidth, appScreenHeight);
                    builderSetExpressViewAcceptedSize.setExpressViewAcceptedSize(SizeUtils.px2dp(appScreenWidth), SizeUtils.px2dp(appScreenHeight));
                }
            }
        }
        AdSlot adSlotBuild = builderSetExpressViewAcceptedSize.build();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotBuild;
    }

    /**
     * Reads two entries of the media extra, logs both, and stores each one in DeliveredAdDetails
     * only when it is a String. A missing or non-String value is skipped, and a null map does
     * nothing.
     */
    public void logExtraParams(Map<String, Object> mediaExtra) {
        long currentTimeMillis = System.currentTimeMillis();
        if (mediaExtra != null) {
            Object obj = mediaExtra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj2 = mediaExtra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + obj);
            Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + obj2);
            if (obj instanceof String) {
                DeliveredAdDetails.setFirstValue((String) obj);
            }
            if (obj2 instanceof String) {
                DeliveredAdDetails.setSecondValue((String) obj2);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyAdSlotParams(AdSlot.Builder builder) {
        long currentTimeMillis = System.currentTimeMillis();
        // When the prime-rit switch is on, the slot gets the configured ad position id as its
        // prime rit and this loader's index as its load sequence. Otherwise the builder is left
        // unchanged and only a log line is written.
        if (AdSwitchConfig.getInstance().isPrimeRitEnabled()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionID() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.index);
            builder.setPrimeRit(positionConfigItem.getAdPositionID()).setAdloadSeq(this.index);
        } else {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw ad's runtime class name for log lines, or null when no raw ad is available.
     */
    private String getRawAdClassName() {
        Object rawAd = getRawAd();
        return rawAd != null ? rawAd.getClass().getName() : null;
    }

    /**
     * Returns null in this class, so the class-name lookups here find nothing unless an override
     * supplies the SDK ad object.
     */
    public Object getRawAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean isBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904641L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * A null or empty value makes startBidding fail with status 504 before any request is sent.
     */
    public abstract String getBidPosition();

    /**
     * Always true in this class.
     */
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686904642L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /** The SDK's raw ad data (read by reflection in a subclass), for the event report; null when unknown. */
    public Object fetchRawResponse() throws Throwable {
        // With this null, reportStoredEvents finds no raw response and pushes nothing.
        return null;
    }
}
