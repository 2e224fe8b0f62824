package unnamed;

/**
 * Feature settings a business module gives the main screen.
 */
public class FeatureConfig {
}
