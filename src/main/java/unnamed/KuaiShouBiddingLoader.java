/*
 * Requests a server-to-server bid for one ad placement and hands the result to an
 * AsyncRequestCallback as a protobuf Resp. requestBid chooses between two paths using the strategy
 * config's auto-load flag. One path sends a protobuf POST through ProtoRequestFactory. The other
 * queues a JSON POST on a cached Volley queue and copies the reply, field by field, into a
 * KsOriginResponse wrapped in a Resp. Both paths report to the same callback through onSuccess or
 * onFailure. A single shared instance, built with the application context, is held by the nested
 * SingletonHolder.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBiddingLoader extends BaseVolleyApiClient {
    /**
     * Passes the application to the base client, which supplies the inherited appContext that the
     * protobuf path uses.
     */
    public KuaiShouBiddingLoader() {
        super(AppSdk.getApplication());
    }

    /**
     * Sends a protobuf Req holding the token and a single AdImpInfo. posId is parsed with
     * Long.parseLong before anything is sent, so a null or non-numeric id throws here with no
     * catch. That exception reaches requestBid's caller, not the callback.
     */
    private void requestBidOnline(
            String sdkToken,
            String posId,
            final AsyncRequestCallback<KuaiShouS2SBiddingBean.Resp> responseCallback
    ) {
        ProtoRequestFactory.createBuilder(appContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setMessage(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(StringUtils.emptyIfNull(sdkToken))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                .setPosId(Long.parseLong(posId))
                                .build())
                        .build())
                .withUrl(DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSecretKey(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
                .withMethod(Request.Method.POST)
                .withCallback(r -> {
                    // The factory callback receives an untyped result, so it is cast back to Resp
                    // before use.
                    KuaiShouS2SBiddingBean.Resp response = (KuaiShouS2SBiddingBean.Resp) r;
                    // The response is converted to JSON only when logging is enabled, so the
                    // formatting cost is skipped otherwise.
                    if (Logger.isEnabled()) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                    }
                    responseCallback.onSuccess(response);
                })
                .withHandler(error -> {
                    // Only the error's message is forwarded, and it can be null when the error
                    // carries none.
                    responseCallback.onFailure(error.getMessage());
                })
                .buildRequest().send();
    }

    /**
     * SingletonHolder creates the instance during class initialization, which the JVM runs once,
     * so every call returns the same object.
     */
    public static KuaiShouBiddingLoader getInstance() {
        return SingletonHolder.get();
    }

    public static class SingletonHolder {
        private static final KuaiShouBiddingLoader instance = new KuaiShouBiddingLoader();

        private SingletonHolder() {}

        public static KuaiShouBiddingLoader get() {
            return instance;
        }
    }

    /**
     * The JSON path sends configTag, testKey and the token, plus an array with one impression
     * object. Unlike the protobuf path, it keeps posId as a string, so a non-numeric id is not
     * rejected locally.
     */
    private final void requestBidWithToken(String sdkToken,
                                     String posId,
                                     String configTag,
                                     String testKey,
                                     final AsyncRequestCallback<KuaiShouS2SBiddingBean.Resp> responseCallback
    ) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Any exception from building the JSON or queuing the request is reported through
        // onFailure by the outer catch.
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configTag);
            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testKey);
            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkToken);

            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Writes the only impression entry at index 0.
            jsonArray.put(0, object);
            requestJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestJson.toString());
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The first argument, 1, matches Volley's Request.Method.POST.
            RequestQueues.getCachedQueue(AppSdk.getApplication()).add(new JsonRequestBase(
                    1,
                    url,
                    requestJson,
                    // response
                    jsonObject -> {
                        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
                        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        try {
                            // optLong returns the fallback when the key is missing or not numeric,
                            // so an absent result reads as -1 and an absent message as an empty
                            // string.
                            long result = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            String errorMsg = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            // This id is reused as the request id at the end. A reply without it
                            // produces the request id "-1".
                            long lLSId = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

                            KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(lLSId)
                                    .setEgid(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setCookie(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setImpAdInfo(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setExtra(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                            // optJSONArray returns null for a missing or non-array value. In that
                            // case, or for an empty array, the response is built with no AdBids.
                            JSONArray adBiddingArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adBiddingArray != null && adBiddingArray.length() > 0) {
                                for (int i = 0; i < adBiddingArray.length(); i++) {
                                    JSONObject jsonObj = adBiddingArray.optJSONObject(i);
                                    // Entries that are not objects are skipped, so AdBids
                                    // positions can differ from positions in the source array.
                                    if (jsonObj == null) {
                                        continue;
                                    }
                                    // Missing bid fields fall back to a creative id of -1, ecpm
                                    // and bidEcpm of 0, and empty notice URLs.
                                    KuaiShouS2SBiddingBean.AdBids adBids = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                            .setCreativeId(jsonObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                                            .setEcpm(jsonObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                            .setBidEcpm(jsonObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                            .setWinNoticeUrl(jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                            .setLossNoticeUrl(jsonObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                            .build();

                                    builder.addAdBids(adBids);
                                }
                            }
                            // The request id is the numeric id in string form, so 12345 becomes
                            // "12345".
                            KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                                    .setRequestId(lLSId + "")
                                    .setKsOriginResponse(builder.build())
                                    .build();

                            // onSuccess runs inside the try. An exception thrown by the callback
                            // itself is caught below and followed by an onFailure call.
                            responseCallback.onSuccess(resp);

                        } catch (Exception ex) {
                            // Failures while reading the reply are reported with the exception's
                            // message.
                            responseCallback.onFailure(ex.getMessage());
                        }
                    },
                    // Error
                    error -> {
                        // Acts as the fallback message for when Volley passes a null error.
                        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (error != null) {
                            errorMsg = error.getMessage();
                        }
                        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The message is logged before the callback is invoked.
                        responseCallback.onFailure(errorMsg);
                    }
            ));
        } catch (Exception ex) {
            // This covers failures before the request reaches the queue, such as a JSONException
            // from put.
            responseCallback.onFailure(ex.getMessage());
        }
    }

    // Uses the JSON request when the config flag is set, the protobuf request otherwise
    public final void requestBid(
            String mSdkToken,
            final String mPosId,
            String testKey,
            final AsyncRequestCallback<KuaiShouS2SBiddingBean.Resp> responseCallback) {
        // testKey is used only on the JSON path, and the protobuf path ignores it.
        if (AdStrategyConfigManager.getInstance().isAutoLoad()) {
            requestBidWithToken(mSdkToken,
                    mPosId,
                    AdStrategyConfigManager.getInstance().getConfigTag(),
                    testKey,
                    responseCallback);
        } else {
            // Any NumberFormatException from the posId parse propagates out of this call.
            requestBidOnline(mSdkToken, mPosId, responseCallback);
        }
    }

    @Override
    public String getBaseUrl() {
        // Supplies the base URL that the inherited client uses.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getKey() {
        // Returns the same secret key that the protobuf path passes into the signed URL.
        return DeviceInfoHelper.getSecretKey();
    }
}
