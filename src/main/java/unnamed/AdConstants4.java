/*
 * Groups a debug flag, a default placement id number and three string keys that StringDecoder
 * produces when the class is initialized.
 */
package unnamed;

public final class AdConstants4 {

    public static final boolean DEBUG = false;


    public static final int DEFAULT_PLACEMENT_ID = 30001;

    public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
