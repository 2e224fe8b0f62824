package unnamed;

/**
 * Sticky event to the splash screen (SettingsManager.setFlagAndPostEvent, sent once privacy is accepted):
 * whether the splash flag is on.
 */
public class PrivacyEvent {
    public final boolean flag;

    public PrivacyEvent(boolean flag) {
        this.flag = flag;
    }
}
