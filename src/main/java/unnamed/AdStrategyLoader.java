/*
 * Fetches ad strategy settings from a server in three forms: a protobuf strategy, a protobuf
 * strategy file and a JSON strategy. Each request method first picks a relative endpoint with
 * resolveEndpoint or resolveConfigEndpoint. It then passes that endpoint to transformWithThirdKey,
 * which combines it with getKey and getBaseUrl into the final URL. It then builds a request around
 * the caller's listeners and sends it. No method returns a result, so outcomes reach the caller
 * only through the success and error listeners passed in.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * 拉取广告配置策略
 */
public class AdStrategyLoader extends BaseVolleyApiClient {
    /**
     * Hands the context to BaseVolleyApiClient; this class keeps no state of its own.
     */
    public AdStrategyLoader(Context context) {
        super(context);
    }

    /**
     * Picks one of two relative endpoints by the flag: requestStrategyFile passes true and
     * requestStrategyJson passes false.
     */
    private String resolveEndpoint(boolean enabled) {
        long estart=System.currentTimeMillis();if (enabled) {String result=StringDecoder.decode(new byte[]{}, new byte[]{});long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};return result;} else {String result=StringDecoder.decode(new byte[]{}, new byte[]{});long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};return result;}
    }

    /**
     * Endpoint for the protobuf strategy request; requestStrategy, its only caller here, always
     * passes true.
     */
    private String resolveConfigEndpoint(boolean enabled)
    {
        long estart=System.currentTimeMillis();if (enabled) {String result=StringDecoder.decode(new byte[]{}, new byte[]{});long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};return result;} else {String result=StringDecoder.decode(new byte[]{}, new byte[]{});long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};return result;}
    }

    /**
     * 拉取广告策略
     */
    public void requestStrategy(ApiCallbacks.SuccessListener<AdAutoStrategyProto.AdAutoStrategyResponse> onSuccess, ApiCallbacks.ErrorListener onError) {
        long estart=System.currentTimeMillis();String url;
        // The URL is built on every call, so getKey reads the current test mode each time rather
        // than once at construction.
        url=transformWithThirdKey(resolveConfigEndpoint(true));
        // The request message carries no fields; the signed URL is all that distinguishes the
        // call.
        AdAutoStrategyProto.AdAutoStrategyRequest request = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder()
                .build();
        // The default response instance gives the factory the protobuf type to build the reply as;
        // a parsed reply goes to onSuccess and a failure to onError.
        ProtoRequestFactory.createBuilder(AppSdk.getApplication(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setMessage(request)
                .withUrl(url)
                .withCallback(onSuccess)
                .withHandler(onError)
                .buildRequest()
                .send();
        long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }

    @Override
    public String getBaseUrl() {
        // Base URL shared by all three requests; it is used only as an input to the signature in
        // transformWithThirdKey.
        long estart=System.currentTimeMillis();String result=StringDecoder.decode(new byte[]{}, new byte[]{});long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};return result;
    }

    @Override
    public String getKey() {
        // Chooses the key at each call: one value when the SdkInfo module reports normal mode,
        // another when it reports test mode.
        long estart=System.currentTimeMillis();if (!ModuleRegistry.getModule(SdkInfo.class).isTestMode()) {String result=StringDecoder.decode(new byte[]{}, new byte[]{});long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};return result;} else {String result=StringDecoder.decode(new byte[]{}, new byte[]{});long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};return result;}
    }

    @Override
    public String transformWithThirdKey(String uri) {
        // Turns a relative endpoint into the request URL by passing key, base URL and endpoint to
        // DeviceInfoHelper.buildSignature; every request method here routes through this.
        long estart=System.currentTimeMillis();String result=DeviceInfoHelper.buildSignature(getKey(), getBaseUrl(), uri);long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};return result;
    }

    /**
     * 获取配置文件
     */
    public void requestStrategyFile(ApiCallbacks.SuccessListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> onSuccess,
            ApiCallbacks.ErrorListener onError) {
        long estart=System.currentTimeMillis();String url;
        // Takes the true branch of resolveEndpoint, the same helper the JSON request calls with
        // false.
        url=transformWithThirdKey(resolveEndpoint(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest request = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder()
                .build();
        ProtoRequestFactory.createBuilder(AppSdk.getApplication(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setMessage(request)
                .withUrl(url)
                .withCallback(onSuccess)
                .withHandler(onError)
                .buildRequest()
                .send();
        long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }

    /**
     * 以JSON方式拉取广告策略
     */
    public void requestStrategyJson(ApiCallbacks.SuccessListener<JSONObject> onSuccess,
            ApiCallbacks.ErrorListener onError) {
        long estart=System.currentTimeMillis();String url;
        url=transformWithThirdKey(resolveEndpoint(false));
        // The request body is an empty JSON object; the endpoint in the URL selects what the
        // server returns.
        JSONObject json = new JSONObject();
        // Unlike the protobuf requests, this one disables caching and sets a retry policy with 30
        // * 1000 = 30000, thirty seconds in milliseconds, together with 3 and 1.0f.
        JsonApiRequest request = JsonApiRequest.builder(AppSdk.getApplication())
                .withUrl(url)
                .withParams(json)
                .withCallback(onSuccess)
                .withCache(false)
                .withHandler(onError)
                .withConfig(new RequestRetryPolicy(30 * 1000, 3, 1.0f))
                .buildRequest();
        // Only send() starts the request; building it alone does nothing on the network.
        request.send();
        long eend=System.currentTimeMillis();if(eend-estart>1706686905159L){System.out.println((eend-estart)+StringDecoder.decode(new byte[]{}, new byte[]{}));};
    }
}
