/*
 * Builds an encrypted JSON request that reports a match result along with device information,
 * queues it for delivery and returns an AdTask wrapping it. One shared client, created on first
 * use with the application context from AppHelper, does this work. sendRequest starts from the
 * full device-info object, adds the three MatchInfo fields, wraps the body and marks the request
 * secure before adding it to the shared queue. Responses and failures arrive later on the supplied
 * listeners.
 */
package unnamed;

import org.json.JSONObject;

public class ApiClient extends BaseApiClient {
    private static volatile ApiClient instance;

    public ApiClient() {
        super(AppHelper.getContext());
    }

    /**
     * Double-checked locking: the volatile field makes a fully constructed client visible to other
     * threads once the reference is non-null, so the lock is taken only while the instance is
     * still missing.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The method returns as soon as the request is queued, and the outcome is delivered
     * asynchronously to listener or errorListener. JSONObject.put can throw JSONException, which
     * is why the method throws.
     */
    public AdTask sendRequest(MatchInfo matchInfo, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebug());
        JSONObject jsonBody = DeviceInfo.getFullDeviceInfo(context);

        jsonBody.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), matchInfo.matched);
        jsonBody.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), matchInfo.owner);
        jsonBody.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), matchInfo.testName);

        EncryptedJsonRequest request = new EncryptedJsonRequest(url, DeviceInfo.wrapJson(jsonBody, DebugFlags.isDebug()), listener, errorListener);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }
}
