/*
 * Builds an immutable code-and-message pair from a Volley failure through fromVolleyError,
 * choosing where the code comes from by the error's runtime type.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;
import com.talratra.guang.base.net.YGServerError;

/** A failed purchase call: an error code (the server's, the HTTP status, or -1) and its message. */
public class NetworkErrorInfo {
    private final int errorCode;
    private final String message;

    public NetworkErrorInfo(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    /**
     * The YGServerError check runs first, so its code wins for any error that is also a
     * CommonServerError. For example, a plain VolleyError carrying a 404 response gives code 404.
     * A null error gives code -1 and a null message.
     */
    public static NetworkErrorInfo fromVolleyError(VolleyError error) {
        int code = -1;
        if (error instanceof YGServerError) {
            code = ((YGServerError) error).getErrorCode();
        } else if (error instanceof CommonServerError) {
            code = ((CommonServerError) error).getErrorCode();
        } else if (error != null && error.networkResponse != null) {
            code = error.networkResponse.statusCode;
        }
        return new NetworkErrorInfo(code, error != null ? error.getMessage() : null);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
