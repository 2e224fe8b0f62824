package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay side of the purchase service: pays an order through the Alipay SDK's PayTask (off the main
 * thread, answer on the main thread) and keeps the recharge token the server hands out.
 */
public class AlipayAuthManager extends BaseAppContext implements AuthSdk {
    /** Alipay's result status of a paid order. */
    private static final String STATUS_PAID = "9000";
    private static final String PREFS = "alipay_auth";
    private static final String KEY_TOKEN = "token";

    @Override
    public void storeToken(Application application, String token) {
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_TOKEN, token).apply();
    }

    @Override
    public void bindAccount(Activity activity, String payload, String orderId, PayCallback callback) {
        HandlerUtil.executeInPool(() -> {
            Map<String, String> result = new PayTask(activity).payV2(payload, true);
            String status = result.get(PayTask.RESULT_STATUS);
            HandlerUtil.postToMain(() -> {
                if (TextUtils.equals(status, STATUS_PAID)) {
                    callback.onSuccess();
                } else {
                    int code = -1;
                    try {
                        code = Integer.parseInt(status);
                    } catch (NumberFormatException ignored) {
                    }
                    callback.onError(code, result.get(PayTask.MEMO));
                }
            });
        });
    }
}
