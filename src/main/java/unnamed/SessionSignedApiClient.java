/*
 * A Volley-based client that sends three kinds of POST request, each to a URL built by
 * transformWithSecondKey. That URL comes from DeviceInfoHelper.buildSignature, combining the
 * current session id, this client's base URL, and a path from StringDecoder. Each request is a
 * JsonApiRequest built on the inherited appContext and sent as soon as it is built. Success goes
 * to the caller's SuccessCallback and errors go to its ErrorCallback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionSignedApiClient extends BaseVolleyApiClient {
    public SessionSignedApiClient(Context context) {
        super(context);
    }

    @Override
    public String transformWithSecondKey(String path) {
        long s0 = System.currentTimeMillis();
        String p=DeviceInfoHelper.buildSignature(DeviceInfoHelper.getSessionId(),getBaseUrl(),path);
        long e0 = System.currentTimeMillis();
        if(e0-s0 > 1706686905418L) {
            System.out.println(e0-s0+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    @Override
    public String getBaseUrl() {
        long s1 = System.currentTimeMillis();
        String p=StringDecoder.decode(new byte[]{}, new byte[]{});
        long e1 = System.currentTimeMillis();
        if(e1-s1 > 1706686905418L) {
            System.out.println(e1-s1+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return p;
    }

    /**
     * @param callback 成功回调
     * @param errorCallback 错误回调
     */
    public void postWithImages(String desc, List<String> imageUrls, ApiCallbacks.SuccessCallback<JSONObject> callback,
                               ApiCallbacks.ErrorCallback errorCallback) {
        long s2 = System.currentTimeMillis();
        // The image list is added as a JSON array only when it is non-null and not empty;
        // otherwise only the description is sent.
        String url = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desc);
            if (imageUrls != null && imageUrls.size() > 0) {
                // 将列表转换为JSON数组
                postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(imageUrls));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonApiRequest request= JsonApiRequest.builder(appContext)
                .withUrl(url)
                .withParams(postData)
                .withMethod(com.android.volley.Request.Method.POST)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest();
        request.send();
        long e2 = System.currentTimeMillis();
        if(e2-s2 > 1706686905418L) {
            System.out.println(e2-s2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取字符串响应
     * @param callback 成功回调
     * @param errorCallback 错误回调
     */
    public void fetchStringResponse(ApiCallbacks.SuccessCallback<String> callback,
                                    ApiCallbacks.ErrorCallback errorCallback) {
        long s3 = System.currentTimeMillis();
        String url = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Posts an empty JSON body. The success callback receives the response object's toString()
        // form rather than the object itself.
        JsonApiRequest request=JsonApiRequest.builder(appContext)
                .withUrl(url)
                .withParams(new JSONObject())
                .withCallback(response -> {
                    long s4 = System.currentTimeMillis();
                    callback.onSuccess(response.toString());
                    long e4 = System.currentTimeMillis();
                    if(e4-s4 > 1706686905418L) {
                        System.out.println(e4-s4+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .withHandler(errorCallback)
                .withMethod(com.android.volley.Request.Method.POST)
                .buildRequest();
        // 发送请求
        request.send();
        long e3 = System.currentTimeMillis();
        if(e3-s3 > 1706686905418L) {
            System.out.println(e3-s3+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postJson(String data, ApiCallbacks.SuccessCallback<JSONObject> callback,
                               ApiCallbacks.ErrorCallback errorCallback) {
        long s5 = System.currentTimeMillis();
        // The data string is stored as one string value and is not parsed as JSON, so any JSON
        // inside it is sent escaped as text.
        String url = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonApiRequest request= JsonApiRequest.builder(appContext)
                .withUrl(url)
                .withParams(postData)
                .withMethod(com.android.volley.Request.Method.POST)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest();
        request.send();
        long e5 = System.currentTimeMillis();
        if(e5-s5 > 1706686905418L) {
            System.out.println(e5-s5+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
