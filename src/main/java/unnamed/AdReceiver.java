package unnamed;

/**
 * Type of the receiver (splash provider) class the app names in its ad SDK config
 * (AdSdkConfig.getReceiverClass()).
 */
public interface AdReceiver {
}
