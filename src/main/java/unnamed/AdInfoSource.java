package unnamed;

/**
 * What an ad source module (com.talratra.guang.adsource.*: B, C, G, k) registers at start in AdSourceRegistry:
 * its name, its SDK controller class, its loader factory class and the version of the module, which
 * AdVersionRegistry checks against the version the ad core needs.
 */
public class AdInfoSource {
    /** The source's name; the registry's key. */
    public String sourceId;
    /** The SDK controller, a BaseController. */
    public Class<?> pluginClass;
    /** The loader factory, an AdLoaderCreator. */
    public Class<?> loaderClass;
    /** The module's version code. */
    public int targetCode;
    /** The module's version name. */
    public String targetName;
}
