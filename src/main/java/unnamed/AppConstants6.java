/*
 * Holds app-wide constants: three strings decoded once when the class loads, a debug switch fixed
 * to off, and a numeric timeout code.
 */
package unnamed;

public final class AppConstants6 {
    public static final String SERVER_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG_MODE = false;
    public static final String HEADER_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int TIMEOUT_CODE = 30002;
}
