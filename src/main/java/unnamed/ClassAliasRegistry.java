/*
 * Maps five classes to replacement implementation classes by passing the first class's canonical
 * name and the second Class object to ModuleRegistry.registerModule. registerAll is the only
 * public entry point and runs the five registrations in a fixed order through the private helper
 * registerAlias.
 */
package unnamed;

/**
 * 类映射注册表
 * 以类的规范名为键注册对应的实现类
 */
public class ClassAliasRegistry {

    /**
     * 注册别名映射
     *
     * @param originalClass 原始类
     * @param aliasClass    别名类
     */
    private static void registerAlias(Class<?> originalClass, Class<?> aliasClass) {
        long startTime = System.currentTimeMillis();
        // getCanonicalName returns null for local and anonymous classes, so only named top-level
        // or member classes give a usable key.
        String originalName = originalClass.getCanonicalName();
        String aliasName = aliasClass.getCanonicalName();
        // The key is the original class's canonical name, so a top-level AuthSdk in this package
        // is registered as "unnamed.AuthSdk", and the value is the implementing Class object
        // itself.
        ModuleRegistry.registerModule(originalName, aliasClass);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904713L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册所有别名映射
     */
    public static void registerAll() {
        long startTime = System.currentTimeMillis();
        // Each pair below is original first, implementation second; swapping the arguments would
        // register the implementation's name as the key.
        registerAlias(AuthSdk.class, AlipayAuthManager.class);
        registerAlias(InnerBuyFunction.class, InnerBuyProxy.class);
        registerAlias(DailyFlagService.class, DailyFlagModule.class);
        registerAlias(LaunchReportModule.class, ActivityLauncher.class);
        registerAlias(OrderService.class, WxLoginPayHandler.class);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686904713L) {
            System.out.println(elapsed + l1iil1l.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
