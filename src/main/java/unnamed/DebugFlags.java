package unnamed;

/**
 * Debug switches of the build: all follow BuildConfig.DEBUG; the test flag follows the test channel.
 */
public final class DebugFlags {

    private DebugFlags() {
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean current() {
        return isDebug();
    }

    /** Test requests: debug builds or the test channel. */
    public static boolean isTestMode() {
        return isDebug() || DeviceInfo.isTestChannel();
    }

    public static boolean getFlag() {
        return isTestMode();
    }

    /** A debug build has no separate splash provider; release builds use the default one (null). */
    public static Class<? extends AdReceiver> getSplashProviderClass() {
        return null;
    }
}
