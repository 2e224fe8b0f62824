package unnamed;

/** Decides whether a url may be served from the WebView cache. */
public interface UrlFilter {
    boolean accept(String url);
}
