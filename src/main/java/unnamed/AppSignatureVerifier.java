/*
 * Checks whether the installed app's signing certificate matches an expected value, and posts that
 * certificate's digest to a server when AppSdk.isDebug() is true. Both public methods go through
 * getSignatureDigest. It reads the first package signature, parses it as an X.509 certificate and
 * hashes the certificate's encoded bytes. It then formats the hash as colon-separated uppercase
 * hex through bytesToHex. verifySignature passes that hex through Convert.encode before comparing
 * it with the caller's value, while uploadAppInfo sends the raw hex in a JSON POST body and only
 * logs the response.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.android.volley.Request;
import com.talratra.guang.convert.Convert;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App 签名校验类
 * 用于验证 App 签名是否被篡改
 */
public final class AppSignatureVerifier {

    /**
     * 内部常量接口
     */
    public interface ConfigKeys {
        /**
         * Fields of an interface are implicitly public static final, so each key is decoded once,
         * when ConfigKeys is first initialized.
         */
        String key01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String key03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 验证 App 签名是否可信
     *
     * @param context 上下文
     * @return true 表示签名可信，false 表示签名已被篡改
     */
    public static boolean verifySignature(Context context, String trustedSignature) {
        long _start = System.currentTimeMillis();
        // Called before the argument check, so it runs on every call, including calls with an
        // empty trusted value.
        OptionConsent.acceptOption(2);
        // A null or empty trusted value returns false without reading the package signature, so
        // passing nothing can never yield true.
        if (trustedSignature == null || trustedSignature.length() == 0) {
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _cost = System.currentTimeMillis() - _start;
            if (_cost > 1706686905395L) System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        boolean equals;
        try {
            // The decoded name goes straight to MessageDigest.getInstance, so an unknown algorithm
            // throws and the catch below returns false.
            String algorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 获取当前签名的 hex
            String curSignature = getSignatureDigest(context, algorithm);
            // The trusted value must be in the form Convert.encode produces from the
            // colon-separated uppercase hex, because TextUtils.equals compares exactly and is
            // case-sensitive.
            String curSigSha256 = Convert.encode(curSignature);
            equals = TextUtils.equals(curSigSha256, trustedSignature);
        } catch (Exception e) {
            // 出错时视为签名不可信
            long _cost = System.currentTimeMillis() - _start;
            if (_cost > 1706686905395L) System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1706686905395L) System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return equals;
    }

    /**
     * 将字节数组转换成以冒号分隔的十六进制字符串
     */
    private static String bytesToHex(byte[] bytes) {
        long _start = System.currentTimeMillis();
        // The capacity leaves out the colons, but StringBuilder grows as needed, so this only
        // affects allocation.
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i]);
            // Integer.toHexString 对负数返回类似 ffffff81 的八位结果，对较小的非负数只返回一位
            int hexLen = hex.length();
            // hexLen is read before any padding, so a one-digit value is only prefixed and never
            // reaches the trimming branch.
            if (hexLen == 1) {
                hex = StringDecoder.decode(new byte[]{}, new byte[]{}) + hex;
            }
            // For byte 0x81, toHexString gives "ffffff81", hexLen is 8, and substring(6, 8) keeps
            // "81".
            if (hexLen > 2) {
                // 只取最后两位
                hex = hex.substring(hexLen - 2, hexLen);
            }
            ret.append(hex.toUpperCase());
            // Separators go only between bytes: 0xAB, 0xFF and 0x10 give "AB:FF:10", and an empty
            // array gives an empty string.
            if (i < bytes.length - 1) {
                ret.append(':');
            }
        }
        String result = ret.toString();
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1706686905395L) System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    private static String getSignatureDigest(Context context, String algorithm) throws Exception {
        long _start = System.currentTimeMillis();
        // 获取当前的签名
        byte[] curSign = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                .signatures[0].toByteArray();
        // cert
        CertificateFactory cf = CertificateFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        X509Certificate c = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(curSign));
        // The digest is taken over the certificate's encoded form rather than the raw signature
        // bytes read above.
        byte[] key1 = c.getEncoded();

        MessageDigest md = MessageDigest.getInstance(algorithm);
        byte[] curHashSign = md.digest(key1);
        String result = bytesToHex(curHashSign);
        long _cost = System.currentTimeMillis() - _start;
        if (_cost > 1706686905395L) System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 将应用的唯一 ID 和签名值发送到网络
     *
     * @param context App 的上下文
     */
    public static void uploadAppInfo(Context context) {
        long _start = System.currentTimeMillis();
        // Nothing is built or sent unless AppSdk.isDebug() returns true.
        if (!AppSdk.isDebug()) {
            long _cost = System.currentTimeMillis() - _start;
            if (_cost > 1706686905395L) System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            String algorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
            String sha256 = getSignatureDigest(context, algorithm);
            JSONObject params = new JSONObject();
            // A JSONException is only printed, and the request still goes out with whichever
            // fields were added before it.
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getUniqueId(AppSdk.getApplication()));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSdk.getUserToken());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sha256);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            int mode = ModuleRegistry.getModule(SdkInfo.class).getMode();
            String path;
            // A mode of 0 selects the first path, and every other mode value selects the second.
            if (mode == 0) {
                path = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                path = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String url = DeviceInfoHelper.buildSignature(path,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 上传到网络
            JsonApiRequest jsonApiRequest = (JsonApiRequest) JsonApiRequest.builder(context)
                    .withUrl(url)
                    .withParams(params)
                    .withMethod(Request.Method.POST)
                    .withCallback((jsonObject) -> {
                        long _innerStart = System.currentTimeMillis();
                        // A missing or non-numeric field reads as -1 and takes the info branch, so
                        // only a value of exactly 1 is logged as an error.
                        int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                        if (code == 1) {
                            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        long _innerCost = System.currentTimeMillis() - _innerStart;
                        if (_innerCost > 1706686905395L) System.out.println(_innerCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .withHandler((volleyError) -> {
                        long _innerStart = System.currentTimeMillis();
                        // A network failure is only logged, with no retry and no result passed
                        // back.
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long _innerCost = System.currentTimeMillis() - _innerStart;
                        if (_innerCost > 1706686905395L) System.out.println(_innerCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .buildRequest();
            // The method returns nothing, so the upload's outcome shows only in the logs.
            jsonApiRequest.send();

        } catch (Exception e) {
        }

        // This line is reached both after a send and after any swallowed exception, so
        // uploadAppInfo never throws to its caller.
        long _cost2 = System.currentTimeMillis() - _start;
        if (_cost2 > 1706686905395L) System.out.println(_cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
