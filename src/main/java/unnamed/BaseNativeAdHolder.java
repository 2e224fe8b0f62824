/*
 * Volley-based API client for a native ad slot that sends device info to an endpoint taken from
 * the subclass's getPositionId and passes responses and tracked events to a DelayedFlusher owned
 * by the holder. buildRequest returns a JsonRequestTask builder whose response listener enqueues
 * the JSON response into that flusher. loadAd extends this builder with URL, body, a retry count
 * and its own success and error listeners, which only write log messages. track and flush forward
 * unchanged to the same flusher, so responses and events share one object. A subclass supplies
 * only getPositionId.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class BaseNativeAdHolder extends BaseVolleyApiClient implements AdDataListener, AdEventSink {
    /**
     * One flusher per holder, created with a reference back to this holder; getDispatcher exposes
     * it to the anonymous listener in buildRequest.
     */
    private final DelayedFlusher dispatcher = new DelayedFlusher(this);

    /**
     * The context goes to the superclass, which provides the appContext used by buildRequest.
     */
    public BaseNativeAdHolder(Context context) {
        super(context);
    }

    @Override
    public void loadAd(JSONObject deviceInfo) {
        long startTime = System.currentTimeMillis();
        // The builder from buildRequest already carries the enqueueing response listener; the
        // calls below add the remaining request settings on top of it.
        buildRequest()
                .setUrl(getPositionId())
                .setBody(deviceInfo)
                .setRetryCount(1)
                .setListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long startTime = System.currentTimeMillis();
                        // The cast assumes the success callback delivers a JSONObject; any other
                        // type throws ClassCastException here.
                        logSuccess((JSONObject) response);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904874L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Writes a fixed debug message and does not read the response it is given.
                    public void logSuccess(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904874L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long startTime = System.currentTimeMillis();
                        // The error text is appended by string concatenation, so a null message is
                        // logged as "null".
                        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904874L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904875L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();
        // Delegates directly to the shared flusher.
        dispatcher.flush();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904875L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void track(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        dispatcher.track(eventName, data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904875L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract String getPositionId();

    @Override
    public final String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904875L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    /**
     * Each call creates a new builder bound to appContext; the caller must still set the remaining
     * fields and call build() and send(), as loadAd does.
     */
    public final JsonRequestTask.RequestBuilder2 buildRequest() {
        long startTime = System.currentTimeMillis();
        JsonRequestTask.RequestBuilder2 builder = new JsonRequestTask.RequestBuilder2(appContext)
                .setResponseListener(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long startTime = System.currentTimeMillis();
                        // Assumes the delivered response is a JSONObject; another type causes a
                        // ClassCastException.
                        dispatch((JSONObject) response);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904874L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void dispatch(JSONObject response) {
                        long startTime = System.currentTimeMillis();
                        // Reaches the outer holder's flusher through the static accessor and
                        // queues the response on it.
                        getDispatcher(BaseNativeAdHolder.this).enqueue(response);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1706686904874L) {
                            System.out.println(elapsed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904875L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Static accessor that returns the given holder's flusher field.
     */
    public static DelayedFlusher getDispatcher(BaseNativeAdHolder instance) {
        long startTime = System.currentTimeMillis();
        DelayedFlusher dispatcher = instance.dispatcher;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904875L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dispatcher;
    }
}
