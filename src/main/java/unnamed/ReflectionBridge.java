/*
 * Reaches classes named by decoded strings through reflection, so this class has no compile-time
 * link to them. init and attachActivity fetch a target object and invoke one method on it,
 * printing and swallowing any failure. getConfigInt and getConfigString both go through
 * getConfigValue, which returns null on any reflective failure. loadConfigs calls a static method
 * and casts its result to LogConfigE[]. Every method times itself and prints the elapsed time only
 * past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

public class ReflectionBridge {
    public static int getConfigInt() {
        // Stays -1 when getConfigValue yields null, so a missing value and a failed lookup look
        // the same to callers.
        int errorValue = -1;
        long startTime = System.currentTimeMillis();
        try {
            String valueStr = getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (valueStr != null) {
                // A non-numeric value throws NumberFormatException, which the catch below turns
                // into -1.
                errorValue = Integer.parseInt(valueStr);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
    }

    public static void init(Application app) {
        long startTime = System.currentTimeMillis();
        try {
            // Any missing class or method, or an exception thrown by the target, lands in the
            // catch below. init then returns normally with nothing set up.
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method ins = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ins.setAccessible(true);
            // Passing null as the receiver means this no-argument method is called as a static
            // method. Its result becomes the receiver for the next call.
            Object obj = ins.invoke(null);
            // The method is looked up by its exact signature, so the target must declare a single
            // Application parameter.
            Method m = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Application.class});
            m.setAccessible(true);
            m.invoke(obj, new Object[]{app});
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String getConfigValue(String key, String defaultValue) {
        long startTime = System.currentTimeMillis();
        try {
            // The class and accessor are resolved again on every call. Nothing is cached between
            // config reads.
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            // The target must declare a method taking two Strings, called here as key then
            // default.
            Method method = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class, String.class});
            method.setAccessible(true);
            // Returns whatever the target returns, even null. The default passed in is only handed
            // to the target, not used as a fallback here.
            defaultValue = (String) method.invoke(obj, new Object[]{key, defaultValue});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Any reflective failure, including a ClassCastException if the result is not a
            // String, yields null.
            return null;
        }
    }

    public static void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A new instance is built for each call, using a constructor that takes exactly one
            // Activity.
            Object obj = cls.getDeclaredConstructor(new Class[]{Activity.class}).newInstance(new Object[]{activity});
            Method attach = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            attach.setAccessible(true);
            // The attach method takes no arguments. Its return value is discarded.
            attach.invoke(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getConfigString() {
        long startTime = System.currentTimeMillis();
        // The default is null, so a null result can mean the value is absent or that the
        // reflective lookup failed.
        String configValue = getConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return configValue;
    }

    public static LogConfigE[] loadConfigs() {
        long startTime = System.currentTimeMillis();
        try {
            Method ms = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ms.setAccessible(true);
            // The static method's result is cast to LogConfigE[]. A different array type throws
            // here and is caught, so null is returned.
            LogConfigE[] rs = (LogConfigE[]) ms.invoke(null);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return rs;
        } catch (Exception ex) {
            ex.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1706686905405L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
