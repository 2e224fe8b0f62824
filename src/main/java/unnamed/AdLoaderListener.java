package unnamed;

/**
 * Events of one ad loader: load result, show, click, dismiss and close, video and reward.
 * Loaders report through it; {@link com.talratra.guang.adcore.ad.loader.AdLoader} also tracks its state from them.
 */
public interface AdLoaderListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShow();

    void onAdShowFailed();

    void onAdClicked();

    /** The shown ad left the screen; the loader reports it just before {@link #onAdClosed()}. */
    void onAdDismissed();

    void onAdClosed();

    void onSkippedVideo();

    void onVideoComplete();

    void onReward();

    /** The ad's countdown has (all but) run out: the ad was shown its full time, reported as complete. */
    default void onAdTick() {
        onVideoComplete();
    }
}
