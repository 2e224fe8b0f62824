/*
 * Builds and sends requests through the session builder inherited from BaseVolleyApiClient, using
 * a URL made by passing a decoded constant through transformWithFirstKey. getBaseUrl supplies the
 * base URL as another decoded constant. Both request methods attach the caller's listeners and
 * send the session in one chain.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class ContextApiClient extends BaseVolleyApiClient {
    
    private final String path;
    
    public ContextApiClient(Context context) {
        super(context);
        path = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    @Override
    public String getBaseUrl() {
        long doFinal = System.currentTimeMillis();
        // The base URL is decoded again on every call; nothing stores it in a field.
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686905154L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseUrl;
    }
    
    public void requestWithoutRetry(
        ApiCallbacks.SuccessListener<JSONObject> successListener,
        ApiCallbacks.ErrorListener errorListener) {
        
        long doFinal = System.currentTimeMillis();
        // The decoded endpoint goes through transformWithFirstKey first, so the URL sent is that
        // method's result rather than the constant itself.
        String url = transformWithFirstKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each call builds and sends a new session; setMethod(0) is the only setting that differs
        // from requestWithRetry, which passes 1.
        createSession()
            .setUrl(url)
            .setSuccessListener(successListener)
            .setErrorListener(errorListener)
            .setMethod(0)
            .build().send();
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686905154L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void requestWithRetry(
        ApiCallbacks.SuccessListener<JSONObject> successListener,
        ApiCallbacks.ErrorListener errorListener) {
        
        long doFinal = System.currentTimeMillis();
        String url = transformWithFirstKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is the same chain as requestWithoutRetry except for setMethod(1); no separate retry
        // option is set here.
        createSession()
            .setUrl(url)
            .setSuccessListener(successListener)
            .setErrorListener(errorListener)
            .setMethod(1)
            .build().send();
        long doFinal1 = System.currentTimeMillis() - doFinal;
        if(doFinal1 > 1706686905154L){
            System.out.println(doFinal1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
