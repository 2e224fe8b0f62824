package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Listener of a WeChat sign-in: the result, the user info loaded for it, and WeChat's raw answers. */
public interface WeChatLoginListener {
    void onResult(WeChatLoginResult profile);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp resp);
}
