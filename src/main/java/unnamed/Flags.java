/*
 * Holds two string keys decoded at class initialization and a debug switch fixed at false.
 */
package unnamed;

public final class Flags {

    public static final String KEY_FIRST =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_SECOND =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG_ENABLED = false;
}
