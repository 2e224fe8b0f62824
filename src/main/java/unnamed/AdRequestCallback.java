package unnamed;

/**
 * The app's hooks into the ad SDK config (AdSdkConfig.getCallback()): told when the user revokes the
 * privacy consent.
 */
public interface AdRequestCallback {
    void onPrivacyRevoked();
}
