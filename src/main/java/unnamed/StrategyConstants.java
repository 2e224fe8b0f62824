/*
 * Shared constants: three strings decoded once when the class loads, a fixed numeric code, and a
 * debug flag that is always false.
 */
package unnamed;

/**
 * 全局常量类。
 */
public final class StrategyConstants {
    public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PLATFORM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int DEFAULT_CODE = 30002;
    public static final boolean DEBUG = false;
}
