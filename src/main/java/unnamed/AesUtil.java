/*
 * Encrypts and decrypts strings with a javax.crypto Cipher whose algorithm and transformation
 * names come from StringDecoder. Both public methods first bring the key and IV to 16 characters
 * through padKey, then build the SecretKeySpec and IvParameterSpec from their default-charset
 * bytes. encrypt returns Base64 text without line wraps, and decrypt expects that text back, so
 * both calls need the same key and IV strings.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    public static String encrypt(String str, String aesKey, String aesIv) throws Exception {
        aesIv = padKey(aesIv);
        byte[] raw = AesUtil.padKey(aesKey).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Mode 1 is Cipher.ENCRYPT_MODE, and the UTF-8 plaintext bytes are sealed in a single
        // doFinal call.
        cipher.init(1, skeySpec, new IvParameterSpec(aesIv.getBytes()));
        byte[] encrypted = cipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }

    public static String decrypt(String sSrc, String aesKey, String aesIv) throws Exception {
        aesIv = padKey(aesIv);
        byte[] raw = AesUtil.padKey(aesKey).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Mode 2 is Cipher.DECRYPT_MODE. Base64.DEFAULT decoding also accepts wrapped input, and
        // the plaintext is read back as UTF-8.
        cipher.init(2, skeySpec, new IvParameterSpec(aesIv.getBytes()));
        byte[] original = cipher.doFinal(Base64.decode(sSrc, Base64.DEFAULT));
        return new String(original, StandardCharsets.UTF_8);
    }

    // Left-pads short keys to 16 characters, truncates longer ones to 16
    private static String padKey(String key) {
        // A null key throws here. Example: a 10-character key gives diff -6, so six pad strings go
        // in front of it; a 20-character key gives diff 4 and keeps only its first 16 characters.
        int diff = key.length() - 16;
        if (diff < 0) {
            StringBuilder padStr = new StringBuilder("");
            for (int i = 0; i < -diff; i++) {
                padStr.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return padStr.append(key).toString();
        } else if (diff > 0) {
            return key.substring(0, 16);
        }
        return key;
    }
}
