package unnamed;

/**
 * The app's hooks into the ad SDK config (AdConfig3.getCallback()): told when the user revokes the
 * privacy consent.
 */
public interface AdRequestCallback {
    void onPrivacyRevoked();
}
