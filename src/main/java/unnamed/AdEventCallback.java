package unnamed;

/** Receives an ad's events as JSON text (for a web page or game that asked for the ad). */
public interface AdEventCallback {
    void onEvent(String eventJson);
}
