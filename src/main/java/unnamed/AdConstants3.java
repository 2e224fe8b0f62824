/*
 * Holds fixed values for the ad service: a version code, a debug switch that is always false, and
 * three tag strings built by StringDecoder.decode from byte arrays.
 */
package unnamed;

public final class AdConstants3 {
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 3010103;

    /**
     * 广告服务Debug开关
     */
    public static final boolean DEBUG = false;

    public static final String TAG_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
