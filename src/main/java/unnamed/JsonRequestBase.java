/*
 * Sends a JSON object as a UTF-8 body through Volley and hands back the parsed JSON object. The
 * short constructor chooses GET when there is no body and POST otherwise. Volley calls getBody or
 * getPostBody to send the body. It calls parseNetworkResponse on its worker thread to turn the raw
 * bytes into a JSONObject by way of HttpResponseData and ApiCallbacks. Finally it calls
 * deliverResponse to pass the result to the success listener.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * A Volley request with a JSON body whose answer is a JSON object handed to an
 * {@link ApiCallbacks.SuccessListener} (like Volley's JsonObjectRequest).
 */
public class JsonRequestBase extends Request<JSONObject> {
    private static final String PROTOCOL_CHARSET = "utf-8";
    private final ApiCallbacks.SuccessListener<JSONObject> listener;
    private final String requestBody;

    public JsonRequestBase(int method, String url, JSONObject jsonRequest, ApiCallbacks.SuccessListener<JSONObject> listener,
                           ApiCallbacks.ErrorListener errorListener) {
        // Wraps the error listener in a lambda so a null errorListener is accepted; errors are
        // then simply dropped.
        super(method, url, error -> {
            if (errorListener != null) {
                errorListener.onError(error);
            }
        });
        this.listener = listener;
        // The body is serialised once here, so changes made to the JSONObject afterwards do not
        // reach the request.
        this.requestBody = jsonRequest == null ? null : jsonRequest.toString();
    }

    public JsonRequestBase(String url, JSONObject jsonRequest, ApiCallbacks.SuccessListener<JSONObject> listener,
                           ApiCallbacks.ErrorListener errorListener) {
        // A null body gives GET, and any object, even an empty {}, gives POST.
        this(jsonRequest == null ? Method.GET : Method.POST, url, jsonRequest, listener, errorListener);
    }

    /** The url the request was made with. */
    public String getRequestParams() {
        return getOriginUrl();
    }

    /**
     * Delivers in the same way as deliverResponse: the object goes to the success listener if one
     * was given.
     */
    public void onResponse(JSONObject response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + PROTOCOL_CHARSET;
    }

    @Override
    public byte[] getBody() {
        // A null body means the request is sent without one.
        if (requestBody == null) {
            return null;
        }
        try {
            return requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset; with "utf-8" this branch is not expected
            // to run.
            return requestBody.getBytes();
        }
    }

    /** The body also for requests made with the undecided GET-or-POST method (Volley sends the post body then). */
    @Override
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    public ApiCallbacks<JSONObject> parseNetworkResponse(HttpResponseData response) {
        try {
            // The charset comes from the response headers via CacheHeaderParser. An unknown
            // charset or invalid JSON lands in the catch and becomes a ParseError.
            String json = new String(response.data, CacheHeaderParser.parseCharset(response));
            return ApiCallbacks.success(new JSONObject(json), CacheHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return ApiCallbacks.error(new ParseError(e));
        }
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Wraps Volley's NetworkResponse and converts the ApiCallbacks result back into a Volley
        // Response, so success and ParseError both take one path.
        return parseNetworkResponse(new HttpResponseData(response)).toResponse();
    }
}
