/*
 * Keeps one lazily created shared instance that turns strings into Base64 ciphertext and back,
 * with key, IV, transformation and algorithm name supplied on each call. encrypt goes UTF-8 bytes,
 * cipher, single-line Base64; decrypt reverses it with Base64, cipher, UTF-8 text. A round trip
 * works only when both calls get the same secret, vector, transformation and alg.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesHelper {
    private static AesHelper instance;

    private AesHelper() {
    }

    public static AesHelper getInstance() {
long startTime = System.currentTimeMillis();

try
{
        if (AesHelper.instance == null)
            AesHelper.instance = new AesHelper();
        return AesHelper.instance;
        }
finally {
long elapsed = (System.currentTimeMillis() - startTime);
if(elapsed > 1706686905061l) {
StringBuilder message = new StringBuilder();
message.append(elapsed);
message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
System.out.println(message);
}
}
}


    public String encrypt(final String data, final String secret, final String vector, final String transformation, final String alg) throws Exception {
long startTime = System.currentTimeMillis();

try
{
        // TextUtils.isEmpty is also true for null, so null data yields an empty string rather than
        // an exception.
        if (TextUtils.isEmpty(data)) {
            return "";
        } else {
            Cipher cipher = Cipher.getInstance(transformation);
            // Key and IV are the raw bytes of the given strings, so their lengths must suit alg
            // and the mode, or init throws and the exception reaches the caller.
            final byte[] keyBytes = secret.getBytes();
            final SecretKeySpec skey = new SecretKeySpec(keyBytes, alg);
            final IvParameterSpec iv = new IvParameterSpec(vector.getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, skey, iv);
            byte[] encodedBytes = cipher.doFinal(data.getBytes("UTF-8"));
            // With a 16-byte block cipher and padding, data "abc" pads to one 16-byte block, which
            // encodes to 24 characters on a single line.
            byte[] bytes = Base64.encode(encodedBytes, Base64.NO_WRAP);
            String res = new String(bytes, "UTF-8");
            res = res.trim();
            return res;


        }
        }
finally {
long elapsed = (System.currentTimeMillis() - startTime);
if(elapsed > 1706686905061l) {
StringBuilder message = new StringBuilder();
message.append(elapsed);
message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
System.out.println(message);
}
}
}

    public String decrypt(final String data, final String secret, final String vector, final String transformation, final String alg) throws Exception {
long startTime = System.currentTimeMillis();

try
{
        if (TextUtils.isEmpty(data)) {
            return "";
        } else {
            try {
                // The key charset here is named by a decoded string while encrypt uses the
                // platform default, so both must give the same bytes for a round trip.
                byte[] keyBytes = secret.getBytes(StringDecoder.decode(new byte[]{},new byte[]{}));

                SecretKeySpec skey = new SecretKeySpec(keyBytes, alg);

                Cipher cipher = Cipher.getInstance(transformation);
                cipher.init(Cipher.DECRYPT_MODE, skey, new IvParameterSpec(vector.getBytes()));

                // Malformed Base64, a wrong key or bad padding all throw here and land in the
                // catch below.
                byte[] decryptedBytes = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));

                return new String(decryptedBytes, StandardCharsets.UTF_8.name());

            } catch (Exception ex) {
                // The error message and the failing input are reported only when an SdkInfo module
                // is registered; a JSON failure is ignored.
                SdkInfo appConfig = ModuleRegistry.getModule(SdkInfo.class);
                if (appConfig != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), ex.getMessage());
                        jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), data);
                        appConfig.report(jsonObject);

                    } catch (JSONException ignored) {
                    }
                }
            }

            // Null marks a failed decryption, unlike the empty string returned for empty input.
            return null;


        }
        }
finally {
long elapsed = (System.currentTimeMillis() - startTime);
if(elapsed > 1706686905061l) {
StringBuilder message = new StringBuilder();
message.append(elapsed);
message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
System.out.println(message);
}
}
}

}
