package unnamed;

/**
 * Where the launch goes once the privacy step is done (MainActivity).
 * Privacy states: 0 dialog shown, 1 accepted, 2 declined.
 */
public interface Destination {
    void onPrivacyState(int state);

    void proceed();
}
