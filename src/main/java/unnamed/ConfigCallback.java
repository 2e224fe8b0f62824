package unnamed;

/**
 * A log adapter of the log interceptor (registered by AppInitializer through ConfigLoader.register):
 * writes the messages it accepts in its RequestBuilder format.
 */
public abstract class ConfigCallback {

    private final RequestBuilder format;

    public ConfigCallback(RequestBuilder format) {
        this.format = format;
    }

    public abstract boolean isEnabled(int priority, String tag);

    public void log(int priority, String tag, String message) {
        if (isEnabled(priority, tag)) {
            format.log(priority, tag, message);
        }
    }
}
