/*
 * Carries a parsed model answer and whether it succeeded: success(data) sets the flag, error()
 * leaves data null, and the listener types narrow the ApiCallbacks listeners to model answers.
 */
package unnamed;

/** A parsed model answer, or a failure. */
public class ApiResponse<T> {
    public final T data;
    public final boolean success;

    private ApiResponse(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public static <T> ApiResponse<T> success(T data) {
        return new ApiResponse<>(data, true);
    }

    public static <T> ApiResponse<T> error() {
        return new ApiResponse<>(null, false);
    }

    public interface SuccessListener<T> extends ApiCallbacks.SuccessListener<T> {
    }

    public interface ErrorListener extends ApiCallbacks.ErrorListener {
    }
}
