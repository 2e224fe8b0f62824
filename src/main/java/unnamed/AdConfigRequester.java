/*
 * Sends ad configuration requests to signed URLs using Volley. Each request method chooses one of
 * two decoded paths depending on whether the SDK config is in debug mode. It signs that path
 * through transformWithThirdKey, which combines it with getBaseUrl and a device secret key. It
 * then issues a POST with a retry policy built from 15000, 3 and 1f. The JSON methods send an
 * empty body, the operation counter alone, or a fuller body of versions, network type, counter,
 * previous strategy id and bid flag. requestAdConfig instead sends a protobuf message and converts
 * the protobuf reply into a PositionConfigBean before handing it to the success listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告配置请求器
 *
 */
public class AdConfigRequester extends BaseVolleyApiClient {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Posts an empty JSON object to the signed config URL; nothing here catches exceptions, so a
     * failure while building or sending the request propagates to the caller rather than reaching
     * errorListener.
     */
    public void requestConfig(ApiResponse.SuccessListener<JSONObject> successListener, ApiResponse.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Debug mode only changes which decoded path is used; both branches go through the same
        // signing step, so the final URL always carries the signature.
        String url = AppSdk.getConfig().isDebugMode() ?
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{})) :
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject postBody = new JSONObject();

        JsonApiRequest request = JsonApiRequest
                .builder(AppSdk.getApplication())
                .withUrl(url)
                .withParams(postBody)
                .withCallback(successListener)
                .withHandler(errorListener)
                .withMethod(Request.Method.POST)
                .withConfig(new RequestRetryPolicy(15000, 3, 1f))
                .buildRequest();
        request.send();
        long duration = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed milliseconds with a decoded suffix only when the duration exceeds
        // this fixed threshold; below it the timing has no effect on the request.
        if (duration > 1706686905163L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905163L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decode;
    }

    @Override
    public String transformWithThirdKey(String urlPath) {
        long currentTimeMillis = System.currentTimeMillis();
        // The signed result is used directly as the request URL, so any change to the key, base or
        // path alters every endpoint this class calls.
        String builtUrl = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSecretKey(),
                getBaseUrl(), urlPath);
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905163L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builtUrl;
    }

    /**
     * clientVersion is both sent as a body field and used as the key for the AdCacheStore lookups
     * below, so the same value decides whether a previous strategy id is attached.
     */
    public void requestWithParams(String clientVersion, String systemVersion,
                                   ApiResponse.SuccessListener<JSONObject> successListener,
                                   ApiResponse.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = AppSdk.getConfig().isDebugMode() ?
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{})) :
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Any exception from JSONObject.put or from building or sending the request is wrapped in
        // a VolleyError and given to errorListener, so callers see a single error path for this
        // method.
        try {
            JSONObject postBody = new JSONObject();
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clientVersion);
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), systemVersion);
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    NetworkInfoUtils.getNetworkTypeName(AppSdk.getApplication()));
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    SyncStore.getInstance().getCounter());
            // The previous strategy id is added only when AdCacheStore has a shown position for
            // clientVersion; otherwise the field is left out of the body entirely and only a debug
            // line is logged.
            if (AdCacheStore.containsShownPosition(clientVersion)) {
                postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdCacheStore.getPositionStgId(clientVersion));
            } else {
                Logger.debug(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + clientVersion,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + clientVersion +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdVersionRegistry.TargetInfo adInfo = AdVersionRegistry
                    .loadInfo(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // The bid flag is sent only when the registry returns info and its targetCode is at
            // least 220; for example 219 omits the field and 220 sends true, while a null result
            // also omits it.
            if (adInfo != null && adInfo.targetCode >= 220) {
                postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            JsonApiRequest request = JsonApiRequest
                    .builder(AppSdk.getApplication())
                    .withUrl(url)
                    .withParams(postBody)
                    .withCallback(successListener)
                    .withHandler(errorListener)
                    .withMethod(Request.Method.POST)
                    .withConfig(new RequestRetryPolicy(15000, 3, 1f))
                    .buildRequest();
            request.send();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        // Timing runs after the catch, so it is measured whether the request was sent or the error
        // listener was called.
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905163L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has the same shape as requestConfig: an empty JSON body, the same retry settings and no
     * exception handling, differing only in the decoded paths passed to transformWithThirdKey.
     */
    public void requestDefaultConfig(ApiResponse.SuccessListener<JSONObject> successListener, ApiResponse.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = AppSdk.getConfig().isDebugMode() ?
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{})) :
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject postBody = new JSONObject();

        JsonApiRequest request = JsonApiRequest
                .builder(AppSdk.getApplication())
                .withUrl(url)
                .withParams(postBody)
                .withCallback(successListener)
                .withHandler(errorListener)
                .withMethod(Request.Method.POST)
                .withConfig(new RequestRetryPolicy(15000, 3, 1f))
                .buildRequest();
        request.send();
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905163L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 该接口只需要提交用户当前的操作数
     */
    public void requestWithOperationCount(ApiResponse.SuccessListener<JSONObject> successListener, ApiResponse.ErrorListener errorListener) {
        // Only the current operation counter from SyncStore goes into the body; failures are
        // routed to errorListener just as in requestWithParams.
        long currentTimeMillis = System.currentTimeMillis();
        String url = AppSdk.getConfig().isDebugMode() ?
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{})) :
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject postBody = new JSONObject();
        try {
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    SyncStore.getInstance().getCounter());
            JsonApiRequest request = JsonApiRequest
                    .builder(AppSdk.getApplication())
                    .withUrl(url)
                    .withParams(postBody)
                    .withCallback(successListener)
                    .withHandler(errorListener)
                    .withMethod(Request.Method.POST)
                    .withConfig(new RequestRetryPolicy(15000, 3, 1f))
                    .buildRequest();
            request.send();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905163L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 实时拉取广告配置
     */
    public void requestAdConfig(PositionConfigRequest config,
                                 ApiResponse.SuccessListener<PositionConfigBean> successListener,
                                 ApiResponse.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = AppSdk.getConfig().isDebugMode() ?
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{})) :
                transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Protobuf builder setters reject null strings, so each string field passes through
        // emptyIfNull and a missing position, session or network name is sent as an empty string;
        // realtime bidding is always set to true.
        AdConfigProto.AdConfigRequest.Builder builder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.emptyIfNull(config.getPositionId()))
                .setSessionId(StringUtils.emptyIfNull(config.getSessionId()))
                .setRealtimeBid(true)
                .setNetworkType(StringUtils.emptyIfNull(
                        NetworkInfoUtils.getNetworkTypeName(AppSdk.getApplication())))
                .setOperationCount((int)(SyncStore.getInstance().getCounter()))
                .setRealTimeBidType(config.getRealTimeBidType());
        // preStgId is set only when the position has been shown before; otherwise the field keeps
        // its protobuf default.
        if (AdCacheStore.containsShownPosition(config.getPositionId())) {
            builder.setPreStgId(StringUtils.emptyIfNull(AdCacheStore.getPositionStgId(config.getPositionId())));
        } else {
            Logger.debug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getPositionId(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getPositionId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdVersionRegistry.TargetInfo adInfo = AdVersionRegistry
                .loadInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // Uses the same rule as requestWithParams: bid support is set only for registry info with
        // targetCode 220 or higher.
        if (adInfo != null && adInfo.targetCode >= 220) {
            builder.setBidSupport(true);
        }
        // A strategy type of zero or below leaves stgType unset rather than sending it.
        if (config.getStrategyType() > 0) {
            builder.setStgType(config.getStrategyType());
        }
        // The cache price and the max-bid eCPM map are copied only when present; putAll merges the
        // entries into the builder's map.
        if (config.getCachePrice() != null) {
            builder.setCachePrice(config.getCachePrice());
        }
        if (config.getMaxBidEcpms() != null) {
            builder.putAllMaxBidEcpmMap(config.getMaxBidEcpms());
        }
        // The response is parsed against AdConfigResp's default instance, which is why the
        // callback can cast it to that type before converting.
        ProtoRequestFactory request = (ProtoRequestFactory) ProtoRequestFactory.createBuilder(AppSdk.getApplication(),
                AdConfigProto.AdConfigResp.getDefaultInstance())
                .setMessage(builder.build())
                .withUrl(url)
                .withMethod(Request.Method.POST)
                .withCallback(response -> {
                    long callbackStart = System.currentTimeMillis();
                    // With a null successListener the response is neither converted nor delivered.
                    if (successListener != null) {
                        successListener.onSuccess(AdConfigConverter.
                                toPositionConfigBean((AdConfigProto.AdConfigResp) response));
                    }
                    long callbackDuration = System.currentTimeMillis() - callbackStart;
                    if (callbackDuration > 1706686905163L) {
                        System.out.println(callbackDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .withHandler(errorListener)
                .buildRequest();
        // This method has no try block, so exceptions raised while building or sending reach the
        // caller instead of errorListener.
        request.send();
        long duration = System.currentTimeMillis() - currentTimeMillis;
        if (duration > 1706686905163L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
