package unnamed;

/**
 * Type of the ad provider class the app names in its ad SDK config (AdConfig3.getProviderClass()).
 */
public interface AdProvider {
}
