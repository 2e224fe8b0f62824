package unnamed;

/** Receives the login result of a reward/login request. */
public interface LoginResultCallback {
    void onResult(UserSessionPageResponse info);
}
