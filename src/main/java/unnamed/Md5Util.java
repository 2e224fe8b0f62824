/*
 * Computes hex digest text for strings and files with a MessageDigest whose algorithm name comes
 * from DecodeUtil.decode. md5 and md5Short hash the platform-default bytes of a string and render
 * them through bytesToHex and byteToHex, while fileMd5 memory-maps a whole file and formats the
 * digest with String.format.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Util {
    private static final String[] hexDigits = {}; // 字节转十六进制

    /**
     * Appends two lookup strings per byte, in array order; an empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(byteToHex(bytes[i]));
        }
        return md5str.toString();
    }

    public static String md5Short(String str) {
        String md5 = null;
        try {
            MessageDigest md = MessageDigest.getInstance(DecodeUtil.decode(new byte[]{}, new byte[]{}));
            md5 = bytesToHex(md.digest(str.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A 32-character result is cut to its middle 16 characters (indexes 8 to 23); any other
        // length, or a failure that leaves md5 null, returns the input unchanged.
        if (md5 != null && md5.length() == 32) {
            return md5.substring(8, 24);
        }
        return str;
    }

    public static String md5(String str) {
        String dst = null;
        try {
            String src = new String(str);
            // Seeding dst with the input makes a failed digest return the plain input; a null str
            // throws on the copy, so null is returned.
            dst = src;
            MessageDigest md = MessageDigest.getInstance(DecodeUtil.decode(new byte[]{}, new byte[]{}));
            dst = bytesToHex(md.digest(src.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dst;
    }

    public static String fileMd5(File file) {
        String md5 = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY,
                    0, file.length());
            MessageDigest md = MessageDigest.getInstance(DecodeUtil.decode(new byte[]{}, new byte[]{}));
            md.update(byteBuffer);
            // Signum 1 reads the digest as unsigned, and the width (32 for a 16-byte digest) pads
            // back the leading zeros BigInteger drops.
            BigInteger bi = new BigInteger(1, md.digest());
            md5 = String.format("%0" + md.getDigestLength() * 2 + "x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Any failure returns null, and the stream is closed either way.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return md5;
    }

    private static String byteToHex(byte b) {
        // Shifts the signed byte into 0..255, so -1 becomes 255 and splits into indexes 15 and 15.
        int di1 = b;
        if (di1 < 0) {
            di1 += 256;
        }
        int d1 = di1 / 16;
        int d2 = di1 % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

}
