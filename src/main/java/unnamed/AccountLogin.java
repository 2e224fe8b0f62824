package unnamed;

import android.content.Context;

/** WeChat sign-in and its revocation. */
public interface AccountLogin {
    void loginQq(Context context, ResultCallback3 callback);

    void authorizeQq(Context context, ResultCallback3 callback);
}
