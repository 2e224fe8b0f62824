/*
 * Runs one ad source in an auction, by server-side bid or by a plain load. In server bidding,
 * startBidding asks KsAdSDK for a bid request token and sends it through KuaiShouBiddingLoader. A
 * usable first bid is rewritten, stored as JSON in bidResponseJson and reported through
 * initialize; buildScene later attaches that JSON so the load uses the won bid. Any failure is
 * queued on a pool thread, ends the load and still triggers onWinnerReady. onWinnerReady and
 * notifyBidWin then fill URL templates held by the base class (extraInfo, auctionId) and send them
 * as requests whose callbacks only log.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAd extends BiddingAdLoader {

    private static final int ERROR_TYPE_NETWORK = 2;
    private static final int ERROR_TYPE_NONE = 1;

    /**
     * Stays null until a bid response is accepted in startBidding. buildScene passes it to the
     * scene only when it is non-empty, so a scene built before a successful bid carries no bid
     * response.
     */
    public String bidResponseJson;

    public KsBiddingAd(Context context, BaseController baseController, PositionConfigBean.PositionConfigItem positionConfigItem, AdLoaderListener adListener, NativeAdState nativeAdState, String str) {
        super(context, baseController, positionConfigItem, adListener, nativeAdState, str);
    }

    /**
     * Success callback of the report request sent by onWinnerReady; it only logs and does not read
     * the response.
     */
    private void onRequestSuccess(String response) {
        long startTime = System.currentTimeMillis();
        Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry used by the anonymous bidding callback; it hands off to submitTask, so failure
     * handling runs on a pool thread and not on the network callback's thread.
     */
    public static void notifyBidFailure(KsBiddingAd ksBiddingAd, String str, String str2) {
        long startTime = System.currentTimeMillis();
        ksBiddingAd.submitTask(str, str2);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the serialized bid, its price, and the win and loss notice URLs to the inherited
     * initialize.
     */
    public static void notifyBidSuccess(KsBiddingAd ksBiddingAd, String str, Double d, String str2, String str3) {
        long startTime = System.currentTimeMillis();
        ksBiddingAd.initialize(str, d, str2, str3);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once; handleBidFailure runs later on the HandlerUtil pool, so callers do not wait
     * for loadFailed or the report.
     */
    private void submitTask(String str, String str2) {
        long startTime = System.currentTimeMillis();
        HandlerUtil.executeInPool(() -> handleBidFailure(str, str2));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback of the win notice sent by notifyBidWin; logging only.
     */
    private void onFetchSuccess(String response) {
        long startTime = System.currentTimeMillis();
        Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when KsAdSDK has no load manager, and startBidding treats null like an empty
     * token (code 504). The token is built from buildScene, so it carries the reward extras.
     */
    private String fetchBidToken() {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686904775L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(buildScene().build());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidRequestToken;
    }

    /**
     * The loadFinished check makes a late failure do nothing once loading has ended, so loadFailed
     * and the report are not issued a second time.
     */
    private void handleBidFailure(String str, String str2) {
        long startTime = System.currentTimeMillis();
        if (loadFinished) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1706686904775L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The reason is the code, a fixed separator and the message; for example code 510 and
        // message "timeout" give "510", then the separator, then "timeout".
        loadFailed(str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        // Runs after loadFailed so that the auction report is still sent for a source that dropped
        // out.
        onWinnerReady();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback of the win notice; it only logs, with no retry and no change to load state.
     */
    private void onFetchError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback of the onWinnerReady report; logging only.
     */
    private void onRequestError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies display details of the loaded ad into DeliveredAdDetails. An exception from
     * getAdSourceData is printed and logged, then treated as no ad, so nothing is written. If the
     * logging itself throws, that error propagates.
     */
    public void applyAdInfo() {
        long startTime = System.currentTimeMillis();
        AdInfo adInfo;
        try {
            adInfo = (AdInfo) getAdSourceData();
        } catch (Throwable th) {
            try {
                th.printStackTrace();
                Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable error) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686904775L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw error;
            }
            adInfo = null;
        }
        if (adInfo != null) {
            AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
            if (adBaseInfo != null) {
                // A non-empty appName sets app, corporation and package name. Otherwise only
                // productName is written, as the app name, and corporation and package keep their
                // earlier values.
                if (!TextUtils.isEmpty(adBaseInfo.appName)) {
                    DeliveredAdDetails.setAppName(adInfo.adBaseInfo.appName);
                    DeliveredAdDetails.setCorporationName(adInfo.adBaseInfo.corporationName);
                    DeliveredAdDetails.setPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    DeliveredAdDetails.setAppName(adInfo.adBaseInfo.productName);
                }
                // Written whenever adBaseInfo is present, whichever branch ran.
                DeliveredAdDetails.setAdDescription(adInfo.adBaseInfo.adDescription);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startBidding() {
        long startTime = System.currentTimeMillis();
        // Without server bidding the else branch calls doLoad directly and no token or bid request
        // is made.
        if (isServerBidding()) {
            String token = fetchBidToken();
            if (TextUtils.isEmpty(token)) {
                // No token means no request can be sent, so the source fails at once with code
                // 504.
                submitTask(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1706686904775L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            KuaiShouBiddingLoader.getInstance().requestBid(token, positionId, AppSdk.getConfig().resolveMediaCode(), new AsyncRequestCallback() {
                public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    long startTime = System.currentTimeMillis();
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                    String resultCode = String.valueOf(ksOriginResponse.getResult());
                    String errorMsg = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                    // Only result 1 with at least one bid counts; only the first bid is used and
                    // any others are ignored.
                    if (ksOriginResponse.getResult() == 1L && !adBidsList.isEmpty()) {
                        KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                            String winNoticeUrl = adBids.getWinNoticeUrl();
                            // This ecpm becomes the price, the value put into the win URL and the
                            // bidEcpm sent back to the SDK.
                            long ecpm = adBids.getEcpm();
                            if (!TextUtils.isEmpty(winNoticeUrl)) {
                                // A fixed placeholder in the win URL is replaced by the ecpm, so
                                // with ecpm 1234 the URL carries "1234". Every occurrence is
                                // replaced.
                                winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                            }
                            try {
                                // Rebuilds the response from a builder copy, with bid 0 replaced
                                // by one that has bidEcpm set to ecpm and the rewritten win URL.
                                KuaiShouS2SBiddingBean.KsOriginResponse response = ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(ecpm).setWinNoticeUrl(winNoticeUrl).build()).build();
                                KsBiddingAd.this.bidResponseJson = new JsonFormat().printToString(response);
                                // The price is ecpm divided by 100, so an ecpm of 1234 gives
                                // 12.34.
                                Double price = adBids.getEcpm() / 100.0d;
                                KsBiddingAd ksBiddingAd = KsBiddingAd.this;
                                notifyBidSuccess(ksBiddingAd, ksBiddingAd.bidResponseJson, price, winNoticeUrl, adBids.getLossNoticeUrl());
                                long costTime = System.currentTimeMillis() - startTime;
                                if (costTime > 1706686904774L) {
                                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            } catch (Exception e) {
                                resultCode = String.valueOf(512);
                                errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                    }
                    if (TextUtils.isEmpty(resultCode)) {
                        resultCode = String.valueOf(512);
                    }
                    // A missing SDK message is replaced by a default so the failure reason is
                    // never empty.
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // Rejected responses fail with the SDK result as the code; a result of 0, for
                    // example, reports "0".
                    notifyBidFailure(KsBiddingAd.this, resultCode, errorMsg);
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1706686904774L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onFailure(String message) {
                    long startTime = System.currentTimeMillis();
                    // Failure of the bid request itself uses code 510, with the message passed
                    // through unchanged.
                    notifyBidFailure(KsBiddingAd.this, String.valueOf(510), message);
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1706686904774L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long startTime = System.currentTimeMillis();
                    // The result is cast to Resp; any other type throws a ClassCastException here.
                    handleResponse((KuaiShouS2SBiddingBean.Resp) result);
                    long costTime = System.currentTimeMillis() - startTime;
                    if (costTime > 1706686904774L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            doLoad();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWinnerReady() {
        long startTime = System.currentTimeMillis();
        if (extraInfo != null) {
            AdLoader winnerLoader = this.winnerLoader;
            String sourceType;
            if (winnerLoader != null) {
                sourceType = winnerLoader.getAdSource().getName();
            } else {
                sourceType = "";
            }
            int i;
            // With i == 1, sourceName keeps its initial default and the name lookup below is
            // skipped.
            if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                i = 1;
            } else {
                i = 2;
            }
            String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (i == 2) {
                int index = -1;
                // Compares hash codes first and then confirms with equals, as a string switch
                // does; a matching hash with a different string leaves index at -1.
                int hashCode = sourceType.hashCode();
                if (hashCode != 67034) {
                    if (hashCode != 70423) {
                        if (hashCode == 93498907 && sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                    } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                if (index == 0) {
                    sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index != 1) {
                    // Index -1 (an unknown source or no winner) takes a default name.
                    sourceName = index != 2 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // Three placeholders are replaced in turn by winPrice, the flag i and sourceName; the
            // original extraInfo is logged before the filled one.
            String replace = extraInfo.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(winPrice)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(i)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceName);
            Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo);
            Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
            JsonRequest.createBuilder(AppSdk.getApplication()).withUrl(replace).withCallback(response -> onRequestSuccess(response)).withHandler(error -> onRequestError(error)).buildRequest().send();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyBidWin() {
        long startTime = System.currentTimeMillis();
        if (auctionId != null) {
            Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm());
            String replace = auctionId.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(getEcpm())).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(biddingPrice));
            Logger.debug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
            JsonRequest.createBuilder(AppSdk.getApplication()).withUrl(replace).withCallback(response -> onFetchSuccess(response)).withHandler(error -> onFetchError(error)).buildRequest().send();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public KsScene.Builder buildScene() {
        long startTime = System.currentTimeMillis();
        // positionId must be a decimal number; anything else makes Long.parseLong throw
        // NumberFormatException.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(positionId));
        Map<String, String> hashMap = new HashMap<>();
        // The reward callback extras carry the user id and getMediaExtra() under two fixed keys.
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getUserId());
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getMediaExtra());
        builder.rewardCallbackExtraData(hashMap);
        if (!TextUtils.isEmpty(bidResponseJson)) {
            builder.setBidResponse(bidResponseJson);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public boolean isBidding() {
        long startTime = System.currentTimeMillis();
        boolean biddingMode = isServerBidding();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingMode;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * A null map, or a missing or null value under the fixed key, leaves the report extra
     * unchanged; any other value is stored via toString().
     */
    public void applyReportExtras(Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                DeliveredAdDetails.setReportExtra(obj.toString());
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the task synchronously on the calling thread only when KsAdSDK has a load manager;
     * otherwise it calls loadFailed and the task never runs.
     */
    public void runIfSdkReady(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (KsAdSDK.getLoadManager() == null) {
            loadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1706686904775L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** The SDK's ad model (read by reflection in a subclass), for the event report; null when unknown. */
    public Object getAdSourceData() throws Throwable {
        // With this default, applyAdInfo finds no ad and writes no details.
        return null;
    }
}
