package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** Waits for the user info being loaded: the user, or the error message. */
public interface UserInfoCallback {
    void onSuccess(UserInfo userInfo);

    void onFailure(String message);
}
