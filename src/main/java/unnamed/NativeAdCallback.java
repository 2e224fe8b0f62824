package unnamed;

/** A callback the ad's caller keeps with a request's NativeAdState (NativeAdState.setCallback). */
public interface NativeAdCallback {
}
