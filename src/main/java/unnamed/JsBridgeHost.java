package unnamed;

/**
 * The screen that hosts a web view's JS bridge.
 */
public interface JsBridgeHost {
}
