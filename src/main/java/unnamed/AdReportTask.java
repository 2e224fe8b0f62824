/*
 * Sends ad event reports through the inherited API client. getBaseUrl supplies the base address,
 * and each reportEvent call builds and sends one request. For that request, the URL comes from
 * transformWithKey, the caller's JSON object is the body, the caller's listeners are passed on,
 * and the priority is 1. Callers get the outcome only through the listeners they pass, because
 * reportEvent returns nothing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class AdReportTask extends BaseVolleyApiClient {
    private final String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});


    public AdReportTask(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String sourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904884L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceName;
    }

    public void reportElapsed(int adType,
                                   String source,
                                   String sceneCode,
                                   String adId,
                                   String method,
                                   ApiCallbacks.SuccessListener<JSONObject> successListener,
                                   ApiCallbacks.ErrorListener errorListener
    ) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904884L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportEvent(@NonNull JSONObject jBody,
                            ApiCallbacks.SuccessListener<JSONObject> successListener,
                            ApiCallbacks.ErrorListener errorListener
    ) {
        long startTime = System.currentTimeMillis();
        // The result of transformWithKey on the two decoded strings becomes the request URL below.
        String key = transformWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
        );

        // A new session is created on each call, so no builder state carries over between reports.
        // jBody must not be null, and it is sent as the request parameters. The priority is always
        // 1, whatever the caller passes.
        createSession()
            .setUrl(key)
            .setParams(jBody)
            .setSuccessListener(successListener)
            .setErrorListener(errorListener)
            .setPriority(1)
            .build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904884L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
