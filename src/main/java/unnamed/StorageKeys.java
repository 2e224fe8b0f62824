/*
 * Holds shared string constants, each produced by StringDecoder when the interface is initialized,
 * for other classes to reference by name.
 */
package unnamed;

public interface StorageKeys {
    String KEY_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_SHOW_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_LAST_SHOW_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_DAILY_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_PLACEMENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
}
