package unnamed;

/**
 * What the main screen tells a business module about the page shown.
 */
public class PageInfo {
}
