/*
 * Requests a server-side bid for one ad slot in one of two protobuf formats and reports the
 * outcome through an AsyncRequestCallback. requestBiddingWithIp sends a custom BidRequest with
 * device id, IP and SDK token, then converts the BidResponse into the common Resp form.
 * requestBidding sends a Req and passes its Resp through unchanged. Both methods build the slot id
 * by joining the user token, the SDK position id and the S2S position id with decoded strings.
 * Both set a full URL with withUrl and pass Volley errors to callback.onError as the error
 * message.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class CsjBiddingClient extends BaseVolleyApiClient {

    /**
     * The JVM creates INSTANCE on first access to this holder, not when CsjBiddingClient itself
     * loads. The public constructor still allows separate instances.
     */
    public static class InstanceHolder {
        public static final CsjBiddingClient INSTANCE = new CsjBiddingClient();
    }

    /**
     * Binds to the application from AppSdk, so no Context argument is needed and the holder can
     * create it.
     */
    public CsjBiddingClient() {
        super(AppSdk.getApplication());
    }


    /**
     * Null device id, IP and token become empty strings through emptyIfNull, so the protobuf
     * setters, which reject null, never receive one. The position ids are concatenated as they
     * are, so a null one shows up as the text null inside the slot id.
     */
    public final void requestBiddingWithIp(String csjToken, String sdkPositionId, String s2sPositionId, String ip, AsyncRequestCallback<CSJS2SBiddingBean.Resp> callback) {
        long methodStart = System.currentTimeMillis();
        // The default BidResponse instance tells the factory which message type to expect. The
        // success callback below casts its result to that same type.
        BaseVolleyRequest request = ProtoRequestFactory.createBuilder(appContext,
                CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance()).setMessage(CSJS2SBiddingCustomBean.BidRequest.newBuilder().setRequestId(StringUtils.emptyIfNull(AdCoreEventReporter.getDeviceId())).setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{})).setIp(StringUtils.emptyIfNull(ip)).addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder().setId(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSdk.getUserToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s2sPositionId).build()).setSdkToken(StringUtils.emptyIfNull(csjToken)).build()).withUrl(StringDecoder.decode(new byte[]{}, new byte[]{})).withConfig(new RequestRetryPolicy(10000, 1, 1f))
                .withCallback(r -> {
                    CSJS2SBiddingCustomBean.BidResponse response = (CSJS2SBiddingCustomBean.BidResponse) r;
                    long listenerStart = System.currentTimeMillis();
                    // Logs the full response as JSON text on every success, with no
                    // Logger.isEnabled check, unlike requestBidding.
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                    // Status code, reason and description are copied for every response, including
                    // one with no ads.
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder().setStatusCode(response.getStatusCode())
                            .setReason(response.getReason()).setDesc(response.getDesc());
                    // Only the first ad is read and any others are ignored. With zero ads the Resp
                    // has no price, adm or notice URLs.
                    if (response.getAdsCount() > 0) {
                        // The raw price is divided by 100 as a double. For example, a price of
                        // 1250 becomes 12.5.
                        builder.setPrice(response.getAds(0).getPrice() / 100D);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta meta = response.getAds(0).getCreative();
                        // adm and the notice URLs are copied only when at least one win or loss
                        // notice URL exists. An ad with neither keeps its price but gets no adm.
                        if (meta.getWinNoticeUrlCount() > 0 || meta.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(meta.getAdm());
                            for (String notice : meta.getWinNoticeUrlList()) {
                                builder.addWinNoticeUrl(notice);
                            }
                            for (String notice : meta.getLossNoticeUrlList()) {
                                builder.addLossNoticeUrl(notice);
                            }
                        }
                    }
                    // onSuccess runs for every parsed response, whatever its status code, so
                    // callers must check the status code themselves.
                    callback.onSuccess(builder.build());
                    long listenerEnd = System.currentTimeMillis();
                    long costTime = listenerEnd - listenerStart;
                    if (costTime > 1706686904674L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .withHandler(error -> {
                    long listenerStart = System.currentTimeMillis();
                    // Only the error's message string reaches the caller, and it may be null.
                    callback.onError(error.getMessage());
                    long listenerEnd = System.currentTimeMillis();
                    long costTime = listenerEnd - listenerStart;
                    if (costTime > 1706686904674L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).buildRequest();
        request.send();
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686904674L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Follows the same flow as requestBiddingWithIp but uses the Req/Resp pair and sends no device
     * id or IP. The URL comes from DeviceInfoHelper.buildSignature using the secret key and two
     * decoded strings.
     */
    public final void requestBidding(String csjToken, String sdkPositionId, String s2sPositionId, AsyncRequestCallback<CSJS2SBiddingBean.Resp> callback) {
        long methodStart = System.currentTimeMillis();
        BaseVolleyRequest request = ProtoRequestFactory.createBuilder(
                appContext,
                CSJS2SBiddingBean.Resp.getDefaultInstance()
        ).setMessage(CSJS2SBiddingBean.Req.newBuilder()
                .setToken(StringUtils.emptyIfNull(csjToken))
                .addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSdk.getUserToken() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + s2sPositionId)
                .build()
        ).withUrl(
                DeviceInfoHelper.buildSignature(
                        DeviceInfoHelper.getSecretKey(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                )
        ).withConfig(new RequestRetryPolicy(10000, 1, 1f))
                .withCallback(r -> {
                    // The Resp goes to the caller unchanged, with no price scaling or field
                    // copying.
                    CSJS2SBiddingBean.Resp response = (CSJS2SBiddingBean.Resp) r;
                    long listenerStart = System.currentTimeMillis();
                    // When logging is off, the guard also skips the JSON conversion of the
                    // response.
                    if (Logger.isEnabled()) {
                        Logger.info(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response)
                        );
                    }
                    callback.onSuccess(response);
                    long listenerEnd = System.currentTimeMillis();
                    long costTime = listenerEnd - listenerStart;
                    if (costTime > 1706686904674L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .withHandler(error -> {
                    long listenerStart = System.currentTimeMillis();
                    callback.onError(error.getMessage());
                    long listenerEnd = System.currentTimeMillis();
                    long costTime = listenerEnd - listenerStart;
                    if (costTime > 1706686904674L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).buildRequest();
        request.send();
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686904674L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null because neither request relies on a base URL; both pass a complete URL to
     * withUrl.
     */
    @Override
    public String getBaseUrl() {
        long methodStart = System.currentTimeMillis();
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686904674L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
