package unnamed;

/**
 * A WeChat sign-in result handed to the login listeners: {@code errorCode} 0 on success (else the error
 * code, with {@code message} the message), {@code userInfoComplete} when the user data is already complete, and the
 * token, union id and open id with the profile details.
 */
public class WeChatLoginResult {
    private int errorCode;
    private String message;
    private boolean userInfoComplete;
    private String accessToken;
    private String unionId;
    private String openId;
    private UserDetails detail;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isUserInfoComplete() {
        return userInfoComplete;
    }

    public void setUserInfoComplete(boolean userInfoComplete) {
        this.userInfoComplete = userInfoComplete;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public UserDetails getDetail() {
        return detail;
    }

    public void setDetail(UserDetails detail) {
        this.detail = detail;
    }

    /** The profile details: gender, avatar url and nickname. */
    public static class UserDetails {
        private int sex;
        private String avatarUrl;
        private String nickname;

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
