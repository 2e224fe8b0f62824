/*
 * Volley-based API client with one shared instance, built on first access through InstanceHolder
 * against the application from AppSdk. fetchData builds a URL from the config channel, an app
 * token and an optional playlist, then hands the response's nested data object to the success
 * listener or reports an error. submitEvent posts an event, optional playlist and value as POST
 * parameters unless the config is silent, and only logs the outcome. Every request URL passes
 * through transformWithSecondKey, which builds a signed URL from the client key, the base URL and
 * the path.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class PrivacyPolicyApiClient extends BaseVolleyApiClient {
    
    public PrivacyPolicyApiClient() {
        super(AppSdk.getApplication());
    }
    
    public static PrivacyPolicyApiClient getInstance() {
        long doFinal = System.currentTimeMillis();
        // The JVM initializes InstanceHolder once, on its first access, so every caller gets the
        // same instance.
        PrivacyPolicyApiClient apiClient2 = PrivacyPolicyApiClient.InstanceHolder.getInstance();
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686905489L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return apiClient2;
    }
    
    @Override
    public String getBaseUrl() {
        long doFinal = System.currentTimeMillis();
        // The base URL also goes into the signature built in transformWithSecondKey.
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686905489L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
    
    public void fetchData(
        String playlist, ApiCallbacks.SuccessListener<JSONObject> successListener,
        ApiCallbacks.ErrorListener errorListener) {
        
        long doFinal = System.currentTimeMillis();
        // The app id is used as the token. When it is null or empty, the channel name for the app
        // is used instead.
        String appToken = TextUtils.isEmpty(AppSdk.getAppId())
            ? AppSdk.getChannelNameForApp() : AppSdk.getAppId();
        
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSdk.getConfig()
            .getChannel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appToken;
        // The playlist segment is appended only when playlist is non-empty.
        if (!TextUtils.isEmpty(playlist)) {
            url += StringDecoder.decode(new byte[]{}, new byte[]{}) + playlist;
        }
        
        ((JsonRequest) JsonRequest.createBuilder(AppSdk.getApplication())
            .withUrl(transformWithSecondKey(url))
            .withCallback((response) -> {
                long doFinal1 = System.currentTimeMillis();
                try {
                    // A response that is not valid JSON, or that lacks the expected object, falls
                    // through to the error listener with a new VolleyError. The success path
                    // returns early, so the listener gets exactly one of success or error per
                    // response.
                    JSONObject data = new JSONObject(response)
                        .optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data != null) {
                        successListener.onSuccess(data);
                        long doFinal2 = System.currentTimeMillis() - doFinal1;
                        if(doFinal2 > 1706686905490L){
                            System.out.println(doFinal2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                } catch (JSONException ignored) { }
                
                errorListener.onError(new VolleyError(
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                long doFinal2 = System.currentTimeMillis() - doFinal1;
                if(doFinal2 > 1706686905490L){
                    System.out.println(doFinal2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            })
            .withHandler((error) -> {
                long doFinal1 = System.currentTimeMillis();
                // Network errors from Volley reach the error listener unchanged.
                errorListener.onError(error);
                long doFinal2 = System.currentTimeMillis() - doFinal1;
                if(doFinal2 > 1706686905490L){
                    System.out.println(doFinal2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            })
            .buildRequest()).send();
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686905489L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void submitEvent(String event, String playlist, String value) {
        long doFinal = System.currentTimeMillis();
        // In silent mode no request is built or sent.
        if (AppSdk.getConfig().isSilent()) {
            long doFinal1 = System.currentTimeMillis() - doFinal;
            if(doFinal1 > 1706686905489L){
                System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // The event endpoint is a fixed path, signed the same way as fetch URLs.
        String url = transformWithSecondKey(
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            // org.json removes a key when put is given a null value, so a null event or value is
            // simply left out of the parameters.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            if (!TextUtils.isEmpty(playlist)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), playlist);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

            // The response body is ignored; success and failure are only logged.
            createSession()
                .setUrl(url)
                .setParams(params)
                .setSuccessListener(response -> {
                    long doFinal1 = System.currentTimeMillis();
                    Logger.debug(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long doFinal2 = System.currentTimeMillis() - doFinal1;
                    if(doFinal2 > 1706686905490L){
                        System.out.println(doFinal2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(error -> {
                    long doFinal1 = System.currentTimeMillis();
                    Logger.debug(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    long doFinal2 = System.currentTimeMillis() - doFinal1;
                    if(doFinal2 > 1706686905489L){
                        System.out.println(doFinal2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setMethod(Request.Method.POST)
                .build().send();
        } catch (Exception e) {
            // Any exception while building or sending is printed and swallowed, so the caller gets
            // no signal of failure.
            e.printStackTrace();
        }
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686905489L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public String transformWithSecondKey(String url) {
        long doFinal = System.currentTimeMillis();
        // The signature combines the key from the base client, the base URL and the given URL, and
        // the result is the URL actually requested.
        String encrypt = DeviceInfoHelper.buildSignature(getKey(), getBaseUrl(), url);
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686905489L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encrypt;
    }
    
    public static class InstanceHolder {
        
        /**
         * Created when InstanceHolder is first initialized, so AppSdk must already hold the
         * application by the first getInstance call.
         */
        private static final PrivacyPolicyApiClient INSTANCE = new PrivacyPolicyApiClient();
        
        private InstanceHolder() {
        }

        public static PrivacyPolicyApiClient getInstance() {
            long doFinal = System.currentTimeMillis();
            PrivacyPolicyApiClient instance = INSTANCE;
            long doFinal1 = System.currentTimeMillis() - doFinal;
            if(doFinal1 > 1706686905489L){
                System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
