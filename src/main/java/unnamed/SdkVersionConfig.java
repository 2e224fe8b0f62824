/*
 * Holds the same kind of settings as SdkConfig2, but with version code 5010206 and ten
 * configuration names instead of three.
 */
package unnamed;

public final class SdkVersionConfig {
    /**
     * debug是否打开
     */
    public static final boolean DEBUG = false;
    /**
     * version code
     */
    public static final int SDK_VERSION_CODE = 5010206;

    /**
     * A static final field set by a method call is not a compile-time constant, so each name is
     * decoded once when the class initializes rather than inlined into callers.
     */
    public static final String CONFIG_NAME_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Last of the ten names.
     */
    public static final String CONFIG_NAME_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
