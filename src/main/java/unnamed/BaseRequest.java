/*
 * Sends a Volley request without a body and turns the raw response bytes into text, which the base
 * class then hands to the success listener.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/** A Volley request without body whose answer is the response text. */
public class BaseRequest extends BaseStringRequest<String> {

    public BaseRequest(int method, String url, ApiCallbacks.SuccessListener<String> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, null, listener, errorListener);
    }

    public BaseRequest(String url, ApiCallbacks.SuccessListener<String> listener, ApiCallbacks.ErrorListener errorListener) {
        // With no method given, the request is a GET.
        this(Method.GET, url, listener, errorListener);
    }

    @Override
    public ApiCallbacks<String> parseNetworkResponse(HttpResponseData response) {
        String parsed;
        try {
            // Decodes with the charset named in the response headers and keeps the cache entry
            // derived from those same headers.
            parsed = new String(response.data, CacheHeaderParser.parseCharset(response));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset instead of
            // failing the request.
            parsed = new String(response.data);
        }
        return ApiCallbacks.success(parsed, CacheHeaderParser.parseCacheHeaders(response));
    }
}
