/*
 * Forwards each interface call to the AuthManager singleton and returns its result unchanged. Each
 * call is timed with System.currentTimeMillis, and a run longer than a fixed constant prints the
 * elapsed milliseconds plus a decoded suffix.
 */
package unnamed;

public class TimedServiceClient extends BaseAppContext implements KsAdMapping {

    @Override
    public void submitRequest(String email, String password, AuthCallbacks.ResponseListener listener) {
        long startTime = System.currentTimeMillis();
        // The elapsed time covers only the part of login before it returns; any later listener
        // callback falls outside it.
        AuthManager.getInstance().login(email, password, listener);
        long elapsed = System.currentTimeMillis() - startTime;
        // Nothing is printed unless elapsed exceeds this constant.
        if(elapsed > 1706686905452L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }


    @Override
    public String queryState() {
        long startTime = System.currentTimeMillis();
        String token = AuthManager.getInstance().getToken();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905452L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        // The token is passed back exactly as AuthManager returns it.
        return token;
    }


    @Override
    public void registerListener(String label, AuthCallbacks.ResponseListener listener) {
        long startTime = System.currentTimeMillis();
        // The label becomes refreshSession's first argument; this method stores no listener
        // itself.
        AuthManager.getInstance().refreshSession(label, listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905452L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
    }


    @Override
    public long getTimestamp() {
        long startTime = System.currentTimeMillis();
        // The value comes from getRemainingTime, not from a clock reading.
        long remaining = AuthManager.getInstance().getRemainingTime();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905452L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return remaining;
    }


    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        // Readiness is exactly AuthManager's logged-in state.
        boolean loggedIn = AuthManager.getInstance().isLoggedIn();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1706686905452L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        return loggedIn;
    }
}
