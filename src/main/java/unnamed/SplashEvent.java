package unnamed;

/**
 * Sticky event posted by SettingsManager.setFlagAndPostEvent once privacy is accepted: the flag it stored.
 */
public class SplashEvent {
    public final boolean flag;

    public SplashEvent(boolean flag) {
        this.flag = flag;
    }
}
