/*
 * Routes third-party login requests to auth helper classes, with one shared instance serving all
 * three implemented interfaces. Each entry point that takes a Context first turns it into an
 * Activity, falling back to the top activity held by OpenActivityRegistry. When neither is found,
 * the method returns without calling the callback. loginWithCallback is built on loginQq and turns
 * its three outcomes into the simpler LoginCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginHelper implements LoginProvider, LoginService, AccountLogin {
    private LoginHelper() {
    }

    /**
     * Holder idiom: the JVM initializes SingletonHolder, and so creates the instance, on the first
     * call. Class initialization runs once, so even concurrent first calls get the same object.
     */
    public static LoginHelper instance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void loginWithCallback(String nickname, Context ctx, @Nullable LoginCallback callback) {
        // If AppHelper reports not ready, loginQq is never called and the caller gets onError at
        // once. A null callback is accepted on every path.
        if (AppHelper.isReady(ctx)) {
            loginQq(ctx, new LoginCallbackAdapter() {
                @Override
                public void onSuccess(ThirdPartyLoginResult result) {
                    // Each override calls super first, so the LoginCallbackAdapter behaviour still
                    // runs before forwarding. Cancel and error both map to the same onError, so
                    // callers cannot tell them apart.
                    super.onSuccess(result);
                    if (callback != null) {
                        callback.onSuccess(LoginCallback.LOGIN_STYLE.WEIXIN);
                    }
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (callback != null) {
                        callback.onError();
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    super.onError(errorMsg);
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
        } else if (callback != null) {
            callback.onError();
        }

    }

    @Override
    public void loginWeChat(Context context, AlipayAuthCallback callback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            // getActivityByContext gives null for a context that does not wrap an activity, such
            // as the application context, so the top registered activity is used instead.
            activity = OpenActivityRegistry.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        // This check uses the no-argument isReady, while loginQq passes the activity. On failure
        // the callback gets a StringDecoder message and no login is started.
        if (!AppHelper.isReady()) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayAuthHelper.login(activity, callback);
    }

    @Override
    public void loginQq(Context context, ThirdPartyAuthCallback callback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = OpenActivityRegistry.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        if (!AppHelper.isReady(activity)) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        WeChatAuthHelper.fetchUserInfo(activity, callback);
    }

    @Override
    public void cancelLogin(Context context, AlipayAuthCallback callback) {
    }

    @Override
    public void authorizeQq(Context context, ThirdPartyAuthCallback callback) {
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = OpenActivityRegistry.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        // Only the activity lookup comes before the revoke; no AppHelper readiness check is made
        // here.
        WeChatAuthHelper.revokeAuth(activity, callback);
    }

    public static class SingletonHolder {
        private static final LoginHelper INSTANCE = new LoginHelper();

        private SingletonHolder() {
        }

        public static LoginHelper getInstance() {
            return INSTANCE;
        }
    }
}
