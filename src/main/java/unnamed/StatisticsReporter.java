package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Statistics endpoints of the user session: the session state of this device, user actions and the
 * device report of an action. Paths and keys are the server's (hidden strings, like every literal here).
 */
public class StatisticsReporter extends BaseVolleyApiClient {

    public StatisticsReporter(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** Asks the server for this device's session state; the answer's data goes to the listener. */
    public void requestSessionInfo(ApiCallbacks.SuccessListener<JSONObject> successListener,
                                   ApiCallbacks.ErrorListener errorListener) {
        createSession()
                .setUrl(transformWithFirstKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(Request.Method.POST)
                .build()
                .send();
    }

    /** Reports a user action together with the session token. */
    public void reportEvent(int action, String token) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(params);
    }

    /** Reports the device parameters for an action. */
    public void uploadDeviceInfo(int action) {
        JSONObject params = DeviceInfoHelper.buildDeviceParams(appContext);
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(params);
    }

    private void post(JSONObject params) {
        createSession()
                .setUrl(transformWithFirstKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(params)
                .setMethod(Request.Method.POST)
                .build()
                .send();
    }
}
