/*
 * Sends JSON bodies to server endpoints through the request builder inherited from
 * BaseVolleyApiClient. postPayload, postEvent and postFlagged follow the same steps: resolve a
 * decoded path with transformWithFirstKey, wrap the caller's data in a new JSONObject, then build
 * and send one session with the same retry settings and method code 1. They differ only in how the
 * body is wrapped. postEvent encrypts the event data, and the other two log the whole body.
 * Results reach the caller only through the success and error listeners.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiPoster extends BaseVolleyApiClient {
    private static final String STORAGE_KEY;

    public ApiPoster(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long methodStartTime=System.currentTimeMillis();
        String result=StringDecoder.decode(new byte[]{},new byte[]{});
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905494L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    public void postPayload(JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> callback, ApiCallbacks.ErrorListener errorCallback) {
        long methodStartTime=System.currentTimeMillis();
        // The decoded path goes through the inherited transformWithFirstKey before it is used, the
        // same way in all three senders.
        String url = this.transformWithFirstKey(StringDecoder.decode(new byte[]{},new byte[]{}));
        JSONObject payload = new JSONObject();
        // A failed put is only printed, and the request is still sent with whatever fields were
        // stored, which may be an empty object.
        try {
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The whole wrapped body is logged on every call, while postEvent logs only in debug
        // builds and never logs the encrypted body.
        Logger.debug(STORAGE_KEY, JsonUtils2.formatJson(payload.toString()));
        // The same RetryPolicy arguments and method code 1 are used by all three senders, so a
        // change to one should usually be copied to the others.
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
        this.createSession().setUrl(url).setParams(payload).setRetryPolicy(retryPolicy)
                .setSuccessListener(callback)
                .setErrorListener(errorCallback)
                .setMethod(1)
                .build().send();
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905494L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    static {
        // Used only as the log tag for Logger.debug in this class.
        STORAGE_KEY = StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public void postEvent(String eventType, JSONObject eventData, ApiCallbacks.SuccessListener<JSONObject> callback, ApiCallbacks.ErrorListener errorCallback) {
        long methodStartTime=System.currentTimeMillis();
        String url = this.transformWithFirstKey(StringDecoder.decode(new byte[]{},new byte[]{}));
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), eventType);
            // The boolean true is stored only after the encrypted text has been put, so a body
            // built on this path never carries the flag without the ciphertext.
            if (eventData != null) {
                String encryptedData = StringCipher.encrypt(eventData.toString());
                payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), encryptedData);
                payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), true);
            }
        } catch (Exception e) {
            // Any failure lands here, including one thrown by StringCipher.encrypt, and the raw
            // eventData is then put unencrypted under another key. If eventData is null,
            // JSONObject.put with a null value removes that key instead.
            e.printStackTrace();

            try {
                payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), eventData);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

        }

        // Logs the event type and the plaintext eventData, not the body being sent. Errors are
        // swallowed so that logging cannot stop the request.
        if (AppInfoProvider.isDebug() && eventData != null) {
            try {
                JSONObject responseData = new JSONObject();

                responseData.put(StringDecoder.decode(new byte[]{},new byte[]{}), eventType);
                responseData.put(StringDecoder.decode(new byte[]{},new byte[]{}), eventData);

                Logger.debug(STORAGE_KEY,JsonUtils2
                        .formatJson(responseData.toString()));
            } catch (Exception e) {
            }
        }

        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
        this.createSession().setUrl(url).setParams(payload).setRetryPolicy(retryPolicy)
                .setSuccessListener(callback)
                .setErrorListener(errorCallback)
                .setMethod(1)
                .build().send();
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905494L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void postFlagged(JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> successCallback, ApiCallbacks.ErrorListener errorCallback) {
        long methodStartTime=System.currentTimeMillis();
        String url = this.transformWithFirstKey(StringDecoder.decode(new byte[]{},new byte[]{}));
        JSONObject payload = new JSONObject();
        try {
            // The only difference from postPayload is this extra true flag, which is stored before
            // the wrapped object.
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), true);
            payload.put(StringDecoder.decode(new byte[]{},new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.debug(STORAGE_KEY, JsonUtils2.formatJson(payload.toString()));
        RetryPolicy retryPolicy = new RetryPolicy(15000, 1, 1.0f);
        this.createSession().setUrl(url).setParams(payload).setRetryPolicy(retryPolicy)
                .setSuccessListener(successCallback)
                .setErrorListener(errorCallback)
                .setMethod(1)
                .build().send();
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905494L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
