package unnamed;

/**
 * The app's listener for the device query id (AdSdkConfig.getListener()): whether a valid id was obtained,
 * and the id.
 */
public interface QueryIdListener {
    void onResult(boolean valid, String queryId);
}
