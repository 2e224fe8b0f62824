/*
 * Wraps a UserManager and forwards every interface call to it, so the proxy keeps no state of its
 * own beyond that delegate. Several interface methods map onto differently named delegate methods:
 * isReady reads the Ali binding, isLoggedIn reads the Weixin binding, and saveToken stores an Ali
 * user id. setApplication must run first, because every other method dereferences the delegate.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class AdSdkProxy extends BaseAppContext implements UserService {
    /**
     * Stays null until setApplication runs, so calling any other method earlier throws
     * NullPointerException.
     */
    private UserManager delegate;

    @Override
    public void setTimeout(long timeout) {
        delegate.setLastSyncTime(timeout);
    }

    @Override
    public void applyUserId(String userId) {
        // The id is written only when user info already exists and the id is non-empty, so a null
        // or blank id never replaces the current one.
        UserInfo info = delegate.getUserInfo();
        if (info != null && !TextUtils.isEmpty(userId)) {
            info.setUserId(userId);
        }
    }

    @Override
    public void clearCache() {
        delegate.resumePendingRefresh();
    }


    @Override
    public void obtainUserInfo(UserInfoCallback callback) {
        delegate.obtainUserInfo(callback);
    }

    @Override
    public boolean isReady() {
        return delegate.isBindAli();
    }

    @Override
    public boolean isLoggedIn() {
        return delegate.isBindWeixin();
    }

    @Override
    public void setApplication(Application application) {
        // The base application is set before the delegate is built, and each call creates a fresh
        // UserManager that replaces any earlier one.
        super.setApplication(application);
        this.delegate = new UserManager(application);
    }

    @Override
    public long getCacheTime() {
        return delegate.getSyncTime();
    }

    @Override
    public long getExpireTime() {
        return delegate.getCtime();
    }

    @Override
    public void requestAd(String userId, ApiCallbacks.SuccessListener<JSONObject> success, ApiCallbacks.ErrorListener error) {
        delegate.getParam(userId, success, error);
    }

    @Override
    public void login(WeChatLoginResult params, ApiCallbacks.SuccessListener<UserInfo> success, ApiCallbacks.ErrorListener error) {
        delegate.fetchUserInfo(params, success, error);
    }

    @Override
    public void saveToken(String token) {
        delegate.setAliUserId(token);
    }

    @Override
    public void loadConfig(String label, ApiCallbacks.SuccessListener<JSONObject> success, ApiCallbacks.ErrorListener error) {
        delegate.postParam(label, success, error);
    }

    @Override
    public UserInfo getUserInfo() {
        return delegate.getUserInfo();
    }

    @Override
    public void fetchUserInfo(ApiCallbacks.SuccessListener<UserInfo> userInfoSuccessListener, ApiCallbacks.ErrorListener error) {
        delegate.getUserInfoOrLoad(userInfoSuccessListener, error);
    }

    @Override
    public void reportEvent(String buttonId,String editText,String raw,String userId ) {
        delegate.login(buttonId,editText,raw,userId);
    }
}
