/*
 * Wraps one shared ApiPoster, built from the application returned by AppSdk, in a lazily created
 * singleton. Callers reach it through getInstance and send JSON through one of three post methods,
 * each forwarding to a different ApiPoster call. The two JSON posters swap null listeners for
 * empty ones, while sendRequest supplies its own listeners that do nothing with the result.
 */
package unnamed;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class AdRequestManager {

    private ApiPoster apiClient;
    private static volatile AdRequestManager instance;

    private AdRequestManager() {
        apiClient = new ApiPoster(AppSdk.getApplication());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * each creating a manager.
     */
    public static AdRequestManager getInstance() {
        if (instance == null) {
            synchronized (AdRequestManager.class) {
                if (instance == null) {
                    instance = new AdRequestManager();
                }
            }
        }
        return instance;
    }

    public void postJson(JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener listener1) {
        // Null listeners become no-op lambdas, so the ApiPoster call always receives non-null
        // callbacks.
        if (listener == null) {
            listener = response -> {

            };
        }
        if (listener1 == null) {
            listener1 = error -> {
            };
        }
        apiClient.postFlagged(jsonObject, listener, listener1);
    }

    public void postJsonSecondary(JSONObject jsonObject, ApiCallbacks.SuccessListener<JSONObject> listener, ApiCallbacks.ErrorListener listener1) {
        if (listener == null) {
            listener = response -> {

            };
        }
        if (listener1 == null) {
            listener1 = error -> {
            };
        }
        apiClient.postPayload(jsonObject, listener, listener1);
    }

    public void sendRequest(String url, JSONObject data) {
        apiClient.postEvent(url, data, new ApiCallbacks.SuccessListener() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject response) {

            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {

            }
        });
    }
}
