package unnamed;

/** Receives the account's auth info, or the error message. */
public interface AuthInfoCallback {
    void onSuccess(AuthInfo authInfo);

    void onError(String message);
}
