/*
 * Runs an Alipay authorization for an Activity by fetching a default response from AccountApi,
 * turning an encoded field of it into the request for the Alipay SDK AuthTask, and mapping the
 * returned status and codes onto a success, cancel or error callback. The three notify helpers are
 * the only route to the callback, and each does nothing when the callback is null. The static
 * string fields hold the status and code values that the result is compared against.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class AlipayAuthHelper {

    private static final String responseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String successStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cancelStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String failedStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String authCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String successCode = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String rejectCode = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String authResultKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void login(final Activity activity, final AlipayAuthCallback callback) {

        // fetchDefault receives two lambdas: the first handles the response object, and the second
        // passes the error's message straight to notifyError. This catch only covers exceptions
        // thrown while fetchDefault itself runs. If fetchDefault calls the response lambda later
        // on another call stack, exceptions from decoding or AuthTask do not reach it.
        try {
            AccountApi.getInstance().fetchDefault(object -> {
                JSONObject results = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (results == null) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                String reqParams = results.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String hintText = results.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // optString returns an empty string for an absent key, so a missing request stops
                // here as an error instead of reaching the decoder.
                if (TextUtils.isEmpty(reqParams)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // The request is Base64 text: it is decoded with Base64.DEFAULT, passed through
                // BytesCipher.decrypt and read as UTF-8. Malformed Base64 makes Base64.decode
                // throw IllegalArgumentException.
                byte[] decoded = BytesCipher.decrypt(Base64.decode(reqParams, Base64.DEFAULT));
                String decodedRequest = new String(decoded, StandardCharsets.UTF_8);
                // authV2 returns the outcome as a string map, which ParamParser wraps for the
                // status and value lookups below.
                Map<String, String> result = new AuthTask(activity).authV2(decodedRequest, true);
                ParamParser authResult = new ParamParser(result, true);
                String resultStatus = authResult.getTokenA();

                // Success needs both the status and getValueD to match. A matching status with a
                // different code falls through to the cancel, failed and reject checks, and the
                // reject code is examined only when no status value matched. TextUtils.equals
                // counts two nulls as equal.
                if (TextUtils.equals(resultStatus, successStatus)
                        && TextUtils.equals(authResult.getValueD(), successCode)) {
                    // A bean is built only when getValueA and getValueB are both non-empty;
                    // otherwise a successful status is still reported as an error.
                    if (!TextUtils.isEmpty(authResult.getValueA()) && !TextUtils.isEmpty(authResult.getValueB())) {
                        AlipayAuthBean authBean = new AlipayAuthBean(authResult.getValueA(), authResult.getValueB());
                        notifySuccess(callback, authBean);
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else if (TextUtils.equals(resultStatus, cancelStatus)) {
                    notifyCancel(callback);
                } else if (TextUtils.equals(resultStatus, failedStatus)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (TextUtils.equals(authResult.getValueD(), rejectCode)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, error -> {
                notifyError(callback, error.getMessage());
            });
        } catch (Exception e) {
            e.printStackTrace();
            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static void notifySuccess(AlipayAuthCallback callback, AlipayAuthBean authBean) {
        if (callback != null) {
            callback.onSuccess(authBean);
        }
    }

    private static void notifyError(AlipayAuthCallback callback, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }

    private static void notifyCancel(AlipayAuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
