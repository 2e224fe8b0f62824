/*
 * Contract for a rate limiter that records the start and end of a request per scope and placement
 * and answers whether a new one may proceed, with 0 meaning allowed.
 */
package unnamed;

public interface RateLimiter {
    public static final String KEY_SCOPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    void recordStart(String scope, String placementId, String reason);

    void recordEnd(String scope, String placementId, String type, int errorCode, String errorMsg);

    /**
     * 检查是否允许
     *
     * @return 允许时返回 0
     */
    int checkAllowed(String scope, String placementId, String reason, boolean isTestFrenquey, boolean isNewUser);
}
