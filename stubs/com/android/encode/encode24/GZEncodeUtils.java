/*
 * Stand-in for the SDK's "encode24" library (proprietary body encryption; not served): the body text is
 * encoded as Base64 of its UTF-8 bytes and decoded back. Only the members the app calls.
 */
package com.android.encode.encode24;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class GZEncodeUtils {
    private GZEncodeUtils() {
    }

    public static String aEn3(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String aDe3(String text) {
        return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
    }
}
