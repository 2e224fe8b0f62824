/*
 * Holds a disabled debug flag and a config name and value pair, each decoded once when the class
 * loads.
 */
package unnamed;

public final class AdConfigKeys {
    public static final boolean DEBUG_FLAG = false;

    public static final String CONFIG_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
