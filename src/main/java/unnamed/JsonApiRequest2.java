/*
 * Builds one JSON API request and hands it to a Volley RequestQueue. Callers configure a Builder
 * (URL, parameter object or array, listeners, retry policy, method, priority), and build() copies
 * those values into the request's public fields. send() or sendEncoded() then runs a fixed
 * sequence: buildPayload assembles and signs a device-info payload, resolveParams picks and wraps
 * the array or the parameter object, buildRequest creates a ServerJsonRequest, and the result is
 * added to the queue. Responses and errors come back through handleSuccess or handleError, which
 * log the request and then call the optional listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is public and mutable, so values set through the Builder can still be reassigned
 * before send or sendEncoded reads them.
 */
public class JsonApiRequest2 {
    /**
     * Tag passed to every Logger.verbose call in this class.
     */
    public static final String LOG_TAG = ObfuscatedStrings.decode(new byte[]{}, new byte[]{});
    /**
     * Builder.build replaces a null value with an empty JSONObject, so a request made through
     * build starts with non-null params.
     */
    public JSONObject params;
    /**
     * resolveParams uses this instead of params only when it is non-null and has at least one
     * element.
     */
    public JSONArray requestArray;
    /**
     * build() throws IllegalArgumentException when this is null, but an empty string is not
     * rejected.
     */
    @NonNull
    public String url;
    public ApiCallbacks.SuccessListener<JSONObject> successListener;
    public ApiCallbacks.ErrorListener errorListener;
    /**
     * Read by buildPayload to collect the device parameters placed in every payload.
     */
    public Context context;
    /**
     * When null, buildRequest gives the request a default policy instead.
     */
    public RequestRetryPolicy retryPolicy;
    /**
     * Must be non-null before send or sendEncoded, because both call add on it without a check;
     * newBuilder fills it from RequestQueues.getCachedQueue.
     */
    public RequestQueue requestQueue;
    /**
     * A Volley Request.Method constant, Request.Method.POST unless the Builder was given another
     * value.
     */
    public int method;
    /**
     * Passed unchanged to ServerJsonRequest; the Builder default is 0.
     */
    public int priority;

    /**
     * Only copies the Builder's values through its static accessors; the null-URL check and the
     * empty-params default live in Builder.build, so calling this constructor directly skips both.
     */
    public JsonApiRequest2(Builder builder) {
        this.params = Builder.getParams(builder);
        this.requestArray = Builder.getRequestArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.priority = Builder.getPriority(builder);
    }

    /**
     * Called by the response lambda in buildRequest with the same payload string that was sent, so
     * the log pairs each response with its request body. After logging method, URL, raw params,
     * payload and response (null params or response log as an empty string), it calls the success
     * listener only if one was set.
     */
    private void handleSuccess(final String payload, JSONObject response) {
        long startTime = System.currentTimeMillis();
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + method);
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + url);
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + payload);
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        if (successListener != null) {
            successListener.onSuccess(response);
        }
        // The println runs only when the elapsed milliseconds exceed this fixed constant; every
        // method below ends with the same timing check.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905022L) {
            System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes the queue from RequestQueues.getCachedQueue(context), so callers using this entry
     * point never have to supply one.
     */
    public static Builder newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        Builder builder = Builder.create(context, RequestQueues.getCachedQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905022L) {
            System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Mirror of handleSuccess for failures: logs the same request fields plus error.getMessage()
     * (empty string when error is null), then calls the error listener only if one was set.
     */
    private void handleError(final String payload, VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + method);
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + url);
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + payload);
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));

        if (errorListener != null) {
            errorListener.onError(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905022L) {
            System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The params argument is the wrapped object from resolveParams, which is what
     * ServerJsonRequest receives; the logging below reads the raw this.params field instead. Both
     * callbacks capture payload, so handleSuccess and handleError see exactly the string that was
     * sent.
     */
    public Request<?> buildRequest(final String payload, JSONObject params) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new ServerJsonRequest(method, url, params, payload,
                response -> handleSuccess(payload, response),
                error -> handleError(payload, error), priority);
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Without a configured policy every request gets a new RequestRetryPolicy built from
            // 10 * 1000 = 10000, 1 and 1f.
            request.setRetryPolicy(new RequestRetryPolicy(10 * 1000, 1, 1f));
        }

        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + method);
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + url);
        // The array is logged whenever it is non-null, even when empty; in that case resolveParams
        // sends the wrapped params, so the log and the request body differ.
        if (requestArray != null) {
            Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + requestArray.toString());
        } else {
            Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        }

        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}) + payload);
        Logger.verbose(LOG_TAG, ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905022L) {
            System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Runs buildPayload(false), resolveParams, buildRequest, then queues the request, in that
     * order. A JSONException from buildPayload only prints a stack trace: nothing is queued and
     * neither listener is called.
     */
    public final void send() {
        long startTime = System.currentTimeMillis();
        try {
            String payload = buildPayload(false);
            JSONObject wrappedParams = resolveParams();
            Request<?> request = buildRequest(payload, wrappedParams);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905022L) {
            System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts from DeviceInfoHelper.buildDeviceParams(context) and adds the current time under one
     * key. It then encodes the whole object and stores that string under a second key, and finally
     * signs the object in place before returning its JSON text.
     */
    public String buildPayload(boolean isEncoding) throws JSONException {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = DeviceInfoHelper.buildDeviceParams(context);

        // The time is read again here rather than reused from startTime, and it is put before
        // encoding, so the encoded string includes it.
        jsonObject.put(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        // sendEncoded passes true and gets Convert.encodeStrict; send passes false and gets
        // Convert.encode.
        String encoded = isEncoding ? Convert.encodeStrict(jsonObject) : Convert.encode(jsonObject);

        jsonObject.put(ObfuscatedStrings.decode(new byte[]{}, new byte[]{}), encoded);

        // Signing runs after both puts, so it sees the object with the time and the encoded copy
        // already present; moving it earlier would change what it sees.
        RequestSigner.signObject(jsonObject);

        String string = jsonObject.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905022L) {
            System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Identical to send except that buildPayload(true) selects strict encoding; a JSONException is
     * likewise printed and nothing is queued.
     */
    public final void sendEncoded() {
        long startTime = System.currentTimeMillis();
        try {
            String payload = buildPayload(true);
            JSONObject wrappedParams = resolveParams();
            Request<?> request = buildRequest(payload, wrappedParams);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905022L) {
            System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the request body: a non-empty requestArray goes through DeviceInfoHelper.wrapArray;
     * a null or empty one falls back to DeviceInfoHelper.wrapWithKey(params). For example, an
     * array of two objects is wrapped and sent, while an empty array [] sends the wrapped params
     * instead.
     */
    public JSONObject resolveParams() {
        long startTime = System.currentTimeMillis();
        JSONObject rp;
        if (requestArray != null && requestArray.length() > 0) {
            rp = DeviceInfoHelper.wrapArray(requestArray);
        } else {
            rp = DeviceInfoHelper.wrapWithKey(params);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905022L) {
            System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return rp;
    }

    /**
     * Collects request settings through chained setters that each return this. It can be obtained
     * only through create or JsonApiRequest2.newBuilder, because its constructor is private.
     */
    public static class Builder {
        private String url;
        private JSONArray requestArray;
        private RequestRetryPolicy retryPolicy;
        private JSONObject params;
        private ApiCallbacks.ErrorListener errorListener;
        private RequestQueue requestQueue;
        private ApiCallbacks.SuccessListener<JSONObject> successListener;
        /**
         * Default HTTP method when setMethod is never called.
         */
        private int method = Request.Method.POST;
        private int priority = 0;
        private Context context;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * This and the other static getters below only read one private field; the outer
         * constructor uses them to copy the Builder's state.
         */
        public static ApiCallbacks.ErrorListener getErrorListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiCallbacks.ErrorListener e1 = builder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return e1;
        }

        public static RequestRetryPolicy getRetryPolicy(Builder builder) {
            long startTime = System.currentTimeMillis();
            RequestRetryPolicy r1 = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return r1;
        }

        public static Context getContext(Builder builder) {
            long startTime = System.currentTimeMillis();
            Context c1 = builder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return c1;
        }

        public static RequestQueue getRequestQueue(Builder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue r1 = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return r1;
        }

        public static ApiCallbacks.SuccessListener getSuccessListener(Builder builder) {
            long startTime = System.currentTimeMillis();
            ApiCallbacks.SuccessListener<JSONObject> s1 = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return s1;
        }

        public static JSONArray getRequestArray(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray j1 = builder.requestArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return j1;
        }

        public static int getPriority(Builder builder) {
            long startTime = System.currentTimeMillis();
            int i1 = builder.priority;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return i1;
        }

        public static int getMethod(Builder builder) {
            long startTime = System.currentTimeMillis();
            int i2 = builder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return i2;
        }

        public static JSONObject getParams(Builder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject j1 = builder.params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return j1;
        }

        /**
         * Sets both the context and the queue; newBuilder passes the cached queue here.
         */
        public static Builder create(Context context, RequestQueue requestQueue) {
            long startTime = System.currentTimeMillis();
            Builder b1 = new Builder(context);
            b1.requestQueue = requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return b1;
        }

        public static String getUrl(Builder builder) {
            long startTime = System.currentTimeMillis();
            String u1 = builder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return u1;
        }

        /**
         * A non-empty array set here takes precedence over setParams when the request body is
         * resolved.
         */
        public Builder setRequestArray(JSONArray requestArray) {
            long startTime = System.currentTimeMillis();
            this.requestArray = requestArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRetryPolicy(RequestRetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * A null value set here becomes an empty JSONObject in build.
         */
        public Builder setParams(JSONObject p1) {
            long startTime = System.currentTimeMillis();
            this.params = p1;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setErrorListener(ApiCallbacks.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * The listener receives the response JSONObject only after handleSuccess has logged it.
         */
        public Builder setSuccessListener(ApiCallbacks.SuccessListener<JSONObject> successListener) {
            long startTime = System.currentTimeMillis();
            this.successListener = successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPriority(int priority) {
            long startTime = System.currentTimeMillis();
            this.priority = priority;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Validates the Builder state and creates the request: params is defaulted to an empty
         * object before the URL check, so that field is already filled in even when the check
         * throws.
         */
        public JsonApiRequest2 build() {
            long startTime = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            // Only a null URL is rejected; the exception carries a decoded message and no request
            // is created.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(
                        ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686905022L) {
                    System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            JsonApiRequest2 j2 = new JsonApiRequest2(this);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return j2;
        }

        /**
         * No range check is made; the value reaches ServerJsonRequest unchanged, overriding the
         * POST default.
         */
        public Builder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905022L) {
                System.out.println(elapsed + ObfuscatedStrings.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
