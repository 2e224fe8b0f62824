package unnamed;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The parsed answer of a request (Volley's {@link Response} under this code's names) and the
 * listeners a request answers through.
 */
public class ApiCallbacks<T> {
    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    private ApiCallbacks(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> ApiCallbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new ApiCallbacks<>(result, cacheEntry, null);
    }

    public static <T> ApiCallbacks<T> error(VolleyError error) {
        return new ApiCallbacks<>(null, null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /** The same answer as Volley's Response, for the request queue. */
    public Response<T> toResponse() {
        return isSuccess() ? Response.success(result, cacheEntry) : Response.<T>error(error);
    }

    public interface SuccessCallback<T> {
        void onSuccess(T response);
    }

    public interface SuccessListener<T> extends SuccessCallback<T> {
    }

    public interface ErrorCallback {
        void onError(VolleyError error);
    }

    public interface ErrorListener extends ErrorCallback {
    }
}
