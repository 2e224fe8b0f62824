package unnamed;

/**
 * The signed-in account as the server sends it (parsed with fastjson by AccountManager).
 */
public class AuthInfo {
    public String userId;
    public long registerTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }
}
