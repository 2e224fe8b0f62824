package unnamed;

/**
 * Settings a business module gives the main screen.
 */
public class ModuleConfig {
}
