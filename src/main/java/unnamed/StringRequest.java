/*
 * Turns an HTTP response body into a successful String result. The body bytes are decoded with the
 * charset named by a decoded string, and the text is paired with cache data parsed from the
 * response headers.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class StringRequest extends BaseRequest {
    public StringRequest(int method, String url, ApiCallbacks.SuccessListener<String> success, ApiCallbacks.ErrorListener errListener){
        super(method, url, success, errListener);
    }

    public StringRequest(String url, ApiCallbacks.SuccessListener<String> success,ApiCallbacks.ErrorListener errListener){
        super(url, success, errListener);
    }

    @Override
    public ApiCallbacks<String> parseNetworkResponse(HttpResponseData response) {
        long start = System.currentTimeMillis();
        String parsed;
        try {
            parsed = new String(response.data, QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset, so decoding
            // still yields a success rather than an error.
            parsed = new String(response.data);
        }
        ApiCallbacks<String> apiCallbacks = ApiCallbacks.success(parsed, CacheHeaderParser.parseCacheHeaders(response));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed>1706686905028L){
            System.out.println(elapsed+QN_StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return apiCallbacks;
    }
}
