package unnamed;

/**
 * The app's hook that is asked, after a session answer, whether the user still has to refresh
 * (AppSdk.getConfig().getUserInfoFetcher()); it answers through {@link RefreshDecisionCallback}.
 */
public interface LoginStatusListener {
    void requestRefresh(UserSessionResponse config, RefreshDecisionCallback callback);

    interface RefreshDecisionCallback {
        void onResult(boolean result);
    }
}
