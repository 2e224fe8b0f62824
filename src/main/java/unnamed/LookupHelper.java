package unnamed;

/** Finds a class by name; null when it is not on the class path (e.g. an optional SDK). */
public final class LookupHelper {
    private LookupHelper() {
    }

    public static Class<?> lookup(String className) {
        try {
            return Class.forName(className);
        } catch (Throwable e) {
            return null;
        }
    }
}
