/*
 * Holds shared configuration values as static fields. Most String entries are literal null, so any
 * code reading them must handle null. The DECODED_ entries are filled by StringDecoder.decode when
 * the class is first initialized.
 */
package unnamed;

public final class Constants {

    public static final String PREF_NAME = null;
    /**
     * 10 * 60 * 1000 evaluates to 600,000 milliseconds. It is a compile-time constant, so Java
     * inlines it into callers, and they must be recompiled to see a new value.
     */
    public static final long CACHE_TIMEOUT_MS = 10 * 60 * 1000; // 10分钟

    public static final String HEADER_ETAG = null;

    public static final String HEADER_DATE = null;
    public static final String HEADER_CONTENT_TYPE = null;

    public static final String CACHE_DIR = null;
    public static final String CACHE_FILE_NAME = null;

    /**
     * This boolean is a constant expression, like the other primitive flags here, so code guarded
     * by it can be compiled out while it stays false.
     */
    public static final boolean ENABLE_CACHE = false;

    public static final String URL_PREFIX   = null;
    public static final String URL_SCHEME   = null;
    public static final String USER_AGENT   = null;
    public static final String ACCEPT_HEADER = null;
    public static final String ENCODING_NAME = null;


    public static final boolean DEBUG_MODE = false;

    public static final String ROOT_PATH = null;

    public static final String TOKEN_KEY = null;
    public static final String MIME_TYPE = null;
    public static final String HOST_NAME = null;
    public static final String PORT_TEXT = null;
    public static final String SESSION_ID = null;
    public static final String LOCALE_TAG = null;
    public static final String REFERER_URL = null;
    public static final String CHARSET_NAME = null;
    public static final String COOKIE_NAME = null;
    public static final String QUERY_STRING = null;
    public static final boolean SHOW_LOG = false;
    public static final String BASE_URL = null;
    /**
     * This primitive int is also inlined into callers at compile time.
     */
    public static final int MAX_RETRY_COUNT = 100;


    public static final String ACCESS_TOKEN = null;
    public static final String APP_KEY = null;
    public static final String DEVICE_ID = null;
    public static final String PLATFORM_NAME = null;
    public static final String CONTENT_LABEL = null;
    public static final String FILE_SUFFIX = null;
    public static final String TEMP_PATH = null;
    public static final String LANG_CODE = null;
    public static final String SCHEME_PREFIX = null;
    public static final String REGION_CODE = null;
    public static final String ORIGIN_URL = null;
    public static final String AUTH_SCHEME = null;
    public static final String CHANNEL_NAME = null;
    public static final String VERSION_NAME = null;
    public static final String BUILD_TAG = null;
    public static final String PROXY_HOST = null;
    public static final String PROXY_PORT = null;
    public static final String RESPONSE_TAG = null;
    public static final String WRITE_MODE = null;
    public static final String LOG_TAG = null;
    public static final String MEDIA_TYPE = null;
    /**
     * Each decode call runs once, during class initialization, and the result is then shared by
     * every reader. Unlike the literal constants, these are not constant expressions and are not
     * inlined. An exception thrown by StringDecoder here would make Constants fail to initialize.
     */
    public static final String DECODED_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DECODED_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These three use boxed types, so their values are not compile-time constants. Readers unbox
     * them on use.
     */
    public static final Integer MAX_CACHE_BYTES = 2500000;
    public static final Long INITIAL_OFFSET = 0L;
    public static final Integer SCALE_VALUE = 212;
}
