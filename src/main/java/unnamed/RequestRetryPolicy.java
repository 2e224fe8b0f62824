package unnamed;

import com.android.volley.DefaultRetryPolicy;

/** Timeout, retries and back-off of a request (Volley's DefaultRetryPolicy). */
public class RequestRetryPolicy extends DefaultRetryPolicy {
    public RequestRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
