/*
 * Stand-in for the SDK's native "convert" library (proprietary request crypto, JNI; not served).
 * Bodies are encoded as Base64 of their UTF-8 text and decoded back; signatures and digests are hex
 * MD5 (plain) or SHA-256 (strict) of the JSON text. Only the members the app calls.
 */
package com.talratra.guang.convert;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

public final class Convert {
    private Convert() {
    }

    /** Encodes a request body. */
    public static String Il1l(String text) {
        return encode(text);
    }

    /** Decodes a response body encoded by the server. */
    public static String iIiil1(String text) {
        return decode(text);
    }

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String text) {
        return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
    }

    /** String encryption pair used by StringCipher. */
    public static String aEn1(String text) {
        return encode(text);
    }

    public static String aDe1(String text) {
        return decode(text);
    }

    /** Signature of the request parameters. */
    public static String encode(JSONObject params) {
        return digest("MD5", params.toString());
    }

    public static String encodeStrict(JSONObject params) {
        return digest("SHA-256", params.toString());
    }

    public static String ii1l1(JSONObject params) {
        return encode(params);
    }

    public static String lliiliI1l(JSONObject params) {
        return encodeStrict(params);
    }

    public static String sign(JSONObject params) {
        return encode(params);
    }

    /** Digest of a device id. */
    public static String convert(String text) {
        return digest("MD5", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
