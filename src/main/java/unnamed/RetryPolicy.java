package unnamed;

/** Timeout, retries and back-off of a request (Volley's DefaultRetryPolicy). */
public class RetryPolicy extends RequestRetryPolicy {
    public RetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
