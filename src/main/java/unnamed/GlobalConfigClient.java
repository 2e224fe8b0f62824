package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局配置请求客户端。
 */
public class GlobalConfigClient extends AdStrategyBase {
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
        try {
            body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoProvider.getConfig().getSupportGroupPackages());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SyncStore.getInstance().getCounter());
        } catch (JSONException e) {
        }
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.builder(AppInfoProvider.getApplication())
                .url(url)
                .body(body)
                .successCallback(successCallback)
                .errorCallback(errorCallback)
                .method(1)
                .retryPolicy(new RequestRetryPolicy(10000, 1, 1.0F))
                .build();
        request.send();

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


        String shijina1 = Crypto.sign(Crypto.getSecretKey(), getBaseUrl(), s);

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905161L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return shijina1;
    }

    /**
     * 获取广告配置 - 服务端请求
     */
    public void requestGlobalConfig(ApiCallbacks.SuccessCallback<AdStrategyConfig> successCallback, ApiCallbacks.ErrorCallback errorCallback) {
        long millis = System.currentTimeMillis();


        String url = transformWithThirdKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) SyncStore.getInstance().getCounter())
                .setSupportGroupPackages(AppInfoProvider.getConfig().getSupportGroupPackages());

        ProtoRequestBuilder request = (ProtoRequestBuilder) ProtoRequestBuilder.createBuilder(AppInfoProvider.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .message(builder.build())
                .url(url)
                .method(1)
                .successCallback(respPb -> {
                    long shijina = System.currentTimeMillis();

                    if (successCallback != null) {
                        successCallback.onSuccess(AdConfigConverter.toAdStrategyConfig(respPb));
                    }

                    long shijina1 = System.currentTimeMillis() - shijina;
                    if (shijina1 > 1706686905161L) {
                        System.out.println(shijina1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .errorCallback(errorCallback)
                .retryPolicy(new RequestRetryPolicy(10000, 1, 1.0F))
                .build();
        request.send();

        long shijina = System.currentTimeMillis() - millis;
        if (shijina > 1706686905161L) {
            System.out.println(shijina + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
