package unnamed;

/** Account service of the answer module (sign-in, token, session refresh), served by TimedServiceClient. */
public interface KsAdMapping {
    void submitRequest(String email, String password, AuthCallbacks.ResponseListener listener);

    String queryState();

    void registerListener(String label, AuthCallbacks.ResponseListener listener);

    long getTimestamp();

    boolean isReady();
}
