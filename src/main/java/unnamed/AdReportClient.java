/*
 * Sends ad-related HTTP requests through the session builder inherited from BaseVolleyApiClient:
 * one event report, a batch of key/value reports, and two fetches with no body. Every request URL
 * comes from transformWithThirdKey, which hands the app key from DeviceInfoHelper, the value of
 * getBaseUrl and an endpoint constant to DeviceInfoHelper.buildSignature. Each public method
 * builds a session, sets priority 1 and calls send; results reach the caller only through the
 * success and error listeners it passes in. The class keeps no per-instance state of its own, so
 * calls can be made in any order.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdReportClient extends BaseVolleyApiClient {

    /**
     * Decoded once when the class initialises; each endpoint constant is used by exactly one
     * public method.
     */
    private static final String reportEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String settingsEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String batchEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdReportClient(Context context) {
        super(context);
    }

    /**
     * Field order in the body is fixed by the four puts; a null argument leaves that field out,
     * since org.json's put removes the mapping for a null value.
     */
    public void postEvent(String eventType, String placementId, String sdkAdId, String extraInfo, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), placementId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkAdId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The endpoint is signed first, and the signed value is what setUrl receives; the JSON
        // object goes out as the request parameters.
        createSession()
                .setUrl(transformWithThirdKey(reportEndpoint))
                .setParams(body)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setPriority(1)
                .build()
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905508L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // Decoded again on every call rather than cached, and read by transformWithThirdKey each
        // time a request is built.
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905508L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String transformWithThirdKey(String paramEndpoint) {
        long currentTimeMillis = System.currentTimeMillis();
        // The result is returned unchanged, so whatever buildSignature produces is used directly
        // as the request URL by every sender in this class.
        String signature = DeviceInfoHelper.buildSignature(DeviceInfoHelper.getAppKey(), getBaseUrl(), paramEndpoint);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905508L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    public void fetchConfig(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes null params, so the request carries no body; fetchSettings is identical except
        // for its endpoint.
        createSession()
                .setUrl(transformWithThirdKey(configEndpoint))
                .setParams(null)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setPriority(1)
                .build()
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905508L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchSettings(ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        createSession()
                .setUrl(transformWithThirdKey(settingsEndpoint))
                .setParams(null)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setPriority(1)
                .build()
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905508L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each map entry becomes one object with two fields, key then value, in the map's iteration
     * order; for example {a=1, b=2} from an ordered map gives an array of two objects, a first. An
     * empty map still sends an empty array, while a null map throws before any request is built.
     */
    public void reportBatch(Map<String, String> reports, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, String> entry : reports.entrySet()) {
            JSONObject objReport = new JSONObject();
            try {
                objReport.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                objReport.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Appended even when a put failed, so the array always has one element per map entry.
            jsonArray.put(objReport);
        }
        // Uses setRequestArray instead of setParams, because the body here is a JSON array rather
        // than an object.
        createSession()
                .setUrl(transformWithThirdKey(batchEndpoint))
                .setRequestArray(jsonArray)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setPriority(1)
                .build()
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905508L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
