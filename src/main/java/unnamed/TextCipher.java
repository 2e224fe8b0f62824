/*
 * Converts text to and from a Base64 form of bytes passed through BytesCipher. encodeText turns
 * the string into bytes in a decoded charset, runs encryptBytes, then Base64-encodes the result.
 * decodeText reverses this with Base64 decoding, decryptBytes, and a string built in the same
 * charset. The two round-trip only if BytesCipher.decrypt undoes BytesCipher.transform in mode 1.
 * Every method times itself and prints the duration when it passes a fixed threshold.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class TextCipher {
    public static String encodeText(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String encodeToString;
        try {
            // The charset name is decoded at runtime, and an unknown name throws
            // UnsupportedEncodingException, which is caught below. A null str throws
            // NullPointerException, which is not caught. Base64.DEFAULT inserts line breaks, so
            // long outputs contain newlines.
            encodeToString = Base64.encodeToString(encryptBytes(str.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}))), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1706686904716L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // On an unsupported charset the caller gets null rather than an exception.
            return null;
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904716L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encodeToString;
    }

    public static String decodeText(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String decoded;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and that exception
            // propagates. Only the charset failure is caught here.
            decoded = new String(decryptBytes(Base64.decode(str, Base64.DEFAULT)), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
            if (elapsedMillis > 1706686904716L) {
                System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // As in encodeText, an unsupported charset yields null.
            return null;
        }
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904716L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decoded;
    }

    public static byte[] encryptBytes(byte[] bytes) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes mode 1 to BytesCipher.transform. decryptBytes does not call transform with
        // another mode; it calls BytesCipher.decrypt.
        byte[] transform = BytesCipher.transform(bytes, 1);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904716L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return transform;
    }

    public static byte[] decryptBytes(byte[] bytes) {
        long currentTimeMillis = System.currentTimeMillis();
        // Undoing encryptBytes depends entirely on BytesCipher.decrypt matching transform in mode
        // 1.
        byte[] decrypt = BytesCipher.decrypt(bytes);
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904716L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decrypt;
    }

    public static void printSampleText(String[] args) {
        long currentTimeMillis = System.currentTimeMillis();
        // Decodes a built-in encoded constant through decodeText and prints the result. The args
        // parameter is never read.
        String encodedText = StringDecoder.decode(new byte[]{}, new byte[]{});
        System.out.println(decodeText(encodedText));
        long elapsedMillis = System.currentTimeMillis() - currentTimeMillis;
        if (elapsedMillis > 1706686904716L) {
            System.out.println(elapsedMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
