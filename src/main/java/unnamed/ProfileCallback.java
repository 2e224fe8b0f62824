package unnamed;

/** Receives the account's profile, or the error message. */
public interface ProfileCallback {
    void onSuccess(UserProfile profile);

    void onError(String message);
}
