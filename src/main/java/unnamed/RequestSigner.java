/*
 * Adds an app key and an HMAC signature to a JSONObject in place. signObject is the only entry
 * point. It takes the encrypted app key, cached after first use, from loadAppKey, and the
 * signature from computeSignature. computeSignature reads the secret from the SdkInfo module,
 * builds a base string from three fields of the object with buildSignBase, and hex-encodes the
 * HMAC in hmacHex. If either value is missing, the object is left unchanged.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestSigner {

    private static final String KEY_APP_KEY;

    private static final String KEY_SIGN;
    private static final String HMAC_ALGORITHM;

    /**
     * Stores the encrypted form of the app key, shared by all callers once it is set.
     */
    private static volatile String cachedKey = null;

    private static final String CHARSET;

    private static String loadAppKey() {
        long methodStartTime=System.currentTimeMillis();
        if (cachedKey == null) {
            // If the configured key is empty or encryption fails, cachedKey stays null and the
            // work is repeated on the next call.
            synchronized (RequestSigner.class) {
                String info = getConfigKey();
                try {
                    cachedKey = TextUtils.isEmpty(info) ? null : StringCipher.encrypt(info);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String appKey = cachedKey;
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905026L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return appKey;
    }

    public static void signObject(JSONObject jsonObject) {
        long methodStartTime=System.currentTimeMillis();
        // The signature is computed before the app key and sign fields are put, so those two
        // fields do not feed the signature in this call.
        String appKey = loadAppKey();
        String sign = computeSignature(jsonObject);
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(sign)) {
            try {
                jsonObject.put(KEY_APP_KEY, appKey);
                jsonObject.put(KEY_SIGN, sign);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905026L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private static String getSecret() {
        long methodStartTime=System.currentTimeMillis();
        SdkInfo configKey = ModuleRegistry.getModule(SdkInfo.class);
        String secret=configKey.getSecret();
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905026L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return secret;
    }

    private static String hmacHex(String secret, String payload) throws Exception {
        long methodStartTime=System.currentTimeMillis();
        // Both the key and the data are encoded with the decoded CHARSET, and the algorithm name
        // comes from HMAC_ALGORITHM, so an unknown name throws here and computeSignature returns
        // null.
        SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(CHARSET), HMAC_ALGORITHM);
        Mac mac = Mac.getInstance(HMAC_ALGORITHM);
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(payload.getBytes(CHARSET));
        StringBuilder result = new StringBuilder();
        for (byte b : rawHmac) {
            // OR-ing with 0x100 always gives three hex digits, and substring(1, 3) keeps the low
            // two. For example, byte 0x0A becomes "10a", then "0a", which keeps the leading zero.
            result.append(Integer.toHexString(0x100 | (b & 0xff)).substring(1, 3));
        }
        String result2 = result.toString().toUpperCase();
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905027L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result2;
    }

    private static String computeSignature(JSONObject jsonObject) {
        long methodStartTime=System.currentTimeMillis();
        String secret = getSecret();
        // An empty secret means no signature, so signObject leaves the object untouched.
        if (TextUtils.isEmpty(secret)) {
            long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
            if (methodExecutionTime>1706686905026L){
                System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        String payload = buildSignBase(jsonObject);
        String sign = null;
        try {
            sign = hmacHex(secret, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905026L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return sign;
    }

    private static String buildSignBase(JSONObject jsonObject) {
        long methodStartTime=System.currentTimeMillis();
        // Falls back to a second field only when the first is empty and the second exists. That
        // value is decrypted, and if decryption fails the raw string is kept and signed as is.
        String configKey = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (TextUtils.isEmpty(configKey) && jsonObject.has(StringDecoder.decode(new byte[]{},new byte[]{}))) {
             configKey = jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            try {
                configKey = StringCipher.decrypt(configKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Missing fields still contribute, since optString gives "" and optLong gives 0. The order
        // of the decoded separators and values here must match the order the server uses to check
        // the signature.
        String result=StringDecoder.decode(new byte[]{},new byte[]{})+jsonObject.optString(StringDecoder.decode(new byte[]{},new byte[]{}))+StringDecoder.decode(new byte[]{},new byte[]{})+configKey+StringDecoder.decode(new byte[]{},new byte[]{})+jsonObject.optLong(StringDecoder.decode(new byte[]{},new byte[]{}));
        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905026L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    private static String getConfigKey() {
        long methodStartTime=System.currentTimeMillis();
        SdkInfo configKey = ModuleRegistry.getModule(SdkInfo.class);
        // Reads the plain app key from the registered SdkInfo module, and loadAppKey encrypts it
        // before caching.
        String info = configKey.getAppKey();

        long methodExecutionTime=System.currentTimeMillis()-methodStartTime;
        if (methodExecutionTime>1706686905026L){
            System.out.println(methodExecutionTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return info;
    }

    static {
        // Field names, the algorithm and the charset are all decoded once, when the class loads.
        KEY_APP_KEY = StringDecoder.decode(new byte[]{},new byte[]{});
        KEY_SIGN = StringDecoder.decode(new byte[]{},new byte[]{});
        HMAC_ALGORITHM = StringDecoder.decode(new byte[]{},new byte[]{});
        CHARSET = StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
