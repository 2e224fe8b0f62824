package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The NativeAdState callback a request hands to the ad core (RewardAd): makes the style view of a native ad
 * from the ad style, the context, the parent and the ad's data.
 */
public interface AdViewCreator extends NativeAdCallback {
    AdStyleView createView(int adStyle, Context context, ViewGroup parent, BaseNativeAd<?> adData);
}
