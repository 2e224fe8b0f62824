/*
 * Reflectively calls a static no-argument method on a class named by a decoded string, then calls
 * a second no-argument method on the returned object and reports its result. An API level below
 * Lollipop, a null intermediate result, a non-Boolean result or any Throwable gives false, and
 * stack traces print only in debug mode.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public class FeatureChecker {
    public static boolean isReflectionCheckPassed() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return false;
            
            Class<?> initClass = Class.forName(ConstDecoder.decode(new byte[]{}, new byte[]{}));
            Method initMethod = initClass.getDeclaredMethod(ConstDecoder.decode(new byte[]{}, new byte[]{}));
            
            if (initMethod == null) return false;
            
            // A null receiver works only because the first method is static.
            Object initResult = initMethod.invoke(null);
            if (initResult == null) return false;
            
            Method checkMethod = initClass.getDeclaredMethod(ConstDecoder.decode(new byte[]{}, new byte[]{}));
            if (checkMethod == null) return false;
            
            Object checkResult = checkMethod.invoke(initResult);
            // A Boolean result is unboxed; any other type counts as false.
            return (checkResult instanceof Boolean) ? (Boolean) checkResult : false;
        } catch (Throwable e) {
            if (DebugFlags.isDebug()) {
                e.printStackTrace();
            }
            return false;
        }
    }
}
