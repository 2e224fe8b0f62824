package unnamed;

/** Receives the login result of a reward/login request. */
public interface LoginCallback2 {
    void onResult(UserSessionPageResponse info);
}
