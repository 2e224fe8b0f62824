/*
 * Sign-in callback: success with a result, cancellation, or an error message.
 */
package unnamed;

public interface ThirdPartyAuthCallback {
    String key = l1iil1l.iIiil1(new byte[]{}, new byte[]{});
    void onSuccess(ThirdPartyLoginResult result);
    void onCancel();
    void onError(String error);
}
