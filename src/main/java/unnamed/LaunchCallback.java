package unnamed;

/**
 * Answer of LaunchRouter.requestLaunch: launch with the "unusable/blocked" state, or skipped.
 */
public interface LaunchCallback {
    void onLaunch(boolean unusable);

    void onSkip();
}
