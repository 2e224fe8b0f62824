/*
 * Sends a JSON POST through the session builder inherited from BaseVolleyApiClient, and supplies
 * that client's base URL and key. postJson wraps the caller's string as one field of a new
 * JSONObject and resolves the URL through transformWithSecondKey. It then hands both listeners to
 * the session, so results come back through those callbacks rather than a return value. getKey
 * returns one of two key values, depending on whether AppSdk reports its init state as STATE_NONE.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ApiRequest extends BaseVolleyApiClient {
    public ApiRequest(Context context) {
        super(context);
    }

    /**
     * The payload is stored as a single string field, not merged as JSON. Exceptions thrown while
     * building or sending are only printed, so errorListener does not receive them.
     */
    public void postJson(String jsonString,
                         ApiCallbacks.SuccessListener<JSONObject> successListener,
                         ApiCallbacks.ErrorListener errorListener) {
        long t = System.currentTimeMillis();
        String url = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonString);
            // Method code 1 matches Volley's Request.Method.POST.
            createSession()
                    .setUrl(url)
                    .setParams(json)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long t = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    @Override
    public String getKey() {
        long t = System.currentTimeMillis();
        // While AppSdk is still uninitialized, this branch returns its own key instead of the one
        // below.
        if (AppSdk.getInitState() == AppSdk.STATE_NONE) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1706686905419L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905419L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }
}
