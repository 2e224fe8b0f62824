/*
 * Starts and cancels a sign-in, each answering through an AlipayAuthCallback.
 */
package unnamed;

import android.content.Context;

/** Alipay sign-in. */
public interface LoginService {
    void loginWeChat(Context context, AlipayAuthCallback callback);

    void cancelLogin(Context context, AlipayAuthCallback callback);
}
