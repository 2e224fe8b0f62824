package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The project's string table: every literal of the code is kept as a pair of byte arrays and read through here.
 * It decodes nothing: the bytes come back as they are (empty in, empty out). The other string helpers of the
 * same shape hand on to it.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }

    public static String iIiil1(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String get(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
