package unnamed;

/**
 * Sticky event posted by SettingsManager.setFlagAndPostEvent once privacy is accepted: the flag it stored.
 * It is the splash screen's PrivacyEvent under the name SettingsManager posts it by.
 */
public class SplashEvent extends PrivacyEvent {

    public SplashEvent(boolean flag) {
        super(flag);
    }
}
