package unnamed;

import android.app.Activity;
import android.app.Application;

/** Alipay pay and the recharge token (ModuleRegistry key; implemented by AlipayAuthManager). */
public interface AuthSdk extends AppContextHolder {
    void storeToken(Application application, String token);

    void bindAccount(Activity activity, String payload, String orderId, PayCallback callback);
}
