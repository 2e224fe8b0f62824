package unnamed;

/**
 * The holder of what the host injects into a page's JS bridge.
 */
public interface JsInjectContainer {
}
