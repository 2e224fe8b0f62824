package unnamed;

public class UserSessionManager$UpdateCallback implements LoginStatusListener.Callback2 {
    public final AdConfig4 config;
    public final UserSessionManager manager;

    public UserSessionManager$UpdateCallback(UserSessionManager userSessionManager, AdConfig4 adConfig4) {
        this.manager = userSessionManager;
        this.config = adConfig4;
    }

    @Override // unnamed.LoginStatusListener.Callback2
    public void onResult(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.config.authorized = z;
        HandlerUtil.postToBackground(new UserSessionManager$UpdateCallback$TimedUpdateRunnable(this, z));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706686905411L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            System.out.println(sb.toString());
        }
    }
}
