/*
 * Builds a JSON network request on top of JsonApiRequest2 and hands its result to two optional
 * success callbacks and an error callback. Callers fill in a RequestBuilder2: most settings go
 * into a JsonApiRequest2.Builder, but the two success listeners stay on RequestBuilder2 itself,
 * and build() passes all of it to the constructor. The constructor installs the inherited
 * successListener, which on each success first gives one listener the object last returned by
 * resolveParams and then gives the other listener the response. buildRequest wraps method, URL,
 * body and tag in a CompressedJsonRequest whose callbacks lead into handleSuccess and handleError.
 * resolveParams must therefore run before a success arrives, or the first listener receives null.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Final subclass whose only new state is two extra success listeners and the cached result of
 * resolveParams; everything else (method, url, params, requestArray, priority, retryPolicy,
 * errorListener) is read from the superclass.
 */
public final class JsonRequestTask extends JsonApiRequest2 {

    /**
     * Taken from the builder's listener field, not its responseListener field. On success it
     * receives the response object itself.
     */
    private final ApiCallbacks.SuccessListener<JSONObject> responseListener;
    /**
     * Holds whatever super.resolveParams() last returned. It is assigned only in resolveParams, so
     * it stays null until that method has run at least once.
     */
    private JSONObject lastResponse;
    /**
     * Taken from the builder's responseListener field. On success it is called with lastResponse
     * rather than with the response.
     */
    private final ApiCallbacks.SuccessListener<JSONObject> successListener2;

    /**
     * Collects configuration before a JsonRequestTask is created. Each setter returns this so
     * calls can be chained, and the builder must be fully set up before build(), because the
     * constructor reads it only once.
     */
    public static class RequestBuilder2 {
        /**
         * Created once from the Context and passed whole to the superclass constructor. Every
         * setter except the two listener setters writes into it.
         */
        private final JsonApiRequest2.Builder config;
        /**
         * Kept here instead of in config because JsonApiRequest2.Builder is only given an error
         * listener; the constructor later copies it into successListener2.
         */
        private ApiCallbacks.SuccessListener<JSONObject> responseListener;
        /**
         * Copied into the task's responseListener field by the constructor; a null value just
         * skips that callback on success.
         */
        private ApiCallbacks.SuccessListener<JSONObject> listener;

        /**
         * Uses JsonApiRequest2.newBuilder(context) for the config, so the Context is needed only
         * here and is not stored by this class.
         */
        public RequestBuilder2(Context context) {
            this.config = JsonApiRequest2.newBuilder(context);
        }

        /**
         * Hands the policy to config. If it is still null when buildRequest runs, the request gets
         * the 30000, 0, 1.0f fallback policy instead.
         */
        public RequestBuilder2 setRetryPolicy(RetryPolicy value) {
            long startTime = System.currentTimeMillis();
            try {
                this.config.setRetryPolicy(value);
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Stores a JSON array in config. When it is set, buildRequest logs it instead of the
         * object params.
         */
        public RequestBuilder2 setJsonArray(JSONArray value) {
            long startTime = System.currentTimeMillis();
            try {
                this.config.setRequestArray(value);
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Sets the listener that successListener2 is filled from, so it receives lastResponse, not
         * the network response.
         */
        public RequestBuilder2 setResponseListener(ApiCallbacks.SuccessListener<JSONObject> value) {
            long startTime = System.currentTimeMillis();
            try {
                this.responseListener = value;
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Passes the object to config.setParams. The superclass holds it as params, which the
         * success and error handlers log when it is non-null.
         */
        public RequestBuilder2 setBody(JSONObject value) {
            long startTime = System.currentTimeMillis();
            try {
                this.config.setParams(value);
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Stores the target URL in config; buildRequest passes this.url straight to
         * CompressedJsonRequest.
         */
        public RequestBuilder2 setUrl(String value) {
            long startTime = System.currentTimeMillis();
            try {
                this.config.setUrl(value);
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Creates the task from this builder's current state. Setter calls made on the builder
         * afterwards do not reach a task that has already been built.
         */
        public JsonRequestTask build() {
            long startTime = System.currentTimeMillis();
            try {
                return new JsonRequestTask(this);
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Unlike the success listeners, the error listener goes into config, and handleError later
         * reads it as the inherited errorListener.
         */
        public RequestBuilder2 setErrorListener(ApiCallbacks.ErrorListener value) {
            long startTime = System.currentTimeMillis();
            try {
                this.config.setErrorListener(value);
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Sets the listener that the task stores as responseListener, so it is the one called with
         * the response object.
         */
        public RequestBuilder2 setListener(ApiCallbacks.SuccessListener<JSONObject> value) {
            long startTime = System.currentTimeMillis();
            try {
                this.listener = value;
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Forwards the int to config.setPriority, so the value ends up as the request priority and
         * not as a separate time limit.
         */
        public RequestBuilder2 setTimeout(int value) {
            long startTime = System.currentTimeMillis();
            try {
                this.config.setPriority(value);
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Forwards the int to config.setMethod, so the value chooses the HTTP method code that
         * buildRequest passes on.
         */
        public RequestBuilder2 setRetryCount(int value) {
            long startTime = System.currentTimeMillis();
            try {
                this.config.setMethod(value);
                return this;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Static accessor the JsonRequestTask constructor uses to read the builder's private
         * responseListener; it returns a raw SuccessListener.
         */
        public static ApiCallbacks.SuccessListener getResponseListener(RequestBuilder2 arg) {
            long startTime = System.currentTimeMillis();
            try {
                return arg.responseListener;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Static accessor the constructor uses to pass config to super(...); it must be readable
         * before any field of the task is set.
         */
        public static JsonApiRequest2.Builder getConfig(RequestBuilder2 arg) {
            long startTime = System.currentTimeMillis();
            try {
                return arg.config;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Static accessor for the builder's private listener field; the constructor copies its
         * result into the task's responseListener.
         */
        public static ApiCallbacks.SuccessListener getListener(RequestBuilder2 arg) {
            long startTime = System.currentTimeMillis();
            try {
                return arg.listener;
            } finally {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1706686904876L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Assigns both listener fields before replacing successListener, so the installed callback
     * reads final fields that are already set.
     */
    public JsonRequestTask(RequestBuilder2 builder) {
        // The superclass takes the shared builder, so the configuration set through
        // RequestBuilder2 becomes this task's method, url, params and related fields.
        super(RequestBuilder2.getConfig(builder));
        // Intentional cross-mapping: the builder's listener becomes this task's responseListener.
        this.responseListener = RequestBuilder2.getListener(builder);
        // The builder's responseListener becomes successListener2, which is the listener handed
        // lastResponse.
        this.successListener2 = RequestBuilder2.getResponseListener(builder);
        // Replaces the inherited successListener with a dispatcher. handleSuccess calls it, and it
        // casts the incoming object to JSONObject before passing it on.
        this.successListener = new ApiCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object object) {
                long startTime = System.currentTimeMillis();
                try {
                    notifyListeners((JSONObject) object);
                } finally {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1706686904876L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // Calls successListener2 first and responseListener second; each call is skipped when
            // its listener is null. If the first listener throws, the second one is not called.
            public void notifyListeners(JSONObject response) {
                long startTime = System.currentTimeMillis();
                try {
                    // Passes lastResponse, not the response argument. It is whatever resolveParams
                    // last cached, or null if resolveParams has not run.
                    if (getSuccessListener(JsonRequestTask.this) != null) {
                        getSuccessListener(JsonRequestTask.this).onSuccess(getLastResponse(JsonRequestTask.this));
                    }
                    // This listener gets the response that came through onSuccess; for example,
                    // handleSuccess(tag, r) leads to responseListener.onSuccess(r).
                    if (getResponseListener(JsonRequestTask.this) != null) {
                        getResponseListener(JsonRequestTask.this).onSuccess(response);
                    }
                } finally {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1706686904876L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };
    }

    /**
     * Static accessor that lets the anonymous success dispatcher read the private cached result of
     * resolveParams.
     */
    public static JSONObject getLastResponse(JsonRequestTask arg) {
        long startTime = System.currentTimeMillis();
        try {
            return arg.lastResponse;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706686904877L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns successListener2, the listener the dispatcher calls first, with lastResponse.
     */
    public static ApiCallbacks.SuccessListener getSuccessListener(JsonRequestTask arg) {
        long startTime = System.currentTimeMillis();
        try {
            return arg.successListener2;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706686904877L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the listener the dispatcher calls second, with the response itself.
     */
    public static ApiCallbacks.SuccessListener getResponseListener(JsonRequestTask arg) {
        long startTime = System.currentTimeMillis();
        try {
            return arg.responseListener;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706686904877L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Success callback wired into the request by buildRequest. It writes verbose log lines with
     * method, URL, params, tag and response, then passes the response to the inherited
     * successListener, which by default is the dispatcher set up in the constructor.
     */
    private void handleSuccess(String requestTag, JSONObject response) {
        long startTime = System.currentTimeMillis();
        try {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // A null params or response is logged as an empty string, so logging does not throw on
            // a missing body.
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTag);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The null check covers the case where successListener has been set to null after
            // construction; in that case the response is only logged.
            if (this.successListener != null) {
                this.successListener.onSuccess(response);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706686904877L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Error callback wired into the request by buildRequest. It logs the same request details plus
     * the error message, or an empty string if the error is null, then forwards the error.
     */
    private void handleError(String requestTag, VolleyError error) {
        long startTime = System.currentTimeMillis();
        try {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTag);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The error goes to the inherited errorListener only when one is set; otherwise it is
            // only logged.
            if (this.errorListener != null) {
                this.errorListener.onError(error);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706686904877L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds the request object for one send using the given tag and JSON body. It also sets a
     * retry policy and logs the request details before returning it.
     */
    @Override
    public Request<?> buildRequest(final String requestTag, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            // The two lambdas capture requestTag, so each callback logs the tag of the request
            // that produced it.
            Request<JSONObject> request = new CompressedJsonRequest(
                    this.method,
                    this.url,
                    jsonObject,
                    requestTag,
                    object -> handleSuccess(requestTag, object),
                    error -> handleError(requestTag, error),
                    this.priority
            );

            // A policy from the builder takes priority; the else branch ensures that a retry
            // policy is always set on the returned request.
            if (this.retryPolicy != null) {
                request.setRetryPolicy(retryPolicy);
            } else {
                // Fallback policy built from the literal values 30000, 0 and 1.0f when no policy
                // was configured.
                request.setRetryPolicy(new RetryPolicy(30000, 0, 1.0f));
            }

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
            // Logs requestArray when it is present and params otherwise; only one of the two is
            // written for each request.
            if (this.requestArray != null) {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.requestArray.toString());
            } else {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            }
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTag);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            return request;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706686904877L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Caches the superclass result in lastResponse before returning it, so the success dispatcher
     * can later pass the same object to successListener2.
     */
    @Override
    public JSONObject resolveParams() {
        long startTime = System.currentTimeMillis();
        try {
            // Each call overwrites the cache, so successListener2 sees the value from the most
            // recent call at the moment a success arrives.
            this.lastResponse = super.resolveParams();
            return this.lastResponse;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1706686904877L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
