package unnamed;

/**
 * The app's hook that is asked, after a session answer, whether the user still has to refresh
 * (AppSdk.getConfig().getUserInfoFetcher()); it answers through {@link Callback2}.
 */
public interface LoginStatusListener {
    void requestRefresh(UserSessionResponse config, Callback2 callback);

    interface Callback2 {
        void onResult(boolean result);
    }
}
