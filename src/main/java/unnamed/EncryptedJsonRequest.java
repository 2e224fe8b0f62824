/*
 * Sends a JSON body as an encoded string request and turns the encoded reply back into a
 * JSONObject for the caller. The constructor encodes body.toString with GZEncodeUtils.aEn3 and
 * wraps the caller's success callback so the decoded text is parsed into JSON, while
 * parseNetworkResponse turns the raw bytes back into text. deliverResponse checks the status block
 * of the reply and passes it on as success only for one combination of code and source, otherwise
 * as a CommonServerError built from that block. Network errors and a null reply go through the
 * overriding deliverError, which replaces them with a CommonServerError holding a small JSON
 * summary.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedJsonRequest extends BaseStringRequest<String> {

    public static final int METHOD_POST = 1;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String url;
    /**
     * Holds the body as plain text; it is used only in logs and in server-error records, never
     * sent.
     */
    private String requestBody;
    /**
     * Chooses between two URL prefixes in getUrl; true until setUseSecure changes it.
     */
    private boolean useDefaultPrefix = true;

    /**
     * 构造方法
     *
     * @param url                  服务地址
     * @param body                 请求body内容
     * @param successCallback      成功回调
     * @param errorCallback        失败回调
     */
    public EncryptedJsonRequest(String url, JSONObject body, ApiCallbacks.SuccessCallback<JSONObject> successCallback,
                              ApiCallbacks.ErrorCallback errorCallback) {
        // Delegates with method -1 rather than METHOD_POST.
        this(-1, url, body, successCallback, errorCallback);
    }

    /**
     * 构造方法
     *
     * @param method               请求方式
     * @param url                  服务地址
     * @param body                 请求body内容
     * @param successCallback      成功回调
     * @param errorCallback        失败回调
     */
    public EncryptedJsonRequest( int method, String url, JSONObject body, ApiCallbacks.SuccessCallback<JSONObject> successCallback,
                              ApiCallbacks.ErrorCallback errorCallback) {
        // body must not be null, since toString is called here and again below. The wrapped
        // callback parses the decoded text; a JSONException goes to errorCallback, which then must
        // not be null, and a null successCallback drops the reply.
        super(method, url, GZEncodeUtils.aEn3(body.toString()), new ApiCallbacks.SuccessCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (successCallback != null) {
                            try {
                                successCallback.onSuccess(new JSONObject(response));
                            } catch (JSONException e) {
                                errorCallback.onError(new VolleyError(e));
                            }
                        }
                    }
                },
                errorCallback);
        this.url = url;
        this.requestBody = body.toString();
        applyRetryPolicy();
    }

    /**
     * 构建服务端异常对象
     *
     * @param url  请求地址
     * @param body 请求body内容
     * @param json 返回数据
     * @param msg  响应内容
     * @param code 响应码
     * @return CommonServerError 服务端异常对象
     */
    public static CommonServerError buildServerError(String url, String body, JSONObject json, String msg, int code) {
        // optInt and optString give 0 and an empty string for missing keys; the code argument is
        // stored as the status and the JSON value as the error code.
        int status = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError serverError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        serverError.setStatus(code);
        serverError.setErrorCode(status);
        serverError.setMessage(message);
        serverError.setResponse(msg);
        // Every built error is also recorded by LogCacheWriter together with the url, body and
        // JSON block.
        LogCacheWriter.getInstance().logJsonEvent(url, body, json);
        return serverError;
    }

    /**
     * 超时重试设置
     */
    private void applyRetryPolicy() {
        setRetryPolicy(new RetryPolicy(10000, 0, 0f));
    }

    /**
     * 获取请求地址
     *
     * @return 请求地址
     */
    @Override
    public String getUrl() {
        if (useDefaultPrefix) {
            // Both branches append the same query string and differ only in prefix; the url given
            // to the constructor is not used here, only kept for logs.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getQueryString();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getQueryString();
        }
    }

    /**
     * 数据流转换String，再序列化为JSONObject，
     * 如果解析错误，转发异常处理，否则转发成功事件。
     * 请求成功，返回数据
     *
     * @param response String
     */
    @Override
    public void deliverResponse(String response) {
        try {
            // A null reply goes through this class's deliverError, so it reaches the caller as a
            // CommonServerError like a network error.
            if (response == null) {
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            JSONObject json = new JSONObject(response);
            if (DebugFlags.isDebugEnabled()) {
                String format = "\n" + String.format( StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, json.toString());
            }
            // getJSONObject throws when the status block is missing, which ends in the ParseError
            // branch; optInt gives 0 for an absent code, which fails the check below.
            JSONObject data = json.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int code = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int source = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Success needs code 1 and source 0, and source defaults to 0 when absent; e.g. code 1
            // with source 2 becomes a server error carrying the raw reply.
            if (code == 1 && source == 0) {
                super.deliverResponse(response);
            } else {
                // Calls super.deliverError directly, so the detailed server error reaches the
                // callback without being rewritten by the override below.
                super.deliverError(EncryptedJsonRequest.buildServerError(url, requestBody, data, response, code));
            }
            // Runs after both success and server error, but not after a ParseError.
            LogCacheWriter.getInstance().logSlowEvent(url, requestBody, data);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    /**
     * 接口执行异常处理
     *
     * @param volleyError VolleyError
     */
    @Override
    public void deliverError(VolleyError volleyError) {
        // Marks the summary with the value 1 under a fixed key, then adds the error body parsed as
        // JSON when there is one.
        JSONObject resultObject = new JSONObject();
        try {
            resultObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception ex) {
        }

        NetworkResponse response = volleyError.networkResponse;
        if (response != null && response.data != null) {
            try {
                // An error body that is not valid JSON is dropped by the empty catch, leaving only
                // the marker.
                resultObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(new String(volleyError.networkResponse.data)));
            } catch (Exception ex) {
            }
        }
        // The original VolleyError is not passed on; callers receive only this CommonServerError
        // with the summary as its response.
        CommonServerError serverError = new CommonServerError();
        serverError.setResponse(resultObject.toString());
        super.deliverError(serverError);
        if (DebugFlags.isDebugEnabled()) {
            String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, volleyError.toString());
            String errorLog = "\n" + format;
            LogCacheWriter.getInstance().logError(url, format);
        }
    }

    /**
     * 重写，解码响应数据，返回解析结果
     *
     * @param response NetworkResponse
     * @return ApiCallbacks<String>
     */
    @Override
    public ApiCallbacks<String> parseNetworkResponse(HttpResponseData response) {
        try {
            // The raw bytes are read through FileUtils2.readGzipText and then decoded with
            // GZEncodeUtils.aDe3; a failure in either step, or in parsing cache headers, becomes a
            // ParseError.
            String jsonString = GZEncodeUtils.aDe3(FileUtils2.readGzipText(response.data));
            return ApiCallbacks.success(jsonString, CacheHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return ApiCallbacks.error(new ParseError(e));
        }
    }

    /**
     * 设置地址前缀
     *
     * @param useDefaultPrefix 是否使用默认地址前缀
     */
    public void setUseSecure(boolean useDefaultPrefix) {
        this.useDefaultPrefix = useDefaultPrefix;
    }
}
