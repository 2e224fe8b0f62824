/*
 * Builds Volley GET requests whose responses arrive as strings, then sends each result to a
 * success callback or an error handler. A caller gets a JsonBuilder from createBuilder, which
 * binds it to the context's cached queue. The caller then calls buildRequest (or create), which
 * rejects a missing url and wraps the builder in a JsonRequest. createRequest then makes the
 * Volley request, whose listeners capture the caller's tag and route into onResponse or onError.
 * When the Logger is enabled, both of those log the method, url, params, tag and payload before
 * dispatching. Every method times itself and prints the elapsed milliseconds only when they exceed
 * a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The String type argument fixes the response payload type, so callback.onSuccess receives the raw
 * response text.
 */
public final class JsonRequest extends BaseVolleyRequest<JsonRequest, String> {

    /**
     * The url, method, params, callback and handler fields used below are not declared in this
     * class, so they come from BaseVolleyRequest as set up from this builder.
     */
    public JsonRequest(BaseVolleyRequest.Builder<JsonRequest, String> builder) {
        super(builder);
    }

    /**
     * Logging runs before dispatch, so the log shows the request even if the handler throws; a
     * null error is logged with an empty message.
     */
    private void onError(String tag, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // A null params map is logged as an empty string rather than the text "null".
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error != null ? error.getMessage() : "").toString());
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // If no handler is set, the error goes no further than the log.
        if (handler != null) {
            handler.onError(error);
        }
        // Elapsed milliseconds are compared with a fixed constant, and output goes to standard
        // output only above it; the same pattern recurs in each method below.
        long time = System.currentTimeMillis() - startTime;
        if (time > 1706686905020L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors onError, except that a null payload is logged as empty and the payload goes to
     * callback.onSuccess.
     */
    private void onResponse(String tag, String obj) {
        long startTime = System.currentTimeMillis();
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(obj != null ? obj : "").toString());
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no callback registered, the response is dropped after logging.
        if (callback != null) {
            callback.onSuccess(obj);
        }
        long time = System.currentTimeMillis() - startTime;
        if (time > 1706686905020L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The builder is returned as the base Builder type, so callers configure it through that
     * interface and finish with buildRequest.
     */
    public static BaseVolleyRequest.Builder<JsonRequest, String> createBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        JsonBuilder builder = new JsonBuilder(context, RequestQueues.getCachedQueue(context));
        long time = System.currentTimeMillis() - startTime;
        if (time > 1706686905020L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Both lambdas capture tag, so every log line says which call it belongs to; the request is
     * always Request.Method.GET on the current url.
     */
    @Override
    public Request<?> createRequest(String tag, JSONObject req) {
        long startTime = System.currentTimeMillis();
        ApiCallbacks.SuccessListener<String> listener = resp -> onResponse(tag, resp);
        ApiCallbacks.ErrorListener errorListener = error -> onError(tag, error);
        BaseRequest request = new BaseRequest(Request.Method.GET, url, listener, errorListener);
        long time = System.currentTimeMillis() - startTime;
        if (time > 1706686905020L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Extends the raw Builder type, so its inherited members are used without generic checks.
     */
    public static class JsonBuilder extends BaseVolleyRequest.Builder {

        public JsonBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        /**
         * The url must be set before this call, or it throws IllegalArgumentException; the elapsed
         * time is still checked before the throw.
         */
        public JsonRequest create() {
            long startTime = System.currentTimeMillis();
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long time = System.currentTimeMillis() - startTime;
                if (time > 1706686905020L) {
                    System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            JsonRequest request = new JsonRequest(this);
            long time = System.currentTimeMillis() - startTime;
            if (time > 1706686905020L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Delegates to create, so the url check also applies on this path.
         */
        @Override
        public BaseVolleyRequest buildRequest() {
            long startTime = System.currentTimeMillis();
            JsonRequest ret = create();
            long time = System.currentTimeMillis() - startTime;
            if (time > 1706686905020L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ret;
        }
    }
}
