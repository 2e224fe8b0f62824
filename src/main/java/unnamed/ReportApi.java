/*
 * A Volley-based report client with two paths. postJson wraps the caller's JSON object under a
 * single key and POSTs it through a request session built by the inherited createSession. sendJson
 * skips the network and passes a named event to the EventTracker singleton.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportApi extends BaseVolleyApiClient {

    /**
     * Used only to log a JSON failure while postJson builds the request body.
     */
    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ReportApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long la = System.currentTimeMillis();
        String ls = StringDecoder.decode(new byte[]{}, new byte[]{});
        long lb = System.currentTimeMillis() - la;
        if (lb > 1706686905166L) {
            System.out.println(lb + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ls;
    }

    public void postJson(JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> listener,
                         ApiCallbacks.ErrorListener errorListener) {

        long la = System.currentTimeMillis();
        String url = transformWithFourthKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Nests the payload under one key, so the posted body has the form {key: jsonObject}
            // and not the caller's object itself.
            JSONObject postBody = new JSONObject();
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            createSession()
                    .setUrl(url)
                    .setParams(postBody)
                    .setSuccessListener(listener)
                    .setErrorListener(errorListener)
                    .setMethod(Request.Method.POST)
                    .build()
                    .send();
        } catch (JSONException e) {
            // A JSONException here is logged and swallowed, so no request is sent and neither
            // listener is called.
            Logger.errorThrowable(logTag, e);
            e.printStackTrace();
        }
        long lb = System.currentTimeMillis() - la;
        if (lb > 1706686905166L) {
            System.out.println(lb + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    public void sendJson(String name, JSONObject jsonObject) {
        long la = System.currentTimeMillis();
        // Uses appContext from the base client.
        EventTracker.getInstance(appContext).track(name, jsonObject);
        long lb = System.currentTimeMillis() - la;
        if (lb > 1706686905166L) {
            System.out.println(lb + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
