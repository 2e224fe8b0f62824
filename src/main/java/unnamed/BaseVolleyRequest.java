/*
 * Builds and enqueues Volley requests whose body holds device parameters, a server time value and
 * a computed value from Convert, and leaves the concrete Volley Request to subclasses. A Builder
 * subclass collects the URL, the payload (a JSON array or a JSON object), the callbacks, the retry
 * policy, the queue and the HTTP method. The constructor copies them once. send() runs the steps
 * in order: buildRequestBody(false) makes the body string, buildParams() wraps the payload,
 * createRequest joins both into a Request, and the queue receives it. Only the Context and
 * RequestQueue are required up front, and the other builder fields default to null, zero, POST and
 * caching on.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete request type, so Builder.buildRequest can return it directly. U is the type
 * delivered to the success callback.
 */
public abstract class BaseVolleyRequest<T extends BaseVolleyRequest<T, U>, U> {
    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiCallbacks.SuccessCallback<U> callback;
    public ApiCallbacks.ErrorCallback handler;
    public RequestRetryPolicy config;
    public JSONArray jsonArray;
    public Context context;
    public RequestQueue requestQueue;
    public int method;
    public int pageSize;
    public JSONObject params;
    /**
     * Nothing here enforces the annotation, because the constructor copies builder.url as is, so
     * withUrl must be called before buildRequest.
     */
    @NonNull
    public String url;
    public boolean useCache;

    /**
     * Fields are assigned by reference, so later changes to the builder's JSONObject or JSONArray
     * show through in this request.
     */
    public BaseVolleyRequest(Builder<T,U> builder) {
        params = builder.params;
        jsonArray = builder.jsonArray;
        url = builder.url;
        callback = builder.callback;
        handler = builder.handler;
        context = builder.context;
        config = builder.config;
        requestQueue = builder.requestQueue;
        method = builder.method;
        pageSize = builder.pageSize;
        useCache = builder.useCache;
    }


    /**
     * The device parameters for context are the base object, and the server time is added to them.
     * The secure flag picks one of two Convert methods, its result is stored under a second
     * decoded key, and then RequestSigner.signObject gets the object before it is serialized.
     */
    public String buildRequestBody(boolean secure) throws JSONException {
        long t0 = System.currentTimeMillis();
        JSONObject paramsObj = DeviceInfoHelper.buildDeviceParams(context);
        paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerTimeUtil.getServerTime());
        String signValue = null;
        if (secure) {
            // Convert receives the object before the put below, so it sees only the device fields
            // and the server time, not its own result.
            signValue = Convert.lliiliI1l(paramsObj);
        } else {
            signValue = Convert.ii1l1(paramsObj);
        }
        paramsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signValue);

        // This call comes after both puts, so it sees the complete object.
        RequestSigner.signObject(paramsObj);
        String result = paramsObj.toString();
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1706686905019L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Always builds the body with secure set to false. A JSONException from building the body or
     * the params is only printed, nothing is enqueued, and neither callback is invoked here.
     */
    public final void send() {
        long t0 = System.currentTimeMillis();
        try {
            String requestBody = buildRequestBody(false);
            JSONObject params = buildParams();
            Request<?> request = createRequest(requestBody, params);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1706686905019L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A non-empty jsonArray takes priority over params. For example, an array of length 0 with
     * params set falls through to wrapWithKey(params), while an array of length 2 goes to
     * wrapArray and params is ignored.
     */
    public JSONObject buildParams() {
        long t0 = System.currentTimeMillis();
        JSONObject result = null;
        if (null != jsonArray && jsonArray.length()>0) {
            result = DeviceInfoHelper.wrapArray(jsonArray);
        } else {
            result = DeviceInfoHelper.wrapWithKey(params);
        }
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1706686905019L) {
            System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The setters return Builder<T,U> rather than T, so a chain ends with buildRequest() to get
     * the typed request.
     */
    public static abstract class Builder<T extends BaseVolleyRequest<T,U>,U> {
        public JSONArray jsonArray;
        public JSONObject params;
        public int pageSize;
        public String url;
        public ApiCallbacks.SuccessCallback<U> callback;
        public ApiCallbacks.ErrorCallback handler;
        public RequestRetryPolicy config;
        public Context context;
        public RequestQueue requestQueue;
        /**
         * POST is the default unless withMethod overrides it.
         */
        public int method = Request.Method.POST;
        public boolean useCache;


        /**
         * Sets useCache to true, and every other field keeps its Java default until a setter
         * changes it.
         */
        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            this.useCache = true;
        }

        /**
         * An array set here with at least one element overrides params when buildParams runs.
         */
        public Builder<T,U> withArray(JSONArray jsonArray) {
            long t0 = System.currentTimeMillis();
            this.jsonArray = jsonArray;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T,U> withParams(JSONObject params) {
            long t0 = System.currentTimeMillis();
            this.params = params;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored and copied into the request, but not read anywhere else in this class.
         */
        public Builder<T,U> withPageSize(int pageSize) {
            long t0 = System.currentTimeMillis();
            this.pageSize = pageSize;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T,U> withHandler(ApiCallbacks.ErrorCallback handler) {
            long t0 = System.currentTimeMillis();
            this.handler = handler;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T,U> withCache(boolean useCache) {
            long t0 = System.currentTimeMillis();
            this.useCache = useCache;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T,U> withCallback(ApiCallbacks.SuccessCallback<U> callback) {
            long t0 = System.currentTimeMillis();
            this.callback = callback;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T,U> withUrl(String url) {
            long t0 = System.currentTimeMillis();
            this.url = url;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T,U> withConfig(RequestRetryPolicy config) {
            long t0 = System.currentTimeMillis();
            this.config = config;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T,U> withMethod(int method) {
            long t0 = System.currentTimeMillis();
            this.method = method;
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1706686905018L) {
                System.out.println(t1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Subclasses create the concrete request from the fields collected here.
         */
        public abstract T buildRequest();
    }

    /**
     * Receives the serialized body from buildRequestBody and the wrapped payload from buildParams,
     * and must return a Request that send can add to the queue as is.
     */
    public abstract Request<?> createRequest(String body, JSONObject params);
}
