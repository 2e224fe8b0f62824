package unnamed;

import android.widget.TextView;

/** An interstitial ad style (AdStyleFactory.createStyle): an ad style with a count-down text. */
public interface BannerView extends AdStyleView {
    /** The count-down text view, or null. */
    TextView getCountdownView();

    /** The count-down moved on to the given count. */
    void onStyleChanged(int count);

    default void onVisibilityChanged(boolean visible) {
    }
}
