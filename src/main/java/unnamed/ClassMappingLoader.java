/*
 * Registers four fixed interface-to-implementation pairs with ModuleRegistry, each keyed by the
 * interface's canonical name.
 */
package unnamed;

/**
 * 类映射加载器
 */
public class ClassMappingLoader {

  /**
   * The key is getCanonicalName of the interface, so a lookup must use that same dotted form; a
   * local or anonymous class would give a null key.
   */
  private static void registerPair(Class<?> interfaceClass, Class<?> implementationClass) {
    long startTime = System.currentTimeMillis();
    String key = interfaceClass.getCanonicalName();
    implementationClass.getCanonicalName();
    ModuleRegistry.registerModule(key, implementationClass);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905451L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Each call uses the first class only to derive the key and registers the second class as the
   * implementation.
   */
  public static void registerAll() {
    long startTime = System.currentTimeMillis();
    registerPair(SdkInfo.class, SdkInfoImpl.class);
    registerPair(GdtAdMapping.class, AppInitModule.class);
    registerPair(KsAdMapping.class, TimedServiceClient.class);
    registerPair(UserService.class, AdSdkProxy.class);

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1706686905451L) {
      System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
