package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;

/**
 * A Volley request with a string body whose answer is parsed by {@link #parseNetworkResponse(HttpResponseData)}
 * and handed to an {@link ApiCallbacks.SuccessListener}.
 */
public abstract class BaseStringRequest<T> extends Request<T> {
    private final ApiCallbacks.SuccessCallback<T> listener;
    private final String requestBody;

    public BaseStringRequest(int method, String url, String requestBody, ApiCallbacks.SuccessCallback<T> listener,
                             ApiCallbacks.ErrorCallback errorListener) {
        super(method, url, error -> {
            if (errorListener != null) {
                errorListener.onError(error);
            }
        });
        this.listener = listener;
        this.requestBody = requestBody;
    }

    public BaseStringRequest(String url, String requestBody, ApiCallbacks.SuccessCallback<T> listener,
                             ApiCallbacks.ErrorCallback errorListener) {
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, listener, errorListener);
    }

    /** The url the request was made with. */
    public String getQueryString() {
        return getOriginUrl();
    }

    @Override
    public byte[] getBody() {
        if (requestBody == null) {
            return null;
        }
        try {
            return requestBody.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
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

    @Override
    public void deliverResponse(T response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    public abstract ApiCallbacks<T> parseNetworkResponse(HttpResponseData response);

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        return parseNetworkResponse(new HttpResponseData(response)).toResponse();
    }
}
