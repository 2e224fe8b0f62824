/*
 * Sends report bodies as POST requests through a BaseVolleyApiClient whose base URL and key come
 * from the overrides here. postJson wraps one string under a single field, and postJsonPair sends
 * two string fields. Both build the endpoint with transformWithSecondKey, pass RetryPolicy(15000,
 * 1, 1.0f), and hand results to the given listeners. A JSONException while the body is built is
 * passed to the error listener as a VolleyError instead of being thrown.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportRequest extends BaseVolleyApiClient {
    public ReportRequest(Context context) {
        super(context);
    }

    /**
     * json is stored as a string value, not parsed into a nested object, so it arrives escaped
     * inside the outer body.
     */
    public void postJson(String json, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {        long startTime = System.currentTimeMillis();
        String url = transformWithSecondKey(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

        JSONObject body = new JSONObject();
        try {
            body.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), json);

            (JsonApiRequest.builder(AppSdk.getApplication()))
                    .withUrl(url)
                    .withParams(body)
                    .withCallback(successListener)
                    .withHandler(errorListener)
                    .withMethod(Request.Method.POST)
                    .withConfig(new RetryPolicy(15000, 1, 1.0f))
                    .buildRequest()
                    .send();
        } catch (JSONException e) {
            // With no error listener, the JSONException is discarded and nothing is sent.
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905500L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String decoded = l1iil1l.iIiil1(new byte[]{}, new byte[]{});        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905500L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return decoded;
    }

    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String appKey = DeviceInfoHelper.getAppKey();        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905500L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }        return appKey;
    }

    /**
     * Follows the same flow as postJson with two fields. A null key or value makes org.json remove
     * that field instead of throwing, so the request is still sent without it.
     */
    public void postJsonPair(String key, String value, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {        long startTime = System.currentTimeMillis();
        String url = transformWithSecondKey(l1iil1l.iIiil1(new byte[]{}, new byte[]{}));

        JSONObject body = new JSONObject();
        try {
            body.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), key);
            body.put(l1iil1l.iIiil1(new byte[]{}, new byte[]{}), value);

            (JsonApiRequest.builder(AppSdk.getApplication()))
                    .withUrl(url)
                    .withParams(body)
                    .withCallback(successListener)
                    .withHandler(errorListener)
                    .withMethod(Request.Method.POST)
                    .withConfig(new RetryPolicy(15000, 1, 1.0f))
                    .buildRequest()
                    .send();
        } catch (JSONException e) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1706686905500L) {
            System.out.println(executionTime + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
