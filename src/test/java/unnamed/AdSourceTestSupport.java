/*
 * A listener that records each ad event as a short string, in the order the events arrive, so
 * tests can check which events a loader reported and how often. A failure keeps its message after
 * the word "failed". It also provides a recursive search of a view tree for a text view that shows
 * a given text.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Records the events an ad loader reports (tests of the ad sources). */
class AdSourceTestSupport implements AdLoaderListener {
    /**
     * Tests read this list directly and clear it between loads.
     */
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
    public void onAdDismissed() {
        events.add("dismiss");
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

    /** Whether a text view in the view tree shows the text (an ad bound into its style view). */
    static boolean showsText(View view, String text) {
        // contentEquals compares characters, so a styled CharSequence matches the same plain text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // The search is depth-first in child index order, and the first match stops it. A view
        // that is neither a matching TextView nor a group gives false.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
