/*
 * Holds SDK constants: DEBUG and VERSION_CODE are compile-time constants inlined into callers,
 * while the three endpoint strings are set at class initialization by StringDecoder.decode.
 */
package unnamed;

public final class SdkConstants2 {

    public static final boolean DEBUG = false;

    public static final int VERSION_CODE = 30014;


    public static final String ENDPOINT_URL = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String ENDPOINT_PATH = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String ENDPOINT_TOKEN = StringDecoder.decode(new byte[] {}, new byte[] {});

}
