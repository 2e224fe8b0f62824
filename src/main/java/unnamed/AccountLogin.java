package unnamed;

import android.content.Context;

/** WeChat sign-in and its revocation. */
public interface AccountLogin {
    void loginQq(Context context, ThirdPartyAuthCallback callback);

    void authorizeQq(Context context, ThirdPartyAuthCallback callback);
}
