package unnamed;

/** Receives the session state answered for the user-info request. */
public interface ResponseListener {
    void onResponse(UserSessionResponse config);
}
