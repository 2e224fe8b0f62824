/*
 * Answers whether a package is installed by passing the context and package name into a fixed
 * chain of four handlers, linked once in the static initializer before any call can run.
 */
package unnamed;

import android.content.Context;

public class AppInstallChecker {
    private static AbstractChainLink handlerChain = new CheckHandlerChain();

    static {

        AbstractChainLink permissionChecker = new PermissionChecker();
        handlerChain.setNext(permissionChecker);
        AbstractChainLink handlerB = new JsonWebPageHandler();
        permissionChecker.setNext(handlerB);
        AbstractChainLink handlerC = new JsonActivityHandler();
        handlerB.setNext(handlerC);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return handlerChain.handle(context, packageName);
    }
}
