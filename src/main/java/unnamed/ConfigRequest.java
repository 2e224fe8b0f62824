/*
 * Sends a POST with an empty JSON body through the shared Volley client base and hands the JSON
 * result or a failure to the caller's listeners. getBaseUrl and getKey supply the host string and
 * the app key that the base class asks for. postJson passes a decoded path through
 * transformWithSecondKey before building the request. Failures thrown while building or sending
 * are turned into error callbacks instead of escaping to the caller.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ConfigRequest extends BaseVolleyApiClient {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ConfigRequest(Context context) {
        super(context);
    }


    @Override
    public String getBaseUrl() {
        long methodStart = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686904721L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String getKey() {
        long methodStart = System.currentTimeMillis();
        // The key is read from DeviceInfoHelper on every call, not cached in this object.
        String key = DeviceInfoHelper.getAppKey();
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686904721L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public void postJson(final ApiCallbacks.SuccessListener<JSONObject> listener, final ApiCallbacks.ErrorListener errorListener) {
        long methodStart = System.currentTimeMillis();
        // transformWithSecondKey comes from the base client, so the final URL depends on that
        // transform as well as on the decoded path.
        final String url = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // No fields are ever put into the body, so the POST always carries an empty JSON
            // object.
            JSONObject requestBody = new JSONObject();
            // The builder uses the application from AppSdk rather than the Context given to the
            // constructor.
            JsonApiRequest request =
                    JsonApiRequest.builder(AppSdk.getApplication())
                            .withUrl(url)
                            .withParams(requestBody)
                            .withCallback(listener)
                            .withHandler(errorListener)
                            .withMethod(Request.Method.POST)
                            .withConfig(new RequestRetryPolicy(30000, 1, 1.f))
                            .buildRequest();
            request.send();
        } catch (Exception e) {
            Logger.errorThrowable(LOG_TAG, e);
            e.printStackTrace();
            // With a null error listener the failure is only logged and printed, and the caller
            // gets no callback at all.
            if (errorListener != null) {
                errorListener.onError(new VolleyError(e));
            }
        }
        long methodEnd = System.currentTimeMillis();
        long costTime = methodEnd - methodStart;
        if (costTime > 1706686904721L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
