package unnamed;

/**
 * Type of the ad provider class the app names in its ad SDK config (AdSdkConfig.getProviderClass()).
 */
public interface AdProvider {
}
