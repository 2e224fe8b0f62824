package unnamed;

/**
 * Listener of an ad made through the ComponentManager ad provider ({@link AdInstance}).
 * Every callback is optional; callers override the ones they need.
 */
public abstract class AdInstanceListener {
    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed(ErrorInfo errorInfo) {
    }

    public void onAdExposed() {
    }

    public void onAdRendered() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onSkippedVideo() {
    }

    public void onVideoFinished() {
    }

    public void onRewardFinished() {
    }

    public void onStimulateSuccess() {
    }
}
