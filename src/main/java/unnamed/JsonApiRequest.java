/*
 * Builds Volley requests that send a JSONObject of parameters and hand a JSONObject back to the
 * caller. The static builder supplies the context and a cached queue, and Builder.build fills in
 * defaults before constructing the request. createRequest wraps the result in a StringBodyRequest,
 * wires deliverSuccess and deliverError in as its listeners, and applies a retry policy.
 * StringBodyRequest decodes the raw bytes and unwraps a code/data envelope. It then parses the
 * data string into a JSONObject before the success listener runs. Server codes that don't match,
 * and parse failures, become Volley errors.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fixes both builder type parameters to this class and JSONObject, so the builder and
 * createRequest always work on JSONObject parameters and results.
 */
public final class JsonApiRequest extends BaseVolleyRequest<JsonApiRequest, JSONObject> {

    /**
     * pageSize is reset to 0 after super runs. createRequest passes pageSize on as the envelope
     * code that StringBodyRequest treats as success.
     */
    public JsonApiRequest(BaseVolleyRequest.Builder<JsonApiRequest, JSONObject> builder) {
        super(builder);
        pageSize = 0;
    }

    /**
     * Success listener installed by createRequest. When logging is on it records the method, the
     * URL, the params, the tag and the response. It then calls callback only if one was set, so a
     * request with no callback completes silently.
     */
    private void deliverSuccess(String tag, JSONObject response) {
        long l1 = System.currentTimeMillis();
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + method);
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag);
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (callback != null) {
            callback.onSuccess(response);
        }
        long l2 = System.currentTimeMillis() - l1;
        // The elapsed time is printed only when it exceeds this fixed threshold. The check does
        // not affect the result.
        if (l2 > 1706686905028L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error counterpart of deliverSuccess. It logs the error message rather than a body and
     * forwards the error to handler only when handler is non-null.
     */
    private void deliverError(String tag, VolleyError error) {
        long l1 = System.currentTimeMillis();
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + method);
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag);
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (handler != null) {
            handler.onError(error);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905028L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call creates a fresh Builder, but all of them share the queue returned by
     * RequestQueues.getCachedQueue for the context.
     */
    public static BaseVolleyRequest.Builder<JsonApiRequest, JSONObject> builder(Context context) {
        long l1 = System.currentTimeMillis();
        JsonApiRequest.Builder builder = new Builder(context, RequestQueues.getCachedQueue(context));
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905028L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public static class Builder extends BaseVolleyRequest.Builder {

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * A null params becomes an empty JSONObject here. StringBodyRequest later calls
         * body.toString(), so the request never starts from a null body.
         */
        public JsonApiRequest build() {
            long l1 = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (url == null) {
                // url is the only required field. Without it the exception is thrown before any
                // request object exists.
                IllegalArgumentException e = new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1706686905027L) {
                    System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            JsonApiRequest request = new JsonApiRequest(this);
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1706686905027L) {
                System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Lets the base builder get a concrete request. It delegates to build, so the same
         * defaults and url check apply.
         */
        @Override
        public BaseVolleyRequest buildRequest() {
            long l1 = System.currentTimeMillis();
            JsonApiRequest request = build();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1706686905027L) {
                System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }

    /**
     * The tag is captured by both lambdas, so every log line from deliverSuccess and deliverError
     * carries the tag of the request it belongs to.
     */
    @Override
    public Request<?> createRequest(String tag, JSONObject params) {
        long l1 = System.currentTimeMillis();
        ApiCallbacks.SuccessListener<JSONObject> successListener = response -> deliverSuccess(tag, response);
        ApiCallbacks.ErrorListener errorListener = error -> deliverError(tag, error);
        // Arguments map by position. The tag fills the json slot and becomes requestBody, useCache
        // fills compressed, and pageSize fills expectedCode.
        Request<String> request = new StringBodyRequest(method, url, params, tag, useCache,
                successListener, errorListener, pageSize);
        DefaultRetryPolicy config = this.config;
        // A configured policy wins. Otherwise the default is a 10000 ms timeout, 1 retry and a
        // multiplier of 1.0. Volley grows the timeout by timeout × multiplier on a retry, so the
        // retry waits 10000 + 10000 = 20000 ms.
        if (config != null) {
            request.setRetryPolicy(config);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000,
                    1, 1.0f));
        }
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + method);
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
            // When jsonArray is set it is logged in place of params. Only logging changes; the
            // request built above still carries params.
            if (this.jsonArray != null) {
                Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.jsonArray.toString());
            } else {
                Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            }
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag);
            Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1706686905028L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * A string request whose success value is the unwrapped data field of the server envelope. It
     * optionally sends a header built from the tag and runs a decode step when compressed is set.
     */
    public static class StringBodyRequest extends BaseStringRequest<String> {
        public static final int DEFAULT_CODE = 0;
        /**
         * The code value in the response envelope that counts as success. Any other code is turned
         * into a YGServerError.
         */
        private int expectedCode = DEFAULT_CODE;
        private String requestBody;
        private boolean compressed;

        /**
         * body must be non-null because toString is called on it at once. The builder's
         * empty-object default ensures this.
         */
        public StringBodyRequest(int method, String url, JSONObject body, String json, boolean compressed, final ApiCallbacks.SuccessListener<JSONObject> listener, final ApiCallbacks.ErrorListener errorListener, int expectedCode) {
            // The request body sent to super is the JSON text passed through Convert.Il1l. If
            // listener is null, the response is not parsed at all.
            super(method, url, Convert.Il1l(body.toString()), response -> {
                long l1 = System.currentTimeMillis();
                if (listener != null) {
                    try {
                        // A data string that is not a JSON object makes JSONException, which goes
                        // to errorListener wrapped in a VolleyError, so the caller never sees half
                        // a result.
                        listener.onSuccess(new JSONObject(response));
                    } catch (JSONException e) {
                        errorListener.onError(new VolleyError(e));
                    }
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1706686905027L) {
                    System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }, errorListener);
            this.compressed = compressed;
            if (Logger.isEnabled()) {
                Logger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Convert.Il1l(body.toString()));
            }
            this.expectedCode = expectedCode;
            requestBody = json;
            try {
                // If json parses as an object, one key is removed and the header carries the
                // re-serialized object. Otherwise the catch below leaves the raw string in place.
                JSONObject jsonBody = new JSONObject(json);
                if (jsonBody.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    jsonBody.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    requestBody = jsonBody.toString();
                }
            } catch (JSONException e) {
                // not a JSON object: the header keeps the value as given
            }
        }

        /**
         * A non-empty requestBody gives a map holding that single header. Headers from super are
         * then dropped entirely. An empty or null requestBody falls back to super.getHeaders().
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long time = System.currentTimeMillis();
            if (!TextUtils.isEmpty(requestBody)) {
                Map<String, String> headerMap = new HashMap<>();
                headerMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestBody);
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1706686905027L) {
                    System.out.println(time1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return headerMap;
            }
            Map<String, String> superHeaderMap = super.getHeaders();
            long time2 = System.currentTimeMillis() - time;
            if (time2 > 1706686905027L) {
                System.out.println(time2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return superHeaderMap;
        }

        /**
         * Every call returns the fixed content type string from StringDecryptor, whatever the body
         * holds.
         */
        @Override
        public java.lang.String getBodyContentType(){
            long l1 = System.currentTimeMillis();
            String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1706686905027L) {
                System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return str;
        }

        /**
         * Unwraps the envelope and calls super.deliverResponse rather than this.deliverResponse.
         * This class routes deliverResponse back here, so calling it would recurse without end.
         */
        public void handleResponseBody(String jsonString) {
            long l1 = System.currentTimeMillis();
            // This info log runs even when Logger.isEnabled() is false, unlike the other logging.
            Logger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonString);
            // A null body still counts as success, delivered as a fixed fallback string rather
            // than as an error.
            if (jsonString == null) {
                super.deliverResponse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1706686905027L) {
                    System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            try {
                JSONObject bodyObject = new JSONObject(jsonString);
                // org.json's optInt gives 0 for a missing or non-numeric field. With expectedCode
                // 0, an envelope with no code field still takes the success branch.
                int code = bodyObject.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (code == expectedCode) {
                    String data = bodyObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // optString returns an empty string when the field is missing. So a missing
                    // field, an empty field or one equal to the fixed marker all deliver the
                    // fallback string instead.
                    if (data != null && !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(data) && !"".equals(data)) {
                        super.deliverResponse(data);
                    } else {
                        super.deliverResponse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // The server's code and message are carried in a YGServerError. This calls the
                    // request's own deliverError, not the outer private method, which a static
                    // nested class cannot reach without an instance.
                    String errorMessage = bodyObject.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    YGServerError serverError = new YGServerError();
                    serverError.setErrorCode(code);
                    serverError.setMessage(errorMessage);
                    deliverError(serverError);
                }
            } catch (Exception e) {
                if (Logger.isEnabled()) {
                    e.printStackTrace();
                }
                // Any failure, including a body that is not a JSON object, becomes a ParseError.
                // It carries the original stack trace, so logs point at the real failing line.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }
            long time6 = System.currentTimeMillis() - l1;
            if (time6 > 1706686905027L) {
                System.out.println(time6 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Every delivered string passes through handleResponseBody first, so the envelope is
         * unwrapped exactly once before any listener sees it.
         */
        @Override
        public void deliverResponse(String response) {
            long l1 = System.currentTimeMillis();
            handleResponseBody(response);
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1706686905027L) {
                System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Runs before delivery. It turns the raw bytes into the string that deliverResponse later
         * receives and attaches cache headers parsed from the response.
         */
        @Override
        public ApiCallbacks<String> parseNetworkResponse(HttpResponseData networkResponse) {
            long l1 = System.currentTimeMillis();
            try {
                // The bytes are decoded with the platform default charset. When compressed is
                // true, the text is also passed through Convert.iIiil1 before it counts as the
                // response.
                ApiCallbacks<String> succcessResult = ApiCallbacks.success(compressed ? Convert.iIiil1(new String(networkResponse.data)) : new String(networkResponse.data),
                        CacheHeaderParser.parseCacheHeaders(networkResponse));
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1706686905027L) {
                    System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return succcessResult;
            } catch (Exception e) {
                // Any exception from decoding or from header parsing yields an error result
                // wrapping a ParseError instead of escaping the method.
                ApiCallbacks<String> error = ApiCallbacks.error(new ParseError(e));
                long l3 = System.currentTimeMillis() - l1;
                if (l3 > 1706686905027L) {
                    System.out.println(l3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return error;
            }
        }
    }
}
