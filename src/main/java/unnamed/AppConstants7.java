/*
 * Holds a debug switch fixed at false and two key strings decoded once, at class initialization.
 */
package unnamed;

public final class AppConstants7 {
    public static final boolean DEBUG_ENABLED =
        false;
    public static final String KEY_PRIMARY = ConstDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = ConstDecoder.decode(new byte[]{}, new byte[]{});
}
