package unnamed;

/**
 * What the main screen asks its main page to show: the page url, and the url used when the main business is off.
 */
public class PageParams {
    public String url;
    public String fallbackUrl;

    public PageParams(String url, String fallbackUrl) {
        this.url = url;
        this.fallbackUrl = fallbackUrl;
    }
}
