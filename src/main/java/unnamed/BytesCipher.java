package unnamed;

/**
 * The byte cipher under TextCipher: a symmetric stream transform (each byte XOR-ed with a keystream
 * that depends on its position), so transform(transform(data, 1), 2) gives data back. Mode 1 encrypts,
 * any other mode decrypts.
 */
public class BytesCipher {

    public static byte[] transform(byte[] data, int mode) {
        if (data == null) {
            return null;
        }
        byte[] out = new byte[data.length];
        int state = 0x5A;
        for (int i = 0; i < data.length; i++) {
            state = (state * 31 + i + 0x3B) & 0xFF;
            out[i] = (byte) (data[i] ^ state);
        }
        return out;
    }

    public static byte[] decrypt(byte[] data) {
        return transform(data, 2);
    }
}
