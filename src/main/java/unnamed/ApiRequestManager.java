package unnamed;

import org.json.JSONObject;

public class ApiRequestManager extends BaseApiClient {
    private static volatile ApiRequestManager instance;

    private ApiRequestManager() {
        super(AppHelper.getContext());
    }

    public static ApiRequestManager getInstance() {
        if (instance == null) {
            synchronized (ApiRequestManager.class) {
                if (instance == null) {
                    instance = new ApiRequestManager();
                }
            }
        }
        return instance;
    }

    public AdTask postRequest(String action, String params, int requestType,
                              ApiCallbacks.SuccessListener<JSONObject> successListener,
                              ApiCallbacks.ErrorListener ErrorListener) throws Exception {
        String url = DeviceInfo.buildRequestParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getServiceName(), DebugFlags.getFlag());

        JSONObject payload = DeviceInfo.getFullDeviceInfo(context);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestType);

        EncryptedJsonRequest request = new EncryptedJsonRequest(url, DeviceInfo.wrapJson(payload, DebugFlags.getFlag()),
                                                            successListener, ErrorListener);
        request.setUseSecure(true);
        SharedRequestQueue.add(request);
        return AdTask.create(request);
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
