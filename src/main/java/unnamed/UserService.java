package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * The user-account module (ModuleRegistry key; implemented by AdSdkProxy over UserManager).
 */
public interface UserService extends AppContextHolder {

    void setTimeout(long timeout);

    /** Gives the signed-in user the user id that a session answer names. */
    void applyUserId(String userId);

    void clearCache();

    void obtainUserInfo(UserInfoCallback callback);

    boolean isReady();

    boolean isLoggedIn();

    long getCacheTime();

    long getExpireTime();

    void requestAd(String userId, ApiCallbacks.SuccessListener<JSONObject> success, ApiCallbacks.ErrorListener error);

    void login(WeChatLoginResult params, ApiCallbacks.SuccessListener<UserInfo> success, ApiCallbacks.ErrorListener error);

    void saveToken(String token);

    void loadConfig(String label, ApiCallbacks.SuccessListener<JSONObject> success, ApiCallbacks.ErrorListener error);

    UserInfo getUserInfo();

    void fetchUserInfo(ApiCallbacks.SuccessListener<UserInfo> success, ApiCallbacks.ErrorListener error);

    void reportEvent(String buttonId, String editText, String raw, String userId);
}
