package unnamed;

/** A string helper of the {@link StringDecoder} shape; hands on to it. */
public final class ConstDecoder {
    private ConstDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
