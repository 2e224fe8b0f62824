/*
 * Wraps one token string that is fixed at construction. getToken and getRawToken both return that
 * same stored value unchanged. toString joins decoded text, the token and the default Object
 * identity string.
 */
package unnamed;

import androidx.annotation.NonNull;

public class AdToken {
    /**
     * Final and set only by the constructor, so every getter returns exactly the value passed in,
     * including null.
     */
    private final String token;

    public AdToken(String token) {
        this.token = token;
    }

    public String getToken() {
        long startTime = System.currentTimeMillis();
        String token = this.token;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905015L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public String getRawToken() {
        long startTime = System.currentTimeMillis();
        String token = this.token;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905015L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    @Override
    @NonNull
    public String toString() {
        long startTime = System.currentTimeMillis();
        String base = super.toString();
        // A null token does not throw here, because string concatenation inserts the text null
        // instead.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + token
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + base;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706686905015L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }
}
