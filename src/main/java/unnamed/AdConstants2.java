/*
 * Holds compile-time flags and three key strings; each key is decoded through StringDecoder once,
 * when this class is first initialized.
 */
package unnamed;

public final class AdConstants2 {
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 3020000;
    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
