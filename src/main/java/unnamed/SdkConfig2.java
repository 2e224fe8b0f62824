/*
 * Build-time SDK settings: debug kept off, version code 1000200 and three decoded configuration
 * names.
 */
package unnamed;

public final class SdkConfig2 {
    /**
     * debug是否打开
     */
    public static final boolean DEBUG = false;
    /**
     * version code
     */
    public static final int SDK_VERSION_CODE = 1000200;

    /**
     * Decoded once, when the class initializes.
     */
    public static final String CONFIG_NAME_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_NAME_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
