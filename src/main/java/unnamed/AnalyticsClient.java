/*
 * Sends three kinds of JSON requests through the session builder from BaseVolleyApiClient: a
 * report and an event that each carry a package name and version, and a config fetch with no body.
 * Each request method gets the app key from DeviceInfoHelper and passes it to buildSignature with
 * a fixed decoded string and one endpoint constant to form the URL. It then sets params, listeners
 * and method code 1, builds the request and sends it. getBaseUrl replaces the parent's value with
 * a decoded constant. Each method measures its own wall-clock time and prints it only past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsClient extends BaseVolleyApiClient {

    /**
     * Endpoint paths are decoded once, when the class loads, and each request method passes one of
     * them as the last argument to buildSignature.
     */
    private static final String logEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String configEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String submitEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String reportEndpoint = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AnalyticsClient(Context context) {
        super(context);
    }

    /**
     * Posts packageName and version to submitEndpoint and passes the caller's listeners straight
     * through, so the caller handles the response or the VolleyError.
     */
    public void sendReport(String packageName, String version, ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        JSONObject body = new JSONObject();
        // A failure while filling the body is only printed, and the request is still sent with
        // whatever fields were already added.
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The URL depends on the app key, a fixed decoded label and the endpoint, so changing any
        // of the three changes the signed address.
        String key = DeviceInfoHelper.getAppKey();
        String url = DeviceInfoHelper.buildSignature(key, StringDecoder.decode(new byte[]{}, new byte[]{}), submitEndpoint);
        // Setters may run in any order, but send is called on the object that build returns, so
        // build must come last before send.
        createSession()
                .setUrl(url)
                .setParams(body)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build()
                .send();
        // The elapsed time is printed only when it passes the fixed threshold, and nothing else
        // reads it.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904715L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String item = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904715L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    /**
     * Sends the same kind of body as sendReport, but to reportEndpoint and with local listeners,
     * so callers get no signal of success or failure.
     */
    public void sendEvent(String packageName, String version) {
        long startTime = System.currentTimeMillis();
        String pkg = DeviceInfoHelper.getAppKey();
        String url = DeviceInfoHelper.buildSignature(pkg, StringDecoder.decode(new byte[]{}, new byte[]{}), reportEndpoint);
        JSONObject payload = new JSONObject();
        // A JSONException while building the payload is swallowed, and the event is still sent.
        try {
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageName);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
        } catch (JSONException ignored) {
        }
        createSession().setUrl(url).setParams(payload).setSuccessListener(new ApiCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                long startTime = System.currentTimeMillis();
                parseResponse((JSONObject) response);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904715L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Receives the cast response body but reads nothing from it, so the server's reply has
            // no effect here.
            public void parseResponse(JSONObject body) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904715L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setErrorListener(new ApiCallbacks.ErrorListener() {
            // Errors are received only to be timed, and are not reported anywhere else.
            @Override
            public void onError(VolleyError error) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706686904714L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setMethod(1).build().send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904715L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests configEndpoint with null params and method code 1, and gives the result to the
     * caller's listeners.
     */
    public void fetchConfig(ApiCallbacks.SuccessListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        String key = DeviceInfoHelper.getAppKey();
        String url = DeviceInfoHelper.buildSignature(key, StringDecoder.decode(new byte[]{}, new byte[]{}), configEndpoint);
        createSession()
                .setUrl(url)
                .setParams(null)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build()
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904715L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
