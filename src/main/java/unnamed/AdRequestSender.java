/*
 * Sends JSON requests to seven endpoints on top of the inherited base client. Each post method
 * takes its own static endpoint path, passes it through the inherited transformWithSecondKey, and
 * builds a JSON body from its arguments. It then hands URL, body and both callbacks to the
 * JsonApiRequest builder, builds the request and calls send. The methods return void, so results
 * reach the caller only through the success or error callback. getBaseUrl and getKey fill in
 * base-class hooks that supply the base URL and the app key.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口客户端，向服务器发送 JSON 请求。
 */
public class AdRequestSender extends BaseVolleyApiClient {

    // 各个请求接口
    private static final String endpointForToken = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These endpoint paths, like the one above, are decoded once when the class loads and are
     * shared by every instance, and each post method reads exactly one of them.
     */
    private static final String endpointForPlacement = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointForOptionalId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointForOptionalTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointForQuery = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointForEmpty = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String endpointForPost = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passes the context to the base client; the post methods later read the inherited appContext
     * when they build requests.
     */
    public AdRequestSender(Context context) {
        super(context);
    }

    /**
     * token 非空时放入请求体，否则不带请求体。
     */
    public void postWithOptionalToken(String token, ApiCallbacks.SuccessCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        // The raw path is passed through the inherited transformWithSecondKey, and that result,
        // not the raw path, is what the request uses as its URL.
        String url = transformWithSecondKey(endpointForToken);
        // params stays null for a null or empty token, so the builder receives null rather than an
        // empty object, unlike postWithOptionalTag and postEmpty.
        JSONObject params = null;
        if (!TextUtils.isEmpty(token)) {
            params = new JSONObject();
            // A JSONException here is swallowed, and the request is still sent with whatever
            // params holds at that point.
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            } catch (JSONException e) {
            }
        }

        // URL, params and both callbacks are set before buildRequest so the built request carries
        // them, and the method returns right after send with no result of its own.
        JsonApiRequest.builder(appContext)
                .withUrl(url)
                .withParams(params)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 可选的字符串参数为空时不放入请求体。
     */
    public void postPlacementDetails(String auxToken, String adPosition, int typeValue, int subTypeValue, String extraValue, ApiCallbacks.SuccessCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        String url = transformWithSecondKey(endpointForPlacement);
        // Unlike the token variant, params is always an object here, because adPosition and both
        // ints are put on every call.
        JSONObject params = new JSONObject();
        // Any JSONException skips the remaining puts, yet the partly filled object is still sent
        // below.
        try {
            // auxToken and extraValue are optional: a null or empty value leaves its key out of
            // the body entirely.
            if (!TextUtils.isEmpty(auxToken)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), auxToken);
            }
            // adPosition is put even when empty, and since org.json's put with a null value
            // removes the name, a null adPosition leaves the key absent.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition);
            // Both ints go in as JSON numbers, so a value of 0 is still sent.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeValue);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), subTypeValue);
            if (!TextUtils.isEmpty(extraValue)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
            }
        } catch (JSONException e) {
        }

        JsonApiRequest.builder(appContext)
                .withUrl(url)
                .withParams(params)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * id 非空时放入请求体，否则不带请求体。
     */
    public void postWithOptionalId(String id, ApiCallbacks.SuccessCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        String path = transformWithSecondKey(endpointForOptionalId);
        // Same shape as postWithOptionalToken: a null or empty id passes null params to the
        // builder.
        JSONObject params = null;
        if (!TextUtils.isEmpty(id)) {
            params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            } catch (JSONException e) {
            }
        }

        JsonApiRequest.builder(appContext)
                .withUrl(path)
                .withParams(params)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * tag 非空时放入请求体，否则发送空的请求体。
     */
    public void postWithOptionalTag(String tag, ApiCallbacks.SuccessCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        String path = transformWithSecondKey(endpointForOptionalTag);
        // params is created up front here, so a null or empty tag still sends an empty JSON object
        // rather than null.
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(tag)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            }
        } catch (JSONException e) {
        }

        JsonApiRequest.builder(appContext)
                .withUrl(path)
                .withParams(params)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 策略查询接口，tag 为空时不放入请求体。
     */
    public void postStrategyQuery(String tag, String adPosition, int requestType, ApiCallbacks.SuccessCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        String path = transformWithSecondKey(endpointForQuery);
        JSONObject params = new JSONObject();
        try {
            // tag is optional, while adPosition and requestType are put unconditionally, the same
            // rule as in postPlacementDetails.
            if (!TextUtils.isEmpty(tag)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestType);
            // The fourth field is always the constant 1, independent of the arguments.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException e) {
        }

        JsonApiRequest.builder(appContext)
                .withUrl(path)
                .withParams(params)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 发送空请求体的请求。
     */
    public void postEmpty(ApiCallbacks.SuccessCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        String path = transformWithSecondKey(endpointForEmpty);
        // An empty object, not null, is sent, and no fields are ever added to it.
        JSONObject params = new JSONObject();

        JsonApiRequest.builder(appContext)
                .withUrl(path)
                .withParams(params)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将 tag 放入请求体发送请求。
     */
    public void postWithParam(String tag, ApiCallbacks.SuccessCallback<JSONObject> callback, ApiCallbacks.ErrorCallback errorCallback) {
        long startTime = System.currentTimeMillis();
        String path = transformWithSecondKey(endpointForPost);
        JSONObject params = new JSONObject();
        try {
            // tag is put without an emptiness check: an empty string is sent as is, while a null
            // tag leaves the key out because org.json's put removes names mapped to null.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
        } catch (JSONException e) {
        }

        JsonApiRequest.builder(appContext)
                .withUrl(path)
                .withParams(params)
                .withCallback(callback)
                .withHandler(errorCallback)
                .buildRequest()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the base URL to the base client, and the string is decoded anew on each call rather
     * than cached in a field.
     */
    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the key from DeviceInfoHelper.getAppKey, read on every call, so it reflects
     * whatever that helper returns at request time.
     */
    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String appKey = DeviceInfoHelper.getAppKey();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904722L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }
}
