/*
 * Compile-time settings: a false enabled flag, three lookup strings decoded at class load, and
 * version code 30014.
 */
package unnamed;

public final class Config {
    public static final boolean enabled = false;
    public static final String lookupKey = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String lookupName =StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String lookupValue=StringDecoder.decode(new byte[]{},new byte[]{});

    public static final int versionCode = 30014;
}
