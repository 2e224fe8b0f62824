/*
 * Thin wrappers for string encryption and decoding: the String methods delegate to Convert but
 * return an empty string for null or empty input without calling it, and any exception from
 * Convert reaches the caller. The two byte-array methods both pass straight through to
 * StringDecoder.decode.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {
    public static String encrypt(String content) throws Exception {

        if (TextUtils.isEmpty(content)) {

            return "";
        }
        String encrypt = Convert.aEn1(content);

        return encrypt;
    }

    public static String decrypt(String content) throws Exception {

        if (TextUtils.isEmpty(content)) {

            return "";
        }
        String decrypt = Convert.aDe1(content);

        return decrypt;
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
