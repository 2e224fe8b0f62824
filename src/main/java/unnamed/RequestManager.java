/*
 * Sends JSON bodies to one service as encrypted requests through a shared queue, using a lazily
 * created singleton. Both post methods build the URL from the service name and the debug flag,
 * then merge device information with an encoded payload from buildPayload. Each then enqueues an
 * EncryptedJsonRequest and returns an AdTask wrapping it.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class RequestManager extends BaseApiClient {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RequestManager instance;

    private RequestManager() {
        super(AppHelper.getContext());
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                // The second null check stops two threads that both passed the first check from
                // each creating an instance.
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdTask post(JSONObject jsonBody, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.isDebugEnabled());
        JSONObject params = DeviceInfo.getFullDeviceInfo(this.context);
        int requestCount = SettingsManager.getInstance().getStoredInt();
        // Only post adds the stored counter, and it writes into the caller's jsonBody, as
        // buildPayload also does.
        jsonBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestCount);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildPayload(jsonBody));
        EncryptedJsonRequest jsonRequest = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(params, DebugFlags.isDebugEnabled()), listener, errorListener);
        jsonRequest.setUseSecure(true);
        SharedRequestQueue.add(jsonRequest);
        return AdTask.create(jsonRequest);
    }

    public AdTask postWithRetry(JSONObject jsonBody, ApiCallbacks.SuccessListener<JSONObject> listener,
                                   ApiCallbacks.ErrorListener errorListener) throws Exception {
        String url =
                DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getServiceName(),
                        DebugFlags.isDebugEnabled());
        JSONObject params = DeviceInfo.getFullDeviceInfo(this.context);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.buildPayload(jsonBody));
        EncryptedJsonRequest jsonRequest = new EncryptedJsonRequest(url,
                DeviceInfo.wrapJson(params, DebugFlags.isDebugEnabled()), listener, errorListener);
        jsonRequest.setUseSecure(true);
        // Unlike post, this path sets its own retry policy and does not add the stored counter.
        jsonRequest.setRetryPolicy(new RetryPolicy(5000, 0, 0.0F));
        SharedRequestQueue.add(jsonRequest);
        return AdTask.create(jsonRequest);
    }

    /**
     * 构建请求体
     */
    private String buildPayload(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    AppConstants.SDK_VERSION);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getAndroidId(this.context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            // By this point the body holds the SDK version, Android ID and current time, and it is
            // transformed with mode 3 and Base64-encoded without line breaks. If anything throws,
            // the plain JSON text is returned, holding whichever fields were added before the
            // failure.
            byte[] encrypted = BytesCipher.transform(json.toString().getBytes(), 3);
            return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return json.toString();
        }
    }
}
