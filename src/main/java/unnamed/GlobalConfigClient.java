/*
 * Requests the global ad configuration with a POST, either as a JSON body (`postGlobalConfig`) or
 * as a protobuf message (`requestGlobalConfig`). Both send the app's package name and the
 * `SyncStore` counter, and both use the same retry policy values. Both target a URL that
 * `transformWithThirdKey` builds from a decoded path plus `getBaseUrl`. The protobuf path converts
 * the response through `AdConfigConverter` before handing a `GlobalAdStrategyConfig` to the
 * caller. Each method measures its own elapsed milliseconds and prints them only when they exceed
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局配置请求客户端。
 */
public class GlobalConfigClient extends BaseVolleyApiClient {
    private static final String storedText = StringDecoder.decode(new byte[]{}, new byte[]{});

    public GlobalConfigClient(Context context) {
        super(context);
    }

    /**
     * 获取广告配置 - 服务端请求
     */
    public void postGlobalConfig(ApiCallbacks.SuccessCallback<JSONObject> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        long millis = System.currentTimeMillis();


        String url = transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject body = null;
        // If either `put` throws, the exception is ignored and the request is still sent with
        // whatever fields were already set.
        try {
            body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoProvider.getConfig().getPackageName());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStore.getInstance().getCounter());
        } catch (JSONException e) {
        }
        JsonApiRequest request = JsonApiRequest.builder(AppInfoProvider.getApplication())
                .withUrl(url)
                .withParams(body)
                .withCallback(successCallback)
                .withHandler(errorCallback)
                .withMethod(Request.Method.POST)
                .withConfig(new RequestRetryPolicy(10000, 1, 1.0F))
                .buildRequest();
        request.send();

        // Elapsed milliseconds for this method are printed only above the fixed threshold; nothing
        // else reads the value.
        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905161L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public String getBaseUrl() {
        long millis = System.currentTimeMillis();


        String shijina1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905161L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return shijina1;
    }

    @Override
    public String transformWithThirdKey(String s) {
        long millis = System.currentTimeMillis();


        // The URL is whatever `buildSignature` returns for the secret key, the base URL and the
        // decoded path, so both request methods depend on it.
        String shijina1 = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSecretKey(), getBaseUrl(), s);

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905161L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return shijina1;
    }

    /**
     * 获取广告配置 - 服务端请求
     */
    public void requestGlobalConfig(ApiCallbacks.SuccessCallback<GlobalAdStrategyConfig> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        long millis = System.currentTimeMillis();


        String url = transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SyncStore.getInstance().getCounter())
                .setSupportGroupPackages(AppInfoProvider.getConfig().getPackageName());

        ProtoRequestFactory request = (ProtoRequestFactory) ProtoRequestFactory.createBuilder(AppInfoProvider.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setMessage(builder.build())
                .withUrl(url)
                .withMethod(Request.Method.POST)
                .withCallback(respPb -> {
                    long shijina = System.currentTimeMillis();

                    // With a null success callback the response is not converted at all and is
                    // simply dropped.
                    if (successCallback != null) {
                        // The callback receives the response as a more general type, so it is cast
                        // to `Resp` before conversion.
                        successCallback.onSuccess(AdConfigConverter.toAdStrategyConfig((GlobalConfigBeanPb.Resp) respPb));
                    }

                    long shijina1 = System.currentTimeMillis() - shijina;
                    if (shijina1 > 1706686905161L) {
                        System.out.println(shijina1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .withHandler(errorCallback)
                .withConfig(new RequestRetryPolicy(10000, 1, 1.0F))
                .buildRequest();
        request.send();

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905161L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
