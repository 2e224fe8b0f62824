package unnamed;

/** Shows an interstitial style's count-down (see BannerContainer.setBannerListener). */
public interface BannerListener {
    void updateCountdown(int countdown);
}
