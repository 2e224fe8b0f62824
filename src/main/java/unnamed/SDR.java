package unnamed;

/** A string helper of the {@link StringDecoder} shape; hands on to it. */
public final class SDR {
    private SDR() {
    }

    public static String main(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
