/*
 * Application-wide constants: a debug flag, a version code and three strings produced by
 * StringCipher.decrypt.
 */
package unnamed;

public final class AppConstants4 {

    public static final boolean DEBUG_MODE = false;

    /**
     * These are not compile-time constants, so each decrypt call runs once, when the class is
     * initialized.
     */
    public final static String FIRST_TEXT = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public final static String SECOND_TEXT = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public final static String THIRD_TEXT = StringCipher.decrypt(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 30014;
}
