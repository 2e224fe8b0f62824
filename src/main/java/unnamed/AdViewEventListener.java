package unnamed;

/** Renders an ad's image or video into a style view once the ad's data is bound to it. */
public interface AdViewEventListener {
    void render(BaseNativeAd<?> ad);
}
