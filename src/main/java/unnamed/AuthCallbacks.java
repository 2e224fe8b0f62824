package unnamed;

import org.json.JSONObject;

/** Callbacks of the credential login and session refresh. */
public final class AuthCallbacks {
    private AuthCallbacks() {
    }

    /** Result of a login or refresh: success, the error code and message when it failed, and the answer. */
    public interface ResponseListener {
        void onResponse(boolean success, String code, String message, JSONObject data);
    }
}
