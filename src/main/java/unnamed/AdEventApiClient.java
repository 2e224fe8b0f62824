package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报
 */
public class AdEventApiClient extends BaseVolleyApiClient {

    public AdEventApiClient(Context context) {
        super(context);
    }

    private String getAppKey() {
        long t = System.currentTimeMillis();
        if (ModuleRegistry.getModule(SdkInfo.class).getMode() == DeviceInfoHelper.MODE_DEFAULT) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1706686905491L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return key;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905491L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    @Override
    public String transformWithSecondKey(String processedData) {
        long t = System.currentTimeMillis();
        String r = DeviceInfoHelper.buildSignature(getAppKey(), getBaseUrl(), processedData);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905491L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public String getBaseUrl() {
        long t = System.currentTimeMillis();
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905491L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }

    public void reportEvent(String token, int eventType) {
        long t = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AnalyticsEvents.getTypeName(eventType));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((JsonApiRequest) JsonApiRequest.builder(appContext)
                .withUrl(url)
                .withParams(params)
                .withMethod(Request.Method.POST)
                .withCallback(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long t = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1706686905491L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    public void handleResponse(JSONObject response) {
                        long t = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1706686905491L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .withHandler(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long t = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1706686905491L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .buildRequest())
                .send();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905491L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reportClick(String token) {
        long t = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = transformWithSecondKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((JsonApiRequest) JsonApiRequest.builder(appContext)
                .withUrl(url)
                .withParams(params)
                .withMethod(Request.Method.POST)
                .withCallback(new ApiCallbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long t = System.currentTimeMillis();
                        handleResponse((JSONObject) response);
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1706686905491L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    public void handleResponse(JSONObject response) {
                        long t = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1706686905491L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .withHandler(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long t = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1706686905490L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .buildRequest())
                .send();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1706686905491L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
