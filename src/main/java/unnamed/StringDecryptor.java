package unnamed;

/** A string helper of the {@link StringDecoder} shape; hands on to it. */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
