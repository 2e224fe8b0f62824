package unnamed;

/**
 * Type of the receiver (splash provider) class the app names in its ad SDK config
 * (AdConfig3.getReceiverClass()).
 */
public interface AdReceiver {
}
