/*
 * Holds compile-time constants: an integer code, a debug flag fixed at false, and three message
 * strings that StringDecoder produces when the class initializes.
 */
package unnamed;

public final class AdConstants5 {

    public static final int VERSION_CODE = 5010014;

    public static final boolean DEBUG_ENABLED = false;

    public static final String MESSAGE_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String MESSAGE_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});
}
