package unnamed;

/**
 * The server's launch config as LaunchRouter reads it: whether the app is unusable or blocked for this
 * user and how long the answer may be cached.
 */
public class LaunchConfigResponse {
    public int statusCode;
    public boolean unusable;
    public boolean blocked;
    public boolean cacheEnabled;
    public Long cacheTime;
    public String logoutValue;
    public String cacheValue;
}
