/*
 * Holds fixed values: a version code, a debug flag, and three strings that StringDecoder.decode
 * builds from two byte arrays each during class initialization.
 */
package unnamed;

public final class AppConstants2 {

    public static final int VERSION_CODE = 30014;
    public static final boolean DEBUG = false;

    public static final String DECODED_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_TWO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DECODED_THREE = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
