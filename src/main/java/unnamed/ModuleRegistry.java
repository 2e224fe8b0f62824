/*
 * Static two-stage registry of app modules. registerModule records a name-to-class mapping,
 * initModules turns each recorded class into an instance bound to the Application, and getModule
 * fetches an instance by class. Registration must come before initModules, because once any
 * instance exists, later registrations are never instantiated.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    private static final Map<String, Class<?>> moduleClasses = new HashMap<>();
    private static final Map<String, AppContextHolder> moduleInstances = new HashMap<>();

    /**
     * A repeated name replaces the earlier class. getModule searches by canonical class name, so a
     * module is reachable only under that key, e.g. "unnamed.UserService" for
     * getModule(UserService.class).
     */
    public static void registerModule(String moduleName, Class<?> moduleClass) {
        long currentTimeMillis = System.currentTimeMillis();
        moduleClasses.put(moduleName, moduleClass);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905040L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Instantiates every registered module once and hands it the application.
    public static void initModules(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        // Any stored instance makes the call a no-op. If every instantiation failed, the map stays
        // empty and a later call tries again.
        if (!moduleInstances.isEmpty()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1706686905040L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : moduleClasses.entrySet()) {
            String key = entry.getKey();
            Class<?> value = entry.getValue();
            AppContextHolder appContextHolder = null;
            try {
                // Class.newInstance needs an accessible no-argument constructor. Any failure,
                // including a class that is not an AppContextHolder, is logged and that module is
                // skipped.
                appContextHolder = (AppContextHolder) value.newInstance();
            } catch (Exception e) {
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (appContextHolder != null) {
                appContextHolder.setApplication(application);
                moduleInstances.put(key, appContextHolder);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905040L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public static <T extends AppContextHolder> T getModule(Class<T> cls) {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = moduleInstances.get(cls.getCanonicalName());
        // Null when nothing is stored under the canonical name.
        T t = obj != null ? (T) ((AppContextHolder) obj) : null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1706686905040L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return t;
    }
}
