package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Records the events an ad loader reports (tests of the ad sources). */
class AdSourceTestSupport implements AdListener4 {
    final List<String> events = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdFailed(String message) {
        events.add("failed " + message);
    }

    @Override
    public void onAdShow() {
        events.add("show");
    }

    @Override
    public void onAdShowFailed() {
        events.add("showFailed");
    }

    @Override
    public void onAdClicked() {
        events.add("click");
    }

    @Override
    public void onAdClosed() {
        events.add("close");
    }

    @Override
    public void onSkippedVideo() {
        events.add("skip");
    }

    @Override
    public void onVideoComplete() {
        events.add("complete");
    }

    @Override
    public void onReward() {
        events.add("reward");
    }
}
