package unnamed;

/** A string helper of the {@link StringDecoder} shape; hands on to it. */
public final class l1iil1l {
    private l1iil1l() {
    }

    public static String iIiil1(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
